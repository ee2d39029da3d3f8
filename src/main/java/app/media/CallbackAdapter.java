/*
 * Adapts one captured target object to several callback interfaces. The constructor stores the
 * target and an id, and each method casts the target to the type it needs. invoke switches on id
 * to forward metadata, video size or analytics events to the given listener. The other methods
 * ignore id and act on the target directly: updating a search screen with results, relaying a
 * logging event, opening a database transaction and creating a kiosk extractor. Each instance must
 * be paired with a target of the type the called method expects, or the cast throws
 * ClassCastException.
 */
package app.media;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.drake.statelayout.StateLayout;
import com.lanrovex.music.page.search.SearchFragment;

import java.util.List;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.search.SearchInfo;
import org.schabi.newpipe.extractor.services.bandcamp.BandcampService;

import player.MediaInfo;
import player.PlayerApi;
import player.PlayerImpl;

import adapter.ResultAdapter;
import analytics.PlaybackAnalytics;
import events.EventSource;
import json.JsonMapper;
import lang.NullChecks;
import log.Logger;
import logging.EventLogger;
import relay.LoggerRelay;
import rx.ResultConsumer;
import sample.SourceEvents;
import types.ItemListType;
import util.ListenerRegistry;
import video.VideoDimensions;

public final class CallbackAdapter implements SongCardBindingBase.Producer, ListenerRegistry.Event, SourceEvents.Listener, EventSource.Listener, EventLogger, ResultConsumer, KioskList.KioskExtractorFactory {

    // Selects which callback this instance performs.
    public final int id;

    /**
     * Its runtime type must match the cast in whichever method is called; the field itself is
     * never checked.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    // Shows the results of a finished search.
    @Override
    public final void accept(Object obj) {
        SearchFragment fragment = (SearchFragment) this.target;
        ListInfo info = (SearchInfo) obj;
        int mode = SearchFragment.MODE;
        // The whole search info is serialized to JSON for logging before any screen state changes.
        Logger.log(new JsonMapper().toJson(info));
        fragment.nextPage = info.getNextPage();
        StateLayout stateLayout = fragment.searchResultState;
        // An unset view field stops the update at this point with an exception, before the adapter
        // is touched.
        if (stateLayout == null) {
            NullChecks.throwUninitialized("searchResultState");
            throw null;
        }
        StateLayout.k(stateLayout, null, 1);
        // The related items make a JSON round trip using ItemListType's type, turning them into
        // the element type the adapter's list holds.
        final List list = (List) new JsonMapper().fromJson(new JsonMapper().toJson(info.getRelatedItems()), new ItemListType().type);
        ResultAdapter resultAdapter = fragment.searchResultAdapter;
        if (resultAdapter == null) {
            NullChecks.throwUninitialized("searchResultAdapter");
            throw null;
        }
        resultAdapter.setItems(list);
        // After an empty result list is set, the state layout is switched a second time.
        if (list.isEmpty()) {
            StateLayout stateLayout2 = fragment.searchResultState;
            if (stateLayout2 == null) {
                NullChecks.throwUninitialized("searchResultState");
                throw null;
            }
            StateLayout.l(stateLayout2, null, 1);
        }
        // Runs last, for empty and non-empty results alike.
        fragment.cancelSearch();
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        ((LoggerRelay) this.target).logger.logEvent(str, bundle);
    }

    @Override // SongCardBindingBase.Producer
    public final Object produce() {
        ((SQLiteDatabase) this.target).beginTransaction();
        return null;
    }

    @Override // ListenerRegistry.Event
    public final void invoke(Object obj) {
        int id = this.id;
        // ids 1 and 2 both report metadata: id 1 uses a MediaInfo target, and id 2 uses the owning
        // player's media info as read at call time. id 3 reports video size, and any other id
        // sends analytics event info.
        if (id == 1) {
            MediaInfo mediaInfo = (MediaInfo) this.target;
            PlayerApi.Listener listener = (PlayerApi.Listener) obj;
            int state = PlayerImpl.INIT_STATE;
            listener.onMediaMetadataChanged(mediaInfo);
        } else if (id == 2) {
            PlayerImpl.ComponentListener componentListener = (PlayerImpl.ComponentListener) this.target;
            ((PlayerApi.Listener) obj).onMediaMetadataChanged(componentListener.this$0.mediaInfo);
        } else if (id == 3) {
            VideoDimensions videoDimensions = (VideoDimensions) this.target;
            ((PlayerApi.Listener) obj).onVideoSizeChanged(videoDimensions);
        } else {
            PlaybackAnalytics.EventInfo eventInfo = (PlaybackAnalytics.EventInfo) this.target;
            ((PlaybackAnalytics) obj).onEvent(eventInfo);
        }
    }

    @Override // org.schabi.newpipe.extractor.kiosk.KioskList.KioskExtractorFactory
    public final KioskExtractor createNewKiosk(StreamingService streamingService, String str, String str2) {
        // Passes the target service and the same three arguments straight through.
        return BandcampService.a((BandcampService) this.target, streamingService, str, str2);
    }
}
