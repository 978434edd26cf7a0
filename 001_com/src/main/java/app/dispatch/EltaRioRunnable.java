/*
 * Both statics lock the task object itself, so a thread waiting on it sees result once
 * notifyResult wakes it; applyResult must come first.
 */
package app.dispatch;

/**
 * A call that waits for the reply of a background query (DispatchTask kind 0): applyResult stores
 * the reply and notifyResult wakes the thread that waits on this object.
 */
public final class EltaRioRunnable {
    public String result;

    public static void applyResult(EltaRioRunnable task, String result) {
        synchronized (task) {
            task.result = result;
        }
    }

    public static void notifyResult(EltaRioRunnable task) {
        synchronized (task) {
            task.notifyAll();
        }
    }
}
