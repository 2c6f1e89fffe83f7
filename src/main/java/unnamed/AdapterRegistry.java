package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Type adapters by the class they serve, in the order registered; a second registration replaces the first. */
public final class AdapterRegistry {
    public final Map<Class<?>, Object> adapters = new LinkedHashMap<>();

    public void register(Class<?> type, Object adapter) {
        adapters.put(type, adapter);
    }
}
