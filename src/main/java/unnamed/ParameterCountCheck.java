package unnamed;

/** The number of value parameters: exactly count, or at least two when built with none. */
public final class ParameterCountCheck implements DeclarationCheck {
    public final int count;
    public final boolean atLeast;

    public ParameterCountCheck(int count) {
        this.count = count;
        this.atLeast = false;
    }

    public ParameterCountCheck() {
        this.count = 2;
        this.atLeast = true;
    }
}
