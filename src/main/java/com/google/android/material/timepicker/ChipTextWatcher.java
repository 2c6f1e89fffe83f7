/*
 * Keeps a chip's label in step with its text field. After each edit, the text is formatted through
 * ChipTextInputComboView.formatText and set on the chip. When the field is empty, "00" is formatted the
 * same way and shown instead.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;

import unnamed.TextWatcherAdapter;

public final class ChipTextWatcher extends TextWatcherAdapter {
    public final ChipTextInputComboView chipView;

    public ChipTextWatcher(ChipTextInputComboView chipView) {
        this.chipView = chipView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            chipView.chip.setText(ChipTextInputComboView.formatText(chipView, "00"));
            return;
        }
        String s = ChipTextInputComboView.formatText(chipView, editable);
        // An empty formatted result also falls back to "00", so the chip label never ends up
        // blank.
        chipView.chip.setText(TextUtils.isEmpty(s) ? ChipTextInputComboView.formatText(chipView, "00") : s);
    }
}
