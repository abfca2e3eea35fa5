package app.home;

import android.widget.FrameLayout;

import solsario.scarysounds.HomeActivity;

import checks.Checks;
import common.ActivityHomeBinding;
import core.UnitResult;
import kotlin.coroutines.Continuation;
import flows.Collector;

/**
 * Hides HomeActivity's banner container while the collected flag (ad-free) is true. The other
 * collectors merged into this class were library code (the DataStore update and Flow.first()
 * collectors), which the libraries hold themselves.
 */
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
            default: {
                boolean hidden = (Boolean) value;
                ActivityHomeBinding binding = ((HomeActivity) this.target).binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((FrameLayout) binding.adContainer).setVisibility(hidden ? 8 : 0);
                return UnitResult.INSTANCE;
            }
        }
    }
}
