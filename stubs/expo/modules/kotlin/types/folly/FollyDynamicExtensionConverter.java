/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.kotlin.types.folly;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes values that folly::dynamic cannot hold (byte arrays) to native code by reference: put keeps
 * the value and answers the reference that stands for it.
 */
public final class FollyDynamicExtensionConverter {
    public static final FollyDynamicExtensionConverter INSTANCE = new FollyDynamicExtensionConverter();
    public final List<Object> values = new ArrayList<>();

    public synchronized Object put(Object value) {
        values.add(value);
        return "__expo_dynamic_extension__#" + (values.size() - 1);
    }
}
