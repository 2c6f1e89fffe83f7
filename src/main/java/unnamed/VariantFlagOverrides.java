package unnamed;

/** Feature-flag values for the experimental (0) and canary (1) channels. */
public final class VariantFlagOverrides extends FlagOverrides {
    public VariantFlagOverrides(int variant) {
        super(variant);
    }
}
