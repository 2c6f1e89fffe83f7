/*
 * Throws Kotlin's exception for a when expression that matched no branch.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class BranchErrors {
    private BranchErrors() {}

    public static void unmatched() {
        throw new NoWhenBranchMatchedException();
    }
}
