package solsario.core_customtab;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Fallback of CustomTabHelper.open: shows the page in the app's own WebviewActivity. */
public final class WebviewFallback {
    public void openUri(Context context, Uri uri) {
        context.startActivity(new Intent(context, WebviewActivity.class).putExtra("extra.url", uri.toString()));
    }
}
