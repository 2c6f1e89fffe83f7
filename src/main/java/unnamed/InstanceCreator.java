package unnamed;

/** The instance creator that a schema is built with, of the lite or full runtime. */
public enum InstanceCreator {
    LITE,
    FULL
}
