package unnamed;

/** The list field handler that a schema is built with, of the lite or full runtime. */
public enum ListFieldHandler {
    LITE,
    FULL
}
