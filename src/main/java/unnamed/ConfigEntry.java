package unnamed;

/** A configuration entry of a record read as it is. */
public class ConfigEntry {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
