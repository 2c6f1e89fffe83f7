package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A lite message class; each registers its default instance when it loads. */
public abstract class ProtoLite extends MessageBase {
    static final Map<Class<?>, ProtoLite> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoLite instance) {
        instance.makeImmutable();
        defaultInstances.put(type, instance);
    }

    /** The registered default instance, once the class has loaded. */
    static ProtoLite defaultInstanceOf(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return defaultInstances.get(type);
    }
}
