package settings.listeners;

import solsario.feature_settings.BaseSettingsFragment;

/**
 * Every type returns the same fragment. The type only lets one class serve several call sites.
 */
public final class FragmentSupplier extends D4.l_2 implements C4.a_2 {
    public final int type;
    public final BaseSettingsFragment fragment;

    public FragmentSupplier(BaseSettingsFragment baseSettingsFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override // C4.a_2
    public final Object n() {
        switch (this.type) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
