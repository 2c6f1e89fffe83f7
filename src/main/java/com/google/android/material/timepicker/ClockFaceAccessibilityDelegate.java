/*
 * Makes each clock-face label act as a clickable collection item for accessibility. Node setup
 * orders labels by their stored value index and reports the selected state. A click is replayed as
 * a touch on the clock hand at the label's centre.
 */
package com.google.android.material.timepicker;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import dev.messenger.prototype.R;

import unnamed.AccessibilityActionCompat;
import unnamed.AccessibilityDelegateCompat;
import unnamed.AccessibilityNodeInfoCompat;

/** Accessibility delegate for the labels of a {@link ClockFaceView}. */
public final class ClockFaceAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ClockFaceView clockFace;

    public ClockFaceAccessibilityDelegate(ClockFaceView clockFace) {
        this.clockFace = clockFace;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo node = info.node;
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, node);
        // The label must carry an Integer under this tag. Index 0 gets no traversal hint; index 3,
        // for example, is read after entry 2 of clockFace.labels.
        int index = (Integer) host.getTag(R.id.material_value_index);
        if (index > 0) {
            node.setTraversalAfter(clockFace.labels.get(index - 1));
        }
        // All labels share row 0, and the label's index serves as its column, so a screen reader
        // can announce position and selection.
        node.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(
                /* rowIndex= */ 0,
                /* rowSpan= */ 1,
                /* columnIndex= */ index,
                /* columnSpan= */ 1,
                /* heading= */ false,
                host.isSelected()
        ));
        info.setClickable(true);
        info.addAction(AccessibilityActionCompat.CLICK);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        ClockHandView clockHand = clockFace.clockHand;
        Rect hitRect = clockFace.hitRect;

        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            long time = SystemClock.uptimeMillis();
            // The hit rect is reused from the clock face rather than created per click.
            host.getHitRect(hitRect);
            float x = hitRect.centerX();
            float y = hitRect.centerY();
            // A down and an up at the same time and point form a tap, which the hand handles like
            // a finger touch on that label.
            clockHand.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
            clockHand.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
            return true;
        }

        // Any action other than click goes to the default handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
