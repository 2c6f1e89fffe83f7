/*
 * Keeps a chip's label in step with its text field. After each edit, the text is formatted through
 * ChipTextInputComboView.formatText and set on the chip. When the field is empty, "00" is formatted the
 * same way and shown instead.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import unnamed.TextWatcherAdapter;

public final class ChipTextWatcher extends TextWatcherAdapter {
    public final ChipTextInputComboView chipView;

    public ChipTextWatcher(ChipTextInputComboView chipView) {
        this.chipView = chipView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView textView;
        if (TextUtils.isEmpty(editable)) {
            ChipTextInputComboView chipView = this.chipView;
            textView = chipView.chip;
            textView.setText(ChipTextInputComboView.formatText(chipView, "00"));
            return;
        }
        ChipTextInputComboView chipView2 = this.chipView;
        String s = ChipTextInputComboView.formatText(chipView2, editable);
        textView = chipView2.chip;
        // An empty formatted result also falls back to "00", so the chip label never ends up
        // blank.
        textView.setText(TextUtils.isEmpty(s) ? ChipTextInputComboView.formatText(chipView2, "00") : s);
    }
}
