package unnamed;

/** A model entry of a record read with its place in the image. */
public final class LocatedModelEntry {
    public LocatedOwnerEntry owner;
    public String title;
    public String subtitle;
    public LocatedSizeEntry[] sizes;
    public LocatedParamsEntry[] params;
    public String[] tags;
    public LocatedGroupEntry[] groups;
}
