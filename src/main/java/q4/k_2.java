package q4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under its short name. */
public final class k_2 {
    /** toMutableList(collection), which is an ArrayList. */
    public static ArrayList N0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    /** joinToString(separator, prefix, postfix, transform); a null argument takes its default. */
    public static String r0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** last(list). */
    public static Object t0(List list) {
        return CollectionsKt.last(list);
    }
}
