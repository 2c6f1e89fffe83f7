package unnamed;

import expo.modules.audio.RecordingDirectory;

/** The case of each recording directory: 1 the cache folder, 2 the files folder. */
public final class DirectorySwitchMap {
    public static final int[] $SwitchMap$expo$modules$audio$RecordingDirectory = new int[RecordingDirectory.values().length];

    static {
        $SwitchMap$expo$modules$audio$RecordingDirectory[RecordingDirectory.CACHE.ordinal()] = 1;
        $SwitchMap$expo$modules$audio$RecordingDirectory[RecordingDirectory.DOCUMENT.ordinal()] = 2;
    }

    private DirectorySwitchMap() {}
}
