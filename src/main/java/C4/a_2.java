package C4;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its short name: n() is invoke(). */
public interface a_2 extends Function0<Object> {
    Object n();

    @Override
    default Object invoke() {
        return n();
    }
}
