/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

/** Sends a native view's events to JavaScript. */
public interface RCTEventEmitter {
    void receiveEvent(int targetTag, String eventName, WritableMap event);
}
