// Stand-in for Firebase Analytics' internal measurement service (not served by any registry), which
// the code reaches as FirebaseAnalytics.a. It runs the analytics tasks (X, Z_2) and keeps the events
// logged while collection is enabled: each one goes to logcat (tag FirebaseAnalytics) and to events.
// The collection switch is kept in the app's storage, so it survives a restart of the process.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    public static final String TAG = "FirebaseAnalytics";
    /** Each logged event as "name Bundle[{...}]", oldest first; cleared by a data reset. */
    public final List<String> events = new ArrayList<>();
    private static final String COLLECTION_ENABLED = "collection_enabled";
    private SharedPreferences storage;

    /** Keeps the switch in the storage of the application that the context belongs to. */
    public void attach(Context context) {
        storage = context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public boolean isCollectionEnabled() {
        return storage.getBoolean(COLLECTION_ENABLED, true);
    }

    void setCollectionEnabled(boolean enabled) {
        storage.edit().putBoolean(COLLECTION_ENABLED, enabled).apply();
    }

    public void b(Runnable task) {
        task.run();
    }

    public void logEvent(String name, Bundle params) {
        if (!isCollectionEnabled()) return;
        String event = name + " " + params;
        synchronized (events) {
            events.add(event);
        }
        Log.i(TAG, "Logging event: " + event);
    }
}
