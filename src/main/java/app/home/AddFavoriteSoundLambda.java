/*
 * Coroutine body that adds one sound id to the favorites saved in shared preferences and raises a
 * count of add-favorite actions. The fragment's FavoriteStore supplies the context, and
 * FavoriteStore.load supplies the current ids. The updated list is written back as comma-joined
 * text under preference_key_favorite. a() puts the captured fragment and id on a new continuation,
 * and invoke builds that copy and runs q on it.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import D4.j;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import favorites.FavoriteStore;
import prefs.PreferenceStore;
import p3.b_2;
import p4.t_2;
import v4.g_2;

public final class AddFavoriteSoundLambda extends g_2 implements Function2<Object, Object, Object> {
    public final HomeFragment viewModel;
    public final int soundId;

    public AddFavoriteSoundLambda(HomeFragment homeFragment, int soundId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeFragment;
        this.soundId = soundId;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new AddFavoriteSoundLambda(this.viewModel, this.soundId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddFavoriteSoundLambda) a((CoroutineScope) obj, (Continuation) obj2)).q(t_2.a);
    }

    @Override
    public final Object q(Object obj) {
        b_2.F(obj);
        HomeFragment homeFragment = this.viewModel;
        // The result is unused, but requireContext throws IllegalStateException when the fragment
        // is detached, so nothing is written in that case.
        homeFragment.requireContext();
        Context context = ((FavoriteStore) homeFragment.preferences.getValue()).context;
        List load = FavoriteStore.load(context);
        int soundId = this.soundId;
        // Duplicates are skipped, so each id is stored once. For example, stored 3,7 with id 7
        // writes nothing, while id 9 writes "3,7,9".
        if (!load.contains(soundId)) {
            List favorites = CollectionsKt.toMutableList(load);
            favorites.add(Integer.valueOf(soundId));
            SharedPreferences sharedPreferences = context.getSharedPreferences("preference_key", 0);
            j.d(sharedPreferences, "getSharedPreferences(...)");
            sharedPreferences.edit().putString("preference_key_favorite", CollectionsKt.joinToString(favorites, ",", "", "", -1, "...", null)).apply();
        }
        PreferenceStore preferenceStore = (PreferenceStore) homeFragment.preferenceStore.getValue();
        // The counter rises on every call, even when the id was already a favorite. A missing key
        // starts at 0, so the first call stores 1.
        int count = preferenceStore.getPreferences().getInt("preference_key_num_add_favorite_sound", 0);
        SharedPreferences.Editor edit = preferenceStore.getPreferences().edit();
        edit.putInt("preference_key_num_add_favorite_sound", count + 1);
        edit.apply();
        return t_2.a;
    }
}
