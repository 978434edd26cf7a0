/*
 * Reads what the start-task dispatcher wrote to the log under one tag: the line with the sorted
 * order, and one completion line per task. It polls the log while running the main looper until
 * all five tasks report done. It then checks that each task ran exactly once, after its
 * dependencies in both sorted and finish order. Finally it checks that the main-thread tasks
 * finished in sorted order.
 */
package com.melnoro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.aice.appstartfaster.task.AppStartTask;
import com.melnoro.account.task.InitDBTask;
import com.melnoro.account.task.InitIconifyTask;
import com.melnoro.account.task.InitLiveEventBusTask;
import com.melnoro.account.task.InitOkDownloadTask;
import com.melnoro.account.task.InitUMConfigureTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** App's start (the manifest's application) runs its start tasks through the dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTasksTest {

    /**
     * The dispatcher's log tag, trailing space included; a different tag would find no lines.
     */
    private static final String TAG = "AppStartTask ";
    private static final String SORTED = "当前所有任务排好的顺序为：";
    private static final String DONE = "任务完成了：";

    @Test
    public void eachStartTaskRunsOnceAfterTheTasksItDependsOn() throws Exception {
        List<AppStartTask> tasks = Arrays.asList(new InitOkDownloadTask(), new InitLiveEventBusTask(),
                new InitIconifyTask(), new InitUMConfigureTask(), new InitDBTask());
        // The background tasks finish on the dispatcher's executor.
        List<String> done = new ArrayList<>();
        // Waits up to a minute; if tasks are still running then, done is short and the equality
        // check below fails.
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            // Runs the work waiting on the main looper, so main-thread steps and their completion
            // logs can happen.
            shadowOf(Looper.getMainLooper()).idle();
            done = logged(DONE);
            if (done.size() >= tasks.size()) {
                break;
            }
            // Gives the executor threads time between polls.
            Thread.sleep(50);
        }
        // The first sorted-order line lists the task names joined by the "---＞" separator; without
        // such a line, get(0) throws.
        List<String> sorted = Arrays.asList(logged(SORTED).get(0).split("---＞"));

        // Sorting both sides turns the check into a set comparison that still counts duplicates,
        // so a missing, extra or twice-run task fails.
        List<String> names = tasks.stream().map(t -> t.getClass().getSimpleName()).sorted().collect(Collectors.toList());
        assertEquals(names, sorted.stream().sorted().collect(Collectors.toList()));
        assertEquals(names, done.stream().sorted().collect(Collectors.toList()));
        for (AppStartTask task : tasks) {
            String name = task.getClass().getSimpleName();
            // A task with no dependency list has nothing it must follow.
            if (task.getDependsTaskList() == null) {
                continue;
            }
            for (Class<? extends AppStartTask> dependency : task.getDependsTaskList()) {
                assertTrue(name + " sorted after " + dependency.getSimpleName(),
                        sorted.indexOf(dependency.getSimpleName()) < sorted.indexOf(name));
                assertTrue(name + " finished after " + dependency.getSimpleName(),
                        done.indexOf(dependency.getSimpleName()) < done.indexOf(name));
            }
        }
        // The main-thread tasks run inline in the sorted order.
        List<String> onMain = tasks.stream().filter(AppStartTask::isRunOnMainThread)
                .map(t -> t.getClass().getSimpleName()).collect(Collectors.toList());
        // Main-thread tasks must finish in exactly their sorted order, not merely after their
        // dependencies.
        assertEquals(sorted.stream().filter(onMain::contains).collect(Collectors.toList()),
                done.stream().filter(onMain::contains).collect(Collectors.toList()));
    }

    /** What follows the prefix in the dispatcher's log lines that start with it, in log order. */
    private static List<String> logged(String prefix) {
        // ShadowLog keeps entries in the order they were written, so the returned list keeps log
        // order.
        return ShadowLog.getLogsForTag(TAG).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix)).map(msg -> msg.substring(prefix.length()))
                .collect(Collectors.toList());
    }
}
