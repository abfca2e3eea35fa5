package ringtone;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/** The contact permissions that setting a contact's ringtone needs and the app does not hold yet. */
public final class ContactsHolder {
    private final ArrayList<String> missing = new ArrayList<>();

    public ContactsHolder(Context context) {
        for (String permission : new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
    }

    public final String[] asArray() {
        return missing.toArray(new String[0]);
    }
}
