/*
 * Exposes the parts of a record read from an image: names and text, raw data and count, geometry,
 * format, and typed info objects built from its entries.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** A record read from an image, with its entries. */
public interface RecordSource {
    String getDisplayName();

    SizeInfo getSize();

    UrlInfo getUrl();

    ModelInfo buildModel();

    String getName();

    int getCount();

    byte[] getData();

    Rect getBoundingBox();

    Point[] getPoints();

    int getFormat();

    SpecInfo getSpec();

    RangeInfo getRange();

    ParamsInfo getParams();

    ConfigInfo getConfig();

    SizeRangeInfo getSizeRange();

    MetadataInfo getMetadata();
}
