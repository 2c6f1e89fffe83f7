package unnamed;

/** Keeps the splash screen up until the first React content has appeared. */
public final class SplashCondition implements SplashScreenController.KeepOnScreenCondition {
    public final int kind;

    public SplashCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return !StartupMarkers.contentAppeared;
    }
}
