package unnamed;

/** The context that lazy package fragments are resolved in, from a root package. */
public final class LazyPackageFragments {
    public final Object context;
    public final FqName root;
    public final LazyValue typeParameters;

    public LazyPackageFragments(ComponentContext context, FqName root, LazyValue typeParameters) {
        this.context = context;
        this.root = root;
        this.typeParameters = typeParameters;
    }
}
