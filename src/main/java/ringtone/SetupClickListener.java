/*
 * Handles the settings fragment's buttons by action code. Codes 0, 2 and 3 apply the file as
 * ringtone, notification or alarm, and 1 records the contact type and launches a contact picker.
 * Any other code either saves the file or hands off to the host screen, depending on a stored
 * subscription flag. The apply and save branches read the file name and extension from the
 * fragment and pass them to its RingtoneSaver.
 */
package ringtone;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.g0_2;

import app.home.HomeFragment;
import app.soundboard.SoundsFragment;
import callbacks.SettingsCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SetupClickListener implements View.OnClickListener {

    /**
     * 0 is ringtone, 1 contact ringtone, 2 notification and 3 alarm; every other value takes the
     * save branch.
     */
    public final int action;

    public final SettingsFragment fragment;

    public SetupClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    // Stores the chosen type, notifies the callback and applies the file as that type
    private static void applyType(SettingsFragment settingsFragment, RingtoneType ringtoneType) {
        settingsFragment.setRingtoneType(ringtoneType);
        SettingsCallback callback = settingsFragment.callback;
        if (callback != null) {
            callback.onTypeSelected(ringtoneType);
        }
        RingtoneSaver ringtoneSaver = settingsFragment.ringtoneSaver();
        String fileName = settingsFragment.getFileName();
        String fileExtension = settingsFragment.getFileExtension();
        Uri uri = settingsFragment.getFilePath();
        D4.j.e(fileName, "fileName");
        D4.j.e(fileExtension, "fileExtension");
        D4.j.e(uri, "filePath");
        ringtoneSaver.applyRingtone(fileName, fileExtension, uri, ringtoneType);
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (action) {
            case 0:
                applyType(settingsFragment, RingtoneType.IS_RINGTONE);
                break;
            case 1:
                RingtoneType contactType = RingtoneType.IS_CONTACT_RINGTONE;
                settingsFragment.setRingtoneType(contactType);
                SettingsCallback callback = settingsFragment.callback;
                if (callback != null) {
                    callback.onTypeSelected(contactType);
                }
                // The contact type is stored and reported before the contact list is read. An
                // empty list goes to the empty-contacts launcher (the picker); otherwise the values go
                // to the contacts launcher.
                String[] values = ((ContactsHolder) settingsFragment.contactsFlow.getValue()).asArray();
                if (values.length == 0) {
                    settingsFragment.emptyContactsLauncher.launch(null);
                    break;
                } else {
                    settingsFragment.contactsLauncher.launch(values);
                    break;
                }
            case 2:
                applyType(settingsFragment, RingtoneType.IS_NOTIFICATION);
                break;
            case 3:
                applyType(settingsFragment, RingtoneType.IS_ALARM);
                break;
            default:
                // Reads the boolean preference_key_ad_remove_subs from the private (mode 0)
                // preferences file preference_key. A missing key counts as false and takes the
                // branch that defers to the host and then calls T.
                if (!settingsFragment.M().getSharedPreferences("preference_key", 0).getBoolean("preference_key_ad_remove_subs", false)) {
                    SettingsCallback settingsCallback = settingsFragment.callback;
                    if (settingsCallback != null) {
                        // kind 10 hosts a soundboard screen, any other kind the home screen
                        switch (settingsCallback.kind) {
                            case 10:
                                ((SoundsFragment) settingsCallback.host).getClass();
                                break;
                            default:
                                ((HomeFragment) settingsCallback.host).onSaveRequested();
                                break;
                        }
                    }
                    // T runs whether or not a callback exists.
                    settingsFragment.T();
                    break;
                } else {
                    RingtoneSaver ringtoneSaver = settingsFragment.ringtoneSaver();
                    String fileName = settingsFragment.getFileName();
                    String fileExtension = settingsFragment.getFileExtension();
                    D4.j.e(fileName, "fileName");
                    D4.j.e(fileExtension, "fileExtension");
                    // The save runs in a coroutine on the IO dispatcher, in the scope g0_2.i gives
                    // for the saver, so onClick returns before the save finishes. The fragment's T
                    // is not called on this path.
                    BuildersKt.launch(g0_2.i(ringtoneSaver), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRingtoneAction(ringtoneSaver, fileName, fileExtension, null));
                    break;
                }
        }
    }
}
