package unnamed;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

/** The URIs whose images are held in memory. */
public final class ImageMemoryCache {
    public final Set<Uri> keys = new HashSet<>();

    public boolean contains(Predicate<Uri> predicate) {
        for (Uri key : keys) {
            if (predicate.test(key)) return true;
        }
        return false;
    }
}
