package o0;

/** Stands in for androidx.navigation.NavOptions (final in the library); no member is read. */
public final class x_2 {
}
