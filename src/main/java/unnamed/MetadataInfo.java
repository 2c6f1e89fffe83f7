/*
 * Holds record metadata as three texts and two optional MetadataPart values, each set once by the
 * constructor and read through public final fields.
 */
package unnamed;

/** Metadata, as a record gives it. */
public final class MetadataInfo {
    public final String first;
    public final String second;
    public final String third;
    public final MetadataPart fourth;
    public final MetadataPart fifth;

    public MetadataInfo(String first, String second, String third, MetadataPart fourth, MetadataPart fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
