/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

public final class Arguments {
    private Arguments() {}

    public static WritableMap createMap() { return new WritableMap(); }

    public static WritableArray createArray() { return new WritableArray(); }
}
