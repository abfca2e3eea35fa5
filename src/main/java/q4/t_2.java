package q4;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under its short name: y is emptyMap(). */
public final class t_2 {
    public static final Map y = MapsKt.emptyMap();
}
