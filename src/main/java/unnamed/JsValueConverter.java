package unnamed;

/** Converts a value to what JavaScript takes, of the returned type. */
public interface JsValueConverter {
    Object convert(Object value);

    JsReturnType getReturnType();
}
