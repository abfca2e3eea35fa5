/*
 * Drives the ringtone bottom sheet inside a running HomeActivity: opening it from a home or
 * favourites row, the ringtone, notification, alarm and contact buttons, saving, the done and
 * rating dialogs, the write-settings gate, reverting and a missing sound. Robolectric's
 * ShadowContentResolver records media-store inserts, and output streams registered for media ids 1
 * to 3 collect the copied sound bytes in written. Sheets are looked up by the tag the screens use.
 * sheet() builds a sheet directly, with fixed arguments and a callback of kind 11 bound to the
 * home fragment.
 */
package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdManager;
import app.home.HomeFragment;
import app.soundboard.SoundsFragment;
import callbacks.SettingsCallback;
import solsario.scarysounds.HomeActivity;
import solsario.scarysounds.R;

/** The ringtone sheet's jobs, from a row of the home or favourites screen to the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneSheetTest {
    private static final String TAG = "RingtoneSettingModalBottomSheet";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowContentResolver resolver = shadowOf(app.getContentResolver());
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private HomeActivity activity;
    private HomeFragment home;

    @Before
    public void startHome() {
        // Clears this static list before the activity starts, so loaders left in it by earlier
        // tests don't carry over.
        AdManager.loaders.clear();
        // Successive inserts get successive media ids, so streams for ids 1 to 3 cover up to three
        // copies in one test. The type-buttons loop relies on this.
        for (int id = 1; id <= 3; id++) {
            resolver.registerOutputStream(media(id), written);
        }
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home = (HomeFragment) primary();
    }

    /**
     * Builds the external audio content URI for an id, in the same form as the URIs the inserts
     * produce.
     */
    private static Uri media(int id) {
        return Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment primary() {
        // The nav host's child manager treats the visible destination as its primary navigation
        // fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // Taps the ringtone control of the screen's first row
    private SettingsFragment open(Fragment screen) {
        screen.requireView().findViewById(R.id.ringtoneIcon).performClick();
        idle();
        // Null if the tap added no fragment with that tag.
        return (SettingsFragment) screen.getChildFragmentManager().findFragmentByTag(TAG);
    }

    // A home sheet for a sound, with no interstitial to show
    private SettingsFragment sheet(String fileName) {
        SettingsFragment sheet = new SettingsFragment();
        Bundle args = new Bundle();
        args.putString("SOUND_FILE_NAME", fileName);
        args.putString("SOUND_FILE_EXTENSION", "ogg");
        args.putString("FILE_PREFIX", "prefix_");
        sheet.setArguments(args);
        // Kind 11 is what a home row produces, as the first test asserts. The sheet is shown from
        // home's child manager, so it sits where open() would place it.
        sheet.callback = new SettingsCallback(11, home, sheet);
        sheet.show(home.getChildFragmentManager(), TAG);
        idle();
        return sheet;
    }

    private static void tap(SettingsFragment sheet, int id) {
        sheet.requireView().findViewById(id).performClick();
        idle();
    }

    private List<String> events() {
        return FirebaseAnalytics.getInstance(app).a.events;
    }

    private ContentValues lastInsert() {
        // Only the most recent insert is returned, so a test that inserts several times checks the
        // one from its last tap.
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        return inserts.get(inserts.size() - 1).getContentValues();
    }

    private static String latestMessage() {
        // String.valueOf turns the dialog's CharSequence message into a String; a null message
        // becomes the text null.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void homeRowOpensTheSheetWithItsSoundAndLogsIt() {
        SettingsFragment sheet = open(home);
        Bundle args = sheet.requireArguments();
        // The home row supplies its prefix from the ringtone_file_prefix resource and the ogg
        // extension.
        assertEquals(app.getString(R.string.ringtone_file_prefix), args.getString("FILE_PREFIX"));
        assertEquals("ogg", args.getString("SOUND_FILE_EXTENSION"));
        assertEquals(11, sheet.callback.kind);
        ImageView image = sheet.requireView().findViewById(R.id.ringtone_image);
        // The image view must show the drawable named by the RINGTONE_IMAGE_RES_ID argument.
        assertEquals(args.getInt("RINGTONE_IMAGE_RES_ID"), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(events().toString().contains("open_ringtone_settings"));
    }

    @Test
    public void favouritesRowOpensTheSheetWithTheFavouritesHost() {
        // Storing favourite id 1 before navigating gives the favourites screen one row whose
        // ringtone control open() can tap.
        app.getSharedPreferences("preference_key", 0).edit().putString("preference_key_favorite", "1").commit();
        NavHostFragment.findNavController(home).navigate(R.id.navigation_favorites);
        idle();
        SettingsFragment sheet = open(primary());
        // A favourites row gives callback kind 10 with a SoundsFragment host, and passes the
        // sound's id as SOUND_ID.
        assertEquals(10, sheet.callback.kind);
        assertTrue(sheet.callback.host instanceof SoundsFragment);
        assertEquals(1, sheet.requireArguments().getInt("SOUND_ID"));
    }

    @Test
    public void typeButtonsCopyTheSoundToTheMediaStoreAndMakeItTheDefault() {
        int[] buttons = {R.id.set_ringtone, R.id.set_notification, R.id.set_alarm};
        String[] flags = {"is_ringtone", "is_notification", "is_alarm"};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] names = {"IS_RINGTONE", "IS_NOTIFICATION", "IS_ALARM"};
        // Each pass opens a fresh sheet for one type. The i-th insert in this test gets media id i
        // + 1, which becomes that type's default; on the third pass, for example, the alarm
        // becomes media/3.
        for (int i = 0; i < 3; i++) {
            SettingsFragment sheet = open(home);
            tap(sheet, buttons[i]);
            ContentValues values = lastInsert();
            // The display name joins scary_sounds_, the sheet's file name and .ogg.
            assertEquals("scary_sounds_" + sheet.getFileName() + ".ogg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            assertTrue(values.getAsBoolean(flags[i]));
            assertEquals(media(i + 1), RingtoneManager.getActualDefaultRingtoneUri(app, types[i]));
            assertTrue(events().toString().contains("setting_type=" + names[i]));
            // The loaded interstitial comes first; closing it closes the sheet and shows the done dialog.
            ShadowDialog.getLatestDialog().dismiss();
            idle();
            // After dismissal the sheet is either being removed or already detached, depending on
            // whether its transaction has run yet.
            assertTrue(sheet.isRemoving() || !sheet.isAdded());
            assertEquals(app.getString(R.string.ringtone_done), latestMessage());
        }
        // Bytes reached the registered streams, so the sound's contents were copied and not just a
        // row inserted.
        assertTrue(written.size() > 0);
    }

    @Test
    public void contactRingtoneRequestsThePermissionsOrPicksAContact() {
        tap(open(home), R.id.set_contact_ringtone);
        // Without contact permissions, the tap asks for two permissions at once.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Once both contact permissions are granted, a fresh sheet goes straight to the contact
        // picker.
        tap(sheet("sound_scream"), R.id.set_contact_ringtone);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // Returning contact 7 from the picker inserts the sound as a ringtone. It then updates
        // that contact's custom ringtone to the new media URI, which is media/1 because this is
        // the test's first insert.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        idle();
        assertTrue(lastInsert().getAsBoolean("is_ringtone"));
        ShadowContentResolver.UpdateStatement update = resolver.getUpdateStatements().get(0);
        assertEquals(contact, update.getUri());
        assertEquals(media(1).toString(), update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
    }

    @Test
    public void saveSavesWithASubscriptionAndElseTellsTheHost() throws InterruptedException {
        SharedPreferences preferences = app.getSharedPreferences("preference_key", 0);
        // The subscription flag is read from preferences, so writing it directly is enough to
        // allow saving.
        preferences.edit().putBoolean("preference_key_ad_remove_subs", true).commit();
        tap(sheet("sound_scream"), R.id.save_sound);
        // Saving finishes asynchronously, so the loop polls up to 500 times 10 ms apart (about 5
        // seconds), draining the looper each time, until a toast appears.
        for (int wait = 0; wait < 500 && ShadowToast.getTextOfLatestToast() == null; wait++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(app.getString(R.string.ringtone_saved), ShadowToast.getTextOfLatestToast());
        // Saved sounds go to the Music relative path.
        assertEquals("Music", lastInsert().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));

        preferences.edit().putBoolean("preference_key_ad_remove_subs", false).commit();
        SettingsFragment sheet = sheet("sound_scream");
        // Without the flag, the sheet closes, navigation leaves home, and no new insert is made:
        // the count stays at the one from the first save.
        tap(sheet, R.id.save_sound);
        assertFalse(sheet.isAdded());
        assertTrue(NavHostFragment.findNavController(home).getCurrentDestination().getId() != R.id.navigation_home);
        assertEquals(1, resolver.getInsertStatements().size());
    }

    @Test
    public void closingTheDoneDialogCountsTheSettingAndShowsTheRatingPrompt() {
        SettingsFragment sheet = sheet("sound_scream");
        tap(sheet, R.id.set_ringtone);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the done dialog's positive button raises the completed-settings counter from 0
        // to 1 and replaces the dialog with the rating prompt.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(done.isShowing());
        assertEquals(1, app.getSharedPreferences("preference_key", 0).getInt("preference_key_num_complete_ringtone_settings", 0));
        assertEquals(app.getString(R.string.rating_prompt_message), latestMessage());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void withoutWriteSettingsNothingIsSetAndTheUserIsSentToTheSetting() {
        // Denying the write-settings app op makes the sheet stop before copying anything.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        SettingsFragment sheet = sheet("sound_scream");
        tap(sheet, R.id.set_ringtone);
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        // The snackbar sits in the sheet's dialog window, so its text and action are found in that
        // window's decor view.
        View bar = sheet.requireDialog().getWindow().getDecorView();
        assertEquals(app.getString(R.string.ringtone_write_settings), ((TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void revertPutsBackTheRingtoneTheSheetReplaced() {
        Uri previous = Uri.parse("content://media/internal/audio/media/5");
        // The previous default is stored before any sheet sets a ringtone.
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, previous);
        tap(sheet("sound_scream"), R.id.set_ringtone);
        // After two sets in a row the current default is media/2. Revert still restores the URI
        // from before the first set, not media/1.
        tap(sheet("sound_scream"), R.id.set_ringtone);
        assertEquals(media(2), RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        new RingtoneViewModel(app).revertRingtone();
        assertEquals(previous, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aMissingSoundSetsNothing() {
        // A file name with no matching sound shows the failure toast and touches neither the media
        // store nor the default ringtone.
        tap(sheet("no_such_sound"), R.id.set_ringtone);
        assertEquals(app.getString(R.string.ringtone_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(resolver.getInsertStatements().isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }
}
