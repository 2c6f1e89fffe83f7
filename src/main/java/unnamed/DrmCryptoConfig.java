package unnamed;

/** The crypto configuration of a DRM session. */
public interface DrmCryptoConfig {}
