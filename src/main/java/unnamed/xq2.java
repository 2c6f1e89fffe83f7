package unnamed;

/** Tells the length of the data a spec names, or -1 when unknown. */
public interface xq2 {
    long b(x52 dataSpec);
}
