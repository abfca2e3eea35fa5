package analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** Firebase Analytics, as the Java code reaches it. */
object FirebaseAnalyticsProvider {
    @JvmStatic
    fun get() = Firebase.analytics
}
