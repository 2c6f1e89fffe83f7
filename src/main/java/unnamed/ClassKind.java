package unnamed;

/** A kind of class, named by its package and the prefix of its class names. */
public class ClassKind {
    public final FqName packageFqName;
    public final String classNamePrefix;

    public ClassKind(FqName packageFqName, String classNamePrefix) {
        this.packageFqName = packageFqName;
        this.classNamePrefix = classNamePrefix;
    }
}
