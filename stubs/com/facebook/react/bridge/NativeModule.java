/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void invalidate();
}
