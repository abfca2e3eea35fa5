package catalog

import solsario.scarysounds.R

/** The sound categories shown as chips on the home screen: one category, id 1, holding every sound. */
enum class SoundCategory(@JvmField val id: Int, @JvmField val titleRes: Int, @JvmField val sounds: List<Sound>) {
    ALL(1, R.string.category_all, Sound.entries),
}
