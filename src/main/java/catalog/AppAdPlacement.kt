package catalog

import adkit.AdPlacement

/** The app's ad units (Google's published test unit ids). */
enum class AppAdPlacement(private val id: String) : AdPlacement {
    HOME_NATIVE("ca-app-pub-3940256099942544/2247696110"),
    STOP_SOUND_INTERSTITIAL("ca-app-pub-3940256099942544/1033173712"),
    RINGTONE_INTERSTITIAL("ca-app-pub-3940256099942544/8691691433"),
    HOME_BOTTOM_BANNER("ca-app-pub-3940256099942544/9214589741");

    override fun unitId(): String = id
}
