package X5;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its short name: X is split(delimiters). */
public final class r_2 {
    public static List X(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
