package unnamed;

/** Listens to the application's lifecycle on behalf of a registered package. */
public interface AppLifecycleListener {
}
