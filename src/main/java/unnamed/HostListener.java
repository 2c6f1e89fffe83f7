package unnamed;

import dev.messenger.prototype.calls.LastCallHeadlessAppLoader;

/** Checks the loader's pending apps again when a headless task ends. */
public final class HostListener {
    public final LastCallHeadlessAppLoader loader;

    public HostListener(LastCallHeadlessAppLoader loader) {
        this.loader = loader;
    }

    public void onHeadlessJsTaskFinish(int taskId) {
        loader.handler.post(loader::checkReactHost);
    }
}
