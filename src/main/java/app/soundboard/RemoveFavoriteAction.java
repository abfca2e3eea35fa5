/*
 * Removes one favorite row. It first drops the row from the adapter's displayed list at the
 * holder's current position, then removes the id from the favorite store, rebuilds the view
 * model's items and logs a remove_favorite event. When the holder has no valid position, nothing
 * happens at all, and the id stays a favorite.
 */
package app.soundboard;

import analytics.AnalyticsTracker;
import analytics.SelectContentEvent;

import androidx.recyclerview.widget.RecyclerView;

import core.AnalyticsService;

import holders.SoundViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import catalog.Sound;

/**
 * Removes soundId from favorites when its row's remove control is used. host is cast to SoundsFragment, as
 * in ItemAction.
 */
public final class RemoveFavoriteAction implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final SoundListAdapter adapter;
    public final int soundId;

    public RemoveFavoriteAction(RecyclerView.ViewHolder holder, SoundListAdapter adapter, int soundId) {
        this.holder = holder;
        this.adapter = adapter;
        this.soundId = soundId;
    }

    @Override
    public final Object invoke() {
        SoundListAdapter adapter = this.adapter;
        SoundViewHolder viewHolder = (SoundViewHolder) this.holder;
        // The position is read at click time rather than bind time, because earlier removals shift
        // rows; -1 is RecyclerView.NO_POSITION.
        int index = viewHolder.getAbsoluteAdapterPosition();
        if (index != -1 && index < adapter.getCurrentList().size()) {
            List current = adapter.getCurrentList();
            // The current list of a ListAdapter is read-only, so a copy is edited and submitted,
            // letting the adapter diff the old list against the new one.
            List mutated = CollectionsKt.toMutableList(current);
            mutated.remove(index);
            adapter.submitList(mutated);
            SoundsFragment fragment = (SoundsFragment) adapter.host;
            SoundsViewModel viewModel = fragment.getViewModel();
            int soundId = this.soundId;
            // The store is updated before refreshItems, which reads the favorite ids to rebuild
            // the rows.
            viewModel.favorites.remove(soundId);
            viewModel.refreshItems();
            Sound sound = SoundsFragment.findSound(fragment, soundId);
            // If the sound can no longer be found, the event is still logged, with an empty id and
            // title.
            String eventName = sound != null ? sound.toString() : "";
            AnalyticsTracker tracker = AnalyticsService.tracker;
            if (tracker == null) {
                throw new IllegalStateException("AnalyticsService is not initialized. Call initialize() in Application.onCreate.");
            }
            tracker.track(new SelectContentEvent("remove_favorite", eventName, eventName));
        }
        return Unit.INSTANCE;
    }
}
