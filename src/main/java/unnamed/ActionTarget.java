package unnamed;

/** Something with one action to perform. */
public interface ActionTarget {
    void perform();
}
