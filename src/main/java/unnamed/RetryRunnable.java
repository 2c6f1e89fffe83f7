/*
 * When run, has the given headless app loader check its React host again; it can be posted to run
 * later or repeatedly.
 */
package unnamed;

import dev.messenger.prototype.calls.LastCallHeadlessAppLoader;

public final class RetryRunnable implements Runnable {
    public final LastCallHeadlessAppLoader loader;
    public final int kind;

    public RetryRunnable(LastCallHeadlessAppLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        loader.checkReactHost();
    }
}
