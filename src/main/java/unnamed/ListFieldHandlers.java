/*
 * Constants naming the LITE and FULL list field handlers.
 */
package unnamed;

public final class ListFieldHandlers {
    public static final ListFieldHandler LITE = ListFieldHandler.LITE;
    public static final ListFieldHandler FULL = ListFieldHandler.FULL;

    private ListFieldHandlers() {}
}
