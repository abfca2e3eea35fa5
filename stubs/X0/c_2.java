package X0;

/** Stands in for WorkManager's ConstraintController (its tracker is private there): a is the tracker. */
public class c_2 {
    public final Y0.e_2 a;

    public c_2(Y0.e_2 tracker) {
        this.a = tracker;
    }
}
