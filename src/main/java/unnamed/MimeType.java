package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/** A media type such as "text/plain; charset=utf-8", as a request body names its content. */
public final class MimeType {
    public final String value;

    public MimeType(String value) {
        this.value = value;
    }

    /** The charset parameter, or null when there is none. */
    public Charset charset() {
        for (String parameter : value.split(";")) {
            String[] pair = parameter.trim().split("=", 2);
            if (pair.length == 2 && pair[0].toLowerCase(Locale.US).equals("charset")) {
                return Charset.forName(pair[1].replace("\"", ""));
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
