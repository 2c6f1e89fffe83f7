package unnamed;

/** Writes the protobuf wire format. */
public interface OutputWriter {
    void writeTag(int number, int wireType);
}
