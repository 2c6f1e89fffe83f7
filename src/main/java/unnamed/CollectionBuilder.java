package unnamed;

import java.util.List;

/** Collects items into a list. */
public interface CollectionBuilder {
    void addArray(Object[] items);

    void addList(List<?> items);
}
