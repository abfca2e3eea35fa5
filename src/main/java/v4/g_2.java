/*
 * Adapts SuspendLambda so that subclasses implement a and q. create forwards to a and
 * invokeSuspend forwards to q, and both are final so this routing stays fixed.
 */
package v4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its short name: a(value, completion) is
 * create, q(result) is invokeSuspend.
 */
public abstract class g_2 extends SuspendLambda {
    /**
     * arity is the lambda's parameter count and is passed straight to SuspendLambda.
     */
    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Object value, Continuation completion);

    public abstract Object q(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return a(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
