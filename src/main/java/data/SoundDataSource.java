package data;

import android.content.Context;

/** Where the sound lists' data comes from: the sounds are the catalog enums, so it holds only the context. */
public final class SoundDataSource {
    public final Context context;

    public SoundDataSource(Context context) {
        this.context = context;
    }
}
