/*
 * Holds the state behind the favorites list: the loaded sounds, the native ads, the playback state
 * and the CardItem rows built from them. A MediatorLiveData watches the sounds, the ad stream and
 * playback, each through its own SourceChangedCallback. refreshItems rebuilds the whole row list
 * from the favorite store's id order. For non-premium users the rows include placeholder slots,
 * which are filled with native ads once any have loaded. items and combined are the same object,
 * so observers of either see every list that refreshItems emits.
 */
package app.soundboard;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

import billing.PremiumStatus;

import c6.E_2;
import c6.I_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import app.cards.CardType;
import app.home.CardItem;
import adapter.ObserverAdapter;
import catalog.Sound;

import playback.PlaybackState;
import playback.PlaybackStatus;


import data.SoundDataSource;

import listing.FeedEntry;

import favorites.FavoriteStore;

public final class SoundsViewModel extends ViewModel {
    public final SoundDataSource repository;
    public final FavoriteStore favorites;
    public final MutableLiveData selectedSounds;
    public final I_2 nativeAds;
    public final c6.A_2 nativeAdsFlow;
    public final I_2 adState;
    public final MutableLiveData playback;
    public final MediatorLiveData combined;
    public final MediatorLiveData items;

    public SoundsViewModel(SoundDataSource repository, FavoriteStore favorites) {
        this.repository = repository;
        this.favorites = favorites;
        this.selectedSounds = new MutableLiveData();
        this.nativeAds = E_2.a(EmptyList.INSTANCE);
        this.nativeAdsFlow = new c6.A_2(nativeAds);
        this.adState = E_2.a(MapsKt.emptyMap());
        // Starts STOPPED with no id, so the first build marks no sound as playing.
        this.playback = new MutableLiveData(new PlaybackState(PlaybackStatus.STOPPED, null));
        this.combined = new MediatorLiveData();
        final SourceChangedCallback soundsCallback = new SourceChangedCallback(this, 1);
        this.combined.addSource(selectedSounds, new ObserverAdapter(soundsCallback, 0));
        final SourceChangedCallback adsCallback = new SourceChangedCallback(this, 2);
        this.combined.addSource(g0_2.a(nativeAds), new ObserverAdapter(adsCallback, 0));
        final SourceChangedCallback playbackCallback = new SourceChangedCallback(this, 3);
        this.combined.addSource(playback, new ObserverAdapter(playbackCallback, 0));
        // Exposed under a second name; there is no separate transformation.
        this.items = combined;
    }

    public final void refreshItems() {
        Collection<Sound> selected = (Collection) selectedSounds.getValue();
        // With no sounds loaded, nothing is built and the last emitted list stays, even if the
        // favorites have changed.
        if (selected == null || selected.isEmpty()) return;

        Iterable<Integer> order = favorites.getIds();

        List<FeedEntry> rows = new ArrayList<>();
        long nextRowId = 0L;
        int index = 0;
        for (int soundId : order) {
            // Non-premium users get an ad slot in every fifth position
            if (!PremiumStatus.isPremium() && index % 5 == 3) {
                rows.add(new FeedEntry(CardType.EMPTY, null, false));
            }
            rows.add(new FeedEntry(CardType.DATA, Integer.valueOf(soundId), true));
            index++;
        }

        int bucketCount = MapsKt.mapCapacity(selected.size());
        if (bucketCount < 16) bucketCount = 16;
        // Maps id to sound with at least 16 buckets; a later sound with the same id replaces an
        // earlier one. Placeholder rows look up a null id and get no sound.
        Map<Integer, Sound> soundMap = new LinkedHashMap<>(bucketCount);
        for (Sound s : selected) {
            soundMap.put(Integer.valueOf(s.id), s);
        }

        PlaybackState playback = (PlaybackState) this.playback.getValue();
        Integer playingId = null;
        if (playback != null) {
            // Any status other than PLAYING counts as nothing playing, which leaves playingId
            // null.
            if (playback.status != PlaybackStatus.PLAYING) playback = null;
            if (playback != null) {
                playingId = playback.soundId;
            }
        }

        int size = rows.size();
        List<CardItem> newList = new ArrayList<>(size);
        for (FeedEntry row : rows) {
            CardType rk = row.type;
            Integer idx = row.soundId;
            Sound sound = soundMap.get(idx);
            boolean isFavorite = row.favorite;
            boolean isPlaying = Intrinsics.areEqual(idx, playingId);
            newList.add(new CardItem(rk, sound, isFavorite, null, isPlaying));
        }
        List result = CollectionsKt.toMutableList(newList);

        // Ads are used only when the list is non-empty; otherwise placeholder rows stay without an
        // ad, and the adapter leaves them unbound.
        List nativeAdList = (List) nativeAds.a();
        if (nativeAdList != null && !nativeAdList.isEmpty()) {
            int k = 0;
            for (Object obj : result) {
                if (((CardItem) obj).type == CardType.EMPTY) {
                    // Each placeholder draws independently, so one ad can fill several slots.
                    NativeAd ad = (NativeAd) CollectionsKt.random(nativeAdList, Random.Default);
                    result.set(k, CardItem.copyWithDefaults((CardItem) obj, ad, false, 22));
                }
                k++;
            }
        }

        // LiveData.setValue has to be called on the main thread.
        combined.setValue(result);
    }
}
