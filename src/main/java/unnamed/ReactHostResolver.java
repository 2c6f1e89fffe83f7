/*
 * Gives one HeadlessTaskContext per React context, creating it on first request.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.WeakHashMap;

/** One HeadlessTaskContext per React context. */
public final class ReactHostResolver {
    /**
     * Weak keys let an unreferenced context's entry be dropped; WeakHashMap is not thread-safe, so
     * resolve is synchronized.
     */
    private static final Map<ReactContext, HeadlessTaskContext> contexts = new WeakHashMap<>();

    private ReactHostResolver() {}

    public static synchronized HeadlessTaskContext resolve(ReactContext reactContext) {
        return contexts.computeIfAbsent(reactContext, key -> new HeadlessTaskContext());
    }
}
