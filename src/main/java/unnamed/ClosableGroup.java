package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class ClosableGroup implements Closeable {

    public final Source source;

    public final String blocks;

    public final long position;

    /**
     * The closeables.
     */
    public final ArrayList closeables;

    /**
     * @param closeables The closeables.
     */
    public ClosableGroup(Source source, String blocks, long sizes, ArrayList closeables, long[] hints) {
        super();

        this.source = source;
        this.blocks = blocks;
        this.position = sizes;
        this.closeables = closeables;
    }

    @Override
    public final void close() {
        for (ReadableSource closeable : (ArrayList<ReadableSource>) this.closeables) {
            Closer.closeQuietly(closeable);
        }
    }

}
