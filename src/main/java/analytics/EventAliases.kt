package analytics

/** The premium screens' names for the events that track sends as premium_screen_view / _closed. */
typealias EntryPointEvent = PremiumScreenViewEvent
typealias DurationEvent = PremiumScreenClosedEvent
