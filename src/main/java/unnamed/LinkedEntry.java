package unnamed;

import java.util.ArrayList;

/** An entry of a circular list of keyed buckets of values; a new entry is linked to itself. */
public final class LinkedEntry {
    public final Object key;
    public LinkedEntry prev = this;
    public LinkedEntry next = this;
    public ArrayList<Object> values;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
