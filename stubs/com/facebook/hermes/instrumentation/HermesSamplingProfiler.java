/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Hermes's sampling profiler; the stand-in has no runtime to sample, so its traces hold no samples. */
public final class HermesSamplingProfiler {
    public static boolean enabled;

    private HermesSamplingProfiler() {}

    public static void enable() { enabled = true; }

    public static void disable() { enabled = false; }

    public static void dumpSampledTraceToFile(String file) {
        try (FileWriter out = new FileWriter(file)) {
            out.write("{\"traceEvents\":[]}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
