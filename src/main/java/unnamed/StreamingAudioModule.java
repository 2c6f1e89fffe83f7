package unnamed;

import expo.modules.kotlin.AppContext;

/** The module that streams audio, in its app context. */
public class StreamingAudioModule {
    private final AppContext appContext;

    public StreamingAudioModule(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }
}
