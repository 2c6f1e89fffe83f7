package unnamed;

import com.facebook.react.bridge.ReactMarker;

/** Tracks the start-up markers that the React host logs. */
public final class StartupMarkers {
    /** Set once the first React content has appeared on screen. */
    public static volatile boolean contentAppeared;

    public static final ReactMarker.MarkerListener markerListener = (name, tag, instanceKey) -> {
        if ("CONTENT_APPEARED".equals(name)) contentAppeared = true;
    };

    private StartupMarkers() {}
}
