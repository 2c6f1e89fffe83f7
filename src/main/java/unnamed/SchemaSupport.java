package unnamed;

/** What schemas share; the full runtime is not here, so there is no full message class. */
public final class SchemaSupport {
    public static final Class fullMessageClass = null;
    public static final UnknownFieldsHandler LITE_UNKNOWN_FIELDS = UnknownFieldsHandler.LITE;
    public static final UnknownFieldsHandler FULL_UNKNOWN_FIELDS = UnknownFieldsHandler.FULL;

    private SchemaSupport() {}
}
