package unnamed;

/** An emoji glyph; flag 4 keeps it from being spanned. */
public final class EmojiGlyph {
    public final int flags;

    public EmojiGlyph(int flags) {
        this.flags = flags;
    }
}
