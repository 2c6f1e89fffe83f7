/*
 * A request body whose content is either a file (kind 1) or a block of immutable bytes (kind 2).
 * The length, the content type and the written bytes are all chosen by kind. For a file,
 * contentLength reads its length from the file system. writeTo reads the whole file into memory in
 * one call.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/** A request body of kind 1, a file's content, or kind 2, immutable bytes. */
public final class TypedContentBody extends RequestBody {
    public final int kind;
    public final MimeType mimeType;
    public final Object content;

    public TypedContentBody(int kind, MimeType mimeType, Object content) {
        this.kind = kind;
        this.mimeType = mimeType;
        this.content = content;
    }

    @Override
    public long contentLength() {
        // Any kind other than 1 is cast to ImmutableBytes here; writeTo instead treats any kind
        // other than 2 as a File.
        return kind == 1 ? ((File) content).length() : ((ImmutableBytes) content).size();
    }

    @Override
    public MimeType contentType() {
        return mimeType;
    }

    @Override
    public void writeTo(ByteSink sink) {
        if (kind == 2) {
            ((ImmutableBytes) content).write(sink);
            return;
        }
        try {
            byte[] bytes = Files.readAllBytes(((File) content).toPath());
            sink.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            // writeTo declares no IOException, so a failed file read is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
