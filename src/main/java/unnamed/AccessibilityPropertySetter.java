package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Sets an accessibility property of a view: through the framework from frameworkMinimumSdk on
 * (kind 3 is the heading flag), else as a tag under tagKey.
 */
public final class AccessibilityPropertySetter {
    public final int tagKey;
    public final Class type;
    public final int contentChangeTypes;
    public final int frameworkMinimumSdk;
    public final int kind;

    public AccessibilityPropertySetter(int tagKey, Class type, int contentChangeTypes, int frameworkMinimumSdk, int kind) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeTypes = contentChangeTypes;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
        this.kind = kind;
    }

    public void set(View view, Object value) {
        if (kind == 3 && Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
            view.setAccessibilityHeading((Boolean) type.cast(value));
        } else {
            view.setTag(tagKey, value);
        }
    }
}
