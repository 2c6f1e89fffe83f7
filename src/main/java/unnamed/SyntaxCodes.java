/*
 * Returns the given MessageSyntax's enum ordinal, its zero-based declaration position.
 */
package unnamed;

public final class SyntaxCodes {
    private SyntaxCodes() {}

    public static int ordinalOf(MessageSyntax syntax) {
        return syntax.ordinal();
    }
}
