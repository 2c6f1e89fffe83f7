/*
 * Subclasses override these hooks and call super for the default behaviour, which the plain
 * View.AccessibilityDelegate in originalDelegate supplies.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/** An accessibility delegate that falls back to the view's own handling. */
public abstract class AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Passes the wrapped framework node, because the framework delegate takes no compat type.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.node);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return originalDelegate.performAccessibilityAction(host, action, args);
    }
}
