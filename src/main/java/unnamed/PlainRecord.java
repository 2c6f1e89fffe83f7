package unnamed;

/** A record read as it is; each entry is null when absent. */
public final class PlainRecord {
    public String displayName;
    public String name;
    public int count;
    public byte[] data;
    public int format;
    public SizeEntry size;
    public UrlEntry url;
    public ModelEntry model;
    public SpecEntry spec;
    public RangeEntry range;
    public ParamsEntry params;
    public ConfigEntry config;
    public SizeRangeEntry sizeRange;
    public MetadataEntry metadata;
}
