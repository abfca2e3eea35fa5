package o0;

/** Stands in for androidx.navigation.NavBackStackEntry (final in the library): z is its destination, F its state. */
public final class h_2 {
    public final s_2 z;
    public final c3.p_2 F;

    public h_2(s_2 destination, c3.p_2 state) {
        this.z = destination;
        this.F = state;
    }
}
