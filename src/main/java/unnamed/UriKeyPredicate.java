package unnamed;

import android.net.Uri;

import java.util.function.Predicate;

/** Matches a cache key; kind 7 matches the key of one URI. */
public final class UriKeyPredicate implements Predicate<Uri> {
    public final int kind;
    public final Uri uri;

    public UriKeyPredicate(int kind, Uri uri) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public boolean test(Uri key) {
        return uri.equals(key);
    }
}
