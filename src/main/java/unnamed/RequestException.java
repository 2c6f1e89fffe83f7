package unnamed;

/** A request failed; the code tells why (2: no activity provider). */
public class RequestException extends Exception {
    public final int code;

    public RequestException(int code) {
        super("Request failed with code " + code);
        this.code = code;
    }
}
