package unnamed;

/** Tells the length of the data a spec names, or -1 when unknown. */
public interface DataLengthResolver {
    long resolveLength(DataSpec dataSpec);
}
