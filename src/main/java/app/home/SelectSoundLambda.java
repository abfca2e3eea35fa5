/*
 * Coroutine body that removes one sound id from the fragment's FavoriteStore. a() copies the
 * captured fragment and id onto a new continuation, and invoke creates that copy and runs q. Each
 * launch therefore works on its own instance.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import favorites.FavoriteStore;
import p3.b_2;
import p4.t_2;
import v4.g_2;

public final class SelectSoundLambda extends g_2 implements Function2<Object, Object, Object> {
    public final HomeFragment viewModel;
    public final int soundId;

    public SelectSoundLambda(HomeFragment homeFragment, int soundId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeFragment;
        this.soundId = soundId;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new SelectSoundLambda(this.viewModel, this.soundId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectSoundLambda) a((CoroutineScope) obj, (Continuation) obj2)).q(t_2.a);
    }

    @Override
    public final Object q(Object obj) {
        b_2.F(obj);
        ((FavoriteStore) this.viewModel.preferences.getValue()).remove(this.soundId);
        // No value is produced; the only effect is the store change made through
        // FavoriteStore.remove.
        return t_2.a;
    }
}
