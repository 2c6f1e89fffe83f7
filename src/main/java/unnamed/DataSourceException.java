package unnamed;

import java.io.IOException;

/** A data source error with its reason code (2008: file not found). */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
