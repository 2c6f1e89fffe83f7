package unnamed;

/** An audio call that cannot be done, with the reason to show. */
public class AudioOperationException extends RuntimeException {
    public AudioOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
