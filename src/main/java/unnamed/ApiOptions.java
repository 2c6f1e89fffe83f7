package unnamed;

/** The options a client is built with. */
public final class ApiOptions {
    public final Object value;

    public ApiOptions(Object value) {
        this.value = value;
    }
}
