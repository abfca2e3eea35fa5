package A0;

/** Stands in for the chip listener of Material's CheckableGroup (an anonymous class there): z is its group. */
public final class d_2 implements W2.f {
    public final G0.b_2 z;

    public d_2(G0.b_2 group) {
        this.z = group;
    }
}
