package unnamed;

/** A surface's size, told when it changes. */
public abstract class SurfaceSizeState {
    public int width;
    public int height;

    public abstract void onSizeChanged();
}
