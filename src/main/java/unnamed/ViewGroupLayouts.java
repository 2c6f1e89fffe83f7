/*
 * Passes the suppress flag straight on to ViewGroup.suppressLayout for the group.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupLayouts {
    private ViewGroupLayouts() {}

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        group.suppressLayout(suppress);
    }
}
