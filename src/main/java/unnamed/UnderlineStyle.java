/*
 * Lists five underline styles and keeps one shared IndexedSupplier built with 22.
 */
package unnamed;

public enum UnderlineStyle {
    SOLID,
    DOUBLE,
    DOTTED,
    DASHED,
    WAVY;

    public static final IndexedSupplier supplier = new IndexedSupplier(22);
}
