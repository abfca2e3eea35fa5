package solsario.core_customtab;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/** Custom-tab helper of core_customtab: opens a page in a Custom Tab, or through the fallback when no browser offers one. */
public final class CustomTabHelper {
    public static void open(Context context, Uri uri, WebviewFallback fallback) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName == null) {
            fallback.openUri(context, uri);
            return;
        }
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.intent.setPackage(packageName);
        customTabsIntent.launchUrl(context, uri);
    }
}
