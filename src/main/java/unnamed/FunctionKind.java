package unnamed;

public final class FunctionKind extends ClassKind {
    public static final FunctionKind FUNCTION = new FunctionKind(
            FqNames.ROOT,
            "Function"
    );

    public FunctionKind(FqName packageFqName, String classNamePrefix) {
        super(packageFqName, classNamePrefix);
    }
}
