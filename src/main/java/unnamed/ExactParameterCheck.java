package unnamed;

/** Exactly one value parameter, or none. */
public enum ExactParameterCheck implements DeclarationCheck {
    singleParameter,
    noParameters
}
