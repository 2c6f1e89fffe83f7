/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import java.util.ArrayList;

/** An array sent to JavaScript, kept as plain Java values. */
public class WritableArray extends ArrayList<Object> {
    public void pushMap(WritableMap map) { add(map); }
}
