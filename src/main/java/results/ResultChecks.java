package results;

import kotlin.ResultKt;

/** kotlin.ResultKt under an invented name (= p3.b_2). */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
