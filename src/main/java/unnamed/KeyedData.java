/*
 * Wraps a map of values whose equals and hashCode both go by that map, so two instances holding
 * equal maps are equal.
 */
package unnamed;

import java.util.Map;

/** Values by key. */
public final class KeyedData {
    /**
     * Map.of() gives an empty map that cannot be changed.
     */
    public static final KeyedData EMPTY = new KeyedData(Map.of());
    public final Map<Object, Object> values;

    public KeyedData(Map<Object, Object> values) {
        // Keeps the caller's map itself, not a copy.
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedData && ((KeyedData) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
