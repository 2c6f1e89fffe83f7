/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

/** Runs the app's JavaScript; the runtime is not rebuilt, so the stand-in only names itself. */
public abstract class JavaScriptExecutor {
    public final HybridData hybridData;

    protected JavaScriptExecutor(HybridData hybridData) { this.hybridData = hybridData; }

    public abstract String getName();
}
