/*
 * Sets up app-wide state as the process starts: MMKV storage, the day/night mode read from the
 * stored NIGHT_MODE value, a temp folder under the cache for Apache POI, and a receiver class
 * loaded by reflection. attachBaseContext runs first and wraps the base context with
 * ColorResolver, and getResources reads through that same wrapper. Only in the main process,
 * onCreate then orders the startup tasks by their declared dependencies, rejects duplicates and
 * cycles, and runs each task through an ExportTask, either on the task's own executor or inline on
 * the main thread.
 */
package com.melnoro.account;

import text.StringUtils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.aice.appstartfaster.task.AppStartTask;
import com.blankj.utilcode.util.LogUtils;
import com.kunminx.architecture.BaseApplication;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.enums.NightMode;
import com.melnoro.account.task.InitDBTask;
import com.melnoro.account.task.InitIconifyTask;
import com.melnoro.account.task.InitLiveEventBusTask;
import com.melnoro.account.task.InitOkDownloadTask;
import com.melnoro.account.task.InitUMConfigureTask;
import com.melnoro.account.ui.page.ExportTask;

import startup.StartTaskRunner;

import graph.InDegree;

import app.data.query.ColorResolver;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.poi.util.DefaultTempFileCreationStrategy;
import org.apache.poi.util.TempFile;

import eltario.EltaRioRunnable;

import app.core.AppUtils;

/*
 * 主要做一些初始化动作：
 * 1、初始化存储；
 * 2、设置日夜间模式；
 * 3、异步加载库，主要是为了加速启动的一种策略，异步和并行；
 */
public class App extends BaseApplication {

  @Override
  public final void attachBaseContext(Context base) {
    MMKV.initialize(base);
    MMKV mmkv = MMKV.defaultMMKV();
    // The stored value defaults to 1 when the key is absent. NightMode.getNightMode maps it, and
    // only SYSTEM_MODE and NIGHT_MODE change the result, so any other mode ends as MODE_NIGHT_NO.
    int nightMode = mmkv.getInt("NIGHT_MODE", 1);
    NightMode sysNightMode = NightMode.getNightMode(nightMode);
    int defaultNightMode = AppCompatDelegate.MODE_NIGHT_NO;
    if (sysNightMode == NightMode.SYSTEM_MODE) {
      defaultNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    } else if (sysNightMode == NightMode.NIGHT_MODE) {
      defaultNightMode = AppCompatDelegate.MODE_NIGHT_YES;
    }
    // Setting the default before super.attachBaseContext puts the mode in place before any
    // activity is created; onCreate repeats the same mapping.
    AppCompatDelegate.setDefaultNightMode(defaultNightMode);
    super.attachBaseContext(ColorResolver.wrap(base));

    // 预先创建 Activity 实例，并记录耗时
    long start = System.currentTimeMillis();

    // The instances are thrown away at once; only the elapsed time reaches the log.
    new SplashActivity();
    new MainActivity();

    Log.d("MultidexUtils", "preNewActivity 耗时: " + (System.currentTimeMillis() - start));

  }

  @Override
  public final Resources getResources() {
    // Resources come from a ColorResolver wrapper around the base context, the same wrapping
    // handed to super.attachBaseContext, so lookups through the application also go through it.
    Context baseContext = super.getBaseContext();
    Context resourceContext = ColorResolver.wrap(baseContext);
    return resourceContext.getResources();
  }

  @Override public final void onCreate() {
    super.onCreate();

    // 把临时文件存储安排到 缓存目录
    File cache = getCacheDir();
    if (cache != null) {
      File tmpCache = new File(cache, "poi-temp");
      // If the poi-temp folder cannot be made, the cache directory itself is used. The strategy is
      // installed only when the chosen folder really is a directory; otherwise POI keeps its
      // default location.
      if (!tmpCache.isDirectory()) {
        if (!tmpCache.mkdirs()) {
          tmpCache = cache;
        }
      }
      if (tmpCache.isDirectory()) {
        DefaultTempFileCreationStrategy strategy =
            new DefaultTempFileCreationStrategy(tmpCache);
        TempFile.setTempFileCreationStrategy(strategy);
      }
    }

    // mmkv初始化
    String initDir = MMKV.initialize(this);
    // MMKV.initialize returns its root directory, which is logged here.
    LogUtils.log(Log.INFO, "app", StringUtils.concat("mkDir", initDir));

    MMKV defaultKV = MMKV.defaultMMKV();
    NightMode nightMode = NightMode.getNightMode(defaultKV.getInt("NIGHT_MODE", 1));
    int mode = AppCompatDelegate.MODE_NIGHT_NO;
    if (nightMode == NightMode.SYSTEM_MODE) {
      mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    } else if (nightMode == NightMode.NIGHT_MODE) {
      mode = AppCompatDelegate.MODE_NIGHT_YES;
    }
    AppCompatDelegate.setDefaultNightMode(mode);

    AppUtils.setApplication(this);

    // 通过反射注册 AppRegister 广播接收器
    EltaRioRunnable.appContext = this;
    // The static field holds the receiver, so it is registered only once per process. Its class is
    // looked up as the package name plus ".AppRegister". If loading or construction fails, the
    // stack trace is printed and startup goes on without the receiver.
    if (EltaRioRunnable.appRegisterReceiver == null) {
      try {
        BroadcastReceiver receiver = EltaRioRunnable.appRegisterReceiver = (BroadcastReceiver) Class
            .forName(EltaRioRunnable.appContext.getPackageName() + ".AppRegister")
            .getDeclaredConstructor()
            .newInstance();
        EltaRioRunnable.appContext.registerReceiver(receiver,
            new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    String packageName = this.getPackageName();
    ActivityManager am = ((ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE));
    List<RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();

    // 获得当前进程的名字
    String curProcessName = null;
    int curPid = android.os.Process.myPid();

    // 得到该进程的信息
    if (processInfoList != null && processInfoList.size() != 0) {
      for (RunningAppProcessInfo process : processInfoList) {
        // A match needs both the package name and this process's pid, so a process with another
        // name never counts as the main one.
        if (process.processName.equals(this.getPackageName())
            // .pid为该进程的进程号，根据进程号即可获得进程的名字
            && process.pid == curPid) {
          curProcessName = process.processName;
          break;
        }
      }
    }

    // 只在主进程中执行启动任务
    if (packageName.equals(curProcessName)) {
      // The maps and lists are created here and assigned to the dispatcher's fields, so the sort
      // below and the ExportTask runs share the same instances.
      StartTaskRunner dispatcher = new StartTaskRunner();
      HashMap taskMap = new HashMap<>();
      dispatcher.taskMap = taskMap;
      HashMap dependentsMap = new HashMap<>();
      dispatcher.childTasksMap = dependentsMap;
      ArrayList startTaskList = new ArrayList<>();
      dispatcher.startTaskList = startTaskList;
      dispatcher.waitCount = new AtomicInteger();
      ArrayList mainThreadTasks = new ArrayList<>();
      ArrayList executorTasks = new ArrayList<>();
      dispatcher.logEnabled = true;
      dispatcher.addTask(new InitOkDownloadTask());
      dispatcher.addTask(new InitLiveEventBusTask());
      dispatcher.addTask(new InitIconifyTask());
      dispatcher.addTask(new InitUMConfigureTask());
      dispatcher.addTask(new InitDBTask());
      // The check comes after the tasks are added but before sorting, so a call from a background
      // thread fails before any task runs.
      if (Looper.getMainLooper() != Looper.myLooper()) {
        throw new RuntimeException("start方法必须在主线程调用");
      }
      System.currentTimeMillis();

      // 按依赖关系做拓扑排序
      ArrayList sortedTasks = new ArrayList<>();
      HashMap inDegreeMap = new HashMap<>();
      ArrayDeque zeroDegreeQueue = new ArrayDeque<>();
      for (AppStartTask task : (ArrayList<AppStartTask>) startTaskList) {
        // inDegreeMap is keyed by task class, so a second instance of a class already seen throws
        // here.
        if (inDegreeMap.containsKey(task.getClass())) {
          throw new RuntimeException("任务重复了: " + task.getClass());
        }
        taskMap.put(task.getClass(), task);
        int dependsCount = 0;
        if (task.getDependsTaskList() != null) {
          dependsCount = task.getDependsTaskList().size();
        }
        InDegree inDegree = new InDegree();
        inDegree.count = dependsCount;
        inDegreeMap.put(task.getClass(), inDegree);
        dependentsMap.put(task.getClass(), new ArrayList<>());
        if (((InDegree) inDegreeMap.get(task.getClass())).count == 0) {
          zeroDegreeQueue.offer(task.getClass());
        }
      }
      // The second pass records each task as a dependent of every class it depends on, so
      // finishing a class can lower the in-degree of each task waiting on it.
      for (AppStartTask task : (ArrayList<AppStartTask>) startTaskList) {
        if (task.getDependsTaskList() != null) {
          for (Class dependClass : task.getDependsTaskList()) {
            ((List) dependentsMap.get(dependClass)).add(task.getClass());
          }
        }
      }
      while (!zeroDegreeQueue.isEmpty()) {
        Class taskClass = (Class) zeroDegreeQueue.poll();
        sortedTasks.add(taskMap.get(taskClass));
        for (Class dependentClass : (List<Class>) dependentsMap.get(taskClass)) {
          InDegree inDegree = (InDegree) inDegreeMap.get(dependentClass);
          inDegree.count = inDegree.count - 1;
          if (inDegree.count == 0) {
            zeroDegreeQueue.offer(dependentClass);
          }
        }
      }
      // A task whose in-degree never reaches zero is never queued. If A depends on B and B on A,
      // both start at 1, nothing is queued, and 0 sorted out of 2 tasks raises this exception.
      if (sortedTasks.size() != startTaskList.size()) {
        throw new RuntimeException("出现环了");
      }
      dispatcher.sortedTaskList = sortedTasks;
      // The split keeps the sorted order within each group.
      for (AppStartTask task : (ArrayList<AppStartTask>) sortedTasks) {
        if (task.isRunOnMainThread()) {
          mainThreadTasks.add(task);
        } else {
          executorTasks.add(task);
        }
      }
      StringBuilder builder = new StringBuilder("当前所有任务排好的顺序为：");
      for (int i = 0; i < dispatcher.sortedTaskList.size(); i++) {
        String simpleName = ((AppStartTask) dispatcher.sortedTaskList.get(i)).getClass().getSimpleName();
        if (i != 0) {
          builder.append("---＞");
        }
        builder.append(simpleName);
      }
      String sortLog = builder.toString();
      if (dispatcher.logEnabled) {
        Log.e("AppStartTask ", sortLog);
      }
      // The latch count is whatever waitCount holds at this moment.
      dispatcher.latch = new CountDownLatch(dispatcher.waitCount.get());
      // Executor tasks are handed off before the main-thread tasks run inline, so background work
      // starts while the main thread is still busy.
      for (AppStartTask task : (ArrayList<AppStartTask>) executorTasks) {
        task.runOnExecutor().execute(new ExportTask(task, 22, dispatcher, false));
      }
      for (AppStartTask task : (ArrayList<AppStartTask>) mainThreadTasks) {
        new ExportTask(task, 22, dispatcher, false).run();
      }
    }
  }
}
