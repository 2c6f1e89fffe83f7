/* Stand-in for the Material components library, which no registry here serves. */
package com.google.android.material.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.CalendarBounds;

/** The grid of one month's days; getBounds() is the month it shows, null until one is set. */
public class MaterialCalendarGridView extends GridView {
    public CalendarBounds bounds;

    public MaterialCalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarBounds getBounds() {
        return bounds;
    }
}
