package unnamed;

import expo.modules.audio.RecordingDirectory;

/** The case of each recording directory: 1 the cache folder, 2 the files folder. */
public final class DirectorySwitchMap {
    public static final int[] $SwitchMap$unnamed$gm = new int[RecordingDirectory.values().length];

    static {
        $SwitchMap$unnamed$gm[RecordingDirectory.CACHE.ordinal()] = 1;
        $SwitchMap$unnamed$gm[RecordingDirectory.DOCUMENT.ordinal()] = 2;
    }

    private DirectorySwitchMap() {}
}
