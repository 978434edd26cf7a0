/*
 * Creates non-daemon threads for an executor at a clamped priority. Each name is built from a pool
 * counter shared by all factories and a thread counter kept per factory.
 */
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of a pool (pool-N-thread-M) and gives each the priority it was made with.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    /**
     * Shared by every factory, so the second factory made names its threads pool-2-thread-1,
     * pool-2-thread-2 and so on.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
        this.namePrefix = "pool-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.namePrefix + this.threadNumber.getAndIncrement());
        t.setDaemon(false);
        // Clamps the priority to 1..10, so 20 becomes 10 and 0 becomes 1, instead of letting
        // setPriority throw IllegalArgumentException.
        t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, this.priority)));
        return t;
    }
}
