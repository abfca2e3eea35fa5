/*
 * Handles values emitted by a flow in one of four ways chosen by caseIndex. target holds the
 * object each case acts on: the HomeActivity, a StoreController, an ObjectRef or a StateHolder.
 */
package app.home;

import android.widget.FrameLayout;

import solsario.scarysounds.HomeActivity;

import checks.Checks;
import kotlin.jvm.internal.Ref.ObjectRef;
import common.ActivityHomeBinding;
import core.UnitResult;
import kotlin.coroutines.Continuation;
import flowcontrol.AbortCollection;
import flows.Collector;
import state.StateHolder;
import state.StateSnapshot;
import store.FinalState;
import store.StoreController;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SwitchingFlowCollector implements Collector {
    public final int caseIndex;
    public final Object target;

    public SwitchingFlowCollector(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (this.caseIndex) {
            case 0: {
                boolean hidden = (Boolean) value;
                ActivityHomeBinding binding = ((HomeActivity) this.target).binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((FrameLayout) binding.adContainer).setVisibility(hidden ? 8 : 0);
                return UnitResult.INSTANCE;
            }
            case 1: {
                UnitResult signal = (UnitResult) value;
                StoreController store = (StoreController) this.target;
                Object result;
                // Once the store's state is a FinalState, emissions are ignored. Otherwise refresh
                // runs with true, and if it suspends the suspension marker is returned so the
                // caller waits.
                if (!(store.state.current() instanceof FinalState)) {
                    result = StoreController.refresh(store, true, completion);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                result = UnitResult.INSTANCE;
                return result;
            }
            case 2:
                ((ObjectRef) this.target).element = value;
                throw new AbortCollection(this);
            default: {
                StateSnapshot snapshot = (StateSnapshot) value;
                ((StateHolder) this.target).current.set(snapshot);
                return UnitResult.INSTANCE;
            }
        }
    }
}
