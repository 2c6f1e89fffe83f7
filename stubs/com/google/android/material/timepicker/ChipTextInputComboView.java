/* Stand-in for the Material components library, which no registry here serves. */
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/** A chip that shows a time value, with a text field to edit it; x is the chip. */
public class ChipTextInputComboView extends FrameLayout {
    public final TextView x;

    public ChipTextInputComboView(Context context) {
        super(context);
        x = new TextView(context);
        addView(x);
    }

    /** The text as a two-digit number, or null when it is no number. */
    public static String a(ChipTextInputComboView view, CharSequence text) {
        try {
            return String.format(Locale.getDefault(), "%02d", Integer.parseInt(text.toString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
