/*
 * Holds three parameter texts from a record, set once by the constructor and read through public
 * final fields.
 */
package unnamed;

/** Parameters, as a record gives them. */
public final class ParamsInfo {
    public final String first;
    public final String second;
    public final String third;

    public ParamsInfo(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
