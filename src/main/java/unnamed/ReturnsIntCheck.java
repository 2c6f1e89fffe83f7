package unnamed;

/** The operator returns Int. */
public enum ReturnsIntCheck implements DeclarationCheck {
    instance
}
