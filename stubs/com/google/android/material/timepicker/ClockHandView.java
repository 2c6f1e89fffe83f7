/* Stand-in for the Material components library, which no registry here serves. */
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The hand of a clock face; the stand-in keeps the touches it gets, as action, x and y. */
public class ClockHandView extends View {
    public final List<float[]> touches = new ArrayList<>();

    public ClockHandView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touches.add(new float[] {event.getActionMasked(), event.getX(), event.getY()});
        return true;
    }
}
