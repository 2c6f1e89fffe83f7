/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

/** Captures video frames from a camera or screen. */
public interface VideoCapturer {
    void changeCaptureFormat(int width, int height, int framerate);
}
