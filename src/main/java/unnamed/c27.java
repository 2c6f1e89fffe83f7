package unnamed;

/** Converts a value to what JavaScript takes, of the returned type. */
public interface c27 {
    Object W(Object value);

    fp5 getReturnType();
}
