package unnamed;

import android.view.Choreographer;

/** Something drawn frame by frame on vsync. */
public abstract class FrameTarget {
    public Choreographer.FrameCallback frameCallback;
    public boolean frameScheduled;
    public FrameListener frameListener;

    public abstract void applyFrame();

    public abstract void redraw();
}
