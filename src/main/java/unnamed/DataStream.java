package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes read from a data source. */
public class DataStream extends FilterInputStream {
    public DataStream(InputStream in) {
        super(in);
    }
}
