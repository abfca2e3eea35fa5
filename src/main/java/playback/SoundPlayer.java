package playback;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.jvm.functions.Function0;

/**
 * Plays one sound at a time from res/raw, found by its file name. onEnd runs when a sound ends by
 * itself (not when it is stopped or replaced).
 */
public final class SoundPlayer {
    public final Context context;
    public final Function0<?> onEnd;
    public MediaPlayer player = new MediaPlayer();

    public SoundPlayer(Context context, Function0<?> onEnd) {
        this.context = context;
        this.onEnd = onEnd;
    }

    public void play(String fileName) {
        player.release();
        int resId = context.getResources().getIdentifier(fileName, "raw", context.getPackageName());
        MediaPlayer next = resId == 0 ? null : MediaPlayer.create(context, resId);
        if (next == null) {
            player = new MediaPlayer();
            return;
        }
        player = next;
        next.setOnCompletionListener(mp -> onEnd.invoke());
        next.start();
    }
}
