package unnamed;

/** The operator returns Unit. */
public enum ReturnsUnitCheck implements DeclarationCheck {
    instance
}
