package analytics

/** The premium screens' names for the events that track sends as premium_screen_view / _closed. */
typealias EntryPointEvent = PremiumScreenViewEvent
typealias DurationEvent = PremiumScreenClosedEvent

/** HomeActivity's names for the same classes. */
typealias CrashReporter = ErrorReporter
typealias DeepLinkEvent = NotificationOpenedEvent
typealias NotificationPermissionEvent = NotificationPermissionResultEvent
typealias PrivacyManager = AppInfo
