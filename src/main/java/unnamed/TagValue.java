package unnamed;

/** The innermost value of a registered field descriptor. */
public final class TagValue {
    public final int value;

    public TagValue(int value) {
        this.value = value;
    }
}
