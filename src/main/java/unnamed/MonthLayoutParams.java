package unnamed;

import android.view.ViewGroup;

/** The layout size of a month page. */
public final class MonthLayoutParams extends ViewGroup.LayoutParams {
    public MonthLayoutParams(int width, int height) {
        super(width, height);
    }
}
