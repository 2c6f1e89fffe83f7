package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class OggOpusReader extends OggPacketReader {

  public static final byte[] OPUS_HEAD = {};
  public static final byte[] OPUS_TAGS = {};

  public boolean tagsRead;

  @Override
  public final void resetOnSeek( boolean hasKeys ) {
    super.resetOnSeek( hasKeys );

    if ( hasKeys ) {
      this.tagsRead = false;
    }
  }

  @Override
  public final long convertGranuleToTimeUs( ParsableBytes bytes ) {
    byte[] data = bytes.data;

    long count = OpusUtil.getPacketSamples(
      data[ 0 ],
      data.length > 1 ?
        data[ 1 ] :
        ( byte ) 0
    );

    return ( this.sampleRate * count ) / 1000000L;
  }

  public static boolean matchesPrefix( ParsableBytes bytes, byte[] buf ) {
    if ( bytes.bytesLeft() < buf.length ) {
      return false;
    }

    int marks = bytes.position;
    byte[] result = new byte[ buf.length ];

    bytes.readBytes( result, 0, buf.length );
    bytes.setPosition( marks );

    return Arrays.equals( result, buf );
  }

  @Override
  public final boolean parseHeaders(
    ParsableBytes scratch,
    long position,
    ReaderOutput output
  ) throws ParserException {
    if ( matchesPrefix( scratch, OPUS_HEAD ) ) {
      byte[] data = Arrays.copyOf( scratch.data, scratch.limit );
      int channel = data[ 9 ] & 0xFF;
      ArrayList index = OpusUtil.buildInitializationData( data );

      if ( output.format == null ) {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypes.fromString( "audio/ogg" );
        builder.sampleMimeType = MimeTypes.fromString( "audio/opus" );
        builder.channelCount = channel;
        builder.sampleRate = 48000;
        builder.initializationData = index;

        output.format = new Format( builder );
      }

      return true;
    } else if ( matchesPrefix( scratch, OPUS_TAGS ) ) {
      Objects.requireNonNull( output.format );

      if ( !this.tagsRead ) {
        this.tagsRead = true;

        scratch.skipBytes( 8 );
        VorbisComments.CommentHeader result =
          VorbisComments.readComments( scratch, false, false );

        ArrayList<String> value = Lists.asList(
          result.comments
        );

        Metadata metadata = VorbisComments.buildMetadata( value );

        if ( metadata != null ) {
          FormatBuilder builder = ( ( Format ) output.format ).buildUpon();

          builder.metadata = metadata.withSource( ( ( Format ) output.format ).metadata );
          output.format = new Format( builder );
          return true;
        }
      }

      return true;
    }

    Objects.requireNonNull( output.format );
    return false;
  }

}
