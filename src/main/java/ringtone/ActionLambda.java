/*
 * Packs seven small callbacks into one Function1. The action code chosen at construction picks a
 * branch in invoke, which casts receiver and argument to that branch's types and applies them to
 * the single invoke argument. Actions 1, 2 and 4 copy a label-to-Boolean map held by a view model,
 * set one label's flag and hand the copy back. Actions 0 and 3 react to a Boolean on a fragment, 5
 * configures navigation options, and any other code maps a back-stack entry through a navigator. A
 * receiver or argument of the wrong type for its action fails with ClassCastException.
 */
package ringtone;

import androidx.navigation.NavDestination;

import android.app.Activity;

import java.util.Iterator;
import java.util.Map;

import kotlin.collections.MapsKt;

import app.home.HomeFragment;
import app.home.SoundListViewModel;
import app.soundboard.SoundsViewModel;
import labels.Label;
import prompt.CompletionPrompt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function1 {

    /**
     * Branch selector for invoke: 0 to 5 have their own cases, and every other value, negatives
     * included, falls to the default branch.
     */
    public final int action;

    public final Object receiver;
    public final Object argument;

    public ActionLambda(int action, Object receiver, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Returned by every branch except the default one, which returns a back-stack entry or
        // null.
        kotlin.Unit unit = p4.t_2.a;
        switch (action) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) receiver;
                Function0 onDone = (Function0) argument;
                ((Boolean) obj).getClass();
                // T runs on the fragment before the caller's completion callback is invoked.
                settingsFragment.T();
                onDone.invoke();
                return unit;
            case 1:
                RingtoneSaver ringtoneSaver = (RingtoneSaver) receiver;
                Label label = (Label) argument;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                c6.I_2 states = ringtoneSaver.labelStates;
                // toMutableMap builds a new map, so the map read from a() is left as it was and a
                // different instance goes to j. For example, {A=false} with label A and true gives
                // a new map {A=true}.
                Map map = MapsKt.toMutableMap((Map) states.a());
                map.put(label, bool);
                states.j(null, map);
                return unit;
            case 2:
                SoundsViewModel soundsViewModel = (SoundsViewModel) receiver;
                Label label2 = (Label) argument;
                Boolean bool2 = (Boolean) obj;
                bool2.getClass();
                c6.I_2 states2 = soundsViewModel.adState;
                Map map2 = MapsKt.toMutableMap((Map) states2.a());
                map2.put(label2, bool2);
                states2.j(null, map2);
                return unit;
            case 3:
                HomeFragment homeFragment = (HomeFragment) receiver;
                Activity activity = (Activity) argument;
                ((Boolean) obj).getClass();
                // The flag is cleared before the prompt is shown, so a later call shows no second
                // prompt; with a null activity the flag is still cleared and nothing is shown.
                if (homeFragment.pendingPrompt) {
                    homeFragment.pendingPrompt = false;
                    if (activity != null) {
                        new CompletionPrompt(activity).show();
                    }
                }
                return unit;
            case 4:
                SoundListViewModel soundListViewModel = (SoundListViewModel) receiver;
                Label label3 = (Label) argument;
                Boolean bool3 = (Boolean) obj;
                bool3.getClass();
                c6.I_2 states3 = soundListViewModel.userPrefs;
                Map map3 = MapsKt.toMutableMap((Map) states3.a());
                map3.put(label3, bool3);
                states3.j(null, map3);
                return unit;
            case 5:
                NavDestination destination = (NavDestination) receiver;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) argument;
                androidx.navigation.NavOptionsBuilder builder = (androidx.navigation.NavOptionsBuilder) obj;
                D4.j.e(builder, "$this$navOptions");
                // Enter and exit animations are set to 0 for every destination; a destination that
                // is not a NavGraph gets only this.
                builder.anim(anim -> { anim.setEnter(0); anim.setExit(0); return unit; });
                if (destination instanceof androidx.navigation.NavGraph) {
                    // Walks the destination's hierarchy (itself, then each parent). If one equals the
                    // current destination's parent, the options stay untouched. Otherwise they pop up to
                    // the graph's start destination, saving its state.
                    Iterator it = NavDestination.Companion.getHierarchy(destination).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            builder.popUpTo(androidx.navigation.NavGraph.findStartDestination(controller.getGraph()).getId(), popUpTo -> { popUpTo.setSaveState(true); return unit; });
                            break;
                        }
                        NavDestination parent = (NavDestination) it.next();
                        // The current destination is read again on every step of the walk.
                        NavDestination current = controller.getCurrentDestination();
                        if (D4.j.a(parent, current != null ? current.getParent() : null)) {
                            break;
                        }
                    }
                }
                return unit;
            default:
                o0.H_2 navigator = (o0.H_2) receiver;
                o0.x_2 navOptions = (o0.x_2) argument;
                o0.h_2 entry = (o0.h_2) obj;
                D4.j.e(entry, "backStackEntry");
                c3.p_2 state = entry.F;
                o0.s_2 entryDestination = entry.z;
                if (entryDestination == null) {
                    entryDestination = null;
                }
                o0.h_2 result = null;
                // A missing destination, or null from the navigator's c, leaves the result null.
                // When c returns the entry's own destination the original entry is reused;
                // otherwise the result is navigator.b().b for the navigated destination.
                if (entryDestination != null) {
                    o0.s_2 navigated = navigator.c(entryDestination, state.c(), navOptions);
                    if (navigated != null) {
                        result = navigated.equals(entryDestination) ? entry : navigator.b().b(navigated, navigated.c(state.c()));
                    }
                }
                return result;
        }
    }
}
