package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Holds information about a window of a timeline.
 */
public final class TimelineWindow {

    /**
     * The default {@link MediaItem}.
     */
    public static final MediaItem DEFAULT_MEDIA_ITEM;

    static {
        ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
        DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableItemList emptyItems = ImmutableItemList.EMPTY;
        LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        Uri uri = Uri.EMPTY;
        // A license URI is only valid together with a DRM scheme.
        StateChecks.checkState( ( Uri ) drmBuilder.licenseUri == null || ( UUID ) drmBuilder.scheme != null );
        LocalConfiguration localConfiguration = uri != null
                ? new LocalConfiguration( uri, null,
                ( UUID ) drmBuilder.scheme != null ? new DrmConfiguration( drmBuilder ) : null, null,
                emptyList, null, emptyItems, -9223372036854775807L )
                : null;
        DEFAULT_MEDIA_ITEM = new MediaItem( "androidx.media3.common.Timeline",
                new ClippingProperties( clippingBuilder ), localConfiguration,
                new LiveConfiguration( liveBuilder ), MediaMetadata.EMPTY, requestMetadata );
    }

    public static final Object UNSET_TAG = new Object();

    public static final String KEY_FIELD_1 =
            Integer.toString( 1, 36 );

    public static final String KEY_FIELD_2 =
            Integer.toString( 2, 36 );

    public static final String KEY_FIELD_3 =
            Integer.toString( 3, 36 );

    public static final String KEY_FIELD_4 =
            Integer.toString( 4, 36 );

    public static final String KEY_FIELD_5 =
            Integer.toString( 5, 36 );

    public static final String KEY_FIELD_6 =
            Integer.toString( 6, 36 );

    public static final String KEY_FIELD_7 =
            Integer.toString( 7, 36 );

    public static final String KEY_FIELD_8 =
            Integer.toString( 8, 36 );

    public static final String KEY_FIELD_9 =
            Integer.toString( 9, 36 );

    public static final String KEY_FIELD_10 =
            Integer.toString( 10, 36 );

    public static final String KEY_FIELD_11 =
            Integer.toString( 11, 36 );

    public static final String KEY_FIELD_12 =
            Integer.toString( 12, 36 );

    public static final String KEY_FIELD_13 =
            Integer.toString( 13, 36 );


    /**
     * An identifier for the window.
     */
    public Object tag = UNSET_TAG;

    /**
     * The media item for the window.
     */
    public MediaItem mediaItem;

    /**
     * The start time of the presentation to which this window belongs, in
     * milliseconds.
     */
    public long presentationStartTimeMs;

    /**
     * The window's start time in milliseconds.
     */
    public long windowStartTimeMs;

    /**
     * The elapsed real-time of the window, in milliseconds.
     */
    public long elapsedRealtimeMs;

    /**
     * The duration of the window, in microseconds.
     */
    public long durationUs;

    /**
     * The position of the window in the first period of the timeline, in
     * microseconds.
     */
    public long positionInFirstPeriodUs;

    /**
     * Whether this window may be seekable.
     */
    public boolean isSeekable;

    /**
     * Whether this window contains dynamic content.
     */
    public boolean isDynamic;

    /**
     * Whether this window contains placeholder information. Cleared by
     * {@link #set}.
     */
    public boolean placeholder;

    /**
     * The default position relative to the start of the window at which to
     * begin playback, in microseconds.
     */
    public long defaultPositionUs;

    /**
     * The index of the first period that belongs to this window.
     */
    public int firstPeriodIndex;

    /**
     * The index of the last period that belongs to this window.
     */
    public int lastPeriodIndex;

    /**
     * The live configuration, or {@code null} if not set.
     */
    public LiveConfiguration liveConfiguration;

    /**
     * Sets the data held by this window.
     *
     * @param tag                      See {@link #tag}.
     * @param mediaItem                See {@link #mediaItem}.
     * @param manifest                 See {@link #manifest}.
     * @param presentationStartTimeMs  See {@link #presentationStartTimeMs}.
     * @param windowStartTimeMs        See {@link #windowStartTimeMs}.
     * @param elapsedRealtimeMs        See {@link #elapsedRealtimeMs}.
     * @param isSeekable               See {@link #isSeekable}.
     * @param isDynamic                See {@link #isDynamic}.
     * @param liveConfiguration        See {@link #liveConfiguration}.
     * @param defaultPositionUs        See {@link #defaultPositionUs}.
     * @param durationUs               See {@link #durationUs}.
     * @param firstPeriodIndex         See {@link #firstPeriodIndex}.
     * @param lastPeriodIndex          See {@link #lastPeriodIndex}.
     * @param positionInFirstPeriodUs  See {@link #positionInFirstPeriodUs}.
     */
    public final void set(
            Object tag,
            MediaItem mediaItem,
            Object manifest,
            long presentationStartTimeMs,
            long windowStartTimeMs,
            long elapsedRealtimeMs,
            boolean isSeekable,
            boolean isDynamic,
            LiveConfiguration liveConfiguration,
            long defaultPositionUs,
            long durationUs,
            int firstPeriodIndex,
            int lastPeriodIndex,
            long positionInFirstPeriodUs
    ) {
        this.tag = tag;
        this.mediaItem = mediaItem != null ?
                mediaItem : DEFAULT_MEDIA_ITEM;
        if (mediaItem != null) {
            LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        }
        this.manifest = manifest;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.placeholder = false;
    }

    /**
     * The manifest of the window. May be {@code null}.
     */
    public Object manifest;

    public final boolean hasLiveConfiguration() {
        return ( this.liveConfiguration != null );
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if (this == obj)
            return true;

        if (obj == null
                || !TimelineWindow.class
                        .equals( obj.getClass() ))
            return false;

        TimelineWindow other = ( TimelineWindow ) obj;

        return Objects.equals( this.tag, other.tag )
                && Objects.equals( this.mediaItem, other.mediaItem )
                && Objects.equals( this.manifest, other.manifest )
                && Objects.equals( this.liveConfiguration, other.liveConfiguration )
                && this.presentationStartTimeMs == other.presentationStartTimeMs
                && this.windowStartTimeMs == other.windowStartTimeMs
                && this.elapsedRealtimeMs == other.elapsedRealtimeMs
                && this.isSeekable == other.isSeekable
                && this.isDynamic == other.isDynamic
                && this.placeholder == other.placeholder
                && this.defaultPositionUs == other.defaultPositionUs
                && this.durationUs == other.durationUs
                && this.firstPeriodIndex == other.firstPeriodIndex
                && this.lastPeriodIndex == other.lastPeriodIndex
                && this.positionInFirstPeriodUs == other.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        int result = ( this.tag.hashCode() + 217 ) * 31;

        result = ( this.mediaItem.hashCode() + result ) * 31;

        result = ( result
                + ( this.manifest == null ?
                0 :
                this.manifest.hashCode() ) ) * 31;

        result = ( result
                + ( this.liveConfiguration != null ?
                this.liveConfiguration.hashCode() :
                0 ) ) * 31;

        result = ( ( ( ( ( ( result
                + ( int ) ( this.presentationStartTimeMs ^ this.presentationStartTimeMs >>> 32 ) ) * 31
                + ( int ) ( this.windowStartTimeMs ^ this.windowStartTimeMs >>> 32 ) ) * 31
                + ( int ) ( this.elapsedRealtimeMs ^ this.elapsedRealtimeMs >>> 32 ) ) * 31
                + ( this.isSeekable ?
                1 :
                0 ) ) * 31
                + ( this.isDynamic ?
                1 :
                0 ) ) * 31
                + ( this.placeholder ?
                1 :
                0 ) ) * 31;

        result = ( ( ( ( result
                + ( int ) ( this.defaultPositionUs ^ this.defaultPositionUs >>> 32 ) ) * 31
                + ( int ) ( this.durationUs ^ this.durationUs >>> 32 ) ) * 31
                + this.firstPeriodIndex ) * 31
                + this.lastPeriodIndex ) * 31;

        return ( result
                + ( int ) ( this.positionInFirstPeriodUs ^ this.positionInFirstPeriodUs >>> 32 ) );
    }

    public TimelineWindow() {
        this.mediaItem = DEFAULT_MEDIA_ITEM;
    }
}
