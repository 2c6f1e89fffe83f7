/* Stand-in for WebRTC's Android library, which no registry here serves: the renderer and camera are not rebuilt. */
package org.webrtc;

/** The software decoders, which are native code: the stand-in supports no codec and makes no decoder. */
public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
    @Override
    public VideoDecoder createDecoder(VideoCodecInfo info) {
        return null;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[0];
    }
}
