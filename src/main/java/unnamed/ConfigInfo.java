/*
 * Holds nine configuration strings fixed at construction; it has the same fields as ConfigEntry,
 * but final, so an instance cannot change once built.
 */
package unnamed;

/** A configuration, as a record gives it. */
public final class ConfigInfo {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final String ninth;

    /**
     * Stores each argument in the field of the same position, with no null checks.
     */
    public ConfigInfo(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
