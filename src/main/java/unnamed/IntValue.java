package unnamed;

/** A value with an int. */
public interface IntValue {
    int intValue();
}
