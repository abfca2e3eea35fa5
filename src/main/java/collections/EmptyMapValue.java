package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under an invented name (= q4.t_2): INSTANCE is emptyMap(). */
public final class EmptyMapValue {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
