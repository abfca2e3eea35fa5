// Stand-in for a Firebase Analytics internal task (not served by any registry): kind 1 switches
// analytics collection on or off.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class X implements Runnable {
    private final l0_2 measurement;
    private final Boolean value;
    private final int kind;

    public X(l0_2 measurement, Boolean value, int kind) {
        this.measurement = measurement;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            measurement.setCollectionEnabled(value);
            Log.i(l0_2.TAG, "Analytics collection enabled: " + value);
        }
    }
}
