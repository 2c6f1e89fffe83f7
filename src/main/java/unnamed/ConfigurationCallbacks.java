package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Callbacks run once, after the lifecycle listeners, when the configuration changes. */
public final class ConfigurationCallbacks {
    public static final List<Action> callbacks = new CopyOnWriteArrayList<>();

    private ConfigurationCallbacks() {}
}
