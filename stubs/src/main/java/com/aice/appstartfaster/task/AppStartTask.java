// Stand-in for AppStartFaster's AppStartTask (com.github.NoEndToLF:AppStartFaster, not served),
// not its code. A start task: the app's dispatcher sorts tasks by getDependsTaskList(), runs each
// on the main thread or on runOnExecutor(), and a task waits in waitToNotify() until every task it
// depends on has called Notify() on it.
package com.aice.appstartfaster.task;

import android.os.Process;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AppStartTask {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private CountDownLatch dependsLatch;

    public abstract void run();

    /** Whether the task runs on the main thread. */
    public abstract boolean isRunOnMainThread();

    /** Classes of the tasks that must finish first; null when there are none. */
    public List<Class<? extends AppStartTask>> getDependsTaskList() {
        return null;
    }

    /** Where a background task runs. */
    public Executor runOnExecutor() {
        return EXECUTOR;
    }

    /** Thread priority of a background task. */
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    /** Whether the main thread waits for this background task. */
    public boolean needWait() {
        return false;
    }

    /** Blocks until each task this one depends on has called Notify(). */
    public void waitToNotify() {
        try {
            latch().await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Called by a finished dependency. */
    public void Notify() {
        latch().countDown();
    }

    private synchronized CountDownLatch latch() {
        if (dependsLatch == null) {
            List<Class<? extends AppStartTask>> depends = getDependsTaskList();
            dependsLatch = new CountDownLatch(depends == null ? 0 : depends.size());
        }
        return dependsLatch;
    }
}
