package core;

import kotlin.Unit;

/** kotlin.Unit under an invented name (= p4.t_2): INSTANCE is Unit.INSTANCE. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
