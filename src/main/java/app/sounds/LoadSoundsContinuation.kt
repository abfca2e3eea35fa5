/*
 * Calls load() in a coroutine scope that returns only after its children finish.
 */
package app.sounds

import app.soundboard.SoundsFragment
import kotlinx.coroutines.coroutineScope

internal suspend fun SoundsFragment.loadSounds() = coroutineScope {
    load()
}
