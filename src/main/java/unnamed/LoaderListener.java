package unnamed;

/** Told when a headless app load has finished. */
public interface LoaderListener {
    void onComplete(boolean success, Exception error);
}
