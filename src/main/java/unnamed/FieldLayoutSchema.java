/*
 * Merges one message into another by reflection. It walks the source's declared instance fields
 * and copies each value that differs from the default instance's value, leaving the target's other
 * fields untouched. Of the stored descriptor and handlers, the merge uses only the descriptor's
 * default instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

/**
 * The schema of a message's own fields: a merge copies each field of the source that differs from
 * the default instance.
 */
public final class FieldLayoutSchema implements ParseSchema {
    public static final int[] EMPTY_INTS = new int[0];
    public final RawMessageDescriptor info;
    public final InstanceCreator creator;
    public final ListFieldHandler lists;
    public final UnknownFieldsHandler unknownFields;
    public final ExtensionHandler extensions;
    public final MapFieldHandler maps;

    FieldLayoutSchema(RawMessageDescriptor info, InstanceCreator creator, ListFieldHandler lists,
            UnknownFieldsHandler unknownFields, ExtensionHandler extensions, MapFieldHandler maps) {
        this.info = info;
        this.creator = creator;
        this.lists = lists;
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.maps = maps;
    }

    public static FieldLayoutSchema create(RawMessageDescriptor info, InstanceCreator creator, ListFieldHandler lists,
            UnknownFieldsHandler unknownFields, ExtensionHandler extensions, MapFieldHandler maps) {
        return new FieldLayoutSchema(info, creator, lists, unknownFields, extensions, maps);
    }

    @Override
    public void makeImmutable(Object message) {
        ((MessageBase) message).makeImmutable();
    }

    @Override
    public void mergeFrom(Object target, Object source) {
        // The descriptor's default instance is the baseline for telling which source fields were
        // set.
        mergeFields(target, source, info.defaultInstance);
    }

    static void mergeFields(Object target, Object source, Object defaultInstance) {
        try {
            // getDeclaredFields covers only the source class's own fields, not inherited ones. The
            // target must be an instance of that class, or field.set throws.
            for (Field field : source.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(source);
                // A source value equal to its default is skipped, so the target keeps its own
                // value: with a source count of 0 and a default of 0, a target count of 5 stays 5.
                if (!Objects.equals(value, field.get(defaultInstance))) field.set(target, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
