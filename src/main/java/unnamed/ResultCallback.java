package unnamed;

/** Told when a result fails, or when the listener is taken off; both do nothing unless overridden. */
public interface ResultCallback {
    default void onError(Throwable e) {}

    default void removeListener(Object result) {}
}
