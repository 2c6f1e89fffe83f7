package unnamed;

import android.content.Context;
import android.os.PowerManager;

import com.facebook.react.bridge.Promise;

/**
 * Takes the wake hold for a call until its deadline: a partial wake lock with that timeout and a
 * release posted for the same time. Resolves false for a missing id or a deadline already past.
 */
public final class WakeHoldTask implements Runnable {
    public final String callId;
    public final Promise promise;
    public final double deadlineMillis;
    public final Context context;

    public WakeHoldTask(String callId, Promise promise, double deadlineMillis, Context context) {
        this.callId = callId;
        this.promise = promise;
        this.deadlineMillis = deadlineMillis;
        this.context = context;
    }

    @Override
    public void run() {
        long delay = (long) deadlineMillis - System.currentTimeMillis();
        if (callId == null || delay <= 0) {
            promise.resolve(false);
            return;
        }
        new ReleaseTask(WakeHostHandlers.callId, 6).run();
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LastCall:call-host");
        lock.acquire(delay);
        WakeHostHandlers.wakeLock = lock;
        WakeHostHandlers.callId = callId;
        WakeHostHandlers.isActive = true;
        WakeHostHandlers.handler.postDelayed(new ReleaseTask(callId, 6), delay);
        promise.resolve(true);
    }
}
