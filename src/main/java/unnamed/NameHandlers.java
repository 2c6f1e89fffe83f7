package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** The name handlers the app provides as services. */
public final class NameHandlers {
    private NameHandlers() {}

    /** The handlers that the services of this app provide. */
    public static List<Object> loaded() {
        List<Object> handlers = new ArrayList<>();
        for (NameHandler handler : ServiceLoader.load(NameHandler.class)) handlers.add(handler);
        return handlers;
    }
}
