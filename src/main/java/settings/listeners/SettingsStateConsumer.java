/*
 * Applies observed values to the settings screen. Type 0 receives an AppTheme and sets the theme
 * row's subtitle, and any other type receives a Boolean and sets the toggle row's switch. Both
 * dereference the fragment's binding, so they need the view to exist, and every call returns
 * t_2.a.
 */
package settings.listeners;

import binding.FragmentSettingsBinding;

import p4.t_2;

import solsario.feature_settings.BaseSettingsFragment;
import solsario.feature_settings.SettingsComponentView;

import theme.AppTheme;
import kotlin.jvm.functions.Function1;

public final class SettingsStateConsumer implements Function1 {
    public final int type;
    public final BaseSettingsFragment fragment;

    public SettingsStateConsumer(BaseSettingsFragment baseSettingsFragment, int i) {
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                AppTheme theme = (AppTheme) obj;
                FragmentSettingsBinding binding = this.fragment.binding;
                D4.j.b(binding);
                // Passes the theme's title resource id, not a resolved string.
                binding.themeItem.setSubTitle(theme.titleRes);
                break;
            default:
                Boolean bool = (Boolean) obj;
                FragmentSettingsBinding binding2 = this.fragment.binding;
                D4.j.b(binding2);
                SettingsComponentView toggleView = binding2.toggleItem;
                // bool is unboxed on the next line, so a null value throws NullPointerException.
                D4.j.b(bool);
                toggleView.setSwitchStatus(bool.booleanValue());
                break;
        }
        return t_2.a;
    }
}
