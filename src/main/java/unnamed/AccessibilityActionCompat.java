/*
 * Wraps a framework accessibility action so AccessibilityNodeInfoCompat.addAction can add it to a
 * node; CLICK wraps the framework click action.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** An accessibility action that a node offers. */
public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat CLICK =
            new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

    public final AccessibilityNodeInfo.AccessibilityAction action;

    public AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
        this.action = action;
    }
}
