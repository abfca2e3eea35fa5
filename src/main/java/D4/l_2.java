package D4;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its short name. */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
