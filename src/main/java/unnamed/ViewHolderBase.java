package unnamed;

import android.view.View;

/** Holds the view of one adapter item. */
public abstract class ViewHolderBase {
    public final View itemView;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }
}
