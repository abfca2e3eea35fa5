/*
 * Test harness that clears recorded analytics events, makes every media file report one second,
 * launches HomeActivity through Robolectric and drains the main looper so the first screen is
 * shown. Static helpers reach the application context, the recorded events, the "preference_key"
 * shared preferences and the looper. Instance helpers return the nav controller and the fragment
 * currently shown in the nav host.
 */
package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import solsario.scarysounds.HomeActivity;
import solsario.scarysounds.R;

/** The app started as a user starts it (HomeActivity), with helpers to reach its screens. */
public final class AppRun {
    public final HomeActivity activity;

    public AppRun() {
        events().clear();
        // The media stand-in knows no file's length: every sound lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static List<String> events() {
        return FirebaseAnalytics.getInstance(context()).a.events;
    }

    public static String logged(String name, String part) {
        for (String event : new ArrayList<>(events())) {
            // The name must be followed by a space, so feature_used does not match an event named
            // feature_used_x; the first matching event wins.
            if (event.startsWith(name + " ") && event.contains(part)) return event;
        }
        // The failure message lists every recorded event, to show what was logged instead.
        throw new AssertionError(name + " with " + part + " not logged: " + events());
    }

    public static SharedPreferences prefs() {
        return context().getSharedPreferences("preference_key", Context.MODE_PRIVATE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work the app does off the main thread (the favourites store is written on the IO dispatcher). */
    public static void await(BooleanSupplier done) {
        // Polls up to 1000 times at 10 ms, about ten seconds, and drains the main looper after
        // each sleep so that posted results get delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        // The condition is checked once more after the loop so that success on the last try is not
        // reported as a timeout.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    public NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    public Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }
}
