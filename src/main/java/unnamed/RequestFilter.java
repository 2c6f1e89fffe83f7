package unnamed;

/** Tells whether a request is taken. */
public interface RequestFilter {
    boolean accepts(FilterableRequest request);
}
