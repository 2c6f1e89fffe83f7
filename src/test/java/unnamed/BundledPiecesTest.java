package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundledPiecesTest {
    static byte[] written(RequestBody body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(out::write);
        return out.toByteArray();
    }

    @Test
    public void heapRemovesEarliestFirst() {
        DelayedTaskHeap heap = new DelayedTaskHeap();
        for (long time : new long[] {50, 10, 40, 30, 20, 60}) heap.add(new HeapNode(time));
        HeapNode middle = heap.heap[2];
        heap.removeAt(middle.index);
        long previous = -1;
        for (int i = 0; i < 5; i++) {
            HeapNode node = heap.removeAt(0);
            assertEquals(-1, node.index);
            assertEquals(true, node.nanoTime > previous && node != middle);
            previous = node.nanoTime;
        }
    }

    @Test
    public void mimeTypesFromExtension() {
        assertEquals("video/x-matroska", MimeTypes.getMimeType("movie.MKV"));
        assertEquals("model/gltf-binary", MimeTypes.getMimeType("a.b.glb"));
        assertNull(MimeTypes.getMimeType("clip."));
        assertNull(MimeTypes.getMimeType("clip"));
    }

    @Test
    public void requestBodiesWriteTheirBytes() throws Exception {
        MimeType utf16 = new MimeType("text/plain; charset=utf-16be");
        RequestBody text = RequestBody.create(utf16, "hi");
        assertEquals(4, text.contentLength());
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_16BE), written(text));
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), written(RequestBody.create("hi", null)));

        byte[] bytes = {1, 2, 3, 4};
        assertArrayEquals(new byte[] {3, 4}, written(RequestBody.create(bytes, utf16, 2)));
        assertArrayEquals(new byte[] {2, 3, 4}, written(RequestBody.create(utf16, bytes, 1)));
        assertNull(RequestBody.create(bytes).contentType());
        assertEquals(2, RequestBody.create(utf16, bytes, 1, 2).contentLength());

        File file = File.createTempFile("body", ".bin");
        Files.write(file.toPath(), bytes);
        RequestBody fromFile = RequestBody.create(file, utf16);
        assertEquals(4, fromFile.contentLength());
        assertArrayEquals(bytes, written(fromFile));
        assertArrayEquals(bytes, written(RequestBody.create(new ImmutableBytes(bytes), utf16)));
    }

    @Test
    public void parcelablesComeBackFromTheirFramedFields() {
        Parcel parcel = Parcel.obtain();
        new IntStringArrayParcelable(7, new String[] {"a", "b"}).writeToParcel(parcel, 0);
        new ParcelableHolder(null, null, true).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IntStringArrayParcelable numbers = IntStringArrayParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(7, numbers.intValue);
        assertArrayEquals(new String[] {"a", "b"}, numbers.stringValues);
        ParcelableHolder holder = ParcelableHolder.CREATOR.createFromParcel(parcel);
        assertEquals(true, holder.active);
        assertNull(holder.first);
    }

    @Test
    public void lastPendingRequestFinishesTheActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingRequestTracker tracker = new PendingRequestTracker(() -> activity);
        tracker.pendingTags.add("a");
        tracker.pendingTags.add("b");
        tracker.removeRequest("a");
        assertEquals(false, activity.isFinishing());
        tracker.removeRequest("b");
        assertEquals(true, activity.isFinishing());
        try {
            new PendingRequestTracker(null).removeRequest("b");
            throw new AssertionError("no provider");
        } catch (RequestException e) {
            assertEquals(2, e.code);
        }
    }
}
