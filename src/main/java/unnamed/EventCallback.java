package unnamed;

/** Told of an event, or of the error that came instead. */
public interface EventCallback {
    void handleEvent(Object event);

    void handleError(Throwable error);
}
