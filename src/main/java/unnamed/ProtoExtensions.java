package unnamed;

/** The extensions known while parsing; messages here have none. */
public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();
}
