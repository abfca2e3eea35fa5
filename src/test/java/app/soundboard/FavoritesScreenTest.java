/*
 * Reaches the favourites screen as a user would. Setup taps the favourite icon on home rows 5 and
 * 1, waits for the stored string to read "5" and then "5,2", and opens favourites from the toolbar
 * menu. Rows are read from the SoundListAdapter's current list on the favourites fragment's own
 * RecyclerView. The tests cover stored order, play and stop, removal, the ringtone sheet's
 * arguments and the toolbar's up button.
 */
package app.soundboard;

import static app.home.AppRun.await;
import static app.home.AppRun.idle;
import static app.home.AppRun.logged;
import static app.home.AppRun.prefs;
import static app.home.AppRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.home.AppRun;
import app.home.CardItem;
import app.home.HomeFragment;
import catalog.Sound;
import holders.SoundViewHolder;
import playback.PlaybackState;
import playback.PlaybackStatus;
import ringtone.SettingsFragment;
import solsario.scarysounds.R;

/** Issue 4's jobs on the favourites screen, reached from the home screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {
    private AppRun app;
    private SoundsFragment favorites;

    @Before
    public void favouriteTwoSoundsAndOpenFavourites() {
        app = new AppRun();
        HomeFragment home = (HomeFragment) app.screen();
        ((SoundViewHolder) row(home.binding.recyclerView, 5)).binding.favoriteIcon.performClick();
        await(() -> "5".equals(prefs().getString("preference_key_favorite", "")));
        ((SoundViewHolder) row(home.binding.recyclerView, 1)).binding.favoriteIcon.performClick();
        // Ids are appended in tap order, so the string reads 5,2 and is not sorted.
        await(() -> "5,2".equals(prefs().getString("preference_key_favorite", "")));
        home.binding.toolbar.getMenu().performIdentifierAction(R.id.navigation_favorites, 0);
        idle();
        favorites = (SoundsFragment) app.screen();
    }

    private RecyclerView list() {
        return favorites.getView().findViewById(R.id.recyclerView);
    }

    private List<Object> rows() {
        return ((SoundListAdapter) list().getAdapter()).getCurrentList();
    }

    @Test
    public void listsTheFavouritesInStoredOrder() {
        assertEquals(2, rows().size());
        // The list follows the stored order, so id 5 (CREAKING_DOOR) comes before id 2 (GHOST).
        assertSame(Sound.CREAKING_DOOR, ((CardItem) rows().get(0)).sound);
        assertSame(Sound.GHOST, ((CardItem) rows().get(1)).sound);
    }

    @Test
    public void tappingARowPlaysItAndTappingItAgainStopsIt() {
        row(list(), 0).itemView.performClick();
        idle();
        PlaybackState state = (PlaybackState) favorites.getViewModel().playback.getValue();
        assertEquals(PlaybackStatus.PLAYING, state.status);
        // Row 0 holds id 5, so playback reports sound 5.
        assertEquals(Integer.valueOf(5), state.soundId);
        await(() -> ((CardItem) rows().get(0)).isPlaying);
        // The play event names the sound as item_id=sound_CREAKING_DOOR.
        logged("select_content", "item_id=sound_CREAKING_DOOR");
        // The favourite taps in setup do not count, so this one tap makes the counter 1.
        assertEquals(1, prefs().getInt("preference_key_num_click_sound", 0));

        row(list(), 0).itemView.performClick();
        idle();
        assertEquals(PlaybackStatus.STOPPED, ((PlaybackState) favorites.getViewModel().playback.getValue()).status);
        logged("select_content", "content_type=stop_sound");
    }

    @Test
    public void removingARowDropsItAndItsStoredId() {
        ((SoundViewHolder) row(list(), 0)).binding.favoriteIcon.performClick();
        // The stored ids have already changed when the click returns and are read without await,
        // while the row disappears later, so the list is awaited.
        assertEquals("2", prefs().getString("preference_key_favorite", ""));
        await(() -> rows().size() == 1);
        assertSame(Sound.GHOST, ((CardItem) rows().get(0)).sound);
        logged("select_content", "content_type=remove_favorite");
    }

    @Test
    public void theRingtoneControlOpensTheSheetWithTheSound() {
        ((SoundViewHolder) row(list(), 1)).binding.ringtoneIcon.performClick();
        idle();
        // The sheet is a child of the favourites fragment and is found by its tag.
        SettingsFragment sheet = (SettingsFragment) favorites.getChildFragmentManager().findFragmentByTag("RingtoneSettingModalBottomSheet");
        Bundle args = sheet.getArguments();
        // Row 1 is GHOST, so the sheet gets id 2, file sound_ghost with extension ogg, and GHOST's
        // image resource.
        assertEquals(2, args.getInt("SOUND_ID"));
        assertEquals("sound_ghost", args.getString("SOUND_FILE_NAME"));
        assertEquals("ogg", args.getString("SOUND_FILE_EXTENSION"));
        assertEquals(Sound.GHOST.imageResId, args.getInt("RINGTONE_IMAGE_RES_ID"));
    }

    @Test
    public void theToolbarUpLeadsBackHome() {
        android.view.ViewGroup toolbar = favorites.getView().findViewById(R.id.toolbar);
        // The up arrow is found as an ImageButton child of the toolbar and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
        assertEquals(R.id.navigation_home, app.nav().getCurrentDestination().getId());
    }
}
