/*
 * Kotlin Function0 whose invoke returns the wrapped BaseSettingsFragment whatever its type. The
 * int only selects a branch, and every branch gives the same result.
 */
package settings.listeners;

import solsario.feature_settings.BaseSettingsFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final int type;
    public final BaseSettingsFragment fragment;

    public FragmentSupplier(BaseSettingsFragment baseSettingsFragment, int i) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.type = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final Object invoke() {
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
