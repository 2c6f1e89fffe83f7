package unnamed;

/** The unknown fields handler that a schema is built with, of the lite or full runtime. */
public enum UnknownFieldsHandler {
    LITE,
    FULL
}
