package unnamed;

/** Caches the application lifecycle listeners once the first callback has built them. */
public final class LifecycleDispatcher {
    public static Iterable<AppLifecycleListener> listeners;

    private LifecycleDispatcher() {}
}
