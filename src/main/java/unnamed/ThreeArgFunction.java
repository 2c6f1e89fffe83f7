package unnamed;

/** A function of three arguments. */
public interface ThreeArgFunction {
    Object apply(Object first, Object second, Object third);
}
