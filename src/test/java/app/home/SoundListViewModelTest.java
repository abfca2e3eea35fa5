/*
 * Tests SoundListViewModel on its own, built over a SoundDataSource and a FavoriteStore on the
 * application context. A forever observer records every list published on soundItemsLive. build
 * sets all categories and a selected id of 1, then returns the last published list. The tests
 * cover where the ad slots go, their removal for ad-free users, and the favourite and playing
 * flags.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cards.CardType;
import billing.PremiumStatus;
import catalog.Sound;
import catalog.SoundCategory;
import data.SoundDataSource;
import favorites.FavoriteStore;
import playback.PlaybackState;
import playback.PlaybackStatus;

/** The rules buildSoundItems applies to the home list. */
@RunWith(RobolectricTestRunner.class)
public class SoundListViewModelTest {
    private SoundListViewModel viewModel;
    private final List<List<CardItem>> published = new ArrayList<>();

    @Before
    public void create() {
        viewModel = new SoundListViewModel(new SoundDataSource(AppRun.context()), new FavoriteStore(AppRun.context()));
        // Each publish is appended, so the newest list is always the last element.
        viewModel.soundItemsLive.observeForever(list -> published.add((List<CardItem>) list));
    }

    @After
    public void unpaid() {
        PremiumStatus.adFree.setValue(false);
    }

    private List<CardItem> build() {
        viewModel.soundGroupsLive.setValue(java.util.Arrays.asList(SoundCategory.values()));
        viewModel.soundIdLive.setValue(1);
        return published.get(published.size() - 1);
    }

    @Test
    public void anEmptySlotComesBeforeEveryFourthNinthSoundAndNativeAdsFillThem() {
        List<CardItem> cards = build();
        // Ten sounds plus empty slots at indexes 3 and 9, so card 4 holds the fourth sound,
        // THUNDER.
        assertEquals(12, cards.size());
        for (int i = 0; i < cards.size(); i++) {
            assertEquals(i == 3 || i == 9 ? CardType.EMPTY : CardType.DATA, cards.get(i).type);
        }
        assertSame(Sound.THUNDER, cards.get(4).sound);

        NativeAd ad = new NativeAd("h", "b", "go", "a", null, Collections.emptyList(), null);
        viewModel.nativeAds.setValue(Collections.singletonList(ad));
        // Setting the native ads republishes the list, and one ad fills both slots, as cards 3 and
        // 9 show.
        cards = published.get(published.size() - 1);
        assertEquals(CardType.AD, cards.get(3).type);
        assertSame(ad, cards.get(9).nativeAd);
    }

    @Test
    public void anAdFreeUserGetsNoSlots() {
        PremiumStatus.adFree.setValue(true);
        List<CardItem> cards = build();
        // Ad-free drops both slots and leaves only the ten sound cards.
        assertEquals(10, cards.size());
        for (CardItem card : cards) assertEquals(CardType.DATA, card.type);
    }

    @Test
    public void favouritesAndThePlayingSoundAreMarked() {
        // commit writes the favourites synchronously, before the list is built.
        AppRun.prefs().edit().putString("preference_key_favorite", "2,5").commit();
        viewModel.playbackLive.setValue(new PlaybackState(PlaybackStatus.PLAYING, 5));
        List<CardItem> cards = build();
        for (CardItem card : cards) {
            // Slot cards have no sound and are skipped.
            if (card.sound == null) continue;
            assertEquals(card.sound.id == 2 || card.sound.id == 5, card.isFavorite);
            assertEquals(card.sound.id == 5, card.isPlaying);
        }
        // Stopping with a null id republishes the list with no card marked as playing.
        viewModel.playbackLive.setValue(new PlaybackState(PlaybackStatus.STOPPED, null));
        for (CardItem card : published.get(published.size() - 1)) assertFalse(card.sound != null && card.isPlaying);
    }
}
