package unnamed;

import java.io.File;

public final class FileNames {
    private FileNames() {}

    /** The text after the name's last dot, or "" when it has none. */
    public static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
