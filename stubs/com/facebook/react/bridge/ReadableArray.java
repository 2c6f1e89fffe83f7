/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import java.util.ArrayList;

/** An array handed from JavaScript, kept as plain Java values. */
public class ReadableArray extends ArrayList<Object> {
    public String getString(int index) { return (String) get(index); }
}
