/* Stand-in for the Material components library, which no registry here serves. */
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A clock face: labels its value labels in order, clockHand its hand, hitRect a rect reused for hit tests. */
public class ClockFaceView extends FrameLayout {
    public final List<View> labels = new ArrayList<>();
    public final ClockHandView clockHand;
    public final Rect hitRect = new Rect();

    public ClockFaceView(Context context) {
        super(context);
        clockHand = new ClockHandView(context);
        addView(clockHand);
    }
}
