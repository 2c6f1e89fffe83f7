package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A codec session and the callbacks it waits on. */
public abstract class CodecSession {
    public final List<CodecCallback> pendingCallbacks = new ArrayList<>();

    /** Reports an error: code 1 a codec error, 0 any other. */
    public abstract void reportError(int code, String message, Throwable error);
}
