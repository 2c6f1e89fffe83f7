/* Stand-in for a Software Mansion React Native library, which no registry here serves. */
package com.swmansion.reanimated.keyboard;

/** The window insets manager; the stand-in keeps the last size it was handed. */
public class WindowsInsetsManager {
    public int width;
    public int height;

    public static void setSize(WindowsInsetsManager manager, int width, int height) {
        manager.width = width;
        manager.height = height;
    }
}
