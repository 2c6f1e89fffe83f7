/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

import android.util.Log;

/** WebRTC's logging, passed to Android's log. */
public final class Logging {
    private Logging() {}

    public static void d(String tag, String message) { Log.d(tag, message); }
}
