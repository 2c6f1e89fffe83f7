package unnamed;

import org.webrtc.VideoCapturer;

/** A video capture and its capturer. */
public final class CaptureSession {
    public final VideoCapturer capturer;

    public CaptureSession(VideoCapturer capturer) {
        this.capturer = capturer;
    }
}
