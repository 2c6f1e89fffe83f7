package unnamed;

/** The settings a BaseDescriptor is built with. */
public interface DescriptorSettings {}
