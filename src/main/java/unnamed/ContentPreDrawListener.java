package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Holds back drawing of the content view until the first React content has appeared. */
public final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final int kind;

    public ContentPreDrawListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if (!StartupMarkers.contentAppeared) return false;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
