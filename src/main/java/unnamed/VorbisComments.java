package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Reads Vorbis comments: a vendor string and a list of KEY=value strings. */
public final class VorbisComments {
    public static final class CommentHeader {
        public final String vendor;
        public final String[] comments;

        CommentHeader(String vendor, String[] comments) {
            this.vendor = vendor;
            this.comments = comments;
        }
    }

    private VorbisComments() {}

    /**
     * Reads the comments at the bytes' position. With hasMetadataHeader the 7-byte packet header
     * comes first; with hasFramingBit a set framing bit must follow.
     */
    public static CommentHeader readComments(ParsableBytes bytes, boolean hasMetadataHeader, boolean hasFramingBit)
            throws ParserException {
        if (hasMetadataHeader) bytes.skipBytes(7);
        String vendor = readString(bytes);
        String[] comments = new String[(int) readLength(bytes)];
        for (int i = 0; i < comments.length; i++) {
            comments[i] = readString(bytes);
        }
        if (hasFramingBit && (bytes.bytesLeft() < 1 || (bytes.data[bytes.position++] & 1) == 0)) {
            throw new ParserException("framing bit expected to be set");
        }
        return new CommentHeader(vendor, comments);
    }

    /** The comments of the form KEY=value as metadata entries, or null when there are none. */
    public static Metadata buildMetadata(List<String> comments) {
        List<String[]> entries = new ArrayList<>();
        for (String comment : comments) {
            String[] pair = comment.split("=", 2);
            if (pair.length == 2) entries.add(pair);
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }

    static long readLength(ParsableBytes bytes) throws ParserException {
        if (bytes.bytesLeft() < 4) throw new ParserException("comment header ends early");
        byte[] data = bytes.data;
        int p = bytes.position;
        bytes.skipBytes(4);
        return (data[p] & 0xFFL) | (data[p + 1] & 0xFFL) << 8 | (data[p + 2] & 0xFFL) << 16 | (data[p + 3] & 0xFFL) << 24;
    }

    static String readString(ParsableBytes bytes) throws ParserException {
        long length = readLength(bytes);
        if (length > bytes.bytesLeft()) throw new ParserException("comment header ends early");
        byte[] text = new byte[(int) length];
        bytes.readBytes(text, 0, text.length);
        return new String(text, StandardCharsets.UTF_8);
    }
}
