package unnamed;

/** Listens to the frames a FrameTarget applies. */
public interface FrameListener {}
