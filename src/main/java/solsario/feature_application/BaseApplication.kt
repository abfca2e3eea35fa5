package solsario.feature_application

import android.app.Application
import app.ThemeRepository
import core.AnalyticsService

/** The application: makes the one analytics tracker and applies the saved theme before any screen starts. */
class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AnalyticsService.initialize(this)
        ThemeRepository(this).run { applier.apply(savedTheme().nightMode) }
    }
}
