package permissions

import android.content.Context

/** The context whose POST_NOTIFICATIONS grant HomeActivity reads on resume. */
class NotificationPermissionChecker(val context: Context)
