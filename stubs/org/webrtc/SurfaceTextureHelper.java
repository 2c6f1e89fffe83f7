/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

/** Helps draw camera frames into a texture; the stand-in keeps the texture size it is set to. */
public class SurfaceTextureHelper {
    public int textureWidth;
    public int textureHeight;

    public static void setTextureSize(SurfaceTextureHelper helper, int width, int height) {
        helper.textureWidth = width;
        helper.textureHeight = height;
    }
}
