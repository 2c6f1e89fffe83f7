package unnamed;

import java.util.List;

/** The fields of a Format being built. */
public final class FormatBuilder {
    public MimeType containerMimeType;
    public MimeType sampleMimeType;
    public int channelCount;
    public int sampleRate;
    public List<byte[]> initializationData;
    public Metadata metadata;
}
