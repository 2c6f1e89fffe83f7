/*
 * An Android file observer for one path that passes each event code and path string it receives,
 * together with its watcher, to a static handler on FileSystemWatcher.
 */
package unnamed;

import android.os.FileObserver;

import expo.modules.filesystem.FileSystemWatcher;

public final class FileSystemWatchObserver extends FileObserver {
    public final FileSystemWatcher watcher;

    public FileSystemWatchObserver(FileSystemWatcher watcher, String path) {
        super(path, MODIFY | MOVED_FROM | MOVED_TO | CREATE | DELETE | DELETE_SELF | MOVE_SELF);
        this.watcher = watcher;
    }

    @Override
    public final void onEvent(int event, String path) {
        FileSystemWatcher.emitEvent(watcher, event, path);
    }
}
