/*
 * Keeps option values keyed by ConfigOption; insertOption overwrites any earlier value and
 * retrieveOption reads it back.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A configuration whose options can be set. */
public class MutableConfig {
    public final Map<ConfigOption, Object> options = new HashMap<>();

    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        // containsKey is checked first, so a stored null comes back as null and does not fall back
        // to the default.
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
