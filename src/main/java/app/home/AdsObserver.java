/*
 * Callback for SoundListViewModel in which kind chooses the reaction to an emitted value. Kind 0
 * passes a received list of native ads to the view model's nativeAds. Every other kind ignores the
 * value and rebuilds the sound items through SoundListViewModel.buildSoundItems, so a change in
 * any watched source refreshes the list.
 */
package app.home;

import c6.I_2;

import java.util.Collection;
import java.util.List;

import D4.j;
import p4.t_2;
import kotlin.jvm.functions.Function1;

public final class AdsObserver implements Function1 {
    public final int kind;
    public final SoundListViewModel adsController;

    public AdsObserver(SoundListViewModel soundListViewModel, int kind) {
        this.kind = kind;
        this.adsController = soundListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case first casts the value to the type its source emits, so a value of another type
        // throws ClassCastException before any work is done.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                j.e(list, "ads");
                I_2 nativeAds = this.adsController.nativeAds;
                nativeAds.getClass();
                nativeAds.j(null, list);
                return t_2.a;
            case 1:
                Integer value = (Integer) obj;
                SoundListViewModel.buildSoundItems(this.adsController);
                return t_2.a;
            case 2:
                Collection collection = (Collection) obj;
                SoundListViewModel.buildSoundItems(this.adsController);
                return t_2.a;
            default:
                List items = (List) obj;
                SoundListViewModel.buildSoundItems(this.adsController);
                return t_2.a;
        }
    }
}
