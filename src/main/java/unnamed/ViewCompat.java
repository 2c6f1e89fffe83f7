package unnamed;

import java.util.WeakHashMap;

/** View helpers; viewRegistry keeps per-view state without holding the views. */
public final class ViewCompat {
    public static final WeakHashMap viewRegistry = new WeakHashMap();

    private ViewCompat() {}
}
