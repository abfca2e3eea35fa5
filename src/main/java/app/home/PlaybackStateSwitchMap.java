/*
 * Holds a lookup table for switching on PlaybackStatus, sized to the enum's constant count, with
 * slot 1 mapped to case 1.
 */
package app.home;

import playback.PlaybackStatus;

public abstract class PlaybackStateSwitchMap {
    public static final int[] $SwitchMap$playback$PlaybackStatus;

    static {
        int[] is = new int[PlaybackStatus.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$playback$PlaybackStatus = is;
    }
}
