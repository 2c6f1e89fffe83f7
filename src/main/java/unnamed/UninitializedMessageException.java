package unnamed;

/** A message was built while a required field was missing. */
public class UninitializedMessageException extends RuntimeException {
    public UninitializedMessageException() {
        super("Message was missing required fields");
    }
}
