/*
 * On each vsync, this callback clears the target's pending-frame state, hands the target the
 * stored listener, and then applies and redraws the frame.
 */
package unnamed;

import android.view.Choreographer;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
    public final FrameTarget target;
    public final FrameListener listener;

    public VsyncFrameCallback(FrameTarget target, FrameListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameTarget frameTarget = this.target;
        // The pending callback and the scheduled flag are reset first, so the target no longer
        // reports a pending frame while applyFrame and redraw run.
        frameTarget.frameCallback = null;
        frameTarget.frameScheduled = false;
        frameTarget.frameListener = this.listener;
        frameTarget.applyFrame();
        frameTarget.redraw();
    }
}
