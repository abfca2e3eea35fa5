package playback;

/** What the one SoundPlayer is doing: PLAYING with the sound's id, or STOPPED with none. */
public final class PlaybackState {
    public final PlaybackStatus status;
    public final Integer soundId;

    public PlaybackState(PlaybackStatus status, Integer soundId) {
        this.status = status;
        this.soundId = soundId;
    }
}
