/*
 * A coroutine body that takes the HomeActivity's lazily built StartupService and posts
 * DeferredAction(6, service) to that service's executor. It captures only the activity, and create
 * copies that reference into a new instance for each run.
 */
package app.home;

import solsario.scarysounds.HomeActivity;

import kotlinx.coroutines.CoroutineScope;
import core.UnitResult;
import kotlin.coroutines.Continuation;
import fragments.DeferredAction;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import services.StartupService;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public RefreshAdsCoroutine(HomeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshAdsCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance and runs its body with Unit, returning Unit without
        // suspending.
        RefreshAdsCoroutine coroutine = (RefreshAdsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit done = UnitResult.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int flag = HomeActivity.instanceFlag;
        // Lazy.getValue builds the service on first access, so the first run may be the one that
        // creates it.
        StartupService service = (StartupService) activity.startupService.getValue();
        // The action is posted rather than run here; when it runs depends on the executor.
        service.executor.post(new DeferredAction(6, service));
        return UnitResult.INSTANCE;
    }
}
