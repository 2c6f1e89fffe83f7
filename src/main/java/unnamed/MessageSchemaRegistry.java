/*
 * Caches one ParseSchema per message class in a concurrent map. On a miss, getSchema checks that
 * the class is a supported message type and reads its descriptor. A flag bit selects a set-format
 * schema or a field-layout schema, each built with lite or full runtime handlers depending on the
 * class. The new schema is then published with putIfAbsent.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public final MessageSchemaFactory factory = new MessageSchemaFactory(1);
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    public final ParseSchema getSchema(Class messageType) {
        // A null class fails here before any cache access.
        NullChecks.checkNotNull(messageType, "messageType");

        ConcurrentHashMap cache = this.schemaCache;
        ParseSchema schema = (ParseSchema) cache.get(messageType);

        if (schema == null) {
            // Build a schema on first request and cache it.
            MessageSchemaFactory schemaFactory = this.factory;
            Class fullMessageClass = SchemaSupport.fullMessageClass;
            // A class that is neither lite nor a subclass of fullMessageClass is rejected; when
            // fullMessageClass is null, that check is skipped.
            if (!LiteMessage.class.isAssignableFrom(messageType)) {
                Class requiredBase = SchemaSupport.fullMessageClass;
                if (requiredBase != null && !requiredBase.isAssignableFrom(messageType)) {
                    ArgumentChecks.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }

            RawMessageDescriptor info = ((MessageInfoSource) schemaFactory.infoSource).infoFor(messageType);
            ParseSchema created;
            // Flag bit 2 selects SetFormatSchema, which is built only from the unknown-field and
            // extension handlers plus the default instance.
            if ((info.flags & 2) == 2) {
                if (LiteMessage.class.isAssignableFrom(messageType)) {
                    UnknownFieldsHandler unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionHandlers.LITE;
                    created = new SetFormatSchema(unknownFields, extensions, info.defaultInstance);
                } else {
                    UnknownFieldsHandler unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
                    ExtensionHandler extensions = ExtensionHandlers.FULL;
                    // In the full runtime, a missing extension handler is reported as an illegal
                    // state instead of being passed on as null.
                    if (extensions == null) {
                        StateChecks.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    created = new SetFormatSchema(unknownFields, extensions, info.defaultInstance);
                }
            } else if (LiteMessage.class.isAssignableFrom(messageType)) {
                InstanceCreator creator = InstanceCreators.LITE;
                ListFieldHandler lists = ListFieldHandlers.LITE;
                UnknownFieldsHandler unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                // Syntax ordinal 1 gets no extension handler; any other ordinal gets the lite
                // handler.
                ExtensionHandler extensions = SyntaxCodes.ordinalOf(info.syntax()) != 1 ? ExtensionHandlers.LITE : null;
                MapFieldHandler maps = MapFieldHandlers.LITE;
                if (!(info instanceof RawMessageDescriptor)) {
                    int[] emptyInts = FieldLayoutSchema.EMPTY_INTS;
                    FormatFailures.unsupported();
                    return null;
                }
                created = FieldLayoutSchema.create(info, creator, lists, unknownFields, extensions, maps);
            } else {
                InstanceCreator creator = InstanceCreators.FULL;
                ListFieldHandler lists = ListFieldHandlers.FULL;
                UnknownFieldsHandler unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
                ExtensionHandler extensions;
                // Same rule for full messages: ordinal 1 gets no extensions, and any other ordinal
                // requires the full extension handler.
                if (SyntaxCodes.ordinalOf(info.syntax()) != 1) {
                    extensions = ExtensionHandlers.FULL;
                    if (extensions == null) {
                        StateChecks.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                MapFieldHandler maps = MapFieldHandlers.FULL;
                if (!(info instanceof RawMessageDescriptor)) {
                    int[] emptyInts = FieldLayoutSchema.EMPTY_INTS;
                    FormatFailures.unsupported();
                    return null;
                }
                created = FieldLayoutSchema.create(info, creator, lists, unknownFields, extensions, maps);
            }

            // If another thread cached a schema between the get above and this call, that schema
            // is returned and this one is discarded, so every caller shares one instance per
            // class.
            ParseSchema previous = (ParseSchema) cache.putIfAbsent(messageType, created);
            if (previous != null) {
                return previous;
            }
            return created;
        }

        return schema;
    }
}
