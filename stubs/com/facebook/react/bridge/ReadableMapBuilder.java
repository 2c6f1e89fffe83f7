/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

/** Puts entries into a map that goes to JavaScript. */
public class ReadableMapBuilder {
    public final WritableMap map;

    public ReadableMapBuilder(WritableMap map) { this.map = map; }

    public void put(String key, String value) { map.putString(key, value); }
}
