package r2;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Static host of kotlin.TuplesKt.to under a short name, arguments reversed: I(value, key) is key to value. */
public final class f {
    public static Pair I(Object value, Object key) {
        return TuplesKt.to(key, value);
    }
}
