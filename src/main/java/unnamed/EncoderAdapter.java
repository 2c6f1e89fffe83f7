package unnamed;

public final class EncoderAdapter implements Encoder {

  public static final EncoderAdapter INSTANCE = new EncoderAdapter();

  static {
      EncoderConfig.register(EncoderConfig.encodeWith( MessagePayload.class,
              EncoderConfig.withTag(EncoderConfig.encodeWith( MessagePayload.class, new TagValue(1)), 2)));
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
