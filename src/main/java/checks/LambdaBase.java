package checks;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under an invented name (= D4.l_2). */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
