package app.home;

import C4.c_2;
import Z5.v_2;
import app.preferences.Preferences;
import p3.b_2;
import p4.t_2;
import t4.d_2;
import v4.g_2;

/**
 * Coroutine body that marks soundId as selected in Preferences.
 */
public final class SelectSoundLambda extends g_2 implements c_2 {
    public final HomeFragment viewModel;
    public final int soundId;

    public SelectSoundLambda(HomeFragment homeFragment, int soundId, d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeFragment;
        this.soundId = soundId;
    }

    @Override
    public final d_2 a(Object obj, d_2 continuation) {
        // Each run gets a fresh instance carrying the same fragment and id.
        return new SelectSoundLambda(this.viewModel, this.soundId, continuation);
    }

    @Override // C4.c_2
    public final Object m(Object obj, Object obj2) {
        return ((SelectSoundLambda) a((v_2) obj, (d_2) obj2)).q(t_2.a);
    }

    @Override
    public final Object q(Object obj) {
        b_2.F(obj);
        ((Preferences) this.viewModel.preferences.getValue()).select(this.soundId);
        return t_2.a;
    }
}
