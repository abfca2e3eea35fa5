package c3;

import android.os.Bundle;

/** Stands in for a navigation back-stack entry's state: c() is its arguments. */
public final class p_2 {
    private final Bundle arguments;

    public p_2(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle c() {
        return arguments;
    }
}
