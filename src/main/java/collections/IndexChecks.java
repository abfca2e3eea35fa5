package collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.throwIndexOverflow under an invented name (= q4.l_2.X). */
public final class IndexChecks {
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
