package solsario.feature_application

import android.app.Application
import app.ThemeRepository
import com.google.firebase.analytics.FirebaseAnalytics
import core.AnalyticsService

/**
 * The application: hands Firebase Analytics its context (where it keeps the collection choice), makes
 * the one analytics tracker and applies the saved theme before any screen starts.
 */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseAnalytics.getInstance(this)
        AnalyticsService.initialize(this)
        ThemeRepository(this).run { applier.apply(savedTheme().nightMode) }
    }
}
