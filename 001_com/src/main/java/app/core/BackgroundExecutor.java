/*
 * Runs background work on one shared ThreadPoolExecutor. Every static Executor name points to the
 * same instance, whose execute rejects null and hands the task to the pool.
 */
package app.core;

import threading.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor implements Executor {

    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    /**
     * With an unbounded queue, threads beyond the core three are made only when the queue is full,
     * so extra tasks wait for the three core threads; the 10 second keep-alive applies only to
     * threads above core.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 10L, keepAliveUnit,
            new LinkedBlockingQueue<>(), new PriorityThreadFactory(1));
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    // The callers reach the one pool under these names too.
    public static final Executor EXECUTOR = INSTANCE, IO = INSTANCE, io = INSTANCE, ioExecutor = INSTANCE, pool = INSTANCE, worker = INSTANCE;

    @Override
    public void execute(Runnable run) {
        if (run == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        } else {
            executor.execute(run);
        }
    }
}
