package unnamed;

/** Where the operator may be declared: as a member only, or as a member or an extension. */
public final class ReceiverCheck implements DeclarationCheck {
    public static final ReceiverCheck memberOnly = new ReceiverCheck(false);
    public static final ReceiverCheck memberOrExtension = new ReceiverCheck(true);

    public final boolean extensionAllowed;

    private ReceiverCheck(boolean extensionAllowed) {
        this.extensionAllowed = extensionAllowed;
    }
}
