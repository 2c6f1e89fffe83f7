package unnamed;

/** Holds the listener that a ResizeCallback tells of new sizes. */
public class ResizeOwner {
    public final ResizeListener resizeListener;

    public ResizeOwner(ResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }
}
