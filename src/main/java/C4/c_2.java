package C4;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its short name: m(x, y) is invoke(x, y). */
public interface c_2 extends Function2<Object, Object, Object> {
    Object m(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return m(obj, obj2);
    }
}
