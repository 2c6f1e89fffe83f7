package unnamed;

/** A message with extension fields. */
public class ExtensibleMessage {
    public final ExtensionSet extensions;

    public ExtensibleMessage(ExtensionSet extensions) {
        this.extensions = extensions;
    }
}
