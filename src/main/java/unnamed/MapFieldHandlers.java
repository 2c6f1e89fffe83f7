/*
 * Constants naming the LITE and FULL map field handlers.
 */
package unnamed;

public final class MapFieldHandlers {
    public static final MapFieldHandler LITE = MapFieldHandler.LITE;
    public static final MapFieldHandler FULL = MapFieldHandler.FULL;

    private MapFieldHandlers() {}
}
