/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

/** A view that shows video frames; the stand-in keeps the frame size it is told of. */
public class SurfaceViewRenderer extends SurfaceView {
    public int frameWidth;
    public int frameHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public static void setFrameSize(SurfaceViewRenderer renderer, int width, int height) {
        renderer.frameWidth = width;
        renderer.frameHeight = height;
    }
}
