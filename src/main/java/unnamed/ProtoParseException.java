package unnamed;

import java.io.IOException;

/** Bytes that are no valid message; unfinishedMessage is what was read before. */
public class ProtoParseException extends IOException {
    public Object unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
