package unnamed;

import android.content.Context;
import android.view.View;

/** A view whose layout is redone on request. */
public class ManagedLayoutView extends View {
    public ManagedLayoutView(Context context) {
        super(context);
    }
}
