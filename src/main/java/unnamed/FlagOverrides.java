package unnamed;

/** Feature-flag values for the stable channel. */
public class FlagOverrides {
    public final int variant;

    public FlagOverrides(int variant) {
        this.variant = variant;
    }
}
