package unnamed;

public final class FunctionKind extends ClassKind {
    public static final FunctionKind FUNCTION = new FunctionKind(
            FqNames.ROOT,
            "Function"
    );

    public FunctionKind(FqName fqName, String str) {
        super(fqName, str);
    }
}
