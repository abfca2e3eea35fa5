/*
 * Checks that WebviewActivity loads the page given in extra.url into its WebView and uses that URL
 * as the title. It also checks that the home menu item finishes the activity, and that a fixed
 * default page loads when there is no extra. Both launches start from one base intent; the first
 * copies it before adding the extra, so the second launch gets none.
 */
package solsario.core_customtab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    private static WebviewActivity open(Intent intent) {
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheGivenPageOrTheDefaultAndUpCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class);
        WebviewActivity page = open(new Intent(intent).putExtra("extra.url", "https://policy-site.example/privacy-policy"));
        assertEquals("https://policy-site.example/privacy-policy", shadowOf((WebView) page.getBinding().content).getLastLoadedUrl());
        assertEquals("https://policy-site.example/privacy-policy", page.getTitle().toString());
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
        assertEquals("https://www.google.co.jp/", shadowOf((WebView) open(intent).getBinding().content).getLastLoadedUrl());
    }
}
