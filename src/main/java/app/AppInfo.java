package app;

import android.content.Context;

/**
 * Supplies the app identifier sent with every analytics event: the application's package name.
 */
public final class AppInfo {
    private final Context context;

    public AppInfo(int kind, Context context) {
        this.context = context;
    }

    public String getAppIdentifier() {
        return context.getPackageName();
    }
}
