package unnamed;

/** The further rule of componentN functions. */
public enum ComponentCheckLambdas implements DeclarationCheck {
    componentCheck
}
