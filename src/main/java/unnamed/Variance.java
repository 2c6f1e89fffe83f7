package unnamed;

/** A type parameter's variance, with its number on the wire. */
public enum Variance {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int number;

    Variance(int number) {
        this.number = number;
    }
}
