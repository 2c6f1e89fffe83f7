/* Stand-in for a Software Mansion React Native library, which no registry here serves. */
package com.swmansion.gesturehandler.react;

/** The gesture handler module; the stand-in keeps the last size it was handed. */
public class RNGestureHandlerModule {
    public int width;
    public int height;

    public static void setSize(RNGestureHandlerModule module, int width, int height) {
        module.width = width;
        module.height = height;
    }
}
