package unnamed;

/** Tells what a message class is. */
public interface MessageInfoSource {
    RawMessageDescriptor infoFor(Class messageType);
}
