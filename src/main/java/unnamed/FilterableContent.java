package unnamed;

import java.util.List;

/** Parsed content that can be copied down to some keys. */
public interface FilterableContent {
    Object copyWith(List<Object> keys);
}
