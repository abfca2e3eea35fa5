package app.common;

import adkit.AdPlacement;
import app.home.SoundListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ringtone.ActionLambda;

/**
 * The end of an interstitial load: records the unit's loaded state in the view model, then runs
 * the callback with it. The kind is the merged constructor's marker.
 */
public final class AdLoadAction implements Function1<Boolean, Unit> {
    public final SoundListViewModel viewModel;
    public final Function1 callback;
    public final AdPlacement adType;

    public AdLoadAction(SoundListViewModel viewModel, Function1 callback, AdPlacement adType, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.adType = adType;
    }

    @Override
    public Unit invoke(Boolean loaded) {
        new ActionLambda(4, viewModel, adType).invoke(loaded);
        callback.invoke(loaded);
        return Unit.INSTANCE;
    }
}
