/*
 * Robolectric unit tests build assorted bundled components directly and check their results or
 * internal fields. The subjects range from a task heap, MIME lookup and request bodies to
 * parcelables, request and image-cache tracking, and media timestamp and Opus header handling.
 * Others cover layout suppression during transitions, timeline window equality, audio file
 * recording, animation frame preparation, size tasks and lazy package fragments. Each test stands
 * alone, and the shared helpers only wrap a call so that its output can be compared.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Parcel;
import android.util.Range;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.modules.image.ImageLoaderModule;

import expo.modules.audio.AudioStream;
import expo.modules.audio.AudioStreamEncoding;
import expo.modules.audio.AudioStreamFileFormat;
import expo.modules.audio.AudioStreamFileRecordingOptions;
import expo.modules.audio.AudioStreamFileRecordingStartResult;
import expo.modules.audio.AudioStreamOptions;
import expo.modules.audio.RecordingDirectory;
import expo.modules.kotlin.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BundledPiecesTest {
    /**
     * Collects whatever bytes the body writes into an array so they can be compared.
     */
    static byte[] written(RequestBody body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        body.writeTo(out::write);
        return out.toByteArray();
    }

    @Test
    public void heapRemovesEarliestFirst() {
        DelayedTaskHeap heap = new DelayedTaskHeap();
        // The times are added out of order, and the heap keeps the earliest nanoTime at index 0.
        for (long time : new long[] {50, 10, 40, 30, 20, 60}) heap.add(new HeapNode(time));
        // heap[2] is a node below the root, and removing it by its own stored index checks removal
        // from the middle.
        HeapNode middle = heap.heap[2];
        heap.removeAt(middle.index);
        long previous = -1;
        for (int i = 0; i < 5; i++) {
            // Taking the root five times yields the five remaining nodes in rising time order,
            // each with its index reset to -1, and the removed middle node never reappears.
            HeapNode node = heap.removeAt(0);
            assertEquals(-1, node.index);
            assertEquals(true, node.nanoTime > previous && node != middle);
            previous = node.nanoTime;
        }
    }

    @Test
    public void mimeTypesFromExtension() {
        // The extension is matched regardless of case, and only the part after the last dot
        // counts: "a.b.glb" is looked up as glb.
        assertEquals("video/x-matroska", MimeTypes.getMimeType("movie.MKV"));
        assertEquals("model/gltf-binary", MimeTypes.getMimeType("a.b.glb"));
        // A trailing dot or no dot at all gives null.
        assertNull(MimeTypes.getMimeType("clip."));
        assertNull(MimeTypes.getMimeType("clip"));
    }

    @Test
    public void requestBodiesWriteTheirBytes() throws Exception {
        // The charset parameter makes "hi" encode as UTF-16BE, 4 bytes.
        MimeType utf16 = new MimeType("text/plain; charset=utf-16be");
        RequestBody text = RequestBody.create(utf16, "hi");
        assertEquals(4, text.contentLength());
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_16BE), written(text));
        // With a null type the text is written as UTF-8, 2 bytes.
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), written(RequestBody.create("hi", null)));

        byte[] bytes = {1, 2, 3, 4};
        // The offset argument skips leading bytes: offset 2 of {1,2,3,4} writes {3,4}, and offset
        // 1 writes {2,3,4}.
        assertArrayEquals(new byte[] {3, 4}, written(RequestBody.create(bytes, utf16, 2)));
        assertArrayEquals(new byte[] {2, 3, 4}, written(RequestBody.create(utf16, bytes, 1)));
        // A body made without a type reports a null content type.
        assertNull(RequestBody.create(bytes).contentType());
        // Offset 1 with count 2 gives a length of 2.
        assertEquals(2, RequestBody.create(utf16, bytes, 1, 2).contentLength());

        File file = File.createTempFile("body", ".bin");
        Files.write(file.toPath(), bytes);
        // A file body reports the file's 4-byte size and writes its contents.
        RequestBody fromFile = RequestBody.create(file, utf16);
        assertEquals(4, fromFile.contentLength());
        assertArrayEquals(bytes, written(fromFile));
        assertArrayEquals(bytes, written(RequestBody.create(new ImmutableBytes(bytes), utf16)));
    }

    @Test
    public void parcelablesComeBackFromTheirFramedFields() {
        Parcel parcel = Parcel.obtain();
        // Both objects share one Parcel, so reading them back in order shows each reader takes
        // only what its writer wrote.
        new IntStringArrayParcelable(7, new String[] {"a", "b"}).writeToParcel(parcel, 0);
        new ParcelableHolder(null, null, true).writeToParcel(parcel, 0);
        // The position is rewound before reading, or the reads would start after the written data.
        parcel.setDataPosition(0);
        IntStringArrayParcelable numbers = IntStringArrayParcelable.CREATOR.createFromParcel(parcel);
        assertEquals(7, numbers.intValue);
        assertArrayEquals(new String[] {"a", "b"}, numbers.stringValues);
        ParcelableHolder holder = ParcelableHolder.CREATOR.createFromParcel(parcel);
        assertEquals(true, holder.active);
        // A null first field comes back as null.
        assertNull(holder.first);
    }

    @Test
    public void lastPendingRequestFinishesTheActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingRequestTracker tracker = new PendingRequestTracker(() -> activity);
        tracker.pendingTags.add("a");
        tracker.pendingTags.add("b");
        // Removing one of two tags leaves the activity running, and removing the last one finishes
        // it.
        tracker.removeRequest("a");
        assertEquals(false, activity.isFinishing());
        tracker.removeRequest("b");
        assertEquals(true, activity.isFinishing());
        try {
            // Without an activity provider, removeRequest throws a RequestException with code 2.
            new PendingRequestTracker(null).removeRequest("b");
            throw new AssertionError("no provider");
        } catch (RequestException e) {
            assertEquals(2, e.code);
        }
    }

    @Test
    public void cachedImagesReportedByWhereTheyAre() {
        CachedImagePipeline pipeline = new CachedImagePipeline();
        // URI 1 sits in memory and URI 2 in the DYNAMIC disk cache; URI 3 and the empty string are
        // in neither and are left out of the result.
        pipeline.memoryCache.keys.add(Uri.parse("https://a/1.png"));
        pipeline.diskCaches.put(DiskCacheKind.DYNAMIC, Set.of(Uri.parse("https://a/2.png")));
        WritableArray uris = new WritableArray();
        uris.addAll(Arrays.asList("https://a/1.png", "https://a/2.png", "https://a/3.png", ""));
        Promise promise = new Promise();
        new CachedImageCheckTask(promise, new ImageLoaderModule(pipeline), uris,
                new ReactApplicationContext(RuntimeEnvironment.getApplication())).executeOnExecutor(Runnable::run);
        assertEquals(Map.of("https://a/1.png", "memory", "https://a/2.png", "disk"), promise.value);
    }

    /**
     * Returns true only when the buffer is kept, its shifted time is non-negative and that time
     * was stored as the last video or audio time.
     */
    static boolean adjust(PauseResumeDataProcessor processor, long timeUs, boolean isVideo) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.presentationTimeUs = timeUs;
        boolean kept = processor.adjustBufferTimestamp(() -> info, isVideo);
        return kept && info.presentationTimeUs >= 0 && (processor.lastVideoTimeUs == info.presentationTimeUs
                || processor.lastAudioTimeUs == info.presentationTimeUs);
    }

    @Test
    public void pausedBuffersDroppedAndLaterOnesShifted() {
        PauseResumeDataProcessor processor = new PauseResumeDataProcessor();
        processor.lock = new Object();
        // There are two pauses of 100 µs each, from 100 to 200 and from 500 to 600.
        processor.pauseRanges = new ArrayList<>(Arrays.asList(new Range<>(100L, 200L), new Range<>(500L, 600L)));
        processor.lastVideoTimeUs = -1;
        processor.lastAudioTimeUs = -1;
        // At 700 both pauses lie before, giving 200; at 550, inside the second pause, only the
        // first counts, giving 100.
        assertEquals(200, processor.pausedDurationBefore(700));
        assertEquals(100, processor.pausedDurationBefore(550));
        // 150 falls inside the first pause, so adjust reports false.
        assertEquals(false, adjust(processor, 150, true));
        // 300 comes after one pause and shifts by 100 to 200, which becomes the last video time.
        assertEquals(true, adjust(processor, 300, true));
        assertEquals(200, processor.lastVideoTimeUs);
        // Video at 250 would shift to 150, behind the last video time of 200, and adjust reports
        // false.
        assertEquals(false, adjust(processor, 250, true));
        // The same time as audio is accepted and shifts to 150, since audio keeps its own last
        // time.
        assertEquals(true, adjust(processor, 250, false));
        assertEquals(150, processor.lastAudioTimeUs);
    }

    @Test
    public void opusHeaderGivesTheFormat() throws Exception {
        // Byte 9 sets the channel count of 2; the rate bytes stay zero, yet the format reports
        // 48000.
        byte[] head = new byte[19];
        head[9] = 2;
        head[10] = (byte) 0x38;
        head[11] = 1;
        ReaderOutput output = new ReaderOutput();
        OggOpusReader reader = new OggOpusReader();
        assertEquals(true, reader.parseHeaders(new ParsableBytes(head), 0, output));
        Format format = (Format) output.format;
        assertEquals(2, format.channelCount);
        assertEquals(48000, format.sampleRate);
        assertEquals("audio/opus", format.sampleMimeType.toString());
        assertEquals(3, format.initializationData.size());
        // The rate is set directly so that granule conversion uses 48 kHz.
        reader.sampleRate = 48000;
        // Config 1 (20 ms SILK frames), code 1: two frames, 40 ms, 1920 samples.
        assertEquals(1920, reader.convertGranuleToTimeUs(new ParsableBytes(new byte[] {(byte) 0x09})));
    }

    @Test
    public void transitionLiftsLayoutSuppression() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TransitionSuppressor listener = new TransitionSuppressor(root);
        SceneTransition transition = new SceneTransition();
        transition.listeners.add(listener);
        // Layout is suppressed before the transition starts.
        root.suppressLayout(true);
        listener.onTransitionStart(transition);
        // Pausing lifts the suppression and resuming restores it.
        listener.onTransitionPause();
        assertEquals(false, root.isLayoutSuppressed());
        listener.onTransitionResume();
        assertEquals(true, root.isLayoutSuppressed());
        listener.onTransitionEnd(transition);
        assertEquals("a transition that ends lifts it", false, root.isLayoutSuppressed());
        // Ending the transition also removes the listener from it.
        assertEquals(0, transition.listeners.size());

        listener.onTransitionResume();
        // A cancel after resume likewise leaves layout unsuppressed.
        listener.onTransitionCancel(transition);
        assertEquals(false, root.isLayoutSuppressed());
    }

    @Test
    public void windowSetAndCompared() {
        TimelineWindow window = new TimelineWindow();
        TimelineWindow same = new TimelineWindow();
        window.placeholder = true;
        // The placeholder flag is set only on window, yet after the same set call the two compare
        // equal.
        window.set("tag", null, null, 1, 2, 3, true, false, null, 4, 5, 0, 1, 6);
        same.set("tag", null, null, 1, 2, 3, true, false, null, 4, 5, 0, 1, 6);
        // A null media item is replaced by DEFAULT_MEDIA_ITEM, whose URI is Uri.EMPTY.
        assertEquals(TimelineWindow.DEFAULT_MEDIA_ITEM, window.mediaItem);
        assertEquals(Uri.EMPTY, window.mediaItem.localConfiguration.uri);
        assertEquals(same, window);
        assertEquals(same.hashCode(), window.hashCode());
        // Changing one numeric argument from 5 to 7 makes the windows unequal.
        same.set("tag", null, null, 1, 2, 3, true, false, null, 4, 7, 0, 1, 6);
        assertEquals(false, same.equals(window));
    }

    static Object startRecording(AudioStream stream, AudioStreamFileRecordingOptions options) {
        StreamingAudioModule module = new StreamingAudioModule(new AppContext(RuntimeEnvironment.getApplication()));
        // Invokes the continuation with the stream and options as arguments and returns its
        // result, or throws its exception.
        return new StartFileRecordingContinuation(null, null, module).apply(null, new Object[] {stream, options}, null);
    }

    @Test
    public void fileRecordingStartsOncePerRunningStream() throws Exception {
        AudioStream stream = new AudioStream(new AudioStreamOptions(AudioStreamEncoding.FLOAT32), 16000, 1);
        // A stream that isn't running refuses to record.
        assertThrows(AudioOperationException.class, () -> startRecording(stream, null));
        stream.isRunning = true;
        // By default the file goes into an AudioStream folder in the cache dir as stream-*.wav at
        // the stream's 16000 Hz rate.
        AudioStreamFileRecordingStartResult started = (AudioStreamFileRecordingStartResult) startRecording(stream, null);
        File file = new File(started.getUri().toURI());
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "AudioStream"), file.getParentFile());
        assertEquals(true, file.getName().startsWith("stream-") && file.getName().endsWith(".wav"));
        assertEquals(16000, ((FileRecording) stream.fileRecording).sampleRate);
        // A second start while a recording exists throws.
        assertThrows(AudioOperationException.class, () -> startRecording(stream, null));

        // Clearing fileRecording lets a new start proceed.
        stream.fileRecording = null;
        AudioStreamFileRecordingOptions options = new AudioStreamFileRecordingOptions();
        // DOCUMENT places the file in a subfolder of the app's files dir.
        options.setDirectory(RecordingDirectory.DOCUMENT);
        options.setFormat(AudioStreamFileFormat.PCM);
        file = new File(((AudioStreamFileRecordingStartResult) startRecording(stream, options)).getUri().toURI());
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir(), file.getParentFile().getParentFile());

        stream.fileRecording = null;
        // An explicit URI ending in .PCM is used as given with PCM format, but the same URI with
        // WAV format throws.
        options.setUri(new File(file.getParentFile(), "take.PCM").toURI().toURL());
        file = new File(((AudioStreamFileRecordingStartResult) startRecording(stream, options)).getUri().toURI());
        assertEquals("take.PCM", file.getName());
        stream.fileRecording = null;
        options.setFormat(AudioStreamFileFormat.WAV);
        assertThrows(AudioOperationException.class, () -> startRecording(stream, options));
    }

    @Test
    public void animationFramesPreparedReusingStaleSlots() {
        List<Integer> rendered = new ArrayList<>();
        int[] created = {0};
        // The buffer has 4 slots and maps each frame to frame % 4, the factory counts each bitmap
        // it creates, and renderFrame records the rendering order.
        AnimationFrameBuffer buffer = new AnimationFrameBuffer(4, frame -> frame % 4, (width, height, config) -> {
            created[0]++;
            return new BitmapHandle(Bitmap.createBitmap(width, height, config));
        }) {
            @Override
            public void renderFrame(int frame, BitmapHandle bitmap) {
                rendered.add(frame);
            }
        };
        buffer.renderableFrames.addAll(List.of(0, 1));
        buffer.isPreparing = true;
        // Preparing frames 0 and 1 renders both, clears isPreparing and sets middleFrame to 1.
        new TaskRunnable(buffer, 8, 8, 0).run();
        assertEquals(List.of(0, 1), rendered);
        assertEquals(false, buffer.isPreparing);
        assertEquals(1, buffer.middleFrame);
        // The slot for frame 0 is kept to check that it is reused.
        FrameSlot first = buffer.frameSlots.get(0);

        buffer.renderableFrames.clear();
        buffer.renderableFrames.addAll(List.of(2, 3));
        // Frames 2 and 3 take over the stale slots of frames 0 and 1, so only two bitmaps are ever
        // created and frame 2 gets frame 0's slot.
        new TaskRunnable(buffer, 8, 8, 0).run();
        assertEquals(List.of(0, 1, 2, 3), rendered);
        assertEquals(2, created[0]);
        assertEquals(Set.of(2, 3), buffer.frameSlots.keySet());
        assertEquals(first, buffer.frameSlots.get(2));
    }

    @Test
    public void sizeTasksPassOnTheirSize() {
        int[] changes = {0};
        // The subclass counts each onSizeChanged call.
        SurfaceSizeState size = new SurfaceSizeState() {
            @Override
            public void onSizeChanged() {
                changes[0]++;
            }
        };
        // The same 3 by 4 size given twice triggers a single change, with the height stored as 4.
        new TaskRunnable(size, 3, 4, 6).run();
        new TaskRunnable(size, 3, 4, 6).run();
        assertEquals(1, changes[0]);
        assertEquals(4, size.height);

        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        com.oney.WebRTCModule.WebRTCView view = new com.oney.WebRTCModule.WebRTCView(context);
        // Given a WebRTC view, the same task class emits onDimensionsChange with the width and
        // height.
        new TaskRunnable(view, 640, 480, 9).run();
        assertEquals("onDimensionsChange", context.emitted.get(0)[0]);
        assertEquals(Map.of("width", 640, "height", 480), context.emitted.get(0)[1]);
    }

    @Test
    public void packageFragmentsCachedWithTheirSubpackages() {
        FqName a = new FqName("a");
        // The resolver returns a.b for a and null for any other name.
        Resolver resolver = name -> name.equals(a) ? List.of(new FqName("a.b")) : null;
        LazyPackageFragmentProvider provider = new LazyPackageFragmentProvider(new ComponentContext(new Object(), resolver, "app"));
        // A distinct but equal FqName returns the same cached fragment.
        assertEquals(provider.getPackageFragment(new FqName("a")), provider.getPackageFragment(a));
        assertEquals(List.of(new FqName("a.b")), provider.getSubpackages(a, null));
        // A null resolver answer becomes an empty list.
        assertEquals(List.of(), provider.getSubpackages(new FqName("c"), null));
        ArrayList<Object> fragments = new ArrayList<>();
        provider.collectPackages(a, fragments);
        assertEquals(List.of(provider.getPackageFragment(a)), fragments);
        // toString names the module given to the context.
        assertEquals("LazyJavaPackageFragmentProvider of module app", provider.toString());
    }
}
