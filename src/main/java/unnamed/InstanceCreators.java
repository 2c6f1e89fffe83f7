/*
 * Constants naming the two InstanceCreator values, LITE and FULL.
 */
package unnamed;

public final class InstanceCreators {
    public static final InstanceCreator LITE = InstanceCreator.LITE;
    public static final InstanceCreator FULL = InstanceCreator.FULL;

    private InstanceCreators() {}
}
