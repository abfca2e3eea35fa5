/*
 * End-to-end Robolectric tests of the home screen; each one starts a fresh AppRun and casts the
 * shown fragment to HomeFragment. They read the adapter's current cards, the binding's views and
 * the view model's live data, and they check analytics and preference side effects through
 * AppRun's helpers. Work that finishes later is waited for with await. Remote config defaults are
 * emptied after each test so that one test's toolbar icon does not leak into the next.
 */
package app.home;

import static app.home.AppRun.await;
import static app.home.AppRun.idle;
import static app.home.AppRun.logged;
import static app.home.AppRun.prefs;
import static app.home.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.cards.CardType;
import catalog.AppAdPlacement;
import catalog.Sound;
import holders.SoundViewHolder;
import playback.PlaybackState;
import playback.PlaybackStatus;
import solsario.scarysounds.R;

/** Issue 3's jobs on the home screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private AppRun app;
    private HomeFragment home;

    private HomeFragment start() {
        app = new AppRun();
        home = (HomeFragment) app.screen();
        return home;
    }

    private RecyclerView list() {
        return home.binding.recyclerView;
    }

    private List<Object> cards() {
        return home.adapter.getCurrentList();
    }

    @After
    public void resetRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    @Test
    public void showsTheCategoryChipAndTheSoundCardsWithAdSlots() {
        start();
        assertEquals(1, home.binding.chipGroup.getChildCount());
        Chip chip = (Chip) home.binding.chipGroup.getChildAt(0);
        assertTrue(chip.isChecked());
        // The twelve cards are ten sounds in catalog order plus slots at indexes 3 and 9, so the
        // sound index trails the card index after each slot.
        assertEquals(12, cards().size());
        int sound = 0;
        for (int i = 0; i < 12; i++) {
            CardItem card = (CardItem) cards().get(i);
            if (i == 3 || i == 9) {
                // The ads stand-in delivers native ads once ads are initialised, so the slots hold ads.
                assertEquals(CardType.AD, card.type);
                assertTrue(card.nativeAd != null);
            } else {
                // sound only advances on non-slot cards; for example, card 4 holds
                // Sound.values()[3].
                assertSame(Sound.values()[sound++], card.sound);
            }
        }
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
        // With no ad (no consent, a failed load) a slot stays EMPTY: a plain slot with no text.
        home.getViewModel().nativeAds.setValue(Collections.emptyList());
        // Waits for slot 3 to become EMPTY before its row is checked for having no child views.
        await(() -> ((CardItem) cards().get(3)).type == CardType.EMPTY);
        assertEquals(0, ((ViewGroup) list().findViewHolderForAdapterPosition(3).itemView).getChildCount());

        // One category: the chips are hidden and the one chip stays checked, so its listener is run as a check would.
        assertEquals(View.GONE, home.binding.chipGroup.getVisibility());
        // This direct call is expected to log a category feature_used event and leave soundIdLive
        // at 1.
        new ChipCheckListener(home, catalog.SoundCategory.ALL).onCheckedChanged(chip, true);
        idle();
        logged("feature_used", "feature_name=category");
        assertEquals(Integer.valueOf(1), home.getViewModel().soundIdLive.getValue());
    }

    @Test
    public void tappingASoundPlaysItAndTappingItAgainStopsIt() {
        start();
        // Position 0 is the first sound card, whose id the state below shows to be 1.
        row(list(), 0).itemView.performClick();
        idle();
        PlaybackState state = (PlaybackState) home.getViewModel().playbackLive.getValue();
        assertEquals(PlaybackStatus.PLAYING, state.status);
        assertEquals(Integer.valueOf(1), state.soundId);
        // The card's isPlaying flag is awaited rather than read at once, since the new list may
        // reach the adapter after this idle.
        await(() -> ((CardItem) cards().get(0)).isPlaying);
        assertEquals(View.VISIBLE, ((SoundViewHolder) row(list(), 0)).animationView.getVisibility());
        assertTrue(home.soundPlayer.getValue() != null && ((playback.SoundPlayer) home.soundPlayer.getValue()).player.isPlaying());
        logged("select_content", "content_type=play_sound");
        assertEquals(1, prefs().getInt("preference_key_num_click_sound", 0));

        // The STOP interstitial is loaded before the stop tap, so its absence afterwards shows
        // that it was shown.
        assertTrue(AdManager.loaders.containsKey(AppAdPlacement.STOP_SOUND_INTERSTITIAL.unitId()));
        row(list(), 0).itemView.performClick();
        idle();
        assertEquals(PlaybackStatus.STOPPED, ((PlaybackState) home.getViewModel().playbackLive.getValue()).status);
        await(() -> !((CardItem) cards().get(0)).isPlaying);
        logged("select_content", "content_type=stop_sound");
        // The STOP interstitial was shown (and so used up).
        assertFalse(AdManager.loaders.containsKey(AppAdPlacement.STOP_SOUND_INTERSTITIAL.unitId()));
    }

    @Test
    public void aSoundThatEndsByItselfIsMarkedStopped() {
        start();
        row(list(), 1).itemView.performClick();
        idle();
        assertEquals(PlaybackStatus.PLAYING, ((PlaybackState) home.getViewModel().playbackLive.getValue()).status);
        // Every sound lasts one second here, so 1.5 s of looper time lets it end on its own,
        // leaving the state STOPPED with no sound id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        PlaybackState state = (PlaybackState) home.getViewModel().playbackLive.getValue();
        assertEquals(PlaybackStatus.STOPPED, state.status);
        assertEquals(null, state.soundId);
    }

    @Test
    public void theFavouriteIconStoresAndRemovesTheSound() {
        start();
        // Position 4 follows the first slot and holds the fourth sound, whose id 4 is what the
        // favourites string then stores.
        SoundViewHolder holder = (SoundViewHolder) row(list(), 4);
        holder.binding.favoriteIcon.performClick();
        // Favourites are stored as a comma-joined id string written off the main thread, hence the
        // await.
        await(() -> "4".equals(prefs().getString("preference_key_favorite", "")));
        assertTrue(holder.binding.favoriteIcon.isSelected());
        await(() -> prefs().getInt("preference_key_num_add_favorite_sound", 0) == 1);
        logged("select_content", "content_type=add_favorite");

        holder.binding.favoriteIcon.performClick();
        // The default "?" keeps an absent key from being mistaken for the emptied value.
        await(() -> "".equals(prefs().getString("preference_key_favorite", "?")));
        assertFalse(holder.binding.favoriteIcon.isSelected());
        logged("select_content", "content_type=remove_favorite");
    }

    @Test
    public void theToolbarIconFollowsRemoteConfigAndOpensThePremiumScreen() {
        // Set before start so that the home screen reads toolbar_icon as crown_simple when it
        // builds its menu.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("toolbar_icon", "crown_simple"));
        start();
        MenuItem item = home.binding.toolbar.getMenu().findItem(R.id.disable_ads);
        assertTrue(item.isVisible());
        assertEquals(R.drawable.crown_simple, shadowOf(item.getIcon()).getCreatedFromResId());

        home.binding.toolbar.getMenu().performIdentifierAction(R.id.disable_ads, 0);
        idle();
        assertEquals(R.id.navigation_gift, app.nav().getCurrentDestination().getId());
        // The premium screen receives entry_point home_icon, and the click is logged with its icon
        // type.
        assertEquals("home_icon", app.nav().getCurrentBackStackEntry().getArguments().getString("entry_point"));
        logged("premium_icon_clicked", "icon_type=crown_simple");
    }

    @Test
    public void theHooksNavigate() {
        start();
        home.binding.toolbar.getMenu().performIdentifierAction(R.id.navigation_favorites, 0);
        idle();
        assertEquals(R.id.navigation_favorites, app.nav().getCurrentDestination().getId());
        app.nav().navigateUp();
        idle();
        // The shown fragment is looked up again after going back instead of being reused.
        home = (HomeFragment) app.screen();
        assertNotEquals(null, home);
        ((HomeViewModel) new androidx.lifecycle.ViewModelProvider(app.activity).get(HomeViewModel.class)).mutableStatus.setValue(Resource.Loading.INSTANCE);
        idle();
        assertEquals(R.id.navigation_settings, app.nav().getCurrentDestination().getId());
    }
}
