package unnamed;

/** A spec, as a record gives it, with its kind. */
public final class SpecInfo {
    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    public SpecInfo(String first, String second, String third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
