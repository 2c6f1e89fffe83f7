package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A stream's metadata entries, each a key and a value. */
public final class Metadata {
    public final List<String[]> entries;

    public Metadata(List<String[]> entries) {
        this.entries = entries;
    }

    /** These entries followed by those of source, if any. */
    public Metadata withSource(Metadata source) {
        if (source == null) return this;
        List<String[]> all = new ArrayList<>(entries);
        all.addAll(source.entries);
        return new Metadata(all);
    }
}
