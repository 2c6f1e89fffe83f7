package unnamed;

import android.media.MediaDrmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A media DRM: its sessions, key requests and responses, provisioning and crypto type. */
public interface y36 {
    Map c(byte[] sessionId);

    x12 i();

    void j(h71 listener);

    rl2 l(byte[] sessionId);

    byte[] m() throws MediaDrmException;

    void n(byte[] sessionId, byte[] keySetId);

    void o(byte[] sessionId);

    byte[] p(byte[] scope, byte[] response);

    void q(byte[] keySetId);

    void release();

    w12 s(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    int t();

    boolean w(String mimeType, byte[] sessionId);
}
