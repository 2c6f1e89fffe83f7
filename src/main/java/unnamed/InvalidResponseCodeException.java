package unnamed;

import java.io.IOException;

/** An HTTP load that answered with the given status code. */
public class InvalidResponseCodeException extends IOException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super("Response code: " + responseCode);
        this.responseCode = responseCode;
    }
}
