/*
 * Builds lookup keys that wrap an id, so that keys for equal ids are equal and have the same hash.
 */
package unnamed;

import java.util.Objects;

/** Lookup keys by id. */
public final class LookupKeys {
    private LookupKeys() {}

    public static LookupKey of(Object id) {
        // Each call makes a new IdKey, and two keys for the same id match by equality, not by
        // identity.
        return new IdKey(id);
    }

    /** The key of an id. */
    public static final class IdKey implements LookupKey {
        public final Object id;

        IdKey(Object id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            // Objects.equals lets a null id match only another null id.
            return other instanceof IdKey && Objects.equals(((IdKey) other).id, id);
        }

        @Override
        public int hashCode() {
            // Objects.hashCode gives 0 for a null id.
            return Objects.hashCode(id);
        }
    }
}
