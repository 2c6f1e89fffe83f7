package unnamed;

import android.graphics.Point;

/** A record read with its corner points; each entry is null when absent. */
public final class LocatedRecord {
    public String displayName;
    public String name;
    public int count;
    public byte[] data;
    public int format;
    public Point[] points;
    public LocatedSizeEntry size;
    public LocatedUrlEntry url;
    public LocatedModelEntry model;
    public LocatedSpecEntry spec;
    public LocatedRangeEntry range;
    public LocatedParamsEntry params;
    public LocatedConfigEntry config;
    public LocatedSizeRangeEntry sizeRange;
    public LocatedMetadataEntry metadata;
}
