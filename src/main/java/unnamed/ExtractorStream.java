package unnamed;

/** The input a FrameProcessor reads from. */
public interface ExtractorStream {}
