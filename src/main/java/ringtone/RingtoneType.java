package ringtone;

import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * What a sound is set as. Each type names the media-store flag its file gets, the RingtoneManager
 * type it becomes the default of (0 for a contact's ringtone, which is no default) and its folder.
 */
public enum RingtoneType {
    IS_RINGTONE(MediaStore.Audio.AudioColumns.IS_RINGTONE, RingtoneManager.TYPE_RINGTONE, Environment.DIRECTORY_RINGTONES),
    IS_CONTACT_RINGTONE(MediaStore.Audio.AudioColumns.IS_RINGTONE, 0, Environment.DIRECTORY_RINGTONES),
    IS_NOTIFICATION(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, RingtoneManager.TYPE_NOTIFICATION, Environment.DIRECTORY_NOTIFICATIONS),
    IS_ALARM(MediaStore.Audio.AudioColumns.IS_ALARM, RingtoneManager.TYPE_ALARM, Environment.DIRECTORY_ALARMS);

    public final String column;
    public final int managerType;
    public final String directory;

    RingtoneType(String column, int managerType, String directory) {
        this.column = column;
        this.managerType = managerType;
        this.directory = directory;
    }
}
