package unnamed;

/** Visits a payload with its metadata. */
public interface ValueVisitor {
    void visit(Object payload, Object metadata);
}
