package F3;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.material.datepicker.c_2;

/** Custom-tab helper of core_customtab: opens a page in a Custom Tab, or through the fallback when no browser offers one. */
public final class u0_2 {
    public static void o(Context context, Uri uri, c_2 fallback) {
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
