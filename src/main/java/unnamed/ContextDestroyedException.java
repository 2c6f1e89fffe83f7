package unnamed;

import java.util.concurrent.CancellationException;

public final class ContextDestroyedException extends CancellationException {

    /**
     * The exception kind.
     */
    public final int kind;

    @Override
    public Throwable fillInStackTrace() {
        return switch (this.kind) {
            case 0 -> {
                this.setStackTrace( new StackTraceElement[ 0 ] );
                yield this;
            }

            default -> super.fillInStackTrace();
        };
    }

    // The kind is set before the superclass constructor runs so that
    // fillInStackTrace already sees it.
    public ContextDestroyedException(
            int kind
    ) {
        this.kind = kind;

        super( kind == 2 ?
                "Module destroyed. All coroutines are cancelled." :

                "App context destroyed. All coroutines are cancelled." );
    }

    public ContextDestroyedException(
            String message
    ) {
        this.kind = 0;

        super( message );
    }
}
