// Stand-in for a Firebase Analytics internal task (not served by any registry): resets the analytics
// data kept on the device.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class Z_2 implements Runnable {
    private final l0_2 measurement;

    public Z_2(l0_2 measurement) {
        this.measurement = measurement;
    }

    @Override
    public void run() {
        synchronized (measurement.events) {
            measurement.events.clear();
        }
        Log.i(l0_2.TAG, "Analytics data reset");
    }
}
