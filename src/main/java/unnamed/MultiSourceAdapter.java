/*
 * Adapts one object to many interfaces. The constructor fixes kind and what delegate holds, and
 * each method casts delegate to the type it needs. Seen pairings are kind 3 with a preferences
 * store wiped after a backup restore, kind 4 with a stream-sharing session config, kind 5 with a
 * PendingTask, kind 1 with a read-only list, and other kinds from the int constructor with an XML
 * parser factory, or a lazily built software video decoder factory. Record getters read a
 * PlainRecord when kind is 12 and a LocatedRecord otherwise, copying nested entries into new info
 * objects. A method whose cast does not match the delegate throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.VideoCodecInfo;
import org.webrtc.VideoDecoder;
import org.webrtc.VideoDecoderFactory;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MultiSourceAdapter implements VideoDecoderFactory, StreamParser, ConfigBuilder, RemoteCall, RecordSource, ResultCallback, EventCallback {
    /**
     * Fixed at construction. The record getters switch on it: 12 selects PlainRecord and every
     * other value selects LocatedRecord.
     */
    public final int kind;
    /**
     * Untyped and not final, because getSoftwareDecoderFactory replaces a null delegate on first
     * use. The code of each method assumes the matching constructor was used.
     */
    public Object delegate;

    // Clears the stored preferences when the app was restored from a backup.
    public MultiSourceAdapter(Context context) {
        this.kind = 3;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.delegate = sharedPreferences;
        // Files in the no-backup directory are not restored with a backup. So when the marker is
        // missing but the preferences hold data, the data came from elsewhere and is cleared.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The check runs only when the marker is absent. If createNewFile returns false because
        // the file appeared meanwhile, nothing is cleared.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit() writes synchronously, so the cleared state is persisted
                            // before the constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Generic form: the caller picks the kind and the delegate, with no checks.
     */
    public MultiSourceAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiSourceAdapter(MutableConfig sessionConfig) {
        this.kind = 4;
        this.delegate = sessionConfig;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Class targetClass = (Class) sessionConfig.retrieveOption(targetClassOption, null);
        // A config that already targets a different class is refused. A null target class or
        // SharedStream passes.
        if (targetClass != null && !targetClass.equals(SharedStream.class)) {
            Failures.invalidArgument("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        CaptureKind captureKind = CaptureKind.STREAM_SHARING;
        sessionConfig.insertOption(CaptureConfig.CAPTURE_TYPE, captureKind);
        // The capture type and the target class are overwritten unconditionally, but the target
        // name set below is only filled in when missing.
        sessionConfig.insertOption(targetClassOption, SharedStream.class);
        ConfigOption targetNameOption = TargetOptions.TARGET_NAME;
        if (sessionConfig.retrieveOption(targetNameOption, null) == null) {
            // Example name: SharedStream's canonical name, then "-", then a random UUID, so each
            // unnamed instance gets a distinct name.
            sessionConfig.insertOption(targetNameOption, SharedStream.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, propagate without
     * being declared. The RuntimeException return type lets callers write "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * delegate stays null here; getSoftwareDecoderFactory fills a null delegate when first called.
     */
    public MultiSourceAdapter(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 5 holds a PendingTask for setResult, setException and cancel. Any other kind gets an
     * XmlPullParserFactory that parse uses.
     */
    public MultiSourceAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.delegate = new PendingTask();
                break;
            default:
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                    break;
                } catch (XmlPullParserException e) {
                    StateChecks.failWithCause("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
        }
    }

    public MultiSourceAdapter(ArrayList arrayList) {
        this.kind = 1;
        // An unmodifiable view: later changes to arrayList still show through it.
        this.delegate = Collections.unmodifiableList(arrayList);
    }

    /**
     * Example: ("a", "b") gives "a|T|b|*".
     */
    public static String buildTopicKey(String str, String str2) {
        return str + "|T|" + str2 + "|*";
    }

    @Override
    public void accept(Object object, Object object2) {
        try {
            RemoteClient client = (RemoteClient) object;
            ResultSink resultSink = (ResultSink) object2;
            RemoteStub stub = (RemoteService) client.getService();
            RemoteRequest request = (RemoteRequest) this.delegate;
            Parcel parcel = Parcel.obtain();
            // The interface token is written before the request parcelable, matching the order in
            // which the receiving side reads them.
            parcel.writeInterfaceToken(stub.descriptor);
            ParcelHelper.writeParcelable(parcel, request);
            try {
                // transaction code 1, one-way call
                stub.binder.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled in the finally block, even when transact throws.
                parcel.recycle();
            }
            // The sink is completed with null right after sending, because no reply parcel is
            // read.
            resultSink.setResult(null);
        } catch (Throwable th) {
            // Any failure, including checked ones such as RemoteException from transact, leaves
            // unchanged through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public void handleEvent(Object obj) {
        EncoderOutcome outcome = (EncoderOutcome) obj;
    }

    @Override
    public void handleError(Throwable th) {
        CameraLogger.warn("VideoEncoderSession", "VideoEncoder configuration failed.", th);
        ((EncoderSession) this.delegate).terminate();
    }

    /**
     * Synchronized so concurrent first calls create one factory and share it. The delegate must be
     * null or already a SoftwareVideoDecoderFactory.
     */
    public synchronized VideoDecoderFactory getSoftwareDecoderFactory() {
        if (((SoftwareVideoDecoderFactory) this.delegate) == null) {
            this.delegate = new SoftwareVideoDecoderFactory();
        }
        return (SoftwareVideoDecoderFactory) this.delegate;
    }

    public void cancel() {
        // trySetCanceled returns false once the task is complete, and that case is reported as an
        // illegal state.
        if (((PendingTask) this.delegate).trySetCanceled()) {
            return;
        }
        StateChecks.fail("Cannot cancel a completed task.");
    }

    @Override
    public VideoDecoder createDecoder(VideoCodecInfo videoCodecInfo) {
        return getSoftwareDecoderFactory().createDecoder(videoCodecInfo);
    }

    @Override
    public String getDisplayName() {
        switch (this.kind) {
            case 12:
                return ((PlainRecord) this.delegate).displayName;
            default:
                return ((LocatedRecord) this.delegate).displayName;
        }
    }

    @Override
    public SizeInfo getSize() {
        switch (this.kind) {
            case 12:
                SizeEntry sizeEntry = ((PlainRecord) this.delegate).size;
                // A missing nested entry gives null, not an empty SizeInfo.
                if (sizeEntry != null) {
                    return new SizeInfo(sizeEntry.label, sizeEntry.value);
                }
                return null;
            default:
                LocatedSizeEntry locatedSizeEntry = ((LocatedRecord) this.delegate).size;
                if (locatedSizeEntry != null) {
                    return new SizeInfo(locatedSizeEntry.label, locatedSizeEntry.value);
                }
                return null;
        }
    }

    public void setException(Exception exc) {
        PendingTask task = (PendingTask) this.delegate;
        // The completeness check and the store happen under the task lock, so only the first
        // completion takes effect.
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exc;
                // Wakes threads waiting on the lock; listeners are then notified while the lock is
                // still held.
                task.lock.notifyAll();
                task.notifyListeners();
                return;
            }
        }
        // Reached only when the task was already complete before this call.
        StateChecks.fail("Cannot set the error on a completed task.");
    }

    @Override
    public CaptureConfig getCameraInfo() {
        // The result wraps a ConfigSnapshot of the delegate config in a SharedStreamConfig.
        return new SharedStreamConfig(ConfigSnapshot.copyOf((MutableConfig) this.delegate));
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return getSoftwareDecoderFactory().getSupportedCodecs();
    }

    public void setResult(Object obj) {
        PendingTask task = (PendingTask) this.delegate;
        // Same rule as cancel: trySetResult fails once the task is complete, which is reported as
        // an illegal state.
        if (task.trySetResult(obj)) {
            return;
        }
        StateChecks.fail("Cannot set the result of a completed task.");
    }

    @Override
    public UrlInfo getUrl() {
        switch (this.kind) {
            case 12:
                UrlEntry urlEntry = ((PlainRecord) this.delegate).url;
                if (urlEntry != null) {
                    return new UrlInfo(urlEntry.address);
                }
                return null;
            default:
                LocatedUrlEntry locatedUrlEntry = ((LocatedRecord) this.delegate).url;
                if (locatedUrlEntry != null) {
                    return new UrlInfo(locatedUrlEntry.address);
                }
                return null;
        }
    }

    @Override
    public Object parse(Uri uri, DataStream stream) throws ContentParseException {
        try {
            try {
                // Each call gets a new parser from the shared factory.
                XmlPullParser parser = ((XmlPullParserFactory) this.delegate).newPullParser();
                // A null encoding lets the pull parser detect the encoding from the stream itself.
                parser.setInput(stream, null);
                return (ParsedDocument) new DocumentReader(uri.toString()).read(parser);
            } catch (XmlPullParserException e) {
                // An IOException wrapped by the parser is unwrapped, so I/O failures surface as
                // IOException rather than as parse errors.
                if (e.getDetail() instanceof IOException) {
                    throw (IOException) e.getDetail();
                }
                // Every other parser error becomes a ContentParseException.
                throw ContentParseException.create(null, e);
            }
        } catch (Throwable th) {
            // rethrow lets the unwrapped IOException pass even though the method declares only
            // ContentParseException.
            throw rethrow(th);
        }
    }

    @Override
    public ModelInfo buildModel() {
        OwnerInfo ownerInfo = null;
        switch (this.kind) {
            case 12:
                ModelEntry modelEntry = ((PlainRecord) this.delegate).model;
                if (modelEntry == null) {
                    return null;
                }
                OwnerEntry ownerEntry = modelEntry.owner;
                if (ownerEntry != null) {
                    ownerInfo = new OwnerInfo(ownerEntry.first, ownerEntry.second, 8, ownerEntry.third);
                }
                ArrayList sizes = new ArrayList();
                SizeEntry[] sizeEntries = modelEntry.sizes;
                if (sizeEntries != null) {
                    for (int i = 0; i < sizeEntries.length; i++) {
                        if (sizeEntries[i] != null) {
                            sizes.add(new SizeInfo(sizeEntries[i].label, sizeEntries[i].value));
                        }
                    }
                }
                ArrayList params = new ArrayList();
                ParamsEntry[] paramsEntries = modelEntry.params;
                if (paramsEntries != null) {
                    for (int i2 = 0; i2 < paramsEntries.length; i2++) {
                        if (paramsEntries[i2] != null) {
                            params.add(new ParamsInfo(paramsEntries[i2].first, paramsEntries[i2].second, paramsEntries[i2].third));
                        }
                    }
                }
                String[] tags = modelEntry.tags;
                // Present tags become a fixed-size list backed by the entry's array, while absent
                // tags give a new, growable ArrayList.
                List tagList = tags != null ? Arrays.asList(tags) : new ArrayList();
                ArrayList groups = new ArrayList();
                GroupEntry[] groupEntries = modelEntry.groups;
                if (groupEntries != null) {
                    for (int i3 = 0; i3 < groupEntries.length; i3++) {
                        if (groupEntries[i3] != null) {
                            groups.add(new GroupInfo(groupEntries[i3].values));
                        }
                    }
                }
                return new ModelInfo(ownerInfo, modelEntry.title, modelEntry.subtitle, sizes, params, tagList, groups);
            default:
                // The same conversion as for kind 12, reading the located entry types.
                LocatedModelEntry locatedModelEntry = ((LocatedRecord) this.delegate).model;
                if (locatedModelEntry == null) {
                    return null;
                }
                LocatedOwnerEntry locatedOwnerEntry = locatedModelEntry.owner;
                if (locatedOwnerEntry != null) {
                    ownerInfo = new OwnerInfo(locatedOwnerEntry.first, locatedOwnerEntry.second, 8, locatedOwnerEntry.third);
                }
                ArrayList locatedSizes = new ArrayList();
                LocatedSizeEntry[] locatedSizeEntries = locatedModelEntry.sizes;
                if (locatedSizeEntries != null) {
                    for (int i4 = 0; i4 < locatedSizeEntries.length; i4++) {
                        if (locatedSizeEntries[i4] != null) {
                            locatedSizes.add(new SizeInfo(locatedSizeEntries[i4].label, locatedSizeEntries[i4].value));
                        }
                    }
                }
                ArrayList locatedParams = new ArrayList();
                LocatedParamsEntry[] locatedParamsEntries = locatedModelEntry.params;
                if (locatedParamsEntries != null) {
                    for (int i5 = 0; i5 < locatedParamsEntries.length; i5++) {
                        if (locatedParamsEntries[i5] != null) {
                            locatedParams.add(new ParamsInfo(locatedParamsEntries[i5].first, locatedParamsEntries[i5].second, locatedParamsEntries[i5].third));
                        }
                    }
                }
                String[] locatedTags = locatedModelEntry.tags;
                List locatedTagList = locatedTags != null ? Arrays.asList(locatedTags) : new ArrayList();
                ArrayList locatedGroups = new ArrayList();
                LocatedGroupEntry[] locatedGroupEntries = locatedModelEntry.groups;
                if (locatedGroupEntries != null) {
                    for (int i6 = 0; i6 < locatedGroupEntries.length; i6++) {
                        if (locatedGroupEntries[i6] != null) {
                            locatedGroups.add(new GroupInfo(locatedGroupEntries[i6].values));
                        }
                    }
                }
                return new ModelInfo(ownerInfo, locatedModelEntry.title, locatedModelEntry.subtitle, locatedSizes, locatedParams, locatedTagList, locatedGroups);
        }
    }

    @Override
    public String getName() {
        switch (this.kind) {
            case 12:
                return ((PlainRecord) this.delegate).name;
            default:
                return ((LocatedRecord) this.delegate).name;
        }
    }

    @Override
    public int getCount() {
        switch (this.kind) {
            case 12:
                return ((PlainRecord) this.delegate).count;
            default:
                return ((LocatedRecord) this.delegate).count;
        }
    }

    @Override
    public byte[] getData() {
        switch (this.kind) {
            case 12:
                return ((PlainRecord) this.delegate).data;
            default:
                return ((LocatedRecord) this.delegate).data;
        }
    }

    @Override
    public Rect getBoundingBox() {
        switch (this.kind) {
            case 12:
                return null;
            default:
                Point[] cornerPoints = ((LocatedRecord) this.delegate).points;
                if (cornerPoints != null) {
                    int left = Integer.MAX_VALUE;
                    int top = Integer.MAX_VALUE;
                    int right = Integer.MIN_VALUE;
                    int bottom = Integer.MIN_VALUE;
                    // Example: points (3,5), (10,2) and (7,9) give Rect(3, 2, 10, 9). An empty
                    // array leaves the initial extremes, giving Rect(MAX_VALUE, MAX_VALUE,
                    // MIN_VALUE, MIN_VALUE).
                    for (Point point : cornerPoints) {
                        left = Math.min(left, point.x);
                        right = Math.max(right, point.x);
                        top = Math.min(top, point.y);
                        bottom = Math.max(bottom, point.y);
                    }
                    return new Rect(left, top, right, bottom);
                }
                return null;
        }
    }

    @Override
    public Point[] getPoints() {
        switch (this.kind) {
            case 12:
                return null;
            default:
                // Returns the record's own array, so changes made by callers are seen by the
                // record.
                return ((LocatedRecord) this.delegate).points;
        }
    }

    @Override
    public int getFormat() {
        switch (this.kind) {
            case 12:
                return ((PlainRecord) this.delegate).format;
            default:
                return ((LocatedRecord) this.delegate).format;
        }
    }

    @Override
    public SpecInfo getSpec() {
        switch (this.kind) {
            case 12:
                SpecEntry specEntry = ((PlainRecord) this.delegate).spec;
                if (specEntry != null) {
                    return new SpecInfo(specEntry.first, specEntry.second, specEntry.third, 3);
                }
                return null;
            default:
                LocatedSpecEntry locatedSpecEntry = ((LocatedRecord) this.delegate).spec;
                if (locatedSpecEntry != null) {
                    return new SpecInfo(locatedSpecEntry.first, locatedSpecEntry.second, locatedSpecEntry.third, 3);
                }
                return null;
        }
    }

    @Override
    public RangeInfo getRange() {
        switch (this.kind) {
            case 12:
                RangeEntry rangeEntry = ((PlainRecord) this.delegate).range;
                if (rangeEntry != null) {
                    // The first RangeInfo argument is always 0; only start and end come from the
                    // entry.
                    return new RangeInfo(0, rangeEntry.start, rangeEntry.end);
                }
                return null;
            default:
                LocatedRangeEntry locatedRangeEntry = ((LocatedRecord) this.delegate).range;
                if (locatedRangeEntry != null) {
                    return new RangeInfo(0, locatedRangeEntry.start, locatedRangeEntry.end);
                }
                return null;
        }
    }

    @Override
    public ParamsInfo getParams() {
        switch (this.kind) {
            case 12:
                ParamsEntry paramsEntry = ((PlainRecord) this.delegate).params;
                if (paramsEntry != null) {
                    return new ParamsInfo(paramsEntry.first, paramsEntry.second, paramsEntry.third);
                }
                return null;
            default:
                LocatedParamsEntry locatedParamsEntry = ((LocatedRecord) this.delegate).params;
                if (locatedParamsEntry != null) {
                    return new ParamsInfo(locatedParamsEntry.first, locatedParamsEntry.second, locatedParamsEntry.third);
                }
                return null;
        }
    }

    @Override
    public MutableConfig getSessionConfig() {
        // Returns the live config held by kind 4, so edits change this instance's state.
        return (MutableConfig) this.delegate;
    }

    @Override
    public ConfigInfo getConfig() {
        switch (this.kind) {
            case 12:
                ConfigEntry configEntry = ((PlainRecord) this.delegate).config;
                if (configEntry != null) {
                    // All nine entry fields are passed through in order.
                    return new ConfigInfo(configEntry.first, configEntry.second, configEntry.third, configEntry.fourth, configEntry.fifth, configEntry.sixth, configEntry.seventh, configEntry.eighth, configEntry.ninth);
                }
                return null;
            default:
                LocatedConfigEntry locatedConfigEntry = ((LocatedRecord) this.delegate).config;
                if (locatedConfigEntry != null) {
                    return new ConfigInfo(locatedConfigEntry.first, locatedConfigEntry.second, locatedConfigEntry.third, locatedConfigEntry.fourth, locatedConfigEntry.fifth, locatedConfigEntry.sixth, locatedConfigEntry.seventh, locatedConfigEntry.eighth, locatedConfigEntry.ninth);
                }
                return null;
        }
    }

    @Override
    public SizeRangeInfo getSizeRange() {
        switch (this.kind) {
            case 12:
                SizeRangeEntry sizeRangeEntry = ((PlainRecord) this.delegate).sizeRange;
                if (sizeRangeEntry != null) {
                    // Null when the record has no size range; otherwise min and max are copied as
                    // they are.
                    return new SizeRangeInfo(sizeRangeEntry.min, sizeRangeEntry.max);
                }
                return null;
            default:
                LocatedSizeRangeEntry locatedSizeRangeEntry = ((LocatedRecord) this.delegate).sizeRange;
                if (locatedSizeRangeEntry != null) {
                    return new SizeRangeInfo(locatedSizeRangeEntry.min, locatedSizeRangeEntry.max);
                }
                return null;
        }
    }

    @Override
    public MetadataInfo getMetadata() {
        switch (this.kind) {
            case 12:
                MetadataEntry metadataEntry = ((PlainRecord) this.delegate).metadata;
                if (metadataEntry != null) {
                    // The fourth and fifth values are not copied. Only their presence matters: a
                    // non-null one becomes a new MetadataPart(9) and a null one stays null.
                    return new MetadataInfo(metadataEntry.first, metadataEntry.second, metadataEntry.third, metadataEntry.fourth == null ? null : new MetadataPart(9), metadataEntry.fifth != null ? new MetadataPart(9) : null);
                }
                return null;
            default:
                LocatedMetadataEntry locatedMetadataEntry = ((LocatedRecord) this.delegate).metadata;
                if (locatedMetadataEntry != null) {
                    return new MetadataInfo(locatedMetadataEntry.first, locatedMetadataEntry.second, locatedMetadataEntry.third, locatedMetadataEntry.fourth == null ? null : new MetadataPart(9), locatedMetadataEntry.fifth != null ? new MetadataPart(9) : null);
                }
                return null;
        }
    }
}
