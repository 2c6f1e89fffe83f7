package unnamed;

/** Spans the emoji found in a text. */
public interface SpanProcessCallback {
    boolean applySpan(CharSequence sequence, int start, int end, EmojiGlyph glyph);

    Object getSpannable();
}
