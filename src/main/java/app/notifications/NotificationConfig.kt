package app.notifications

/** The notification a home screen schedules; a subclass that has one supplies it (HomeFragment.notificationConfig). */
class NotificationConfig
