/*
 * The two states a PlaybackState reports; STOPPED comes with no sound id.
 */
package playback;

public enum PlaybackStatus {
    STOPPED,
    PLAYING
}
