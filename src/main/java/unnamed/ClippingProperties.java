package unnamed;

/** What a ClippingConfigurationBuilder set. */
public final class ClippingProperties {
    public ClippingProperties(ClippingConfigurationBuilder builder) {}
}
