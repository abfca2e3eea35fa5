package q4;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its short name: V is toMutableMap. */
public final class x_2 {
    public static Map V(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
