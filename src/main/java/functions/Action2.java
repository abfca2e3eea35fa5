package functions;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under an invented name (= C4.c_2). */
public interface Action2 extends Function2<Object, Object, Object> {
}
