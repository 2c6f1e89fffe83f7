/*
 * Bundles many small, unrelated callbacks behind one class that implements several interfaces. The
 * int variant chosen at construction picks the behaviour in the few methods that branch on it (convert,
 * getReturnType and toString). Static helpers map accessibility roles to and from views and
 * platform class names, turn a kind into a class modifier, and derive retry delays, counts and
 * actions from a loading error. Many instance methods return fixed values, do nothing, or throw
 * IllegalStateException, and opening a session always throws MediaDrmException. The remaining
 * instance methods drive the Hermes sampling profiler, create Hermes executors, load native
 * libraries and register a long table of class-to-adapter pairs.
 */
package unnamed;

import android.media.MediaDrmException;
import android.util.Log;
import android.view.View;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import dev.messenger.prototype.R;

import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.Logging;
import org.webrtc.NativeLibraryLoader;

public class VariantHolder2 implements ExoMediaDrm, IntReader, SharedLock, DataLengthResolver, ByteRangeCopier, JsValueConverter, ClockFactory, TimeListener,
        JavaScriptExecutorFactory, NativeLibraryLoader, ComponentFactory,
        RequestFilter, FailureListener {

    /**
     * Only convert, getReturnType and toString read this value, so instances differ only in those
     * methods.
     */
    public final int variant;

    public VariantHolder2(int variant) {
        this.variant = variant;
    }

    /**
     * Created once when the class is initialised and shared by every caller.
     */
    public static final ReflectionHelper helper = new ReflectionHelper();

    /**
     * Prebuilt shared instances; variant 3 takes the byte-array branch of convert, and every other value
     * shown here takes the default branches of convert and toString.
     */
    public static final VariantHolder2 VARIANT_2 = new VariantHolder2(2);
    public static final VariantHolder2 VARIANT_3 = new VariantHolder2(3);
    public static final VariantHolder2 VARIANT_4 = new VariantHolder2(4);
    public static final VariantHolder2 VARIANT_5 = new VariantHolder2(5);

    public static final VariantHolder2 VARIANT_7 = new VariantHolder2(7);
    public static final VariantHolder2 VARIANT_8 = new VariantHolder2(8);

    // Non-retriable errors yield the unset time; others back off by one second per error, capped at five seconds.
    public static long getRetryDelayMs(LoadErrorInfo it) {
        // Casting the exception to IOException throws ClassCastException for any other error type. The loop
        // then walks the cause chain from the outermost error inward.
        Throwable cause = (IOException) it.exception;
        while (cause != null) {
            // An UnrecoverableLoadException, FileNotFoundException or UnreadableSourceException anywhere in the chain ends the search with
            // Long.MIN_VALUE + 1. The same value is returned for a PermanentLoadException, and for a DataSourceException whose reason is
            // 2008.
            if (cause instanceof UnrecoverableLoadException || cause instanceof FileNotFoundException || cause instanceof UnreadableSourceException) {
                return -9223372036854775807L;
            }
            // A PermanentLoadException returns at once. A DataSourceException with any other code, and any other cause, moves one
            // level deeper through getCause.
            if (!(cause instanceof PermanentLoadException)) {
                if (cause instanceof DataSourceException) {
                    if (((DataSourceException) cause).reason == 2008) {
                        return -9223372036854775807L;
                    }
                }
                cause = cause.getCause();
            } else {
                return -9223372036854775807L;
            }
        }

        // Reached only when the whole chain ends with no match. For example, errorCount = 3 gives (3 - 1) *
        // 1000 = 2000, and errorCount = 7 gives 6000, which is clipped to 5000.
        return Math.min((it.errorCount - 1) * 1000, 5000);
    }

    // Maps role ordinals to the Android class names reported to accessibility services.
    public static String getViewClassName(AccessibilityRole role) {
        // Switches on the role's ordinal rather than on its constant, so reordering the role enum
        // changes the result. For example, ordinal 1 gives the Button name and 23 the SpinButton
        // name. Unlisted ordinals call BranchErrors.unmatched() and then return null.
        switch (role.ordinal()) {
            case 0:
            case 4:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            case 39: return "android.view.View";
            case 1: return "android.widget.Button";
            case 2: return "android.widget.Spinner";
            case 3: return "android.widget.ToggleButton";
            case 5: return "android.widget.EditText";
            case 6: return "android.widget.ImageView";
            case 7: return "android.widget.ImageButton";
            case 8: return "android.inputmethodservice.Keyboard$Key";
            case 9: return "android.widget.TextView";
            case 10: return "android.widget.SeekBar";
            case 14: return "android.widget.CheckBox";
            case 20: return "android.widget.RadioButton";
            case 23: return "android.widget.SpinButton";
            case 24: return "android.widget.Switch";
            case 29: return "android.widget.AbsListView";
            case 30: return "android.widget.GridView";
            case 31: return "androidx.viewpager.widget.ViewPager";
            case 32: return "android.widget.ScrollView";
            case 33: return "android.widget.HorizontalScrollView";
            case 34: return "android.view.ViewGroup";
            case 35: return "android.webkit.WebView";
            case 36: return "androidx.drawerlayout.widget.DrawerLayout";
            case 37: return "android.widget.SlidingDrawer";
            case 38: return "com.android.internal.view.menu.IconMenuView";
            default: BranchErrors.unmatched(); return null;
        }
    }

    public static ClassModifier toClassModifier(Modality kind) {
        // A null kind skips the switch map in ModalitySwitchMap and yields -1. Otherwise the kind's ordinal is
        // translated through that table into a position.
        int pos = kind == null ? -1 : ModalitySwitchMap.$SwitchMap$unnamed$Modality[kind.ordinal()];
        ClassModifier result = ClassModifier.FINAL;
        // Position 2 gives OPEN, 3 gives ABSTRACT and 4 gives SEALED. A position of -1, 1 or any
        // other value keeps the FINAL default, so a null kind returns FINAL.
        if (pos != -1) {
            if (pos != 1) {
                if (pos != 2) {
                    if (pos != 3) {
                        result = (pos != 4) ? result : ClassModifier.SEALED;
                    } else {
                        result = ClassModifier.ABSTRACT;
                    }
                } else {
                    result = ClassModifier.OPEN;
                }
            }
        }
        return result;
    }

    public static AccessibilityRole parseRole(String value) {
        // Walks the roles yielded over AccessibilityRole.VALUES starting at index 0 and returns the first one whose
        // name StringComparisons.equal accepts against value with the flag true. If more than one role would match,
        // the earliest one in that order wins.
        ArrayIterator it = new ArrayIterator(0, AccessibilityRole.VALUES);
        while (it.hasNext()) {
            AccessibilityRole role = (AccessibilityRole) it.next();

            if (
                    StringComparisons.equal(role.name(),
                            value,
                            true
                    )
            ) {
                return role;
            }
        }

        // With no match, ArgumentChecks.fail receives a message naming the bad value, and null is returned if
        // that call comes back.
        ArgumentChecks.fail("Invalid accessibility role value: ".concat(value));
        return null;
    }

    // A role tag takes precedence over an accessibility role tag.
    public static AccessibilityRole getAccessibilityRole(View view) {
        // When a role tag is set, it alone decides the result. Only the listed tag ordinals map to
        // a role, so any other ordinal returns null without checking the accessibility role tag.
        // With no role tag, the accessibility role tag's value is returned as it is, which is null
        // when that tag is unset.
        AccessibilityRole role = null;
        Role tag = (Role) view.getTag(R.id.role);
        if (tag != null) {
            switch (tag.ordinal()) {
                case 0:
                    role = AccessibilityRole.ALERT;
                    break;
                case 5:
                    role = AccessibilityRole.BUTTON;
                    break;
                case 7:
                    role = AccessibilityRole.CHECKBOX;
                    break;
                case 9:
                    role = AccessibilityRole.COMBOBOX;
                    break;
                case 19:
                    role = AccessibilityRole.GRID;
                    break;
                case 21:
                    role = AccessibilityRole.HEADER;
                    break;
                case 22:
                    role = AccessibilityRole.IMAGE;
                    break;
                case 23:
                    role = AccessibilityRole.LINK;
                    break;
                case 24:
                    role = AccessibilityRole.LIST;
                    break;
                case 30:
                    role = AccessibilityRole.MENU;
                    break;
                case 31:
                    role = AccessibilityRole.MENUBAR;
                    break;
                case 32:
                    role = AccessibilityRole.MENUITEM;
                    break;
                case 35:
                    role = AccessibilityRole.NONE;
                    break;
                case 39:
                    role = AccessibilityRole.PROGRESSBAR;
                    break;
                case 40:
                    role = AccessibilityRole.RADIO;
                    break;
                case 41:
                    role = AccessibilityRole.RADIOGROUP;
                    break;
                case 46:
                    role = AccessibilityRole.SCROLLBAR;
                    break;
                case 47:
                    role = AccessibilityRole.SEARCH;
                    break;
                case 49:
                    role = AccessibilityRole.ADJUSTABLE;
                    break;
                case 50:
                    role = AccessibilityRole.SPINBUTTON;
                    break;
                case 52:
                    role = AccessibilityRole.SUMMARY;
                    break;
                case 53:
                    role = AccessibilityRole.SWITCH;
                    break;
                case 54:
                    role = AccessibilityRole.TAB;
                    break;
                case 56:
                    role = AccessibilityRole.TABLIST;
                    break;
                case 59:
                    role = AccessibilityRole.TIMER;
                    break;
                case 60:
                    role = AccessibilityRole.TOOLBAR;
                    break;
            }
        } else {
            role = (AccessibilityRole) view.getTag(R.id.accessibility_role);
        }

        return role;
    }

    public FallbackSelection getRetryAction(FallbackOptions fallbackOptions, LoadErrorInfo it) {
        // Only an InvalidResponseCodeException error carrying one of the listed status codes produces an action; every
        // other error type or code returns null. The cast to IOException throws ClassCastException
        // for any other Throwable.
        IOException l = (IOException) it.exception;
        if (l instanceof InvalidResponseCodeException) {
            int statusCode = ((InvalidResponseCodeException) l).responseCode;
            if (statusCode == 403 || statusCode == 404 || statusCode == 410
                    || statusCode == 416 || statusCode == 500 || statusCode == 503) {
                // Prefers kind 1 with 300000 when fallbackOptions.isAvailable(1) accepts it, falls back to kind 2 with
                // 60000 when fallbackOptions.isAvailable(2) does, and otherwise returns null. For example, a 404 where
                // only kind 2 passes yields FallbackSelection(2, 60000).
                return fallbackOptions.isAvailable(1)
                        ? new FallbackSelection(1,
                        300000L)
                        : fallbackOptions.isAvailable(2)
                        ? new FallbackSelection(2,
                        60000L) : null;
            }
        }

        return null;
    }

    public int getRetryCount(int errorCount) {
        // An argument of 7 gives 6; every other value, including zero and negative values, gives
        // 3.
        return errorCount == 7 ? 6 : 3;
    }

    public void reset() {
        // NoOP
    }

    @Override
    public Object convert(Object obj) {
        // Variant 3 treats the argument as a byte array and returns the result of passing it to
        // FollyDynamicExtensionConverter.INSTANCE.put. Every other variant casts the argument to URL and
        // returns its string form, so passing the wrong type throws ClassCastException. A null
        // input returns null in both branches.
        switch (variant) {
            default: {
                URL url = (URL) obj;
                return url == null ? null : url.toString();
            }
            case 3: {
                byte[] byteArray = (byte[]) obj;
                return byteArray == null ? null : FollyDynamicExtensionConverter.INSTANCE.put(byteArray);
            }
        }
    }

    @Override
    public byte[] copy(byte[] bytes, int from, int size) {
        // Returns a new array holding bytes[from] through bytes[from + size - 1]. For example,
        // from 2 with size 3 copies indices 2, 3 and 4. A negative size throws
        // NegativeArraySizeException, and a range that runs past the source makes System.arraycopy
        // throw IndexOutOfBoundsException.
        byte[] createdBytes = new byte[size];
        System.arraycopy(bytes, from, createdBytes, 0, size);
        return createdBytes;
    }

    @Override
    public long resolveLength(DataSpec dataSpec) {
        // Reports -1 for every data spec.
        return -1L;
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        // This method and getProvisionRequest, createCryptoConfig, restoreKeys, provideKeyResponse,
        // removeOfflineLicense, getKeyRequest and requiresSecureDecoder throw IllegalStateException unconditionally, so
        // callers must not reach them through this object.
        throw new IllegalStateException();
    }

    @Override
    public JavaScriptExecutor create() {
        // Each call gets new HybridData from HermesExecutor.Companion and wraps it in a new executor.
        HybridData data = HermesExecutor.Companion.initHybrid();
        return new HermesExecutor(data);
    }

    @Override
    public Clock createClock() {
        // Each call returns a new FixedClock holding Long.MIN_VALUE + 1, the same value that
        // getRetryDelayMs returns for non-retriable errors.
        return new FixedClock(-9223372036854775807L);
    }

    @Override
    public void onTime(long time) {
        // NoOp
    }

    @Override
    public Object createComponent(ComponentContainer provider) {
        // Passes the key that ComponentKey.of builds from RequestedComponent.class to provider.get, then wraps the result in
        // a new ComponentWrapper.
        return new ComponentWrapper(provider.get(ComponentKey.of(RequestedComponent.class)));
    }

    @Override
    public boolean accepts(FilterableRequest request) {
        // Rejects every request.
        return false;
    }

    @Override
    public JsReturnType getReturnType() {
        // Both branches return STRING, so the variant makes no difference here.
        switch (variant) {
            case 3: return JsReturnType.STRING;
            default: return JsReturnType.STRING;
        }
    }

    @Override
    public DrmProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public void setOnEventListener(DrmEventListener caller) {
        // NoOP
    }

    @Override
    public void onFailure(Exception e) {
        // Only logs the failure with its stack trace under the OptionalModuleUtils tag; the
        // exception is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public DrmCryptoConfig createCryptoConfig(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean load(String libraryName) {
        // The log line is written before loading, so the name appears even if System.loadLibrary
        // throws UnsatisfiedLinkError. True is returned only when loading completes without
        // throwing.
        Logging.d("LibraryLoader", "Loading library: " + libraryName);
        System.loadLibrary(libraryName);
        return true;
    }

    /**
     * Lock and unlock are empty, so they impose no ordering between callers.
     */
    @Override
    public void lock() { }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Every attempt to open a session fails with this checked exception, so callers get no
        // session id and must handle MediaDrmException.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    /**
     * Closing a session id is accepted and ignored, like release, lock and unlock.
     */
    @Override
    public void closeSession(byte[] sessionId) {
        // Do nothing.
    }

    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] init) {
        throw new IllegalStateException();
    }

    @Override
    public void removeOfflineLicense(byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public int readInt(Object obj) {
        // The cast to IntValue throws ClassCastException for any other object; otherwise the method
        // returns that object's intValue() value.
        IntValue raw = (IntValue) obj;
        return raw.intValue();
    }

    @Override
    public void release() { }

    @Override
    public DrmKeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters) {
        throw new IllegalStateException();
    }

    @Override
    public void startSamplingProfiler() {
        // Only turns sampling on; stopSamplingProfiler has to follow to write the trace out.
        HermesSamplingProfiler.enable();
    }

    @Override
    public void stopSamplingProfiler(String file) {
        // The trace is written while sampling is still on, and only then is sampling turned off,
        // so samples gathered up to this point go to the given file.
        HermesSamplingProfiler.dumpSampledTraceToFile(file);
        HermesSamplingProfiler.disable();
    }

    @Override
    public int getCryptoType() {
        // Every instance returns the fixed value 1.
        return 1;
    }

    @Override
    public String toString() {
        // Only variant 15 gets the executor name. None of the static instances use 15, so they
        // fall back to Object's default string.
        switch (variant) {
            case 15: return "JSIExecutor+HermesRuntime";
            default: return super.toString();
        }
    }

    @Override
    public void unlock() { }

    @Override
    public boolean requiresSecureDecoder(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    public void registerTypeAdapters(AdapterRegistry registry) {
        // Each call pairs a class with the static a field of its adapter class, and the registry
        // receives them in this order. What happens to a class that is registered twice depends on
        // AdapterRegistry.register.
        registry.register(fb9.class, et8.a);
        registry.register(xf9.class, o59.a);
        registry.register(hb9.class, it8.a);
        registry.register(kb9.class, pt8.a);
        registry.register(ib9.class, lt8.a);
        registry.register(jb9.class, tt8.a);
        registry.register(p89.class, bo8.a);
        registry.register(n89.class, xn8.a);
        registry.register(ga9.class, nr8.a);
        registry.register(gf9.class, w39.a);
        registry.register(l89.class, sn8.a);
        registry.register(j89.class, on8.a);
        registry.register(id9.class, xy8.a);
        registry.register(wg9.class, oq8.a);
        registry.register(z99.class, xq8.a);
        registry.register(s99.class, jq8.a);
        registry.register(kd9.class, bz8.a);
        registry.register(df9.class, r39.a);
        registry.register(ef9.class, t39.a);
        registry.register(g17.class, q39.a);
        registry.register(sb9.class, vu8.a);
        registry.register(rg9.class, sk8.a);
        registry.register(ub9.class, zu8.a);
        registry.register(wd9.class, a09.a);
        registry.register(zd9.class, i09.a);
        registry.register(yd9.class, e09.a);
        registry.register(xd9.class, d09.a);
        registry.register(ie9.class, u19.a);
        registry.register(je9.class, x19.a);
        registry.register(le9.class, d29.a);
        registry.register(ke9.class, a29.a);
        registry.register(ob9.class, ru8.a);
        registry.register(me9.class, g29.a);
        registry.register(ne9.class, j29.a);
        registry.register(oe9.class, m29.a);
        registry.register(pe9.class, p29.a);
        registry.register(xe9.class, y29.a);
        registry.register(we9.class, c39.a);
        registry.register(he9.class, z09.a);
        registry.register(ma9.class, gs8.a);
        registry.register(fe9.class, o19.a);
        registry.register(ee9.class, c19.a);
        registry.register(ge9.class, r19.a);
        registry.register(ff9.class, u39.a);
        registry.register(dg9.class, g69.a);
        registry.register(n79.class, rl8.a);
        registry.register(j79.class, bl8.a);
        registry.register(h79.class, xk8.a);
        registry.register(l79.class, ml8.a);
        registry.register(r79.class, am8.a);
        registry.register(p79.class, wl8.a);
        registry.register(t79.class, fm8.a);
        registry.register(v79.class, jm8.a);
        registry.register(x79.class, om8.a);
        registry.register(z79.class, sm8.a);
        registry.register(b89.class, xm8.a);
        registry.register(bd8.class, bk8.a);
        registry.register(kd8.class, jk8.a);
        registry.register(fd8.class, fk8.a);
        registry.register(i56.class, yr8.a);
        registry.register(r89.class, go8.a);
        registry.register(t58.class, td8.a);
        registry.register(p58.class, yd8.a);
        registry.register(o99.class, bq8.a);
        registry.register(d68.class, ce8.a);
        registry.register(y58.class, ge8.a);
        registry.register(a98.class, dg8.a);
        registry.register(v88.class, hg8.a);
        registry.register(c78.class, ke8.a);
        registry.register(t68.class, pe8.a);
        registry.register(ba8.class, gh8.a);
        registry.register(x98.class, lh8.a);
        registry.register(ee0.class, yh8.a);
        registry.register(na8.class, ci8.a);
        registry.register(xc8.class, tj8.a);
        registry.register(tc8.class, xj8.a);
        registry.register(ya8.class, fi8.a);
        registry.register(ua8.class, ii8.a);
        registry.register(hb8.class, mi8.a);
        registry.register(db8.class, ri8.a);
        registry.register(lg9.class, k49.a);
        registry.register(eg9.class, ko8.a);
        registry.register(ig9.class, nu8.a);
        registry.register(hg9.class, ku8.a);
        registry.register(fg9.class, pq8.a);
        registry.register(kg9.class, b49.a);
        registry.register(jg9.class, y39.a);
        registry.register(mg9.class, n49.a);
        registry.register(gg9.class, qr8.a);
        registry.register(pg9.class, m69.a);
        registry.register(og9.class, p69.a);
        registry.register(ng9.class, j69.a);
        registry.register(if9.class, r49.a);
        registry.register(ia9.class, ur8.a);
        registry.register(oa9.class, ks8.a);
        registry.register(x69.class, tk8.a);
        registry.register(aa9.class, br8.a);
        registry.register(ka9.class, cs8.a);
        registry.register(q99.class, fq8.a);
        registry.register(v89.class, to8.a);
        registry.register(x89.class, xo8.a);
        registry.register(t89.class, oo8.a);
        registry.register(z89.class, cp8.a);
        registry.register(nb9.class, gu8.a);
        registry.register(mb9.class, cu8.a);
        registry.register(l58.class, od8.a);
        registry.register(ag9.class, x59.a);
        registry.register(cg9.class, d69.a);
        registry.register(bg9.class, a69.a);
        registry.register(u69.class, ok8.a);
        registry.register(h89.class, kn8.a);
        registry.register(ic5.class, gn8.a);
        registry.register(d89.class, bn8.a);
        registry.register(dd9.class, ny8.a);
        registry.register(gd9.class, uy8.a);
        registry.register(fd9.class, qy8.a);
        registry.register(q88.class, uf8.a);
        registry.register(m88.class, yf8.a);
        registry.register(ld9.class, ez8.a);
        registry.register(sd9.class, oz8.a);
        registry.register(md9.class, iz8.a);
        registry.register(nd9.class, lz8.a);
        registry.register(j98.class, lg8.a);
        registry.register(e98.class, qg8.a);
        registry.register(nf9.class, c59.a);
        registry.register(mf9.class, b59.a);
        registry.register(yf9.class, r59.a);
        registry.register(zf9.class, u59.a);
        registry.register(ae9.class, l09.a);
        registry.register(de9.class, w09.a);
        registry.register(be9.class, o09.a);
        registry.register(ce9.class, s09.a);
        registry.register(da9.class, jr8.a);
        registry.register(ja8.class, ph8.a);
        registry.register(fa8.class, uh8.a);
        registry.register(ca9.class, fr8.a);
        registry.register(t99.class, tq8.a);
        registry.register(td9.class, rz8.a);
        registry.register(vd9.class, wz8.a);
        registry.register(ud9.class, tz8.a);
        registry.register(t98.class, ug8.a);
        registry.register(o98.class, yg8.a);
        registry.register(tc9.class, bx8.a);
        registry.register(uc9.class, fx8.a);
        registry.register(vc9.class, jx8.a);
        registry.register(v78.class, cf8.a);
        registry.register(r78.class, hf8.a);
        registry.register(nc9.class, pw8.a);
        registry.register(qc9.class, tw8.a);
        registry.register(rc9.class, xw8.a);
        registry.register(m78.class, te8.a);
        registry.register(h78.class, ye8.a);
        registry.register(wc9.class, mx8.a);
        registry.register(xc9.class, qx8.a);
        registry.register(yc9.class, tx8.a);
        registry.register(zc9.class, zx8.a);
        registry.register(i88.class, lf8.a);
        registry.register(e88.class, qf8.a);
        registry.register(kf9.class, t49.a);
        registry.register(jf9.class, v49.a);
        registry.register(qa9.class, os8.a);
        registry.register(ua9.class, ws8.a);
        registry.register(sa9.class, ss8.a);
        registry.register(va9.class, at8.a);
        registry.register(ye9.class, e39.a);
        registry.register(ze9.class, f39.a);
        registry.register(ac8.class, ej8.a);
        registry.register(vb8.class, ij8.a);
        registry.register(of9.class, e59.a);
        registry.register(qe9.class, s29.a);
        registry.register(re9.class, v29.a);
        registry.register(qb8.class, vi8.a);
        registry.register(mb8.class, zi8.a);
        registry.register(lf9.class, x49.a);
        registry.register(lc9.class, hv8.a);
        registry.register(kc9.class, lw8.a);
        registry.register(hc9.class, aw8.a);
        registry.register(cc9.class, xv8.a);
        registry.register(ic9.class, ew8.a);
        registry.register(jc9.class, iw8.a);
        registry.register(bc9.class, tv8.a);
        registry.register(xb9.class, dv8.a);
        registry.register(zb9.class, pv8.a);
        registry.register(re6.class, lv8.a);
        registry.register(bd9.class, gy8.a);
        registry.register(f99.class, pp8.a);
        registry.register(ad9.class, dy8.a);
        registry.register(cd9.class, ky8.a);
        registry.register(d99.class, lp8.a);
        registry.register(m99.class, tp8.a);
        registry.register(hf9.class, p49.a);
        registry.register(af9.class, j39.a);
        registry.register(wf9.class, m59.a);
        registry.register(cf9.class, o39.a);
        registry.register(bf9.class, k39.a);
        registry.register(pf9.class, h59.a);
        registry.register(kc8.class, lj8.a);
        registry.register(fc8.class, qj8.a);
        registry.register(qf9.class, l59.a);
        registry.register(b99.class, hp8.a);
    }
}
