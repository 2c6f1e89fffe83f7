package unnamed;

/** Turns a running frame number into an index of the animation's frames. */
public interface FrameIndexer {
    int wrapIndex(int frame);
}
