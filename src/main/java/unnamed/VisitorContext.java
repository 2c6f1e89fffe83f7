package unnamed;

/** What a ValueVisitor is handed with each payload. */
public interface VisitorContext {}
