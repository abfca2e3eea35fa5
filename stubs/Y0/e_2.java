package Y0;

import java.util.LinkedHashSet;

/**
 * Stands in for WorkManager's ConstraintTracker (work-runtime keeps its lock and listener set
 * private): c is the lock, d the listeners, d() stops tracking (stopTracking()).
 */
public abstract class e_2 {
    public final Object c = new Object();
    public final LinkedHashSet<X0.a_2> d = new LinkedHashSet<>();

    public abstract void d();
}
