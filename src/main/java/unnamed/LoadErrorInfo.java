package unnamed;

/** A load error, and how many errors came in a row. */
public final class LoadErrorInfo {
    public final Throwable exception;
    public final int errorCount;

    public LoadErrorInfo(Throwable exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
