package adkit

/** What the user did that may show an interstitial; the names are also sent as the "trigger" fragment result. */
enum class SoundAction {
    STOP,
    SET,
    FAVORITE_ADD,
    CATEGORY,
    BACK_FROM_SETTINGS,
}
