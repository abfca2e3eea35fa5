package q4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its short name: y is emptyList(). */
public final class s_2 {
    public static final List y = CollectionsKt.emptyList();
}
