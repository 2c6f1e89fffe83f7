/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.audio;

import expo.modules.kotlin.types.Enumerable;

/** How an audio stream's samples are encoded. */
public enum AudioStreamEncoding implements Enumerable {
    FLOAT32
}
