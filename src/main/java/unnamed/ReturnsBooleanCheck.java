package unnamed;

/** The operator returns Boolean. */
public enum ReturnsBooleanCheck implements DeclarationCheck {
    instance
}
