package unnamed;

/** Tells whether a request is taken. */
public interface ow0 {
    boolean g(yz5 request);
}
