package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Builds request bodies from bytes and strings. In the *WithDefaults forms each set bit of mask
 * stands for an argument left at its default: the media type null, the offset 0, and the byte
 * count, always defaulted there, the bytes from the offset to the end.
 */
public final class RequestBodyFactory {
    public static RequestBody createFromBytes(MimeType mimeType, byte[] content, int offset, int byteCount) {
        return new RequestBody() {
            @Override public long contentLength() { return byteCount; }
            @Override public MimeType contentType() { return mimeType; }
            @Override public void writeTo(ByteSink sink) { sink.write(content, offset, byteCount); }
        };
    }

    /** Encodes content in the media type's charset, UTF-8 when it names none. */
    public static RequestBody createFromString(String content, MimeType mimeType) {
        Charset charset = mimeType == null ? null : mimeType.charset();
        byte[] bytes = content.getBytes(charset != null ? charset : StandardCharsets.UTF_8);
        return createFromBytes(mimeType, bytes, 0, bytes.length);
    }

    /** Arguments mimeType (bit 1), content (2), offset (4), byteCount (8). */
    public static RequestBody createTypedBytesWithDefaults(RequestBodyFactory factory, MimeType mimeType,
            byte[] content, int offset, int mask) {
        if ((mask & 4) != 0) offset = 0;
        return createFromBytes(mimeType, content, offset, content.length - offset);
    }

    /** Arguments after content: mimeType (bit 1), offset (2), byteCount (4). */
    public static RequestBody createBytesWithDefaults(RequestBodyFactory factory, byte[] content,
            MimeType mimeType, int offset, int mask) {
        if ((mask & 1) != 0) mimeType = null;
        if ((mask & 2) != 0) offset = 0;
        return createFromBytes(mimeType, content, offset, content.length - offset);
    }
}
