package unnamed;

/** The names of a record's fields. */
public final class IntrospectionData {
    public final String[] fieldNames;

    public IntrospectionData(String... fieldNames) {
        this.fieldNames = fieldNames;
    }
}
