/*
 * A read-only iterator over either the items of a ClipData (kind 0) or the entries of a
 * ReadableMapBuffer (kind 1), chosen by the constructor; remove always throws. The two kinds bound
 * their positions differently: kind 0 stops before the item count, while kind 1 compares against
 * an inclusive last index.
 */
package unnamed;

import android.content.ClipData;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.util.Iterator;

public final class ItemIterator implements Iterator<Object>, ReadOnlyMarker {

    public final int kind;
    public int position;
    public final int limit;
    public final Object source;


    @Override
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                return position < limit;
            case 1:
                // The inclusive limit of X minus one visits positions 0 through X-1; for example,
                // X of 3 yields 0, 1 and 2.
                return position <= limit;
        }

        return false;
    }


    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                Object object = ((ClipData) source).getItemAt(position++);
                // getClass() makes a null item fail here with a NullPointerException instead of
                // being returned.
                object.getClass();
                return object;
            case 1:
                int p = position;
                // Advances the position before building the item, so the item uses the
                // pre-increment position.
                position = p + 1;
                MapBufferDataType[] dataTypes = ReadableMapBuffer.DATA_TYPES;
                int byteBufferPosition = ((ReadableMapBuffer) source).getEntryOffset(p);
                return new MapBufferItem(((ReadableMapBuffer) source), byteBufferPosition);
        }

        return null;
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ItemIterator(ClipData arg) {
        kind = 0;
        source = arg;
        limit = arg.getItemCount();
    }


    public ItemIterator(ReadableMapBuffer readableMap) {
        kind = 1;
        source = readableMap;
        limit = readableMap.count - 1;

    }
}
