/*
 * Mutable holder of one start-up run: the task maps, the added and sorted task lists, and a wait
 * counter with its latch.
 */
package startup;

import com.aice.appstartfaster.task.AppStartTask;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * State of one run of the start tasks: App fills it, sorts the tasks by their dependencies and
 * runs each through ExportTask, which notifies the dependents of a finished task.
 */
public class StartTaskRunner {
    /** Task class to task. */
    public HashMap taskMap;
    /** Task class to the classes of the tasks that depend on it. */
    public HashMap childTasksMap;
    public List startTaskList;
    public List sortedTaskList;
    /** Background tasks the main thread waits for. */
    public AtomicInteger waitCount;
    public CountDownLatch latch;
    public boolean logEnabled;

    /**
     * Tasks are kept in the order they are added. startTaskList and waitCount must be created
     * first, or this throws NullPointerException; returning this lets calls be chained.
     */
    public StartTaskRunner addTask(AppStartTask task) {
        if (task == null) {
            throw new RuntimeException("addTask() 传入了空值！");
        }
        startTaskList.add(task);
        // Only background tasks that ask to be waited for are counted; main-thread tasks and tasks
        // that need no wait add nothing.
        if (!task.isRunOnMainThread() && task.needWait()) {
            waitCount.getAndIncrement();
        }
        return this;
    }
}
