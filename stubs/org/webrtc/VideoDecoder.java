/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

/** Decodes video frames of one codec. */
public interface VideoDecoder {}
