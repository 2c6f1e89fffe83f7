package unnamed;

/** Owns a video capture session. */
public final class VideoCaptureOwner {
    public final CaptureSession captureSession;

    public VideoCaptureOwner(CaptureSession captureSession) {
        this.captureSession = captureSession;
    }
}
