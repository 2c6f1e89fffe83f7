package unnamed;

/** The extension handler that a schema is built with, of the lite or full runtime. */
public enum ExtensionHandler {
    LITE,
    FULL
}
