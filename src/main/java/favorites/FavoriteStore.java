/*
 * Keeps the favourite list as one comma-joined string: load splits it into Integers, and each
 * change rewrites the whole string, so every call reads the stored value rather than a cached
 * list.
 */
package favorites;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite sound ids, in the order they were added: SharedPreferences file "preference_key",
 * key "preference_key_favorite", the ids joined with "," (e.g. "3,7,12").
 */
public final class FavoriteStore {
    public final Context context;

    public FavoriteStore(Context context) {
        this.context = context;
    }

    public static List<Integer> load(Context context) {
        List<Integer> ids = new ArrayList<>();
        // An absent or empty value splits into one empty string, which the check skips, giving an
        // empty list; a non-numeric piece throws NumberFormatException.
        for (String id : prefs(context).getString("preference_key_favorite", "").split(",")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    public List<Integer> getIds() {
        return load(context);
    }

    public void remove(int soundId) {
        List<Integer> ids = load(context);
        // Boxing selects remove(Object), so only the first entry equal to the id goes, and an
        // absent id leaves the list unchanged. For example, "3,7,12" with remove(7) stores "3,12".
        ids.remove(Integer.valueOf(soundId));
        prefs(context).edit().putString("preference_key_favorite", TextUtils.join(",", ids)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("preference_key", Context.MODE_PRIVATE);
    }
}
