package unnamed;

/** A declaration's name, such as an operator's "plus". */
public final class Identifier {
    public final String name;

    public Identifier(String name) {
        this.name = name;
    }
}
