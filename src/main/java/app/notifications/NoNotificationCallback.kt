package app.notifications

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** The home screen asks for the notification permission only where it is a runtime permission that is not granted yet. */
object NoNotificationCallback {
    fun requestOnHome(activity: FragmentActivity, ask: () -> Unit) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) ask()
    }
}
