/*
 * Fields are fixed at construction from a FormatBuilder. buildUpon goes the other way: to change
 * one field, edit the returned builder and construct a new Format from it.
 */
package unnamed;

import java.util.List;

/** The format of a media stream, as a FormatBuilder set it. */
public final class Format {
    public final MimeType containerMimeType;
    public final MimeType sampleMimeType;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initializationData;
    public final Metadata metadata;

    public Format(FormatBuilder builder) {
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        channelCount = builder.channelCount;
        sampleRate = builder.sampleRate;
        // The list reference is shared with the builder, not copied.
        initializationData = builder.initializationData;
        metadata = builder.metadata;
    }

    /**
     * Returns a new builder holding every field of this format, so new Format(f.buildUpon()) has
     * the same values as f.
     */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.initializationData = initializationData;
        builder.metadata = metadata;
        return builder;
    }
}
