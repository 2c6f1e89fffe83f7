/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.internal.featureflags;

/** Holds the feature-flag provider that the native side would read. */
public final class ReactNativeFeatureFlagsCxxInterop {
    public static Object provider;

    private ReactNativeFeatureFlagsCxxInterop() {}

    public static void override(Object provider) {
        ReactNativeFeatureFlagsCxxInterop.provider = provider;
    }
}
