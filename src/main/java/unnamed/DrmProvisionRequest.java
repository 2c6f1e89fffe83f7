package unnamed;

/** A provisioning request of a media DRM. */
public interface DrmProvisionRequest {}
