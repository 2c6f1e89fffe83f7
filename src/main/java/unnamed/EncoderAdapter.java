package unnamed;

public final class EncoderAdapter implements ValueEncoder {

  public static final EncoderAdapter INSTANCE = new EncoderAdapter();

  static {
      FieldDescriptors.register(FieldDescriptors.describe( MessagePayload.class,
              FieldDescriptors.withTag(FieldDescriptors.describe( MessagePayload.class, new TagValue(1)), 2)));
  }

    @Override
    public final void encode(Object value, Object context) {
        if ( value == null ) {
            EncodingContext encodingContext = ( EncodingContext ) context;
            throw null;
        }
        throw new ClassCastException();
    }

}
