/*
 * Keeps a chip's label in step with its text field. After each edit, the text is formatted through
 * ChipTextInputComboView.a and set on the chip. When the field is empty, "00" is formatted the
 * same way and shown instead.
 */
package com.google.android.material.timepicker;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import unnamed.TextWatcherAdapter;

public final class a extends TextWatcherAdapter {
    public final ChipTextInputComboView x;

    public a(ChipTextInputComboView chipView) {
        this.x = chipView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView textView;
        if (TextUtils.isEmpty(editable)) {
            ChipTextInputComboView chipView = this.x;
            textView = chipView.x;
            textView.setText(ChipTextInputComboView.a(chipView, "00"));
            return;
        }
        ChipTextInputComboView chipView2 = this.x;
        String s = ChipTextInputComboView.a(chipView2, editable);
        textView = chipView2.x;
        // An empty formatted result also falls back to "00", so the chip label never ends up
        // blank.
        textView.setText(TextUtils.isEmpty(s) ? ChipTextInputComboView.a(chipView2, "00") : s);
    }
}
