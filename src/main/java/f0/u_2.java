package f0;

import android.content.Context;
import android.content.SharedPreferences;

/** Theme preference holder: z is the app's preference file "preference_key". */
public final class u_2 {
    public final SharedPreferences z;

    public u_2(Context context) {
        this.z = context.getSharedPreferences("preference_key", 0);
    }
}
