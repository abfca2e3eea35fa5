package p4;

import kotlin.Unit;

/** kotlin.Unit under its short name: a is Unit.INSTANCE. */
public final class t_2 {
    public static final Unit a = Unit.INSTANCE;
}
