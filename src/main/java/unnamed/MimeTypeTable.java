package unnamed;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

/** Where MimeTypes looks first: its own overrides, then Android's map. */
public final class MimeTypeTable {
    public static final Map<String, String> overrides = new HashMap<>();
    public static final MimeTypeMap systemMap = MimeTypeMap.getSingleton();

    private MimeTypeTable() {}
}
