package app.soundboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A source of the favourites rows changed (kind 1 sounds, 2 native ads, 3 playback): rebuild them. */
public final class SourceChangedCallback implements Function1<Object, Unit> {
    public final SoundsViewModel viewModel;
    public final int kind;

    public SourceChangedCallback(SoundsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        viewModel.refreshItems();
        return Unit.INSTANCE;
    }
}
