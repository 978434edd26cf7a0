/*
 * Blocks on the reference queue that the repository keeps in updateDao and calls back into the
 * same repository for each dequeued reference. The loop keeps no state of its own and ends only
 * through an interrupt.
 */
package tasks;

import app.data.query.BillTemplateRepository;
import engine.ResourceWeakReference;

import java.lang.ref.ReferenceQueue;

/**
 * The background loop of BillTemplateRepository's active-resources setup: waits for collected
 * weak references and hands each to cleanupActiveReference, until the thread is interrupted.
 */
public final class BackgroundTask implements Runnable {
    public final BillTemplateRepository repository;
    public final int kind;

    public BackgroundTask(BillTemplateRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        // updateDao must hold a ReferenceQueue of ResourceWeakReference objects, or the casts
        // throw ClassCastException.
        ReferenceQueue queue = (ReferenceQueue) repository.updateDao;
        while (!Thread.currentThread().isInterrupted()) {
            try {
                repository.cleanupActiveReference((ResourceWeakReference) queue.remove());
            } catch (InterruptedException e) {
                // remove() clears the interrupt flag when it throws, so setting it again is what
                // lets the loop condition end the loop.
                Thread.currentThread().interrupt();
            }
        }
    }
}
