// Stand-in for Firebase Analytics' internal measurement service (not served by any registry), which
// the code reaches as FirebaseAnalytics.a. It runs the analytics tasks (X, Z_2) and keeps the events
// logged while collection is enabled: each one goes to logcat (tag FirebaseAnalytics) and to events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    public static final String TAG = "FirebaseAnalytics";
    /** Each logged event as "name Bundle[{...}]", oldest first; cleared by a data reset. */
    public final List<String> events = new ArrayList<>();
    public boolean collectionEnabled = true;

    public void b(Runnable task) {
        task.run();
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        String event = name + " " + params;
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, "Logging event: " + event);
    }
}
