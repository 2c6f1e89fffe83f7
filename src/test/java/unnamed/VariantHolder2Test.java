/*
 * Tests VariantHolder2, whose static methods and shared VARIANT_2 and VARIANT_3 instances serve
 * unrelated roles. These are a retry policy for load errors, accessibility role mapping, a Kotlin
 * modality mapping, value converters, and a JavaScript executor factory with its sampling
 * profiler. A type adapter registrar is tested too. Each test calls one role and checks its
 * output, and only one case builds a new instance, from 15.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.media.MediaDrmException;
import android.view.View;

import com.facebook.hermes.reactexecutor.HermesExecutor;

import dev.messenger.prototype.R;

import expo.modules.kotlin.types.folly.FollyDynamicExtensionConverter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VariantHolder2Test {
    @Test
    public void retriesFromTheLoadError() {
        // The delay grows with the error count: 2000 ms at the third error and 5000 at the
        // seventh.
        assertEquals(2000, VariantHolder2.getRetryDelayMs(new LoadErrorInfo(new IOException(), 3)));
        assertEquals(5000, VariantHolder2.getRetryDelayMs(new LoadErrorInfo(new IOException(), 7)));
        // An IOException wrapping a DataSourceException built with 2008, and a plain
        // FileNotFoundException, both give the same large negative value, unlike the retried cases
        // above.
        IOException notFound = new IOException(new DataSourceException("gone", 2008));
        assertEquals(-9223372036854775807L, VariantHolder2.getRetryDelayMs(new LoadErrorInfo(notFound, 1)));
        assertEquals(-9223372036854775807L, VariantHolder2.getRetryDelayMs(new LoadErrorInfo(new FileNotFoundException(), 1)));

        VariantHolder2 policy = VariantHolder2.VARIANT_2;
        // For a 404 response, with a predicate accepting only kind 2, the action picks kind 2 for
        // 60000 ms. A 401 gives no action even when every kind is accepted.
        FallbackSelection action = policy.getRetryAction(kind -> kind == 2, new LoadErrorInfo(new InvalidResponseCodeException(404), 1));
        assertEquals(2, action.kind);
        assertEquals(60000, action.durationMs);
        assertNull(policy.getRetryAction(kind -> true, new LoadErrorInfo(new InvalidResponseCodeException(401), 1)));
        assertEquals(6, policy.getRetryCount(7));
        assertEquals(3, policy.getRetryCount(2));
    }

    @Test
    public void accessibilityRolesAndModifiers() {
        // Roles map to framework widget class names. parseRole takes camel-case names such as
        // "tabList" and throws IllegalArgumentException on unknown ones.
        assertEquals("android.widget.Button", VariantHolder2.getViewClassName(AccessibilityRole.BUTTON));
        assertEquals("android.widget.GridView", VariantHolder2.getViewClassName(AccessibilityRole.GRID));
        assertEquals(AccessibilityRole.TABLIST, VariantHolder2.parseRole("tabList"));
        assertThrows(IllegalArgumentException.class, () -> VariantHolder2.parseRole("nope"));
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(R.id.accessibility_role, AccessibilityRole.LINK);
        assertEquals(AccessibilityRole.LINK, VariantHolder2.getAccessibilityRole(view));
        // A role under R.id.role wins over the accessibility_role tag: HEADING maps to HEADER.
        // ARTICLE, which has no mapping, gives null rather than falling back to LINK.
        view.setTag(R.id.role, Role.HEADING);
        assertEquals(AccessibilityRole.HEADER, VariantHolder2.getAccessibilityRole(view));
        view.setTag(R.id.role, Role.ARTICLE);
        assertNull(VariantHolder2.getAccessibilityRole(view));
        assertEquals(ClassModifier.SEALED, VariantHolder2.toClassModifier(Modality.SEALED));
        // A null modality maps to FINAL.
        assertEquals(ClassModifier.FINAL, VariantHolder2.toClassModifier(null));
    }

    @Test
    public void callbacksConvertersAndRegistry() throws Exception {
        assertEquals("https://a/b", VariantHolder2.VARIANT_2.convert(new URL("https://a/b")));
        byte[] bytes = {1, 2, 3, 4};
        // VARIANT_3 appends the array itself, not a copy, as the last entry of the converter's
        // shared values list, and returns a String reference.
        Object reference = VariantHolder2.VARIANT_3.convert(bytes);
        assertEquals(bytes, FollyDynamicExtensionConverter.INSTANCE.values.get(FollyDynamicExtensionConverter.INSTANCE.values.size() - 1));
        assertEquals(true, reference instanceof String);
        // Copying from 1 with 2 gives an array whose element 1 is 3, the source byte at index 2.
        assertEquals(3, VariantHolder2.VARIANT_2.copy(bytes, 1, 2)[1]);
        assertEquals(true, VariantHolder2.VARIANT_2.create() instanceof HermesExecutor);
        assertEquals("JSIExecutor+HermesRuntime", new VariantHolder2(15).toString());
        assertThrows(MediaDrmException.class, () -> VariantHolder2.VARIANT_2.openSession());

        // Stopping the profiler writes a trace to the given path; the check only needs the file to
        // be non-empty.
        File trace = File.createTempFile("trace", ".json");
        VariantHolder2.VARIANT_2.startSamplingProfiler();
        VariantHolder2.VARIANT_2.stopSamplingProfiler(trace.getPath());
        assertEquals(true, Files.size(trace.toPath()) > 0);

        AdapterRegistry registry = new AdapterRegistry();
        // The registrar fills the registry with 200 adapters; the entry for fb9.class is et8.a.
        VariantHolder2.VARIANT_2.registerTypeAdapters(registry);
        assertEquals(200, registry.adapters.size());
        assertEquals(et8.a, registry.adapters.get(fb9.class));
    }
}
