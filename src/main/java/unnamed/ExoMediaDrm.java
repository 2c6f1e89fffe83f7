/*
 * Declares a media DRM's operations. Five methods take a session id of the kind openSession
 * returns, while getKeyRequest and provideKeyResponse take a scope instead.
 */
package unnamed;

import android.media.MediaDrmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A media DRM: its sessions, key requests and responses, provisioning and crypto type. */
public interface ExoMediaDrm {
    Map queryKeyStatus(byte[] sessionId);

    DrmProvisionRequest getProvisionRequest();

    void setOnEventListener(DrmEventListener listener);

    DrmCryptoConfig createCryptoConfig(byte[] sessionId);

    /**
     * Can fail with MediaDrmException, the only checked exception this interface declares.
     */
    byte[] openSession() throws MediaDrmException;

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void closeSession(byte[] sessionId);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    void removeOfflineLicense(byte[] keySetId);

    void release();

    /**
     * The List and HashMap parameters are raw, so their element types go unchecked.
     */
    DrmKeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    int getCryptoType();

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);
}
