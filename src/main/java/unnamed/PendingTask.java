/*
 * Completes a task once under lock: the first of trySetResult or trySetCanceled wins and returns
 * true, and later calls return false. Completion wakes the threads waiting on lock and runs every
 * listener while the lock is still held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A task completed once: with a result, an exception or a cancellation. */
public final class PendingTask {
    public final Object lock = new Object();
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    /**
     * Listeners run on the completing thread, in the order they were added.
     */
    public void notifyListeners() {
        for (Runnable listener : listeners) listener.run();
    }

    public boolean trySetResult(Object value) {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            result = value;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            canceled = true;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }
}
