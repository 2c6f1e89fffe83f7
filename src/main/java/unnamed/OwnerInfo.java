package unnamed;

/** An owner, as a record gives it, with its kind. */
public final class OwnerInfo {
    public final String first;
    public final String second;
    public final int kind;
    public final String third;

    public OwnerInfo(String first, String second, int kind, String third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }
}
