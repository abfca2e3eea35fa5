package q4;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt.throwIndexOverflow under a short name. */
public final class l_2 {
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }
}
