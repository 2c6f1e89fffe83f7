package unnamed;

/** The map field handler that a schema is built with, of the lite or full runtime. */
public enum MapFieldHandler {
    LITE,
    FULL
}
