package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One write lock of the per-key lock map in CacheSingleton: the lock and how many threads wait
 * on or hold it.
 */
public final class EltaRioRunnable {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
