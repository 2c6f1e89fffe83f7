package unnamed;

/** A model entry of a record read as it is. */
public final class ModelEntry {
    public OwnerEntry owner;
    public String title;
    public String subtitle;
    public SizeEntry[] sizes;
    public ParamsEntry[] params;
    public String[] tags;
    public GroupEntry[] groups;
}
