/* Stand-in for the Material components library, which no registry here serves. */
package com.google.android.material.timepicker;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/** A time value shown on a chip, with a text field to edit it. */
public class ChipTextInputComboView extends FrameLayout {
    public final TextView chip;

    public ChipTextInputComboView(Context context) {
        super(context);
        chip = new TextView(context);
        addView(chip);
    }

    /** The text as a two-digit number, or null when it is no number. */
    public static String formatText(ChipTextInputComboView view, CharSequence text) {
        try {
            return String.format(Locale.getDefault(), "%02d", Integer.parseInt(text.toString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
