/*
 * Base type for a request payload: subclasses supply the length, the media type and how the bytes
 * go to a ByteSink, while the static create overloads forward to RequestBodyFactory or build a
 * TypedContentBody for ImmutableBytes and File content.
 */
package unnamed;

import java.io.File;

public abstract class RequestBody {
    public static final RequestBodyFactory Companion = new RequestBodyFactory();

    /**
     * Defaults to false; subclasses override isDuplex and isOneShot to report otherwise.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    public abstract long contentLength();

    public abstract MimeType contentType();

    public abstract void writeTo(ByteSink sink);

    /**
     * This overload and the next take the same arguments in swapped order and make the identical
     * factory call; the String, ImmutableBytes and File overloads below are paired the same way.
     */
    public static final RequestBody create(MimeType mimeType, byte[] content, int offset, int byteCount) {
        return RequestBodyFactory.createFromBytes(mimeType, content, offset, byteCount);
    }

    public static final RequestBody create(byte[] content, MimeType mimeType, int offset, int byteCount) {
        return RequestBodyFactory.createFromBytes(mimeType, content, offset, byteCount);
    }

    public static final RequestBody create(MimeType mimeType, String content) {
        return RequestBodyFactory.createFromString(content, mimeType);
    }

    public static final RequestBody create(String content, MimeType mimeType) {
        return RequestBodyFactory.createFromString(content, mimeType);
    }

    /**
     * The three-argument byte overloads differ by order: media type first goes through
     * createTypedBytesWithDefaults, content first through createBytesWithDefaults, each passing
     * its own trailing int.
     */
    public static final RequestBody create(MimeType mimeType, byte[] content, int offset) {
        RequestBodyFactory factory = Companion;
        return RequestBodyFactory.createTypedBytesWithDefaults(factory, mimeType, content, offset, 8);
    }

    /**
     * No media type is given here, so null is passed along with offset 0.
     */
    public static final RequestBody create(byte[] content) {
        RequestBodyFactory factory = Companion;
        return RequestBodyFactory.createBytesWithDefaults(factory, content, null, 0, 7);
    }

    public static final RequestBody create(MimeType mimeType, byte[] content) {
        RequestBodyFactory factory = Companion;
        return RequestBodyFactory.createTypedBytesWithDefaults(factory, mimeType, content, 0, 12);
    }

    public static final RequestBody create(byte[] content, MimeType mimeType) {
        RequestBodyFactory factory = Companion;
        return RequestBodyFactory.createBytesWithDefaults(factory, content, mimeType, 0, 6);
    }

    public static final RequestBody create(byte[] content, MimeType mimeType, int offset) {
        RequestBodyFactory factory = Companion;
        return RequestBodyFactory.createBytesWithDefaults(factory, content, mimeType, offset, 4);
    }

    public static final RequestBody create(MimeType mimeType, ImmutableBytes content) {
        return new TypedContentBody(2, mimeType, content);
    }

    public static final RequestBody create(ImmutableBytes content, MimeType mimeType) {
        return new TypedContentBody(2, mimeType, content);
    }

    /**
     * Both File overloads build a TypedContentBody with 1, while the ImmutableBytes ones use 2.
     */
    public static final RequestBody create(File file, MimeType mimeType) {
        return new TypedContentBody(1, mimeType, file);
    }

    public static final RequestBody create(MimeType mimeType, File file) {
        return new TypedContentBody(1, mimeType, file);
    }
}
