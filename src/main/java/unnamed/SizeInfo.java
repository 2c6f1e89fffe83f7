package unnamed;

/** A size, as a record gives it. */
public final class SizeInfo {
    public final String label;
    public final String value;

    public SizeInfo(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
