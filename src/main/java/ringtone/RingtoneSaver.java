package ringtone;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.collections.MapsKt;

/**
 * The ringtone sheet's view model. It copies a sound from the app's audio resources into the media
 * store, named FILE_PREFIX + sound + extension, and makes it a default sound or a contact's
 * ringtone. It also keeps which of the sheet's ads have loaded.
 */
public final class RingtoneSaver extends AndroidViewModel {

    public enum Outcome { DONE, SAVED, NO_WRITE_SETTINGS, FAILED }

    public final c6.I_2 labelStates = c6.E_2.a(MapsKt.emptyMap());
    // The result of the last action, for the sheet to show; the sheet clears it once shown.
    public final MutableLiveData<Outcome> outcome = new MutableLiveData<>();
    private final String filePrefix;

    public RingtoneSaver(Application application, SavedStateHandle arguments) {
        super(application);
        String prefix = arguments.get("FILE_PREFIX");
        this.filePrefix = prefix == null ? "" : prefix;
    }

    // The app's audio resource of a sound
    public static Uri soundUri(Context context, String fileName) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/raw/" + fileName);
    }

    public final void applyRingtone(String fileName, String fileExtension, Uri filePath, RingtoneType type) {
        Application context = getApplication();
        // A default sound is a system setting: without WRITE_SETTINGS nothing is written.
        if (!new WriteSettingsChecker(context).canWrite()) {
            outcome.setValue(Outcome.NO_WRITE_SETTINGS);
            return;
        }
        Uri media = insert(fileName, fileExtension, filePath, type);
        if (media != null) {
            SharedPreferences preferences = context.getSharedPreferences("preference_key", 0);
            // The first ringtone the app replaces is kept, for RingtoneViewModel.revertRingtone.
            if (type == RingtoneType.IS_RINGTONE && !preferences.contains(RingtoneViewModel.PREVIOUS_RINGTONE)) {
                Uri previous = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                preferences.edit().putString(RingtoneViewModel.PREVIOUS_RINGTONE, previous == null ? "" : previous.toString()).apply();
            }
            RingtoneManager.setActualDefaultRingtoneUri(context, type.managerType, media);
        }
        outcome.setValue(media == null ? Outcome.FAILED : Outcome.DONE);
    }

    public final void setContactRingtone(Uri contact, String fileName, String fileExtension, Uri filePath) {
        Uri media = insert(fileName, fileExtension, filePath, RingtoneType.IS_CONTACT_RINGTONE);
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, String.valueOf(media));
        boolean done = media != null && getApplication().getContentResolver().update(contact, values, null, null) > 0;
        outcome.setValue(done ? Outcome.DONE : Outcome.FAILED);
    }

    // Saves the sound to the music folder with no flag; runs off the main thread (SaveRingtoneAction).
    public final void save(String fileName, String fileExtension) {
        Uri media = insert(fileName, fileExtension, soundUri(getApplication(), fileName), null);
        outcome.postValue(media == null ? Outcome.FAILED : Outcome.SAVED);
    }

    // Returns the new media entry, or null when the sound is missing or cannot be written.
    private Uri insert(String fileName, String fileExtension, Uri source, RingtoneType type) {
        ContentResolver resolver = getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filePrefix + fileName + "." + fileExtension);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + fileExtension);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, type == null ? Environment.DIRECTORY_MUSIC : type.directory);
        if (type != null) {
            values.put(type.column, true);
        }
        try (InputStream in = resolver.openInputStream(source)) {
            Uri media = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(media)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return media;
        } catch (Exception e) {
            return null;
        }
    }
}
