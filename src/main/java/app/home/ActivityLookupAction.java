/*
 * Supplies one of the HomeActivity's view-model inputs on demand, picking the factory, the store
 * or the creation extras by caseIndex.
 */
package app.home;

import solsario.scarysounds.HomeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLookupAction extends Lambda implements Function0 {
    public final int caseIndex;
    public final HomeActivity activity;

    public ActivityLookupAction(HomeActivity activity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // caseIndex 0 and 3 both return the factory, 2 returns the creation extras, and 1 or any
        // other value returns the store.
        switch (caseIndex) {
            case 0:
                return activity.viewModelFactory();
            case 1:
                return activity.viewModelStore();
            case 2:
                return activity.creationExtras();
            case 3:
                return activity.viewModelFactory();
            default:
                return activity.viewModelStore();
        }
    }
}
