package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps an animation's frames ready as bitmaps: a slot per rendered frame, the frames that can be
 * rendered, and the frame shown last (-1 before any).
 */
public abstract class AnimationFrameBuffer {
    public final int frameCount;
    public final FrameIndexer frameIndexer;
    public final BitmapHandleFactory bitmapFactory;
    public final Set<Integer> renderableFrames = new HashSet<>();
    public final HashMap<Integer, FrameSlot> frameSlots = new HashMap<>();
    public int lastRenderedFrame = -1;
    public int middleFrame;
    public boolean isPreparing;

    public AnimationFrameBuffer(int frameCount, FrameIndexer frameIndexer, BitmapHandleFactory bitmapFactory) {
        this.frameCount = frameCount;
        this.frameIndexer = frameIndexer;
        this.bitmapFactory = bitmapFactory;
    }

    /** Draws the frame into the bitmap. */
    public abstract void renderFrame(int frame, BitmapHandle bitmap);
}
