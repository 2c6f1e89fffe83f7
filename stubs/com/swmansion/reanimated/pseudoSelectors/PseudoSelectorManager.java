/* Stand-in for a Software Mansion React Native library, which no registry here serves. */
package com.swmansion.reanimated.pseudoSelectors;

/** The pseudo-selector manager; the stand-in keeps the last size it was handed. */
public class PseudoSelectorManager {
    public int width;
    public int height;

    public static void setSize(int width, int height, PseudoSelectorManager manager) {
        manager.width = width;
        manager.height = height;
    }
}
