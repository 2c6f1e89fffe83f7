package unnamed;

/** A list of one item. */
public final class SingletonSeq extends ImmutableSeq {
    public SingletonSeq(Object item) {
        super(item);
    }
}
