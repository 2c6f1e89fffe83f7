/*
 * Bundles many small, unrelated callbacks behind one class that implements several interfaces. The
 * int variant chosen at construction picks the behaviour in the few methods that branch on it (W,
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

public class VariantHolder2 implements y36, wb3, c21, xq2, y60, c27, y12, d72,
        JavaScriptExecutorFactory, NativeLibraryLoader, rl4,
        ow0, pm4 {

    /**
     * Only W, getReturnType and toString read this value, so instances differ only in those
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
     * Prebuilt shared instances; variant 3 takes the byte-array branch of W, and every other value
     * shown here takes the default branches of W and toString.
     */
    public static final VariantHolder2 VARIANT_2 = new VariantHolder2(2);
    public static final VariantHolder2 VARIANT_3 = new VariantHolder2(3);
    public static final VariantHolder2 VARIANT_4 = new VariantHolder2(4);
    public static final VariantHolder2 VARIANT_5 = new VariantHolder2(5);

    public static final VariantHolder2 VARIANT_7 = new VariantHolder2(7);
    public static final VariantHolder2 VARIANT_8 = new VariantHolder2(8);

    // Non-retriable errors yield the unset time; others back off by one second per error, capped at five seconds.
    public static long getRetryDelayMs(mw it) {
        // Casting X to IOException throws ClassCastException for any other error type. The loop
        // then walks the cause chain from the outermost error inward.
        Throwable cause = (IOException) it.X;
        while (cause != null) {
            // An nq4, FileNotFoundException or iy2 anywhere in the chain ends the search with
            // Long.MIN_VALUE + 1. The same value is returned for a tt3, and for an o71 whose x is
            // 2008.
            if (cause instanceof nq4 || cause instanceof FileNotFoundException || cause instanceof iy2) {
                return -9223372036854775807L;
            }
            // A tt3 returns at once. An o71 with any other code, and any other cause, moves one
            // level deeper through getCause.
            if (!(cause instanceof tt3)) {
                if (cause instanceof o71) {
                    if (((o71) cause).x == 2008) {
                        return -9223372036854775807L;
                    }
                }
                cause = cause.getCause();
            } else {
                return -9223372036854775807L;
            }
        }

        // Reached only when the whole chain ends with no match. For example, y = 3 gives (3 - 1) *
        // 1000 = 2000, and y = 7 gives 6000, which is clipped to 5000.
        return Math.min((it.y - 1) * 1000, 5000);
    }

    // Maps role ordinals to the Android class names reported to accessibility services.
    public static String getViewClassName(k85 role) {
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

    public static sa4 toClassModifier(q25 kind) {
        // A null kind skips the a45 switch map and yields -1. Otherwise the kind's ordinal is
        // translated through that table into a position.
        int pos = kind == null ? -1 : a45.$SwitchMap$unnamed$q25[kind.ordinal()];
        sa4 result = sa4.FINAL;
        // Position 2 gives OPEN, 3 gives ABSTRACT and 4 gives SEALED. A position of -1, 1 or any
        // other value keeps the FINAL default, so a null kind returns FINAL.
        if (pos != -1) {
            if (pos != 1) {
                if (pos != 2) {
                    if (pos != 3) {
                        result = (pos != 4) ? result : sa4.SEALED;
                    } else {
                        result = sa4.ABSTRACT;
                    }
                } else {
                    result = sa4.OPEN;
                }
            }
        }
        return result;
    }

    public static k85 parseRole(String str) {
        // Walks the roles yielded over k85.L0 starting at index 0 and returns the first one whose
        // name ye6.g accepts against str with the flag true. If more than one role would match,
        // the earliest one in that order wins.
        y0 it = new y0(0, k85.L0);
        while (it.hasNext()) {
            k85 role = (k85) it.next();

            if (
                    ye6.g(role.name(),
                            str,
                            true
                    )
            ) {
                return role;
            }
        }

        // With no match, ArgumentChecks.fail receives a message naming the bad value, and null is returned if
        // that call comes back.
        ArgumentChecks.fail("Invalid accessibility role value: ".concat(str));
        return null;
    }

    // A role tag takes precedence over an accessibility role tag.
    public static k85 getAccessibilityRole(View view) {
        // When a role tag is set, it alone decides the result. Only the listed tag ordinals map to
        // a role, so any other ordinal returns null without checking the accessibility role tag.
        // With no role tag, the accessibility role tag's value is returned as it is, which is null
        // when that tag is unset.
        k85 role = null;
        l85 tag = (l85) view.getTag(R.id.role);
        if (tag != null) {
            switch (tag.ordinal()) {
                case 0:
                    role = k85.ALERT;
                    break;
                case 5:
                    role = k85.BUTTON;
                    break;
                case 7:
                    role = k85.CHECKBOX;
                    break;
                case 9:
                    role = k85.COMBOBOX;
                    break;
                case 19:
                    role = k85.GRID;
                    break;
                case 21:
                    role = k85.HEADER;
                    break;
                case 22:
                    role = k85.IMAGE;
                    break;
                case 23:
                    role = k85.LINK;
                    break;
                case 24:
                    role = k85.LIST;
                    break;
                case 30:
                    role = k85.MENU;
                    break;
                case 31:
                    role = k85.MENUBAR;
                    break;
                case 32:
                    role = k85.MENUITEM;
                    break;
                case 35:
                    role = k85.NONE;
                    break;
                case 39:
                    role = k85.PROGRESSBAR;
                    break;
                case 40:
                    role = k85.RADIO;
                    break;
                case 41:
                    role = k85.RADIOGROUP;
                    break;
                case 46:
                    role = k85.SCROLLBAR;
                    break;
                case 47:
                    role = k85.SEARCH;
                    break;
                case 49:
                    role = k85.ADJUSTABLE;
                    break;
                case 50:
                    role = k85.SPINBUTTON;
                    break;
                case 52:
                    role = k85.SUMMARY;
                    break;
                case 53:
                    role = k85.SWITCH;
                    break;
                case 54:
                    role = k85.TAB;
                    break;
                case 56:
                    role = k85.TABLIST;
                    break;
                case 59:
                    role = k85.TIMER;
                    break;
                case 60:
                    role = k85.TOOLBAR;
                    break;
            }
        } else {
            role = (k85) view.getTag(R.id.accessibility_role);
        }

        return role;
    }

    public lt3 getRetryAction(kt3 ie, mw it) {
        // Only an ly2 error carrying one of the listed status codes produces an action; every
        // other error type or code returns null. The cast to IOException throws ClassCastException
        // for any other Throwable.
        IOException l = (IOException) it.X;
        if (l instanceof ly2) {
            int statusCode = ((ly2) l).X;
            if (statusCode == 403 || statusCode == 404 || statusCode == 410
                    || statusCode == 416 || statusCode == 500 || statusCode == 503) {
                // Prefers kind 1 with 300000 when ie.a(1) accepts it, falls back to kind 2 with
                // 60000 when ie.a(2) does, and otherwise returns null. For example, a 404 where
                // only kind 2 passes yields lt3(2, 60000).
                return ie.a(1)
                        ? new lt3(1,
                        300000L)
                        : ie.a(2)
                        ? new lt3(2,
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
    public Object W(Object obj) {
        // Variant 3 treats the argument as a byte array and returns the result of passing it to
        // FollyDynamicExtensionConverter.a.put. Every other variant casts the argument to URL and
        // returns its string form, so passing the wrong type throws ClassCastException. A null
        // input returns null in both branches.
        switch (variant) {
            default: {
                URL url = (URL) obj;
                return url == null ? null : url.toString();
            }
            case 3: {
                byte[] byteArray = (byte[]) obj;
                return byteArray == null ? null : FollyDynamicExtensionConverter.a.put(byteArray);
            }
        }
    }

    @Override
    public byte[] a(byte[] bytes, int from, int size) {
        // Returns a new array holding bytes[from] through bytes[from + size - 1]. For example,
        // from 2 with size 3 copies indices 2, 3 and 4. A negative size throws
        // NegativeArraySizeException, and a range that runs past the source makes System.arraycopy
        // throw IndexOutOfBoundsException.
        byte[] createdBytes = new byte[size];
        System.arraycopy(bytes, from, createdBytes, 0, size);
        return createdBytes;
    }

    @Override
    public long b(x52 dataSpec) {
        // Reports -1 for every data spec.
        return -1L;
    }

    @Override
    public Map c(byte[] bytes) {
        // This method and i, l, n, p, q, s and w throw IllegalStateException unconditionally, so
        // callers must not reach them through this object.
        throw new IllegalStateException();
    }

    @Override
    public JavaScriptExecutor create() {
        // Each call gets new HybridData from HermesExecutor.a and wraps it in a new executor.
        HybridData data = HermesExecutor.a.a();
        return new HermesExecutor(data);
    }

    @Override
    public kx5 d() {
        // Each call returns a new cu holding Long.MIN_VALUE + 1, the same value that
        // getRetryDelayMs returns for non-retriable errors.
        return new cu(-9223372036854775807L);
    }

    @Override
    public void e(long time) {
        // NoOp
    }

    @Override
    public Object f(sh1 provider) {
        // Passes the key that c55.a builds from gl5.class to provider.b, then wraps the result in
        // a new hl5.
        return new hl5(provider.b(c55.a(gl5.class)));
    }

    @Override
    public boolean g(yz5 request) {
        // Rejects every request.
        return false;
    }

    @Override
    public fp5 getReturnType() {
        // Both branches return STRING, so the variant makes no difference here.
        switch (variant) {
            case 3: return fp5.STRING;
            default: return fp5.STRING;
        }
    }

    @Override
    public x12 i() {
        throw new IllegalStateException();
    }

    @Override
    public void j(h71 caller) {
        // NoOP
    }

    @Override
    public void k(Exception e) {
        // Only logs the failure with its stack trace under the OptionalModuleUtils tag; the
        // exception is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }

    @Override
    public rl2 l(byte[] bArr) {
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
    public byte[] m() throws MediaDrmException {
        // Every attempt to open a session fails with this checked exception, so callers get no
        // session id and must handle MediaDrmException.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void n(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    /**
     * Closing a session id is accepted and ignored, like release, lock and unlock.
     */
    @Override
    public void o(byte[] sessionId) {
        // Do nothing.
    }

    @Override
    public byte[] p(byte[] scope, byte[] init) {
        throw new IllegalStateException();
    }

    @Override
    public void q(byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public int r(Object obj) {
        // The cast to ts0 throws ClassCastException for any other object; otherwise the method
        // returns that object's f0() value.
        ts0 raw = (ts0) obj;
        return raw.f0();
    }

    @Override
    public void release() { }

    @Override
    public w12 s(byte[] bArr, List list, int i, HashMap hashMap) {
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
    public int t() {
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
    public boolean w(String str, byte[] bArr) {
        throw new IllegalStateException();
    }

    public void registerTypeAdapters(qw1 registry) {
        // Each call pairs a class with the static a field of its adapter class, and the registry
        // receives them in this order. What happens to a class that is registered twice depends on
        // qw1.f.
        registry.f(fb9.class, et8.a);
        registry.f(xf9.class, o59.a);
        registry.f(hb9.class, it8.a);
        registry.f(kb9.class, pt8.a);
        registry.f(ib9.class, lt8.a);
        registry.f(jb9.class, tt8.a);
        registry.f(p89.class, bo8.a);
        registry.f(n89.class, xn8.a);
        registry.f(ga9.class, nr8.a);
        registry.f(gf9.class, w39.a);
        registry.f(l89.class, sn8.a);
        registry.f(j89.class, on8.a);
        registry.f(id9.class, xy8.a);
        registry.f(wg9.class, oq8.a);
        registry.f(z99.class, xq8.a);
        registry.f(s99.class, jq8.a);
        registry.f(kd9.class, bz8.a);
        registry.f(df9.class, r39.a);
        registry.f(ef9.class, t39.a);
        registry.f(g17.class, q39.a);
        registry.f(sb9.class, vu8.a);
        registry.f(rg9.class, sk8.a);
        registry.f(ub9.class, zu8.a);
        registry.f(wd9.class, a09.a);
        registry.f(zd9.class, i09.a);
        registry.f(yd9.class, e09.a);
        registry.f(xd9.class, d09.a);
        registry.f(ie9.class, u19.a);
        registry.f(je9.class, x19.a);
        registry.f(le9.class, d29.a);
        registry.f(ke9.class, a29.a);
        registry.f(ob9.class, ru8.a);
        registry.f(me9.class, g29.a);
        registry.f(ne9.class, j29.a);
        registry.f(oe9.class, m29.a);
        registry.f(pe9.class, p29.a);
        registry.f(xe9.class, y29.a);
        registry.f(we9.class, c39.a);
        registry.f(he9.class, z09.a);
        registry.f(ma9.class, gs8.a);
        registry.f(fe9.class, o19.a);
        registry.f(ee9.class, c19.a);
        registry.f(ge9.class, r19.a);
        registry.f(ff9.class, u39.a);
        registry.f(dg9.class, g69.a);
        registry.f(n79.class, rl8.a);
        registry.f(j79.class, bl8.a);
        registry.f(h79.class, xk8.a);
        registry.f(l79.class, ml8.a);
        registry.f(r79.class, am8.a);
        registry.f(p79.class, wl8.a);
        registry.f(t79.class, fm8.a);
        registry.f(v79.class, jm8.a);
        registry.f(x79.class, om8.a);
        registry.f(z79.class, sm8.a);
        registry.f(b89.class, xm8.a);
        registry.f(bd8.class, bk8.a);
        registry.f(kd8.class, jk8.a);
        registry.f(fd8.class, fk8.a);
        registry.f(i56.class, yr8.a);
        registry.f(r89.class, go8.a);
        registry.f(t58.class, td8.a);
        registry.f(p58.class, yd8.a);
        registry.f(o99.class, bq8.a);
        registry.f(d68.class, ce8.a);
        registry.f(y58.class, ge8.a);
        registry.f(a98.class, dg8.a);
        registry.f(v88.class, hg8.a);
        registry.f(c78.class, ke8.a);
        registry.f(t68.class, pe8.a);
        registry.f(ba8.class, gh8.a);
        registry.f(x98.class, lh8.a);
        registry.f(ee0.class, yh8.a);
        registry.f(na8.class, ci8.a);
        registry.f(xc8.class, tj8.a);
        registry.f(tc8.class, xj8.a);
        registry.f(ya8.class, fi8.a);
        registry.f(ua8.class, ii8.a);
        registry.f(hb8.class, mi8.a);
        registry.f(db8.class, ri8.a);
        registry.f(lg9.class, k49.a);
        registry.f(eg9.class, ko8.a);
        registry.f(ig9.class, nu8.a);
        registry.f(hg9.class, ku8.a);
        registry.f(fg9.class, pq8.a);
        registry.f(kg9.class, b49.a);
        registry.f(jg9.class, y39.a);
        registry.f(mg9.class, n49.a);
        registry.f(gg9.class, qr8.a);
        registry.f(pg9.class, m69.a);
        registry.f(og9.class, p69.a);
        registry.f(ng9.class, j69.a);
        registry.f(if9.class, r49.a);
        registry.f(ia9.class, ur8.a);
        registry.f(oa9.class, ks8.a);
        registry.f(x69.class, tk8.a);
        registry.f(aa9.class, br8.a);
        registry.f(ka9.class, cs8.a);
        registry.f(q99.class, fq8.a);
        registry.f(v89.class, to8.a);
        registry.f(x89.class, xo8.a);
        registry.f(t89.class, oo8.a);
        registry.f(z89.class, cp8.a);
        registry.f(nb9.class, gu8.a);
        registry.f(mb9.class, cu8.a);
        registry.f(l58.class, od8.a);
        registry.f(ag9.class, x59.a);
        registry.f(cg9.class, d69.a);
        registry.f(bg9.class, a69.a);
        registry.f(u69.class, ok8.a);
        registry.f(h89.class, kn8.a);
        registry.f(ic5.class, gn8.a);
        registry.f(d89.class, bn8.a);
        registry.f(dd9.class, ny8.a);
        registry.f(gd9.class, uy8.a);
        registry.f(fd9.class, qy8.a);
        registry.f(q88.class, uf8.a);
        registry.f(m88.class, yf8.a);
        registry.f(ld9.class, ez8.a);
        registry.f(sd9.class, oz8.a);
        registry.f(md9.class, iz8.a);
        registry.f(nd9.class, lz8.a);
        registry.f(j98.class, lg8.a);
        registry.f(e98.class, qg8.a);
        registry.f(nf9.class, c59.a);
        registry.f(mf9.class, b59.a);
        registry.f(yf9.class, r59.a);
        registry.f(zf9.class, u59.a);
        registry.f(ae9.class, l09.a);
        registry.f(de9.class, w09.a);
        registry.f(be9.class, o09.a);
        registry.f(ce9.class, s09.a);
        registry.f(da9.class, jr8.a);
        registry.f(ja8.class, ph8.a);
        registry.f(fa8.class, uh8.a);
        registry.f(ca9.class, fr8.a);
        registry.f(t99.class, tq8.a);
        registry.f(td9.class, rz8.a);
        registry.f(vd9.class, wz8.a);
        registry.f(ud9.class, tz8.a);
        registry.f(t98.class, ug8.a);
        registry.f(o98.class, yg8.a);
        registry.f(tc9.class, bx8.a);
        registry.f(uc9.class, fx8.a);
        registry.f(vc9.class, jx8.a);
        registry.f(v78.class, cf8.a);
        registry.f(r78.class, hf8.a);
        registry.f(nc9.class, pw8.a);
        registry.f(qc9.class, tw8.a);
        registry.f(rc9.class, xw8.a);
        registry.f(m78.class, te8.a);
        registry.f(h78.class, ye8.a);
        registry.f(wc9.class, mx8.a);
        registry.f(xc9.class, qx8.a);
        registry.f(yc9.class, tx8.a);
        registry.f(zc9.class, zx8.a);
        registry.f(i88.class, lf8.a);
        registry.f(e88.class, qf8.a);
        registry.f(kf9.class, t49.a);
        registry.f(jf9.class, v49.a);
        registry.f(qa9.class, os8.a);
        registry.f(ua9.class, ws8.a);
        registry.f(sa9.class, ss8.a);
        registry.f(va9.class, at8.a);
        registry.f(ye9.class, e39.a);
        registry.f(ze9.class, f39.a);
        registry.f(ac8.class, ej8.a);
        registry.f(vb8.class, ij8.a);
        registry.f(of9.class, e59.a);
        registry.f(qe9.class, s29.a);
        registry.f(re9.class, v29.a);
        registry.f(qb8.class, vi8.a);
        registry.f(mb8.class, zi8.a);
        registry.f(lf9.class, x49.a);
        registry.f(lc9.class, hv8.a);
        registry.f(kc9.class, lw8.a);
        registry.f(hc9.class, aw8.a);
        registry.f(cc9.class, xv8.a);
        registry.f(ic9.class, ew8.a);
        registry.f(jc9.class, iw8.a);
        registry.f(bc9.class, tv8.a);
        registry.f(xb9.class, dv8.a);
        registry.f(zb9.class, pv8.a);
        registry.f(re6.class, lv8.a);
        registry.f(bd9.class, gy8.a);
        registry.f(f99.class, pp8.a);
        registry.f(ad9.class, dy8.a);
        registry.f(cd9.class, ky8.a);
        registry.f(d99.class, lp8.a);
        registry.f(m99.class, tp8.a);
        registry.f(hf9.class, p49.a);
        registry.f(af9.class, j39.a);
        registry.f(wf9.class, m59.a);
        registry.f(cf9.class, o39.a);
        registry.f(bf9.class, k39.a);
        registry.f(pf9.class, h59.a);
        registry.f(kc8.class, lj8.a);
        registry.f(fc8.class, qj8.a);
        registry.f(qf9.class, l59.a);
        registry.f(b99.class, hp8.a);
    }
}
