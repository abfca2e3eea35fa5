package gift

import analytics.AnalyticsService

/** The premium screens' way to the one analytics tracker made at application start. */
class GiftTracker {
    val analytics
        get() = checkNotNull(AnalyticsService.getInstance()) {
            "AnalyticsService is not initialized. Call initialize() in Application.onCreate."
        }
}
