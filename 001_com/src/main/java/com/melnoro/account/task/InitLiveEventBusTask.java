/*
 * Applies the app-wide LiveEventBus settings at startup with one chained call on
 * LiveEventBus.config(), and asks the start framework to run it on the main thread.
 */
package com.melnoro.account.task;

import com.aice.appstartfaster.task.AppStartTask;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * <h3>init-live-event-bus</h3>
 * <p>
 * LiveEventBus初始化
 * </p>
 *
 */
public class InitLiveEventBusTask extends AppStartTask {
    @Override
    public void run() {
        LiveEventBus.config()
            // 是否开启日志
            .enableLogger(true)
            // 配置LiveEventBus接受消息后，是否清空消息
            .autoClear(true)
            // 配置观察者Observer是否始终处于活跃状态
            .lifecycleObserverAlwaysActive(true);
    }

    /**
     * 是否需要在主线程中运行
     *
     * @return {@code true}
     */
    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
