/*
 * Checks how SoundsViewModel turns the comma-separated favourite ids kept in preferences into the
 * rows it publishes on items. Each test writes the stored string and then sets selectedSounds to
 * every Sound, which makes the view model publish a new row list. The rows helper reads the newest
 * list that the observer captured. The tests cover stored order, empty ad slots and their filling
 * by native ads, the ad-free flag and ids with no sound. PremiumStatus.adFree is shared static
 * state, so it is reset after each test.
 */
package app.soundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cards.CardType;
import app.home.AppRun;
import app.home.CardItem;
import billing.PremiumStatus;
import catalog.Sound;
import data.SoundDataSource;
import favorites.FavoriteStore;

/** The rules refreshItems applies to the favourites rows. */
@RunWith(RobolectricTestRunner.class)
public class SoundsViewModelTest {
    private SoundsViewModel viewModel;
    private final List<List<CardItem>> published = new ArrayList<>();

    @Before
    public void create() {
        viewModel = new SoundsViewModel(new SoundDataSource(AppRun.context()), new FavoriteStore(AppRun.context()));
        // observeForever needs no lifecycle owner, so every published list is appended to
        // published in order; the tests only ever read the last one.
        viewModel.items.observeForever(list -> published.add((List<CardItem>) list));
    }

    @After
    public void unpaid() {
        PremiumStatus.adFree.setValue(false);
    }

    private List<CardItem> rows(String stored) {
        // commit writes synchronously, so the favourites are already stored when setting
        // selectedSounds on the next line triggers the rebuild.
        AppRun.prefs().edit().putString("preference_key_favorite", stored).commit();
        viewModel.selectedSounds.setValue(Arrays.asList(Sound.values()));
        return published.get(published.size() - 1);
    }

    @Test
    public void rowsFollowTheStoredOrder() {
        List<CardItem> rows = rows("9,4,6");
        assertEquals(3, rows.size());
        assertSame(Sound.WITCH_CACKLE, rows.get(0).sound);
        assertSame(Sound.THUNDER, rows.get(1).sound);
        assertSame(Sound.EVIL_LAUGH, rows.get(2).sound);
    }

    @Test
    public void anEmptySlotComesBeforeTheFourthAndNinthFavouriteAndNativeAdsFillThem() {
        // With nine favourites and ads allowed, one empty slot goes before the fourth favourite
        // (index 3) and one before the ninth, which the first slot has pushed to index 9, giving 9
        // + 2 = 11 rows.
        List<CardItem> rows = rows("1,2,3,4,5,6,7,8,9");
        assertEquals(11, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(i == 3 || i == 9 ? CardType.EMPTY : CardType.DATA, rows.get(i).type);
        }
        NativeAd ad = new NativeAd("h", "b", "go", "a", null, Collections.emptyList(), null);
        // Publishing one native ad makes the view model rebuild. After the looper drains, the
        // newest list has an AD row at index 3 and the same ad instance at index 9.
        viewModel.nativeAds.setValue(Collections.singletonList(ad));
        AppRun.idle();
        rows = published.get(published.size() - 1);
        assertEquals(CardType.AD, rows.get(3).type);
        assertSame(ad, rows.get(9).nativeAd);
    }

    @Test
    public void aPremiumUserGetsNoSlots() {
        PremiumStatus.adFree.setValue(true);
        List<CardItem> rows = rows("1,2,3,4,5");
        assertEquals(5, rows.size());
        for (CardItem row : rows) assertEquals(CardType.DATA, row.type);
    }

    @Test
    public void anIdWithNoSoundGivesARowWithoutOne() {
        // Id 99 matches no Sound but still produces a row, with a null sound, and the stored order
        // is kept around it.
        List<CardItem> rows = rows("99,2");
        assertEquals(2, rows.size());
        assertNull(rows.get(0).sound);
        assertSame(Sound.GHOST, rows.get(1).sound);
    }
}
