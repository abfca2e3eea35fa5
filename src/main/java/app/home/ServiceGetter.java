/*
 * Supplies the host activity's ViewModelStore for kinds 0 and 2, its default CreationExtras for
 * kinds 1 and 3, and its default ViewModelProvider factory for kind 4. View models resolved
 * through these live in the activity's scope. Every activity kind uses requireActivity, so it
 * throws when the fragment is detached.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceGetter extends Lambda implements Function0 {
    public final int kind;
    public final HomeFragment viewModel;

    public ServiceGetter(HomeFragment homeFragment, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = homeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.requireActivity().getViewModelStore();
            case 1:
                return this.viewModel.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.viewModel.requireActivity().getViewModelStore();
            case 3:
                return this.viewModel.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                return this.viewModel.requireActivity().getDefaultViewModelProviderFactory();
            default:
                // Any other kind returns the fragment itself.
                return this.viewModel;
        }
    }
}
