package services;

import android.content.Context;
import android.os.Environment;

/** Whether a sound can be saved as a file: the shared storage is there to write to. */
public final class DownloadCheck {
    private DownloadCheck() {
    }

    public static boolean canDownload(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
