package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under an invented name (= q4.s_2): INSTANCE is emptyList(). */
public final class EmptyListValue {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
