package solsario.feature_application

import android.app.Application
import core.AnalyticsService

/** The application: makes the one analytics tracker before any screen starts. */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AnalyticsService.initialize(this)
    }
}
