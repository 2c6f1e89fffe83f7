/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import java.util.LinkedHashMap;

/** A map sent to JavaScript, kept as plain Java values. */
public class WritableMap extends LinkedHashMap<String, Object> {
    public void putString(String key, String value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public void putArray(String key, WritableArray value) { put(key, value); }
}
