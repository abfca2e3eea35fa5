package timing

import analytics.AnalyticsService

/** Measures how long the screen stays resumed: startTime is set on resume, elapsedTime() read on pause. */
open class SessionTimer {
    var startTime = 0L

    val analyticsService
        get() = checkNotNull(AnalyticsService.getInstance()) {
            "AnalyticsService is not initialized. Call initialize() in Application.onCreate."
        }

    fun elapsedTime() = System.currentTimeMillis() - startTime
}
