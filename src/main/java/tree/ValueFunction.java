/*
 * Function1 whose kind picks the mapping: kind 0 returns j_3() of a k_2 argument, and any other
 * kind returns e_2.l applied to an R4.c_2 argument. INSTANCE is the shared kind-0 function.
 */
package tree;

import B5.e_2;

import R4.k_2;

import kotlin.jvm.functions.Function1;

public final class ValueFunction implements Function1 {
    public static final ValueFunction INSTANCE = new ValueFunction(0);
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                k_2 element = (k_2) obj;
                int ignored = e_2.a;
                return element.j_3();
            default:
                R4.c_2 callable = (R4.c_2) obj;
                return e_2.l(callable);
        }
    }
}
