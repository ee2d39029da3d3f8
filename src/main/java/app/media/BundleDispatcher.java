/*
 * Routes many unrelated callbacks through one class. Each instance keeps an integer id, and the
 * interface methods that read it switch on it to pick their behaviour, so a shared constant only
 * does what its name says when it is passed to the interface whose method tests its id. The
 * largest part rebuilds player objects from Android Bundles: formats, media entries, speeds,
 * ratings, timeline windows, ad states and track overrides. Each field is read under its own key,
 * with a fallback when the key is absent. Other methods notify player listeners, read cursors,
 * score codecs, filter ID3 frames, supply a transport stream extractor and report the app's target
 * SDK version.
 */
package app.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import ts.TransportStreamExtractor;

import util.BundleHelper;
import util.Consumer;
import util.Flags;
import util.ListenerRegistry;
import util.Util;

import collect.ArrayBackedList;
import collect.ArrayMap;
import collect.EntryChecks;
import collect.FixedCollection;
import collect.FixedIterator;
import collect.FixedList;

import player.BundleConvertible;
import player.HeartUserRating;
import player.MediaEntry;
import player.MediaFormat;
import player.MediaInfo;
import player.MediaTimeline;
import player.PercentUserRating;
import player.PlaybackError;
import player.PlaybackSpeed;
import player.PlayerApi;
import player.PlayerImpl;
import player.StarUserRating;
import player.ThumbUserRating;
import player.TimeoutError;
import player.UserRating;

import sample.SourceRegistry;
import sample.TrackGroupInfo;

import app.libversion.LibraryVersionComponents;
import app.libversion.LibraryVersionRegistrar;

import ads.AdState;
import analytics.PlaybackAnalytics;
import callbacks.CallbackDispatcher;
import codec.CodecInfo;
import codec.CodecSelector;
import dispatch.CreatorDispatcher;
import drm.DrmData;
import drm.DrmEvents;
import extractor.ExtractorFactory;
import extractor.MediaExtractor;
import id3.Id3Parser;
import metadata.MetadataList;
import mp3.Mp3Reader;
import report.ReportJson;
import selection.TrackOverrides;
import sync.LockException;
import text.Capacity;
import transport.EventEncoding;
import video.ColorSettings;

public final class BundleDispatcher implements SongCardBindingBase.Operation, BundleConvertible.Creator, ListenerRegistry.Event, ListenerRegistry.FinishedEvent, Consumer, Id3Parser.FrameFilter, ExtractorFactory, CodecSelector.ScoreProvider, LibraryVersionComponents.VersionExtractor, ReportJson.Parser, AppLovinSdk.SdkInitializationListener {

    // Each shared instance selects its behaviour through the id it was created with.
    public static final BundleDispatcher LOCK_TIMEOUT = new BundleDispatcher(0);
    public static final BundleDispatcher READ_LONG = new BundleDispatcher(1);
    public static final BundleDispatcher READ_BYTES = new BundleDispatcher(2);
    public static final BundleDispatcher EXCEPTION_CREATOR = new BundleDispatcher(3);
    public static final BundleDispatcher SEEK_PROCESSED = new BundleDispatcher(4);
    public static final BundleDispatcher PLAYER_ERROR = new BundleDispatcher(5);
    public static final BundleDispatcher RENDERED_FIRST_FRAME = new BundleDispatcher(6);
    public static final BundleDispatcher FORMAT_CREATOR = new BundleDispatcher(7);
    public static final BundleDispatcher MEDIA_ITEM_CREATOR = new BundleDispatcher(8);
    public static final BundleDispatcher RATING_CREATOR = new BundleDispatcher(10);
    public static final BundleDispatcher WINDOW_CREATOR = new BundleDispatcher(11);
    public static final BundleDispatcher ITERATION_FINISHED = new BundleDispatcher(12);
    public static final BundleDispatcher DRM_EVENT = new BundleDispatcher(13);
    public static final BundleDispatcher ID3_FRAME_PREDICATE = new BundleDispatcher(14);
    public static final BundleDispatcher EXTRACTORS_FACTORY = new BundleDispatcher(15);
    public static final BundleDispatcher CODEC_SCORE = new BundleDispatcher(16);
    public static final BundleDispatcher RELEASE = new BundleDispatcher(17);
    public static final BundleDispatcher AD_STATE_CREATOR = new BundleDispatcher(18);
    public static final BundleDispatcher OVERRIDES_CREATOR = new BundleDispatcher(19);
    public static final BundleDispatcher TARGET_SDK_VERSION = new BundleDispatcher(20);
    public static final BundleDispatcher ELEMENT_PARSER = new BundleDispatcher(21);
    public static final BundleDispatcher ITEM_PARSER = new BundleDispatcher(22);
    public static final BundleDispatcher SDK_INITIALIZED = new BundleDispatcher(23);
    public static final BundleDispatcher EMPTY_CALLBACK = new BundleDispatcher(25);

    /**
     * Set once in the constructor. A method that reads it treats any id it does not test
     * explicitly like its final or default branch.
     */
    public final int id;

    public BundleDispatcher(int id) {
        this.id = id;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Only id 13 goes to a DRM listener. Every other id assumes obj is a source registry entry
        // and releases its source, so passing the wrong object type fails with ClassCastException.
        int id = this.id;
        if (id != 13) {
            ((SourceRegistry.Entry) obj).source.release();
            return;
        }
        ((DrmEvents.Listener) obj).onEvent();
    }

    @Override // Id3Parser.FrameFilter
    public final boolean matches(int version, int c0, int c1, int c2, int c3) {
        Id3Parser.FrameFilter requiredFrames = Mp3Reader.REQUIRED_FRAMES;
        boolean result = true;
        // c0 to c3 are the four bytes of a frame id, compared against two fixed ids. The fourth
        // byte is ignored when version is 2, so for version 2 a match on the first three bytes is
        // enough. For example, version 2 with the first three bytes of either id and any c3
        // returns true, while version 3 needs all four bytes to match.
        if (c0 != 67 || c1 != 79 || c2 != 77 || (c3 != 77 && version != 2)) {
            if (c0 != 77 || c1 != 76 || c2 != 76 || (c3 != 84 && version != 2)) {
                result = false;
            } else {
                return true;
            }
        }
        return result;
    }

    @Override // BundleConvertible.Creator
    public final BundleConvertible fromBundle(Bundle bundle) {
        int id = this.id;
        int index = 0;
        // The id picks which type is rebuilt. Any id with no case here, including 19, takes the
        // default branch, which builds track overrides.
        switch (id) {
            case 3:
                return new PlaybackError(bundle);
            case 7: {
                MediaFormat format = MediaFormat.DEFAULT;
                MediaFormat.Builder builder = new MediaFormat.Builder();
                if (bundle != null) {
                    ClassLoader classLoader = BundleHelper.class.getClassLoader();
                    int sdkInt = Util.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                String string = bundle.getString(MediaFormat.key(0));
                // Most fields fall back to the matching field of MediaFormat.DEFAULT, so a missing
                // key yields the default value rather than zero or null. The DRM data, projection
                // data and color info have no such fallback.
                MediaFormat defaults = MediaFormat.DEFAULT;
                builder.id = MediaFormat.orDefault(string, defaults.id);
                builder.label = MediaFormat.orDefault(bundle.getString(MediaFormat.key(1)), defaults.label);
                builder.language = MediaFormat.orDefault(bundle.getString(MediaFormat.key(2)), defaults.language);
                builder.selectionFlags = bundle.getInt(MediaFormat.key(3), defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(MediaFormat.key(4), defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(MediaFormat.key(5), defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(MediaFormat.key(6), defaults.peakBitrate);
                builder.codecs = MediaFormat.orDefault(bundle.getString(MediaFormat.key(7)), defaults.codecs);
                builder.metadata = MediaFormat.orDefault((MetadataList) bundle.getParcelable(MediaFormat.key(8)), defaults.metadata);
                builder.containerMimeType = MediaFormat.orDefault(bundle.getString(MediaFormat.key(9)), defaults.containerMimeType);
                builder.sampleMimeType = MediaFormat.orDefault(bundle.getString(MediaFormat.key(10)), defaults.sampleMimeType);
                builder.maxInputSize = bundle.getInt(MediaFormat.key(11), defaults.maxInputSize);
                ArrayList arrayList = new ArrayList<>();
                // Initialization data is stored under numbered keys until one is missing.
                while (true) {
                    String key = MediaFormat.key(12);
                    // The index is written in base 36, so the keys run <key>_0 to <key>_9 and then
                    // <key>_a. The eleventh entry (index 10) is stored under the suffix a.
                    String num = Integer.toString(index, 36);
                    // The computed value only sizes the builder; the key text comes from the three
                    // appends below.
                    StringBuilder sb2 = new StringBuilder(Capacity.add(num, Capacity.add(key, 1)));
                    sb2.append(key);
                    sb2.append("_");
                    sb2.append(num);
                    byte[] byteArray = bundle.getByteArray(sb2.toString());
                    // The first missing index ends the list, so a gap in the numbering drops every
                    // later entry. The rest of the format is read only at this point, which is why
                    // the whole build sits inside the loop.
                    if (byteArray == null) {
                        builder.initializationData = arrayList;
                        builder.drmInitData = (DrmData) bundle.getParcelable(MediaFormat.key(13));
                        builder.subsampleOffsetUs = bundle.getLong(MediaFormat.key(14), defaults.subsampleOffsetUs);
                        builder.width = bundle.getInt(MediaFormat.key(15), defaults.width);
                        builder.height = bundle.getInt(MediaFormat.key(16), defaults.height);
                        builder.frameRate = bundle.getFloat(MediaFormat.key(17), defaults.frameRate);
                        builder.rotationDegrees = bundle.getInt(MediaFormat.key(18), defaults.rotationDegrees);
                        builder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.key(19), defaults.pixelWidthHeightRatio);
                        builder.projectionData = bundle.getByteArray(MediaFormat.key(20));
                        builder.stereoMode = bundle.getInt(MediaFormat.key(21), defaults.stereoMode);
                        builder.colorInfo = BundleHelper.fromOptionalBundle(ColorSettings.CREATOR, bundle.getBundle(MediaFormat.key(22)));
                        builder.channelCount = bundle.getInt(MediaFormat.key(23), defaults.channelCount);
                        builder.sampleRate = bundle.getInt(MediaFormat.key(24), defaults.sampleRate);
                        builder.pcmEncoding = bundle.getInt(MediaFormat.key(25), defaults.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(MediaFormat.key(26), defaults.encoderDelay);
                        builder.encoderPadding = bundle.getInt(MediaFormat.key(27), defaults.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(MediaFormat.key(28), defaults.accessibilityChannel);
                        builder.cryptoType = bundle.getInt(MediaFormat.key(29), defaults.cryptoType);
                        return builder.build();
                    }
                    arrayList.add(byteArray);
                    index++;
                }
            }
            case 8: {
                // Bundle.getString with a default returns it for a missing or null value, so the
                // id becomes the empty string in that case and requireNonNull passes.
                String string = bundle.getString(MediaEntry.key(0), "");
                Objects.requireNonNull(string);
                Bundle bundle1 = bundle.getBundle(MediaEntry.key(1));
                MediaEntry.LiveSettings liveSettings;
                // Absent nested bundles map to the UNSET or EMPTY constants rather than null, and
                // the entry is built with a null third argument.
                if (bundle1 == null) {
                    liveSettings = MediaEntry.LiveSettings.UNSET;
                } else {
                    MediaEntry.LiveSettings unset = MediaEntry.LiveSettings.UNSET;
                    liveSettings = (MediaEntry.LiveSettings) CreatorDispatcher.LIVE_SETTINGS_CREATOR.fromBundle(bundle1);
                }
                Bundle bundle2 = bundle.getBundle(MediaEntry.key(2));
                MediaInfo mediaInfo = bundle2 == null ? MediaInfo.EMPTY : (MediaInfo) ((BundleCreators) MediaInfo.CREATOR).fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(MediaEntry.key(3));
                MediaEntry.ClipProperties clipProperties = bundle3 == null ? MediaEntry.ClipProperties.UNSET : (MediaEntry.ClipProperties) ((CallbackDispatcher) MediaEntry.ClipSettings.CREATOR).fromBundle(bundle3);
                return new MediaEntry(string, clipProperties, null, liveSettings, mediaInfo);
            }
            case 9: {
                PlaybackSpeed defaultSpeed = PlaybackSpeed.DEFAULT;
                // The keys are the base-36 strings of 0 and 1, that is "0" and "1". A missing
                // value falls back to 1.0 for both speed and pitch.
                float speed = bundle.getFloat(Integer.toString(0, 36), 1.0F);
                float pitch = bundle.getFloat(Integer.toString(1, 36), 1.0F);
                return new PlaybackSpeed(speed, pitch);
            }
            case 10: {
                BundleConvertible.Creator<UserRating> creator = UserRating.CREATOR;
                // A missing type key gives -1, which matches no branch and throws. Types 0 to 3
                // each hand the same bundle to their own rating creator.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    return (UserRating) ((CreatorDispatcher) HeartUserRating.CREATOR).fromBundle(bundle);
                }
                if (ratingType == 1) {
                    return (UserRating) ((CreatorDispatcher) PercentUserRating.CREATOR).fromBundle(bundle);
                }
                if (ratingType == 2) {
                    return (UserRating) ((BundleCreators) StarUserRating.CREATOR).fromBundle(bundle);
                }
                if (ratingType == 3) {
                    return (UserRating) ((CallbackDispatcher) ThumbUserRating.CREATOR).fromBundle(bundle);
                }
                throw new IllegalArgumentException(LibraryVersionRegistrar.concat(31, "Unknown RatingType: ", ratingType));
            }
            case 11: {
                Bundle bundle1 = bundle.getBundle(MediaTimeline.Window.key(1));
                MediaEntry mediaEntry = bundle1 != null ? (MediaEntry) ((BundleDispatcher) MediaEntry.CREATOR).fromBundle(bundle1) : null;
                // Absent time fields default to -9223372036854775807, one above Long.MIN_VALUE.
                // Absent position and period index fields default to 0.
                long presentationStartTimeMs = bundle.getLong(MediaTimeline.Window.key(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(MediaTimeline.Window.key(3), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(MediaTimeline.Window.key(4), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(MediaTimeline.Window.key(5), false);
                boolean isDynamic = bundle.getBoolean(MediaTimeline.Window.key(6), false);
                Bundle bundle2 = bundle.getBundle(MediaTimeline.Window.key(7));
                MediaEntry.LiveSettings liveSettings;
                // Unlike the media entry case, a missing live settings bundle leaves liveSettings
                // null rather than UNSET.
                if (bundle2 != null) {
                    MediaEntry.LiveSettings unset = MediaEntry.LiveSettings.UNSET;
                    liveSettings = (MediaEntry.LiveSettings) CreatorDispatcher.LIVE_SETTINGS_CREATOR.fromBundle(bundle2);
                } else {
                    liveSettings = null;
                }
                boolean isPlaceholder = bundle.getBoolean(MediaTimeline.Window.key(8), false);
                long defaultPositionUs = bundle.getLong(MediaTimeline.Window.key(9), 0L);
                long durationUs = bundle.getLong(MediaTimeline.Window.key(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(MediaTimeline.Window.key(11), 0);
                int lastPeriodIndex = bundle.getInt(MediaTimeline.Window.key(12), 0);
                long positionInFirstPeriodUs = bundle.getLong(MediaTimeline.Window.key(13), 0L);
                MediaTimeline.Window window = new MediaTimeline.Window();
                window.set(MediaTimeline.Window.SINGLE_UID, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveSettings, defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // isPlaceholder is not among set()'s arguments, so it is assigned separately
                // afterwards.
                window.isPlaceholder = isPlaceholder;
                return window;
            }
            case 18: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdState.key(1));
                AdState.AdGroup[] adGroups;
                // A missing list gives zero ad groups. Otherwise each stored Bundle is converted
                // in order, so adGroups[i] comes from list element i.
                if (parcelableArrayList == null) {
                    adGroups = new AdState.AdGroup[0];
                } else {
                    adGroups = new AdState.AdGroup[parcelableArrayList.size()];
                    for (; index < parcelableArrayList.size(); index++) {
                        BundleConvertible.Creator<AdState.AdGroup> creator = AdState.AdGroup.CREATOR;
                        Bundle bundle1 = (Bundle) parcelableArrayList.get(index);
                        adGroups[index] = (AdState.AdGroup) ((CallbackDispatcher) creator).fromBundle(bundle1);
                    }
                }
                long adResumePositionUs = bundle.getLong(AdState.key(2), 0L);
                long contentDurationUs = bundle.getLong(AdState.key(3), -9223372036854775807L);
                // getInt without a default returns 0 when the key is missing.
                int removedAdGroupCount = bundle.getInt(AdState.key(4));
                return new AdState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            }
            default: {
                TrackOverrides empty = TrackOverrides.EMPTY;
                BundleConvertible.Creator creator = TrackOverrides.Entry.CREATOR;
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                FixedIterator emptyIterator = FixedList.EMPTY_ITERATOR;
                // ArrayBackedList.EMPTY is passed as the fallback list for the override entries.
                List entries = BundleHelper.listFromBundles(creator, parcelableArrayList, ArrayBackedList.EMPTY);
                // Keys and values are stored interleaved for the map.
                Object[] objArr = new Object[8];
                int size = 0;
                while (index < entries.size()) {
                    TrackOverrides.Entry entry = (TrackOverrides.Entry) entries.get(index);
                    TrackGroupInfo trackGroup = entry.trackGroup;
                    int newSize = size + 1;
                    int required = newSize * 2;
                    // Each entry uses two slots, so adding entry number size+1 needs 2*(size+1)
                    // slots. With the initial 8 slots, four entries fit; the fifth needs 10 and
                    // triggers a copy into an array sized by expandedCapacity.
                    if (required > objArr.length) {
                        objArr = Arrays.copyOf(objArr, FixedCollection.Builder.expandedCapacity(objArr.length, required));
                    }
                    EntryChecks.checkEntryNotNull(trackGroup, entry);
                    int offset = size * 2;
                    objArr[offset] = trackGroup;
                    objArr[offset + 1] = entry;
                    index++;
                    size = newSize;
                }
                // Only the first size pairs hold data. Any trailing slots left by growth are
                // passed along with the count.
                return new TrackOverrides(ArrayMap.create(size, objArr));
            }
        }
    }

    @Override // ExtractorFactory
    public final MediaExtractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override // CodecSelector.ScoreProvider
    public final int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecSelector.CODEC_PATTERN;
        String str = codecInfo.name;
        // Names starting with either software codec prefix score 1. Below API 26, the one named
        // raw audio decoder scores -1, and every other codec scores 0. For example, that decoder
        // gets -1 on API 25 but 0 on API 26.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        return (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    public final MediaExtractor[] createExtractors() {
        // Each call builds a new array holding a freshly constructed transport stream extractor,
        // so callers never share an instance.
        return new MediaExtractor[]{new TransportStreamExtractor(1, 0, 112800)};
    }

    @Override // ListenerRegistry.Event
    public final void invoke(Object obj) {
        int id = this.id;
        // id 4 reports a processed seek and id 5 a player error. Any other id reports the first
        // rendered frame.
        if (id == 4) {
            ((PlayerApi.Listener) obj).onSeekProcessed();
        } else if (id != 5) {
            ((PlayerApi.Listener) obj).onRenderedFirstFrame();
        } else {
            PlayerApi.Listener listener = (PlayerApi.Listener) obj;
            int state = PlayerImpl.INIT_STATE;
            // A new TimeoutError(1) is wrapped with code 1003 on each invocation, so every
            // listener receives its own error object.
            listener.onPlayerError(PlaybackError.unexpected(new TimeoutError(1), 1003));
        }
    }

    @Override // ReportJson.Parser
    public final Object parse(JsonReader jsonReader) throws IOException {
        // id 22 parses an item; any other id parses an entry.
        return this.id != 22 ? ReportJson.parseEntry(jsonReader) : ReportJson.parseItem(jsonReader);
    }

    @Override // ListenerRegistry.FinishedEvent
    public final void onIterationFinished(Object obj, Flags flags) {
        // Only casts the argument, so an object that is not PlaybackAnalytics throws
        // ClassCastException and nothing else happens.
        PlaybackAnalytics listener = (PlaybackAnalytics) obj;
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }

    @Override // SongCardBindingBase.Operation
    public final Object apply(Object obj) {
        int id = this.id;
        // id 0 rethrows the given cause as a LockException, and id 1 reads one long from a cursor.
        // Any other id joins blobs from a cursor.
        if (id != 0) {
            if (id != 1) {
                Cursor cursor = (Cursor) obj;
                EventEncoding encoding = SongCardBindingBase.DEFAULT_ENCODING;
                ArrayList arrayList = new ArrayList<>();
                int totalLength = 0;
                // Works in two passes: the first collects the blobs from column 0 and sums their
                // lengths so the result is allocated once, and the second copies them back to
                // back. For example, blobs of 3 and 5 bytes give an 8-byte array with the second
                // starting at offset 3. An empty cursor gives a zero-length array.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < arrayList.size(); i++) {
                    byte[] chunk = (byte[]) arrayList.get(i);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            Cursor cursor2 = (Cursor) obj;
            EventEncoding encoding = SongCardBindingBase.DEFAULT_ENCODING;
            // Only column 0 of the first row is read. An empty cursor yields null rather than a
            // default number.
            if (cursor2.moveToNext()) {
                return Long.valueOf(cursor2.getLong(0));
            }
            return null;
        }
        Throwable cause = (Throwable) obj;
        EventEncoding encoding = SongCardBindingBase.DEFAULT_ENCODING;
        // Always throws, so apply never returns normally for id 0.
        throw new LockException("Timed out while trying to acquire the lock.", cause);
    }

    @Override // LibraryVersionComponents.VersionExtractor
    public final String extract(Object obj) {
        String str;
        // Returns the target SDK as a decimal string, so 33 becomes "33". A null ApplicationInfo
        // gives the empty string.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        if (applicationInfo == null) {
            str = "";
        } else {
            int targetSdkVersion = applicationInfo.targetSdkVersion;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(targetSdkVersion);
            str = sb2.toString();
        }
        return str;
    }
}
