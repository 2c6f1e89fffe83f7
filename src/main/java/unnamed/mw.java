package unnamed;

/** A load error: X the error, y how many errors in a row. */
public final class mw {
    public final Throwable X;
    public final int y;

    public mw(Throwable X, int y) {
        this.X = X;
        this.y = y;
    }
}
