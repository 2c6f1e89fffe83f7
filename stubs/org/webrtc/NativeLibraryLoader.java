/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

/** Loads WebRTC's native library. */
public interface NativeLibraryLoader {
    boolean load(String name);
}
