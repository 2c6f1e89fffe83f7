/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

/** An array sent to JavaScript, kept as plain Java values. */
public class WritableArray extends ReadableArray {
    public void pushMap(WritableMap map) { add(map); }
}
