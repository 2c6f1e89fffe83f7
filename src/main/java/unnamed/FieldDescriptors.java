package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The field descriptors that encoders register when their classes load. */
public final class FieldDescriptors {
    /** A value type's field, with the tag it is wrapped in (0 for the innermost). */
    public static final class Descriptor {
        public final Class<?> type;
        public final Object inner;
        public final int tag;

        Descriptor(Class<?> type, Object inner, int tag) {
            this.type = type;
            this.inner = inner;
            this.tag = tag;
        }
    }

    public static final List<Descriptor> registered = new ArrayList<>();

    private FieldDescriptors() {}

    public static Descriptor describe(Class<?> type, Object inner) {
        return new Descriptor(type, inner, 0);
    }

    public static Descriptor withTag(Descriptor descriptor, int tag) {
        return new Descriptor(descriptor.type, descriptor, tag);
    }

    public static void register(Descriptor descriptor) {
        registered.add(descriptor);
    }
}
