package unnamed;

public class CodedException extends Exception {

    /**
     * The exception code.
     */
    public final int kind;

    @Override
    public Throwable fillInStackTrace() {
        return switch (this.kind) {
            case 4 -> {
                synchronized ( this ) {
                    // Only takes the lock; the stack trace is left unfilled.
                }

                yield this;
            }

            default -> super.fillInStackTrace();
        };
    }

    // The kind is set before the superclass constructor runs so that
    // fillInStackTrace already sees it.
    public CodedException(
            String message,
            int code
    ) {
        this.kind = code;
        super( message );
    }

    public CodedException(
            int code,
            String message,
            Throwable throwable
    ) {
        this.kind = code;
        super( message, throwable );
    }

    public CodedException(
            Throwable throwable
    ) {
        this.kind = 5;
        super( throwable );
    }

    public CodedException() {
        this.kind = 8;

        super();
    }
}
