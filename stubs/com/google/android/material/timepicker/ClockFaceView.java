/* Stand-in for the Material components library, which no registry here serves. */
package com.google.android.material.timepicker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A clock face: L0 its value labels in order, H0 its hand, I0 a rect reused for hit tests. */
public class ClockFaceView extends FrameLayout {
    public final List<View> L0 = new ArrayList<>();
    public final ClockHandView H0;
    public final Rect I0 = new Rect();

    public ClockFaceView(Context context) {
        super(context);
        H0 = new ClockHandView(context);
        addView(H0);
    }
}
