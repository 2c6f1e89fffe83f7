package unnamed;

/** The extension handlers; the full runtime is not here, so FULL is null. */
public final class ExtensionHandlers {
    public static final ExtensionHandler LITE = ExtensionHandler.LITE;
    public static final ExtensionHandler FULL = null;

    private ExtensionHandlers() {}
}
