/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.audio;

import expo.modules.kotlin.types.Enumerable;

/** Where a recording goes when no URI is given. */
public enum RecordingDirectory implements Enumerable {
    CACHE,
    DOCUMENT
}
