/*
 * Builds the home list for the selected sound group as CardItems. Data cards are flagged when
 * favorited or playing, and ad slots are interleaved and filled from the loaded native ads. The
 * constructor registers four sources with soundItemsMerger, each with its own observer: the
 * selected group ID, the loaded groups, the native-ad state and the playback state.
 * buildSoundItems reads all four and writes the finished list to soundItems. Nothing is written
 * until a group ID and a non-empty group list are both present.
 */
package app.home;

import androidx.lifecycle.N_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;

import adapter.ObserverAdapter;
import billing.PremiumStatus;
import checks.Checks;
import data.SoundDataSource;
import favorites.FavoriteStore;
import flows.MutableState;
import flows.ReadonlyState;
import flows.StateFlows;
import app.cards.CardType;
import listing.FeedEntry;
import catalog.Sound;
import catalog.SoundCategory;
import playback.PlaybackState;
import playback.PlaybackStatus;

/**
 * A ViewModel that builds the sound list shown for the selected sound group, marking
 * favorites, the sound that is playing and the ad slots.
 */
public final class SoundListViewModel extends ViewModel {

    public final SoundDataSource dataSource;

    public final FavoriteStore favoriteStore;

    /**
     * soundIdLive and soundIdData are the same object; the second name is the one registered as a
     * source.
     */
    public final O_2 soundIdLive;
    public final O_2 soundIdData;

    public final O_2 soundGroupsLive;
    public final O_2 soundGroupsData;

    /**
     * nativeAds starts as an empty list, so no ad slot is filled until ads arrive; nativeAdsSource
     * wraps it in a ReadonlyState.
     */
    public final MutableState nativeAds;
    public final ReadonlyState nativeAdsSource;

    public final MutableState userPrefs;

    public final O_2 playbackLive;

    // The list of sound items, rebuilt whenever one of its sources changes
    public final N_2 soundItems;
    public final N_2 soundItemsLive;

    public SoundListViewModel(SoundDataSource dataSource, FavoriteStore favoriteStore) {
        this.dataSource = dataSource;
        this.favoriteStore = favoriteStore;

        soundIdLive = new O_2();
        soundIdData = soundIdLive;

        soundGroupsLive = new O_2();
        soundGroupsData = soundGroupsLive;

        nativeAds = StateFlows.create(CollectionsKt.emptyList());
        nativeAdsSource = new ReadonlyState(nativeAds);

        userPrefs = StateFlows.create(MapsKt.emptyMap());

        // Playback starts as STOPPED with no sound, so no data card is marked playing at first.
        playbackLive = new O_2(new PlaybackState(PlaybackStatus.STOPPED, null));
        N_2 soundItemsMerger = new N_2();

        AdsObserver adsObserver1 = new AdsObserver(this, 1);
        soundItemsMerger.l(soundIdData, new ObserverAdapter(adsObserver1, 2));

        AdsObserver adsObserver2 = new AdsObserver(this, 2);
        soundItemsMerger.l(soundGroupsData, new ObserverAdapter(adsObserver2, 2));

        androidx.lifecycle.LiveData nativeAdsLive = g0_2.a(nativeAds);
        AdsObserver adsObserver3 = new AdsObserver(this, 3);
        soundItemsMerger.l(nativeAdsLive, new ObserverAdapter(adsObserver3, 2));

        // The playback source calls buildSoundItems directly through a lambda; the other three go
        // through AdsObserver instances wrapped in ObserverAdapter.
        soundItemsMerger.l(playbackLive, playback -> buildSoundItems(this));

        this.soundItems = soundItemsMerger;
        this.soundItemsLive = soundItems;
    }

    public static final void buildSoundItems(SoundListViewModel soundListViewModel) {

        Integer quoteId = (Integer) soundListViewModel.soundIdLive.d();
        O_2 groupsLive = soundListViewModel.soundGroupsLive;
        Collection sounds = (Collection) groupsLive.d();
        // With no group ID, no groups or an empty group list, the method returns without writing,
        // leaving the previous list in place.
        if (quoteId != null && sounds != null && !sounds.isEmpty()) {

            // Find the selected sound group
            Iterator it = sounds.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (((SoundCategory) next).id != quoteId.intValue());
            SoundCategory quote = (SoundCategory) next;

            // Get the list of sound IDs of this group
            Iterable subs;
            Iterable soundIds;
            if (quote != null && (subs = quote.sounds) != null) {
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subs, 10));
                soundIds = list;
                for (Sound sound : (Iterable<Sound>) subs) {
                    list.add(Integer.valueOf(sound.id));
                }
            } else {
                soundIds = CollectionsKt.emptyList();
            }

            List favoriteIds = soundListViewModel.favoriteStore.getIds();
            soundListViewModel.dataSource.getClass();

            ArrayList feedItems = new ArrayList<>();
            PremiumStatus premiumStatus = PremiumStatus.INSTANCE;
            boolean adFree = PremiumStatus.isAdFree();
            Iterator idIt = soundIds.iterator();
            int index = 0;
            CardType emptyType;
            while (true) {
                boolean hasNext = idIt.hasNext();
                emptyType = CardType.EMPTY;
                if (!hasNext) {
                    break;
                }
                Object item = idIt.next();
                int nextIndex = index + 1;
                // The index check guards the int counter against overflow before it goes negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int soundId = ((Number) item).intValue();
                // Insert an ad slot before every fifth sound unless ads are disabled
                if (!adFree && index % 5 == 3) {
                    feedItems.add(new FeedEntry(emptyType, null, false));
                }
                boolean contains = favoriteIds.contains(soundId);
                CardType dataType = CardType.DATA;
                if (contains) {
                    feedItems.add(new FeedEntry(dataType, Integer.valueOf(soundId), true));
                } else {
                    feedItems.add(new FeedEntry(dataType, Integer.valueOf(soundId), false));
                }
                index = nextIndex;
            }

            // Create a map of sound ID to Sound object
            Iterable allSounds = (Collection) groupsLive.d();
            Map soundMap;
            if (allSounds != null) {
                ArrayList allSubs = new ArrayList<>();
                for (SoundCategory group : (Iterable<SoundCategory>) allSounds) {
                    CollectionsKt.addAll(allSubs, group.sounds);
                }
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allSubs, 10));
                // mapCapacity sizes the map to hold every sound without rehashing, with 16 as the
                // floor; e.g. 30 sounds give 41, so 41 is used.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                soundMap = new LinkedHashMap<>(initialCapacity);
                for (Object subSound : allSubs) {
                    Object key;
                    Object value = key = subSound;
                    soundMap.put(((Sound) key).id, value);
                }
            } else {
                soundMap = MapsKt.emptyMap();
            }

            // Extract the currently playing sound ID from the live data
            PlaybackState playbackInfo = (PlaybackState) soundListViewModel.playbackLive.d();
            Integer currentlyPlayingId;
            if (playbackInfo != null) {
                // Only a PLAYING state yields an ID; STOPPED or any other status leaves
                // currentlyPlayingId null.
                if (playbackInfo.status != PlaybackStatus.PLAYING) {
                    playbackInfo = null;
                }
                if (playbackInfo != null) {
                    currentlyPlayingId = playbackInfo.soundId;
                } else {
                    currentlyPlayingId = null;
                }
            } else {
                currentlyPlayingId = null;
            }

            ArrayList feedItemsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feedItems, 10));
            for (FeedEntry entry : (ArrayList<FeedEntry>) feedItems) {
                Integer soundIdObj;
                // Checks.areEqual compares the boxed IDs by value, so ID 7 matches a playing 7; a
                // data card whose ID is missing from the map gets a null Sound.
                feedItemsList.add(new CardItem(
                        entry.type,
                        (Sound) soundMap.get(soundIdObj = entry.soundId),
                        entry.favorite,
                        null,
                        Checks.areEqual(soundIdObj, currentlyPlayingId)
                ));
            }

            List cards = CollectionsKt.toMutableList(feedItemsList);
            List ads = (List) soundListViewModel.nativeAds.currentValue();
            // Without native ads, EMPTY slots stay as empty cards; with ads, each slot draws its
            // own random ad, so one ad can fill several slots.
            if (ads != null && !ads.isEmpty()) {
                int position = 0;
                for (Object item : cards) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CardItem card = (CardItem) item;
                    if (card.type == emptyType) {
                        // Fill the ad slot with a random native ad
                        cards.set(position, CardItem.copyWithDefaults(card, (NativeAd) CollectionsKt.random(ads, Random.Default), false, 22));
                    }
                    position = nextPosition;
                }
            }

            // The finished list is written to soundItems, the same object exposed as
            // soundItemsLive.
            soundListViewModel.soundItems.i(cards);
            return;
        }
    }
}
