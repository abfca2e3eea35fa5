// Stand-in for Firebase Analytics' FirebaseAnalytics (not served by any registry). Nothing is sent:
// events are kept by the measurement stand-in (field a), which writes each to logcat and keeps its
// collection switch in the storage of the application whose context getInstance is given.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.X;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.l0_2;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public final l0_2 a = new l0_2();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        INSTANCE.a.attach(context);
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        a.logEvent(name, params);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.b(new X(a, enabled, 1));
    }

    public void resetAnalyticsData() {
        a.b(new Z_2(a));
    }
}
