package unnamed;

/** Tells its fields for introspection. */
public interface Introspectable {
    IntrospectionData getIntrospectionData();
}
