package C4;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its short name: h(x) is invoke(x). */
public interface b_2 extends Function1<Object, Object> {
    Object h(Object obj);

    @Override
    default Object invoke(Object obj) {
        return h(obj);
    }
}
