/* Stand-in for Expo's file system module, which no registry here serves. */
package expo.modules.filesystem;

import java.util.ArrayList;
import java.util.List;

/** Watches a path; the stand-in keeps each event its observer passes on so that it can be read. */
public class FileSystemWatcher {
    public final List<Object[]> events = new ArrayList<>();

    public static void emitEvent(FileSystemWatcher watcher, int event, String path) {
        watcher.events.add(new Object[] {event, path});
    }
}
