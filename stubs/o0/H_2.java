package o0;

import android.os.Bundle;

/**
 * Stands in for androidx.navigation.Navigator over the stand-in destination, options and back-stack
 * entry (the library's NavOptions and NavBackStackEntry are final, its getState() protected):
 * c(destination, args, options) navigates and returns the destination reached (or null); b() is the
 * state that makes back-stack entries.
 */
public abstract class H_2 {
    public abstract s_2 c(s_2 destination, Bundle args, x_2 options);

    public final State b() {
        return new State();
    }

    /** NavigatorState: b(destination, args) is createBackStackEntry. */
    public static final class State {
        public h_2 b(s_2 destination, Bundle args) {
            return new h_2(destination, new c3.p_2(args));
        }
    }
}
