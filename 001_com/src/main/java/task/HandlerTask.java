// Stand-in for the QQ Open SDK's report upload (com.tencent.tauth:qqopensdk is not served). Its
// server can't be had here, so there is nothing to send: the queued reports stay where they are.
package task;

import adapter.BillInfoDeletionAdapter;

/**
 * Running this task, once or many times, leaves the queue and all other state as they were.
 */
public final class HandlerTask implements Runnable {
    public final BillInfoDeletionAdapter queue;
    public final int kind;

    public HandlerTask(BillInfoDeletionAdapter queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
