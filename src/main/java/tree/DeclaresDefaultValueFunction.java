/*
 * Kotlin function reference of arity one, named declaresDefaultValue. It casts its argument to
 * Q_2, calls X0() and returns the boolean result boxed as Boolean; one shared instance is kept in
 * a static field.
 */
package tree;

import kotlin.jvm.internal.FunctionReferenceImpl;

import U4.Q_2;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueFunction extends FunctionReferenceImpl implements Function1 {
    public static final DeclaresDefaultValueFunction declaresDefaultValue = new DeclaresDefaultValueFunction(1, Q_2.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    public DeclaresDefaultValueFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Q_2 parameter = (Q_2) obj;
        return Boolean.valueOf(parameter.X0());
    }
}
