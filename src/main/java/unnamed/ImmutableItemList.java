package unnamed;

/** A list of items that does not change. */
public final class ImmutableItemList {
    public static final ImmutableItemList EMPTY = new ImmutableItemList();
}
