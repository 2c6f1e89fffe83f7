/*
 * Adds spans to one Spannable; setSpan passes its arguments straight to Spannable.setSpan.
 */
package unnamed;

import android.text.Spannable;

/** Adds spans to a text. */
public final class SpanBuilder {
    public final Spannable text;

    public SpanBuilder(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }
}
