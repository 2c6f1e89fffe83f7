package unnamed;

/** The type a converted value has in JavaScript. */
public enum JsReturnType {
    STRING
}
