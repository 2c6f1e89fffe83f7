package unnamed;

/** The shape of the parameters: no defaults or varargs, or a property reference as the second. */
public enum ParameterShapeCheck implements DeclarationCheck {
    noDefaultsOrVarargs,
    propertyReference
}
