package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** The headless JavaScript tasks running in one React context, and who listens for their end. */
public final class HeadlessTaskContext {
    public final Set<Integer> activeTasks = ConcurrentHashMap.newKeySet();
    public final Set<HostListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(HostListener listener) {
        listeners.add(listener);
    }

    /** Called by the host when a task ends. */
    public void finishTask(int taskId) {
        if (activeTasks.remove(taskId)) {
            for (HostListener listener : listeners) listener.onHeadlessJsTaskFinish(taskId);
        }
    }
}
