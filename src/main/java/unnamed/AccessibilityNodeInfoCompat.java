/*
 * Forwards each call to the wrapped framework node, and addAction first unwraps an
 * AccessibilityActionCompat to its framework action.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps an accessibility node. */
public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo node;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public void setClickable(boolean clickable) {
        node.setClickable(clickable);
    }

    public void addAction(AccessibilityActionCompat action) {
        node.addAction(action.action);
    }
}
