package unnamed;

import java.io.IOException;

public interface SourceDecoder {

  boolean handles(
      Object source,
      DecodeOptions options
  );

  DecodedResource decode(
      Object source,
      int width,
      int height,
      DecodeOptions options
  ) throws IOException;

}
