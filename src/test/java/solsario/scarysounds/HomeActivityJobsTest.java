/*
 * Robolectric tests that start HomeActivity and check the analytics events it logs on pause and
 * resume, on a deep link, on the notification-permission prompt and at start-up. Events are
 * strings in a list on the FirebaseAnalytics instance; clearEvents empties it before each test and
 * again mid-test, so later checks see only what the next step logged. start runs the creation
 * lifecycle and then idles the main looper, so work the activity posts has already logged before
 * any assertion.
 */
package solsario.scarysounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** HomeActivity's analytics and notification-permission jobs, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityJobsTest {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Copies the list while holding its own monitor, so callers iterate a snapshot rather than the
     * live list.
     */
    private static List<String> events() {
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /**
     * The trailing space stops a prefix match: logged("notification") skips an event that begins
     * notification_opened.
     */
    private static String logged(String name) {
        for (String event : events()) {
            if (event.startsWith(name + " ")) return event;
        }
        throw new AssertionError(name + " not logged: " + events());
    }

    private static ActivityController<HomeActivity> start(Intent intent) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Before
    public void clearEvents() {
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.clear();
    }

    @Test
    public void pauseAndResumeLogTheSessionAndThePermissionStatus() {
        ActivityController<HomeActivity> controller = start(null);
        assertTrue(logged("native_notification_permission_result").contains("source=activity_resume"));
        clearEvents();
        // SystemClock.sleep moves Robolectric's clock on by 1500 ms, so the measured session is
        // positive: value=1500 or value=1 fits the pattern, value=0 fails. Nothing has been
        // granted, hence status=denied below.
        SystemClock.sleep(1500);
        controller.pause().resume();
        assertTrue(logged("session_duration").matches(".*value=[1-9][0-9]*.*"));
        String status = logged("native_notification_permission_result");
        assertTrue(status.contains("status=denied") && status.contains("source=activity_resume"));
    }

    @Test
    public void deepLinkLogsTheOpenedNotificationWithItsSoundId() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse("app://x?id=7")));
        assertTrue(logged("notification_opened").contains("sound_id=7"));
    }

    @Test
    public void acceptingTheNotificationDialogRequestsThePermissionAndLogsItsResult() {
        HomeActivity activity = start(null).get();
        // With nothing granted, start-up is expected to have shown the notification dialog as the
        // latest alert.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(POST_NOTIFICATIONS, request.requestedPermissions[0]);

        clearEvents();
        // Robolectric records the permission request without answering it, so the test grants the
        // permission on the application, keeping later permission checks consistent, and then
        // passes GRANTED with the recorded request code by hand.
        shadowOf(activity.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        String result = logged("native_notification_permission_result");
        assertTrue(result.contains("status=granted") && result.contains("source=launcher"));
        // logged throws when an event is missing, so these two calls are the assertions.
        logged("notification_permission_granted");
        logged("notification_scheduled");
    }

    @Test
    public void startTurnsCollectionOnWithNoStoredChoiceAndShowsTheVersionDialogAfterAnUpdate() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // Collection starts off so that the later assertion shows the activity turning it on;
        // commit writes the preferences synchronously before start, and a last seen version of 0
        // is expected to send navigation to the version update dialog.
        analytics.setAnalyticsCollectionEnabled(false);
        RuntimeEnvironment.getApplication().getSharedPreferences("preference_key", 0).edit()
                .putLong("preference_key_last_seen_version", 0)
                .putBoolean(RuntimeEnvironment.getApplication().getString(R.string.settings_switch_key), true).commit();
        HomeActivity activity = start(null).get();
        assertTrue(analytics.a.isCollectionEnabled());
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.version_update_dialog, nav.getCurrentDestination().getId());
    }
}
