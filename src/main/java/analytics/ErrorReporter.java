package analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports caught exceptions to Crashlytics and switches its collection on or off. report,
 * recordException and log are one operation.
 */
public final class ErrorReporter {
    public static void report(Exception e) {
        recordException(e);
    }

    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void setCollectionEnabled(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }

    public void log(Throwable throwable) {
        recordException(throwable);
    }

    public void setEnabled(boolean enabled) {
        setCollectionEnabled(enabled);
    }
}
