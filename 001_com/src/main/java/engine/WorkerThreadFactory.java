/*
 * Every thread it makes is named active-resources and lowers its own priority before running the
 * given task.
 */
package engine;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the background thread that watches collected active resources; it runs at background
 * priority.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // Set inside the new thread, because setThreadPriority without a thread id changes
                // the calling thread. Calling it in newThread would slow the caller instead.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
            }
        }, "active-resources");
    }
}
