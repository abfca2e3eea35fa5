package catalog

import solsario.scarysounds.R

/**
 * The sound catalogue. [fileName] names the audio file in res/raw (played by playback.SoundPlayer,
 * saved by the ringtone sheet), [imageResId] the card image; the name is the analytics label.
 */
enum class Sound(@JvmField val id: Int, @JvmField val fileName: String, @JvmField val imageResId: Int) {
    SCREAM(1, "sound_scream", R.drawable.sound_scream),
    GHOST(2, "sound_ghost", R.drawable.sound_ghost),
    WOLF_HOWL(3, "sound_wolf_howl", R.drawable.sound_wolf_howl),
    THUNDER(4, "sound_thunder", R.drawable.sound_thunder),
    CREAKING_DOOR(5, "sound_creaking_door", R.drawable.sound_creaking_door),
    EVIL_LAUGH(6, "sound_evil_laugh", R.drawable.sound_evil_laugh),
    CHAINS(7, "sound_chains", R.drawable.sound_chains),
    HEARTBEAT(8, "sound_heartbeat", R.drawable.sound_heartbeat),
    WITCH_CACKLE(9, "sound_witch_cackle", R.drawable.sound_witch_cackle),
    ZOMBIE_GROAN(10, "sound_zombie_groan", R.drawable.sound_zombie_groan),
}
