package functions;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under an invented name (= C4.a_2). */
public interface Action0 extends Function0<Object> {
}
