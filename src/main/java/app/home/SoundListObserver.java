/*
 * Observer callbacks that apply view-model output to HomeFragment's views, in which kind chooses
 * the source. Kind 0 refreshes the toolbar icon, and kind 1 rebuilds the category chip group and
 * re-checks the selected category. Any other kind shows a list of items or, when the list is
 * empty, the progress bar in its place. Each view access goes through the fragment binding and
 * does not continue when that binding is null, so these callbacks work only while the view exists.
 */
package app.home;

import D4.j;
import com.google.android.material.chip.ChipDrawable;
import app.databinding.FragmentHomeBinding;
import catalog.SoundCategory;
import p4.t_2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.soundboard.SoundListAdapter;

public final class SoundListObserver implements Function1 {
    public final int kind;
    public final HomeFragment viewModel;

    public SoundListObserver(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.viewModel = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.Unit unit = (kotlin.Unit) obj;
                this.viewModel.updateToolbarIcon();
                return t_2.a;
            case 1:
                Collection collection = (Collection) obj;
                HomeFragment homeFragment = this.viewModel;
                // The flag stays set for the whole rebuild, so the check made in code below
                // reaches ChipCheckListener as a non-user change. That change still updates
                // soundIdLive but skips analytics, scrolling and ads.
                homeFragment.isCategoriesLoaded = true;
                FragmentHomeBinding fragmentHomeBinding = homeFragment.binding;
                if (fragmentHomeBinding == null) {
                    j.k("binding");
                    throw null;
                }
                ((ChipGroup) fragmentHomeBinding.chipGroup).removeAllViews();
                j.b(collection);
                for (SoundCategory soundItem : (Iterable<SoundCategory>) collection) {
                    FragmentHomeBinding fragmentHomeBinding5 = homeFragment.binding;
                    if (fragmentHomeBinding5 == null) {
                        j.k("binding");
                        throw null;
                    }
                    ChipGroup chipGroup = (ChipGroup) fragmentHomeBinding5.chipGroup;
                    ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(homeFragment.requireContext(), null, 0, 2132083572);
                    Chip chip = new Chip(homeFragment.getContext(), null);
                    chip.setChipDrawable(chipDrawable);
                    ((SoundCategory) soundItem).getClass();
                    chip.setText(2132017199);
                    // Each chip carries its own category, so checking it later reports that
                    // category's id.
                    chip.setOnCheckedChangeListener(new ChipCheckListener(homeFragment, soundItem));
                    chipGroup.addView(chip);
                }
                // The current selection is read after the chips exist, and it may be null before
                // any category has been chosen.
                Integer selectedId = (Integer) homeFragment.getViewModel().soundIdLive.d();
                // Linear search for the position of the selected id in getCategories(). Chips are
                // picked by that position, which matches the chip order only while getCategories()
                // holds the same categories, in the same order, as the emitted collection.
                Iterator it2 = homeFragment.getCategories().iterator();
                int index = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object next = it2.next();
                    // Guards against the index wrapping past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SoundCategory category = (SoundCategory) next;
                    if (selectedId != null && category.id == selectedId.intValue()) {
                        break;
                    }
                    index++;
                }
                // No match, or no selection, falls back to the first chip. For example, with ids
                // 5, 8 and 12, selection 8 gives index 1 and selection 20 gives 0.
                if (index < 0) {
                    index = 0;
                }
                FragmentHomeBinding fragmentHomeBinding3 = homeFragment.binding;
                if (fragmentHomeBinding3 == null) {
                    j.k("binding");
                    throw null;
                }
                View childAt = ((ChipGroup) fragmentHomeBinding3.chipGroup).getChildAt(index);
                FragmentHomeBinding fragmentHomeBinding4 = homeFragment.binding;
                if (fragmentHomeBinding4 == null) {
                    j.k("binding");
                    throw null;
                }
                ChipGroup group = (ChipGroup) fragmentHomeBinding4.chipGroup;
                int id = childAt.getId();
                // ChipGroup selects by the child's view id. This call fires the chip's listener
                // while the flag is still set.
                group.check(id);
                // Cleared after the check, so later taps count as user changes again.
                homeFragment.isCategoriesLoaded = false;
                break;
            default:
                List list = (List) obj;
                boolean isEmpty = list.isEmpty();
                HomeFragment homeFragment2 = this.viewModel;
                // An empty list is treated as still loading: the list is hidden and the progress
                // bar is shown.
                if (isEmpty) {
                    FragmentHomeBinding fragmentHomeBinding6 = homeFragment2.binding;
                    if (fragmentHomeBinding6 == null) {
                        j.k("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentHomeBinding6.recyclerView).setVisibility(8);
                    FragmentHomeBinding fragmentHomeBinding7 = homeFragment2.binding;
                    if (fragmentHomeBinding7 == null) {
                        j.k("binding");
                        throw null;
                    }
                    ((ProgressBar) fragmentHomeBinding7.progressBar).setVisibility(0);
                } else {
                    // When there is no adapter yet, the list is not submitted, but the views still
                    // switch to showing the list.
                    SoundListAdapter soundAdapter = homeFragment2.adapter;
                    if (soundAdapter != null) {
                        soundAdapter.submitList(list);
                    }
                    FragmentHomeBinding fragmentHomeBinding8 = homeFragment2.binding;
                    if (fragmentHomeBinding8 == null) {
                        j.k("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentHomeBinding8.recyclerView).setVisibility(0);
                    FragmentHomeBinding fragmentHomeBinding9 = homeFragment2.binding;
                    if (fragmentHomeBinding9 == null) {
                        j.k("binding");
                        throw null;
                    }
                    ((ProgressBar) fragmentHomeBinding9.progressBar).setVisibility(8);
                }
                return t_2.a;
        }
        return t_2.a;
    }
}
