/*
 * Registers icon modules with Iconify at startup, off the main thread: the FontAwesome module and
 * an AppStoreNavigator built with 1, chained through Iconify.with.
 */
package com.melnoro.account.task;

import com.aice.appstartfaster.task.AppStartTask;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.FontAwesomeModule;

import market.AppStoreNavigator;

public class InitIconifyTask extends AppStartTask {
    @Override
    public void run() {
        Iconify.with(new FontAwesomeModule())
                .with(new AppStoreNavigator(1));
    }

    /**
     * 是否需要在主线程中运行
     *
     * @return {@code false}
     */
    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
