package X0;

import androidx.work.impl.constraints.ConstraintListener;

/** Stands in for the listener that WorkManager's ConstraintController.track() registers on its tracker. */
public interface a_2 extends ConstraintListener<Object> {
}
