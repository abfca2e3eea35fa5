package app.home;

import async.Scope;
import billing.PremiumStatus;
import core.UnitResult;
import coroutines.SuspendCallback;
import functions.Action2;
import results.ResultChecks;
import tasks.SuspendBlock;

/**
 * A coroutine body that refreshes the premium status and never suspends.
 */
public final class InitAnalyticsCoroutine extends SuspendBlock implements Action2 {
    @Override
    public final SuspendCallback create(Object value, SuspendCallback completion) {
        return new InitAnalyticsCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        InitAnalyticsCoroutine coroutine = (InitAnalyticsCoroutine) create((Scope) scope, (SuspendCallback) completion);
        UnitResult done = UnitResult.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown, so the refresh runs only on success.
        ResultChecks.throwOnFailure(result);
        PremiumStatus.INSTANCE.refresh();
        return UnitResult.INSTANCE;
    }

    public InitAnalyticsCoroutine(int arity, SuspendCallback completion) {
        super(arity, completion);
    }
}
