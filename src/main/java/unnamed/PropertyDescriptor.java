package unnamed;

import java.util.Map;

/** The name of a property and its annotations by class. */
public final class PropertyDescriptor {
    public final String name;
    public final Map<Object, Object> properties;

    public PropertyDescriptor(String name, Map<Object, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
