/*
 * Taps each row of the settings screen that HomeActivity shows after
 * NavigationController.openSettings, and checks the started intents, navigation destinations,
 * stored preferences and logged analytics. tap clicks and then drains the main looper, so any work
 * a click posts finishes before the assertions. shows searches a view tree for a visible TextView
 * with the given text, to find dialogs, snackbars and list rows. Some tests clear AppCompat and
 * lifecycle statics by reflection, because state left there by earlier tests in the same process
 * would change the result. A second host with an uninstalled package name covers the rows that
 * need package info.
 */
package solsario.feature_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentSettingsBinding;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import settings.listeners.SettingsItemClickListener;

import solsario.core_customtab.WebviewActivity;
import solsario.scarysounds.HomeActivity;
import solsario.scarysounds.NavigationController;

/** Each settings row, tapped on the screen that HomeActivity's NavigationController opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private HomeActivity activity;
    private NavController nav;
    private BaseSettingsFragment settings;
    private SharedPreferences preferences;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Events from activity start-up are cleared, so logged() only sees those caused by the
        // taps.
        FirebaseAnalytics.getInstance(activity).a.events.clear();
        new NavigationController(activity).openSettings();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(solsario.scarysounds.R.id.nav_host_fragment);
        nav = host.getNavController();
        settings = (BaseSettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        preferences = activity.getSharedPreferences("preference_key", 0);
    }

    private FragmentSettingsBinding rows() {
        return settings.binding;
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private boolean logged(String name, String part) {
        // An event matches when it starts with the name and a space and contains the part
        // anywhere, for example select_content with item_id=DARK. The list is copied before the
        // loop.
        for (String event : new ArrayList<>(FirebaseAnalytics.getInstance(activity).a.events)) {
            if (event.startsWith(name + " ") && event.contains(part)) return true;
        }
        return false;
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean shows(View view, String text) {
        // A matching view counts only if it is shown. A hidden match returns false, and the
        // parent's loop goes on to the next sibling.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.isShown();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean showsMessage(Activity activity, int res) {
        return shows(activity.getWindow().getDecorView(), activity.getString(res));
    }

    @Test
    public void versionAndReviewOpenTheStorePage() {
        tap(rows().versionItem);
        // The version and review rows both open the app's store page by package id.
        assertEquals("market://details?id=solsario.scarysounds", started().getDataString());
        tap(rows().reviewItem);
        assertEquals("market://details?id=solsario.scarysounds", started().getDataString());
        assertTrue(logged("select_content", "VERSION") && logged("select_content", "REVIEW_APP"));
    }

    @Test
    public void giftAndSubscriptionOpenFromTheSettingsMenu() {
        tap(rows().giftItem);
        assertEquals(solsario.scarysounds.R.id.navigation_gift, nav.getCurrentDestination().getId());
        // The gift screen receives settings_menu as its entry_point argument.
        assertEquals("settings_menu", nav.getCurrentBackStackEntry().getArguments().getString("entry_point"));
        // Popping back to settings first makes the subscription screen open from settings as well.
        nav.popBackStack();
        ShadowLooper.idleMainLooper();
        tap(rows().subscriptionItem);
        assertEquals(solsario.scarysounds.R.id.navigation_subscription, nav.getCurrentDestination().getId());
        // Some premium_icon_clicked event mentions gift and some mentions present_box.
        assertTrue(logged("premium_icon_clicked", "gift") && logged("premium_icon_clicked", "present_box"));
        assertTrue(logged("select_content", "GIFT") && logged("select_content", "SUBS"));
    }

    @Test
    public void upReturnsHomeWhoseMenuOpensSettings() {
        ViewGroup toolbar = rows().toolbar;
        // The up button is the toolbar's ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        assertEquals(solsario.scarysounds.R.id.navigation_home, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(solsario.scarysounds.R.id.nav_host_fragment);
        Toolbar homeBar = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.toolbar);
        // The settings item in the home toolbar's menu leads back to the settings destination.
        homeBar.getMenu().performIdentifierAction(R.id.navigation_settings, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.navigation_settings, nav.getCurrentDestination().getId());
    }

    @Test
    public void toggleStoresTheFlagAndTheSwitchFollows() {
        tap(rows().toggleItem);
        // The toggle's flag lives in the file named by preference_file_key, under
        // settings_switch_key, and the switch follows each tap.
        SharedPreferences flags = activity.getSharedPreferences(activity.getString(R.string.preference_file_key), 0);
        assertTrue(flags.getBoolean(activity.getString(R.string.settings_switch_key), false));
        assertTrue(rows().toggleItem.getSwitchStatus());
        tap(rows().toggleItem);
        assertFalse(rows().toggleItem.getSwitchStatus());
    }

    @Test
    public void themeChoiceIsStoredAppliedAndAppliedAtStart() throws Exception {
        assertTrue(shows(rows().themeItem, activity.getString(R.string.theme_system_default)));
        tap(rows().themeItem);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is checked at first, matching the system-default label on the row. Choosing
        // position 1 and confirming stores 2 and applies MODE_NIGHT_YES.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 1, 1);
        // earlier tests' activities stay alive in this process: a night mode change would recreate them
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The fallback is 3, so reading 2 shows the choice was written.
        assertEquals(2, preferences.getInt("preference_key_theme", 3));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(logged("select_content", "item_id=DARK"));
        // the next start applies the saved theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Running the application's onCreate again replays start-up, which reads the stored theme
        // and sets night mode from it.
        activity.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ((Collection<?>) delegates.get(null)).clear();
        // Resets to follow-system, so later tests start with the default night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void unknownSavedThemePreselectsSystemDefault() {
        // A stored 9 matches no list item, so the dialog falls back to checking system default at
        // position 2.
        preferences.edit().putInt("preference_key_theme", 9).commit();
        tap(rows().themeItem);
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        tap(rows().shareItem);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text ends with the package's store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=solsario.scarysounds"));
        // Both sharing events carry a timestamp parameter.
        assertTrue(logged("share_button_tapped", "timestamp") && logged("content_shared", "timestamp"));
    }

    @Test
    public void policyAndFeedbackOpenInTheWebViewWithoutACustomTabBrowser() {
        tap(rows().privacyPolicyItem);
        Intent page = started();
        // With no custom tab browser available, the policy opens in the app's WebviewActivity with
        // its URL in extra.url.
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://policy-site.example/privacy-policy", page.getStringExtra("extra.url"));
        tap(rows().feedbackItem);
        // The campaign is v followed by the installed version, here 1(1.0); a package with no info
        // gives v(), as the unknown-package test expects.
        String feedback = activity.getString(R.string.feedback_url) + "?utm_source=scarysounds&utm_campaign=v";
        assertEquals(feedback + "1(1.0)", started().getStringExtra("extra.url"));
    }

    @Test
    public void privacyConsentSheetOpensOnceAndItsSwitchesApply() throws ReflectiveOperationException {
        // AndroidViewModelFactory keeps the first test's application: this test's sheet gets its own
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With the cached factory cleared, the next lookup builds one for the current application.
        factory.set(null, null);
        tap(rows().privacyConsentItem);
        // A second tap while the sheet is open must not add another copy: exactly one fragment
        // with the sheet's tag may exist.
        tap(rows().privacyConsentItem);
        List<Fragment> sheets = new ArrayList<>();
        for (Fragment f : settings.getChildFragmentManager().getFragments()) {
            if ("ChangePrivacyConsentModalBottomSheet".equals(f.getTag())) sheets.add(f);
        }
        assertEquals(1, sheets.size());
        View sheet = sheets.get(0).requireView();
        int[] switches = {R.id.data_collection_switch, R.id.crash_reporting_switch, R.id.personalised_ads_switch};
        // Each switch starts on and is turned off. Each off writes false to its preference, and
        // together they leave analytics collection disabled.
        for (int id : switches) {
            CompoundButton button = sheet.findViewById(id);
            assertTrue(button.isChecked());
            tap(button);
        }
        assertFalse(preferences.getBoolean("preference_key_data_collection", true));
        assertFalse(preferences.getBoolean("preference_key_crash_reporting", true));
        assertFalse(preferences.getBoolean("preference_key_personalised_ads", true));
        assertFalse(FirebaseAnalytics.getInstance(activity).a.isCollectionEnabled());

        // The choice outlives the process: a new start of the app logs nothing until it is turned on again.
        List<String> events = FirebaseAnalytics.getInstance(activity).a.events;
        events.clear();
        // Replaying application start-up and launching a new activity with collection off records
        // no events.
        activity.getApplication().onCreate();
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(events.isEmpty());
        // Turning data collection back on makes the next activity start log events again.
        tap(sheet.findViewById(R.id.data_collection_switch));
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertFalse(events.isEmpty());
    }

    @Test
    public void deleteDataResetsAnalyticsAfterConfirming() {
        // The version tap logs an event first, so an empty list afterwards shows that the
        // confirmed delete cleared it.
        tap(rows().versionItem);
        tap(rows().deleteDataItem);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(FirebaseAnalytics.getInstance(activity).a.events.isEmpty());
        // The done message is found as visible text anywhere in the activity window.
        assertTrue(showsMessage(activity, R.string.delete_data_done));
    }

    @Test
    public void openSourceLicencesOpenTheLicenceList() {
        tap(rows().openSourceLicensesItem);
        assertEquals(OssLicensesMenuActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(activity.getString(R.string.oss_licenses_title), OssLicensesMenuActivity.d0);
    }

    /** A host whose package is not installed: no licence files, no package info. */
    public static class OtherPackageActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The app theme is set before super.onCreate, so the settings fragment inflates its
            // views with it.
            setTheme(solsario.scarysounds.R.style.Theme_ScarySounds);
            super.onCreate(savedInstanceState);
        }

        @Override
        public String getPackageName() {
            return "no.licences";
        }
    }

    @Test
    public void unknownPackageShowsNoLicencesAndSendsFeedbackWithoutVersion() {
        OtherPackageActivity other = Robolectric.buildActivity(OtherPackageActivity.class).setup().get();
        BaseSettingsFragment fragment = new BaseSettingsFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before the taps.
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tap(fragment.binding.openSourceLicensesItem);
        // No activity starts; the licenses_missing message is shown instead.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(showsMessage(other, R.string.licenses_missing));
        tap(fragment.binding.feedbackItem);
        // Without package info, the source is licences and the campaign is v with empty
        // parentheses.
        String url = other.getString(R.string.feedback_url) + "?utm_source=licences&utm_campaign=v()";
        assertEquals(url, shadowOf(other).getNextStartedActivity().getStringExtra("extra.url"));
    }

    @Test
    public void soundAndImageLicencesListTheArray() {
        tap(rows().soundAndImageLicensesItem);
        assertEquals(solsario.scarysounds.R.id.navigation_sound_and_image_licenses, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(solsario.scarysounds.R.id.nav_host_fragment);
        // The licences destination's root view is the list itself, with one item for each entry of
        // the licenses array.
        RecyclerView list = (RecyclerView) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        assertEquals(activity.getResources().getStringArray(R.array.licenses).length, list.getAdapter().getItemCount());
    }

    @Test
    public void rowsThatNeedAContextDoNothingWhenDetached() {
        // The dialog that was latest before the calls must still be latest afterwards, so no
        // dialog opened.
        Dialog shown = ShadowDialog.getLatestDialog();
        BaseSettingsFragment detached = new BaseSettingsFragment();
        // A fragment that was never attached has no context, so these row types return without
        // opening anything or logging, and the null view causes no error.
        for (int type : new int[] {5, 7, 10}) new SettingsItemClickListener(detached, type).onClick(null);
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertFalse(logged("select_content", "THEME") || logged("share_button_tapped", ""));
    }

    @Test
    public void revertRingtoneAsksForWriteSettingsAndRetriesAfterIt() {
        // A stored previous ringtone entry must exist; the test ends by checking that it was
        // removed.
        preferences.edit().putString("preference_key_previous_ringtone", "").commit();
        AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
        // With write settings denied, the row asks for the permission by opening the
        // manage-write-settings screen.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(rows().revertRingtoneItem);
        Intent request = started();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.getAction());
        assertTrue(logged("select_content", "REVERT_RINGTONE"));
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Allowing the op and then delivering the result makes the row retry, which finishes the
        // revert and removes the stored previous ringtone.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertFalse(preferences.contains("preference_key_previous_ringtone"));
    }
}
