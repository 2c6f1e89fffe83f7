/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

/** The Hermes JavaScript executor; Companion makes the hybrid data of each new executor. */
public class HermesExecutor extends JavaScriptExecutor {
    public interface Loader {
        HybridData initHybrid();
    }

    public static final Loader Companion = HybridData::new;

    public HermesExecutor(HybridData hybridData) { super(hybridData); }

    @Override
    public String getName() { return "HermesExecutor"; }
}
