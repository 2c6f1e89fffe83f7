package unnamed;

import java.io.ByteArrayOutputStream;

/** Collects written bytes into ByteData. */
public final class ByteStringOutput extends ByteArrayOutputStream {
    public ByteData toByteString() {
        return new ByteData(toByteArray());
    }
}
