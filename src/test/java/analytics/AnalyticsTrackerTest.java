/*
 * Robolectric tests that send events through AnalyticsService's instance and read what reached
 * FirebaseAnalytics from its recorded events list. They check that null fields are omitted from
 * the sent event. They check that a settings event with the value gift comes out as exactly one
 * premium_icon_clicked event. They also check that an exception thrown while building an event is
 * logged under the FirebaseCrashlytics tag instead of escaping track.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The rules of AnalyticsTracker.track that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
    private List<String> events;

    @Before
    public void clearEvents() {
        // The list is cleared before each test so that index 0 and the emptiness checks count only
        // this test's events.
        events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
        events.clear();
    }

    @Test
    public void optionalFieldsAreLeftOutWhenNull() {
        AnalyticsService.getInstance().track(new FeatureUsedEvent("category", null, null, null, "1", 0));
        String event = events.get(0);
        assertTrue(event.startsWith("feature_used ") && event.contains("feature_name=category")
                && event.contains("selected_item_id=1") && event.contains("app_identifier=solsario.scarysounds"));
        assertFalse(event.contains("sound_id") || event.contains("sound_name") || event.contains("setting_type"));
    }

    @Test
    public void anEventUnderAnotherNameSendsOnlyItsFirstMatchingBranch() {
        AnalyticsService.getInstance().log(new SettingsActionEvent("settings", "gift"));
        assertEquals(1, events.size());
        assertTrue(events.get(0).startsWith("premium_icon_clicked ") && events.get(0).contains("icon_type=gift"));
    }

    @Test
    public void anExceptionInsideTrackGoesToTheErrorReporter() {
        IllegalStateException failure = new IllegalStateException("no timestamp");
        AnalyticsService.getInstance().track(new TriviaBottomSheetOpenedEvent() {
            @Override
            public String timestamp() {
                throw failure;
            }
        });
        // Nothing is sent when building the event throws.
        assertTrue(events.isEmpty());
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            // The comparison is by identity, so only this exact exception counts as reported.
            reported |= item.throwable == failure;
        }
        assertTrue(reported);
    }
}
