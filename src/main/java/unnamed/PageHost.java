package unnamed;

import android.content.Context;

/** What hosts a page manager: its context. */
public final class PageHost {
    public final Context context;

    public PageHost(Context context) {
        this.context = context;
    }
}
