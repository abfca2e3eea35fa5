/*
 * Builds the objects the settings fragment depends on, each from the context returned by M().
 * Types 0 and 2 give a ServiceFactory with flag 0 or 1, type 1 gives a ThemeViewModelFactory, type
 * 3 gives an AppInfo, and any other type gives a WriteSettingsChecker. Every invoke call creates a
 * new instance, so any reuse depends on whatever holds the supplier.
 */
package settings.listeners;

import analytics.AppInfo;

import app.common.ServiceFactory;

import ringtone.WriteSettingsChecker;

import solsario.feature_settings.BaseSettingsFragment;

import theme.ThemeViewModelFactory;
import kotlin.jvm.functions.Function0;

public final class SettingsObjectSupplier implements Function0 {
    public final int type;
    public final BaseSettingsFragment fragment;

    public SettingsObjectSupplier(BaseSettingsFragment baseSettingsFragment, int i) {
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ServiceFactory(this.fragment.M(), 0);
            case 1:
                return new ThemeViewModelFactory(this.fragment.M());
            case 2:
                return new ServiceFactory(this.fragment.M(), 1);
            case 3:
                return new AppInfo(this.fragment.M());
            default:
                return new WriteSettingsChecker(this.fragment.M());
        }
    }
}
