package W2;

/** Stands in for Material's MaterialCheckable.OnCheckedChangeListener, the one a chip group sets on its chips. */
public interface f {
}
