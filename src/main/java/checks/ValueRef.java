package checks;

/**
 * A mutable cell (kotlin.jvm.internal.Ref.ObjectRef's shape) that a collector fills.
 */
public final class ValueRef {
    public Object value;
}
