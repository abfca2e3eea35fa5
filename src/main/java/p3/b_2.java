package p3;

import kotlin.ResultKt;

/** Static host of kotlin.ResultKt members under short names: F is throwOnFailure, k is createFailure. */
public final class b_2 {
    public static void F(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
