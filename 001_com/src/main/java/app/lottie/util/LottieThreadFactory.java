/*
 * Creates named, non-daemon, maximum-priority threads in one thread group. Each factory takes a
 * pool number from a process-wide counter when it is constructed. Each thread gets a per-factory
 * sequence number, so names run "lottie-1-thread-1", "lottie-1-thread-2", then "lottie-2-thread-1"
 * for a second factory.
 */
package app.lottie.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        // The group comes from the security manager when one is installed, and otherwise from the
        // thread that constructs the factory.
        this.group = (securityManager != null) ? securityManager.getThreadGroup() :
                Thread.currentThread().getThreadGroup();
        this.namePrefix = "lottie-" + poolNumber.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable r) {
        // A stack size of 0 leaves the choice to the runtime.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
        t.setDaemon(false);
        t.setPriority(Thread.MAX_PRIORITY);
        return t;
    }
}
