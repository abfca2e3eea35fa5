/*
 * Checks that CleanupSupplier with case 1 removes one listener from a tracker's list through the
 * controller, and calls the tracker's d() only once that list becomes empty; stops counts those
 * calls.
 */
package ringtone;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** CleanupSupplier case 1: removing a constraint listener stops its tracker only when it was the last one. */
public class CleanupSupplierTest {
    @Test
    public void trackingStopsWhenTheLastListenerIsRemoved() {
        int[] stops = {0};
        Y0.e_2 tracker = new Y0.e_2() {
            @Override
            public void d() {
                stops[0]++;
            }
        };
        X0.a_2 first = state -> { }, second = state -> { };
        tracker.d.add(first);
        tracker.d.add(second);
        X0.c_2 controller = new X0.c_2(tracker);
        new CleanupSupplier(1, controller, first).invoke();
        assertEquals(0, stops[0]);
        // Removing first a second time changes nothing, because second is still registered.
        new CleanupSupplier(1, controller, first).invoke();
        assertEquals(0, stops[0]);
        assertEquals(kotlin.Unit.INSTANCE, new CleanupSupplier(1, controller, second).invoke());
        assertEquals(1, stops[0]);
        assertEquals(0, tracker.d.size());
    }
}
