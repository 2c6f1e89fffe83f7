/*
 * Exercises MultiSourceAdapter under Robolectric, where the constructor used decides which role
 * the adapter plays. The roles tested are a view over plain or located records, a one-shot pending
 * task, a shared-stream configuration, an XML parser and a remote caller. Each test builds the
 * adapter for one role and checks only what that role exposes. Where the adapter has no getter,
 * the test reads its delegate, config or returned object directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiSourceAdapterTest {
    @Test
    public void recordsCopiedIntoInfos() {
        PlainRecord plain = new PlainRecord();
        plain.name = "n";
        plain.range = new RangeEntry();
        plain.range.start = 2;
        plain.range.end = 5;
        plain.model = new ModelEntry();
        plain.model.sizes = new SizeEntry[] {null, new SizeEntry()};
        plain.model.sizes[1].value = "v";
        plain.metadata = new MetadataEntry();
        plain.metadata.fifth = "x";
        // Built from 12 and a PlainRecord, the getters read the record. The url and bounding box,
        // which the record never sets, are expected to come back null.
        MultiSourceAdapter source = new MultiSourceAdapter(12, plain);
        assertEquals("n", source.getName());
        assertEquals(5, source.getRange().end);
        assertNull(source.getUrl());
        assertNull(source.getBoundingBox());
        // buildModel is expected to skip the null first slot of sizes, so only the one SizeEntry
        // becomes a SizeInfo. It should also give an empty tag list rather than null.
        ModelInfo model = source.buildModel();
        assertEquals(1, model.sizes.size());
        assertEquals("v", ((SizeInfo) model.sizes.get(0)).value);
        assertEquals(List.of(), model.tags);
        assertNull(model.owner);
        // The unset fourth metadata entry stays null, while the fifth, set from the string "x",
        // comes back as an object whose kind is 9.
        assertNull(source.getMetadata().fourth);
        assertEquals(9, source.getMetadata().fifth.kind);

        LocatedRecord located = new LocatedRecord();
        located.points = new Point[] {new Point(3, 5), new Point(10, 2), new Point(7, 9)};
        // The box spans the extremes over all points, not any one point. x runs 3 to 10 and y runs
        // 2 to 9, taken from different points, giving Rect(3, 2, 10, 9).
        assertEquals(new Rect(3, 2, 10, 9), new MultiSourceAdapter(0, located).getBoundingBox());
    }

    @Test
    public void pendingTaskCompletesOnce() {
        // Built from 5 alone, the adapter wraps a PendingTask as its delegate.
        MultiSourceAdapter task = new MultiSourceAdapter(5);
        task.setResult("done");
        assertEquals("done", ((PendingTask) task.delegate).result);
        // Once a result is set, completing again, by exception or by cancel, must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> task.setException(new Exception()));
        assertThrows(IllegalStateException.class, task::cancel);
        MultiSourceAdapter failed = new MultiSourceAdapter(5);
        Exception error = new Exception();
        // A fresh task takes the exception path instead, and the delegate keeps that same
        // Exception instance.
        failed.setException(error);
        assertEquals(error, ((PendingTask) failed.delegate).exception);
    }

    @Test
    public void sharedStreamConfigTargetsItsClass() {
        MutableConfig config = new MutableConfig();
        // Building from a MutableConfig writes into that config: target class SharedStream,
        // capture type STREAM_SHARING, and a target name that begins with the class name and a
        // dash.
        MultiSourceAdapter adapter = new MultiSourceAdapter(config);
        assertEquals(SharedStream.class, config.retrieveOption(TargetOptions.TARGET_CLASS, null));
        assertEquals(CaptureKind.STREAM_SHARING, config.retrieveOption(CaptureConfig.CAPTURE_TYPE, null));
        assertEquals(true, ((String) config.retrieveOption(TargetOptions.TARGET_NAME, null)).startsWith("unnamed.SharedStream-"));
        // getCameraInfo exposes a SharedStreamConfig whose own options hold the same target class.
        assertEquals(SharedStream.class,
                ((SharedStreamConfig) adapter.getCameraInfo()).config.options.get(TargetOptions.TARGET_CLASS));
        MutableConfig other = new MutableConfig();
        other.insertOption(TargetOptions.TARGET_CLASS, String.class);
        // A config that already names another target class, String here, is refused.
        assertThrows(IllegalArgumentException.class, () -> new MultiSourceAdapter(other));
        // The two parts are joined with "|", a fixed T between them and a trailing star: "a" and
        // "b" give "a|T|b|*".
        assertEquals("a|T|b|*", MultiSourceAdapter.buildTopicKey("a", "b"));
    }

    @Test
    public void xmlParsedToItsRootElement() throws Exception {
        MultiSourceAdapter parser = new MultiSourceAdapter(0);
        DataStream stream = new DataStream(new ByteArrayInputStream("<MPD type=\"static\"/>".getBytes(StandardCharsets.UTF_8)));
        // parse returns a ParsedDocument holding the root element's name and its attributes as a
        // map.
        ParsedDocument document = (ParsedDocument) parser.parse(Uri.parse("https://a/m.mpd"), stream);
        assertEquals("MPD", document.rootName);
        assertEquals(Map.of("type", "static"), document.attributes);
        DataStream broken = new DataStream(new ByteArrayInputStream("<a".getBytes(StandardCharsets.UTF_8)));
        // Truncated input, "<a" with no closing bracket, must surface as ContentParseException.
        assertThrows(ContentParseException.class, () -> parser.parse(Uri.EMPTY, broken));
    }

    @Test
    public void remoteCallSendsTheRequestOneWay() {
        int[] codes = {0};
        // The Binder plays the remote side: it records the transaction code it receives and
        // reports the call handled.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails unless the caller wrote "svc" as the interface token, so
                // this also checks the token.
                data.enforceInterface("svc");
                codes[0] = code;
                return true;
            }
        };
        Object[] result = {"unset"};
        // accept takes a RemoteClient that yields a RemoteService over the binder, plus a
        // ResultSink. Even with a null RemoteRequest, a transaction goes out.
        new MultiSourceAdapter(0, (RemoteRequest) null).accept((RemoteClient) () -> new RemoteService(binder, "svc"),
                (ResultSink) value -> result[0] = value);
        assertEquals(1, codes[0]);
        // The sink must be called with null, replacing the "unset" marker, so a sink that is never
        // called fails here.
        assertNull(result[0]);
    }
}
