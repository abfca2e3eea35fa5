/*
 * A coroutine body with no captured state that refreshes PremiumStatus when run.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;
import billing.PremiumStatus;
import core.UnitResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores value and builds a new instance with arity 2 and the given completion.
        return new InitAnalyticsCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitAnalyticsCoroutine coroutine = (InitAnalyticsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit done = UnitResult.INSTANCE;
        // invoke runs the body directly with Unit as the resume value and returns Unit, so it
        // completes in one step without suspending.
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        PremiumStatus.INSTANCE.refresh();
        return UnitResult.INSTANCE;
    }

    public InitAnalyticsCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
