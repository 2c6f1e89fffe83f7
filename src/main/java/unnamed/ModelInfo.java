/*
 * Holds a model read from a record: its owner, title, subtitle and four untyped lists, each set
 * once by the constructor and read through public final fields.
 */
package unnamed;

import java.util.List;

/** A model, as a record gives it. */
public final class ModelInfo {
    public final OwnerInfo owner;
    public final String title;
    public final String subtitle;
    public final List sizes;
    public final List params;
    public final List tags;
    public final List groups;

    public ModelInfo(OwnerInfo owner, String title, String subtitle, List sizes, List params, List tags, List groups) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.sizes = sizes;
        this.params = params;
        this.tags = tags;
        this.groups = groups;
    }
}
