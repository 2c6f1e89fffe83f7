package unnamed;

/** What a BaseDescriptor belongs to. */
public interface DescriptorOwner {}
