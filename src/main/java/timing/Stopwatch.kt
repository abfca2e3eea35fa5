package timing

/** The premium screens' name for SessionTimer: elapsed() is elapsedTime(); the kind is the merged constructor's marker. */
class Stopwatch(@Suppress("UNUSED_PARAMETER") kind: Int) : SessionTimer() {
    fun elapsed() = elapsedTime()
}
