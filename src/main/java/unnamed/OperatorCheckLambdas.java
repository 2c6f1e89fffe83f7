package unnamed;

/** The further rules of set, equals and inc/dec. */
public enum OperatorCheckLambdas implements DeclarationCheck {
    setCheck,
    equalsCheck,
    incDecCheck
}
