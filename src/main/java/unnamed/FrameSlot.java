package unnamed;

/** A frame's bitmap in the buffer, and whether it is being drawn. */
public final class FrameSlot {
    public final BitmapHandle bitmapRef;
    public boolean inUse;

    public FrameSlot(BitmapHandle bitmapRef) {
        this.bitmapRef = bitmapRef;
    }
}
