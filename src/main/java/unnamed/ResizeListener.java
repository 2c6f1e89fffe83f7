package unnamed;

/** Told of a new width and height. */
public interface ResizeListener {
    void onResize(int width, int height);
}
