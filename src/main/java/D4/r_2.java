package D4;

/**
 * kotlin.jvm.internal.Ref.IntRef under its short name (y is element). IntRef is final, so this is a
 * holder of the same shape; only the app's own dialog listeners share it.
 */
public final class r_2 {
    public int y;
}
