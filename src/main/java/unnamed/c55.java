package unnamed;

/** The key of a component: its class. */
public final class c55 {
    public final Class<?> type;

    private c55(Class<?> type) {
        this.type = type;
    }

    public static c55 a(Class<?> type) {
        return new c55(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c55 && ((c55) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
