package unnamed;

/** Holds the listener that a ResizeTask tells of new sizes. */
public class ResizeHost {
    public final ResizeListener resizeListener;

    public ResizeHost(ResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }
}
