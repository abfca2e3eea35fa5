/*
 * DiffUtil callback for the sound-list rows: a row keeps its identity while its type and sound
 * match, and is redrawn when equals reports a change.
 */
package app.soundboard;

import androidx.recyclerview.widget.DiffUtil;

import app.home.CardItem;

/** Compares sound-list rows (both lists' rows are CardItems; kind 0 favourites, 1 home). */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Casts both rows, so an item that is not a CardItem throws ClassCastException.
        return ((CardItem) oldItem).type == ((CardItem) newItem).type && ((CardItem) oldItem).sound == ((CardItem) newItem).sound;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
