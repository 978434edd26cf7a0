/*
 * Applies the saved night-mode choice at startup on the main thread: the int stored under
 * NIGHT_MODE in MMKV, 1 when absent, is mapped through NightMode to an AppCompatDelegate mode.
 */
package com.melnoro.account.task;

import androidx.appcompat.app.AppCompatDelegate;

import com.aice.appstartfaster.task.AppStartTask;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.enums.NightMode;

/**
 * <h3>init-night-mode</h3>
 * <p>
 * 夜间模式
 * </p>
 *
 */
public class InitNightModeTask extends AppStartTask {
    @Override
    public void run() {
        int mode = MMKV.defaultMMKV().getInt("NIGHT_MODE", 1);
        NightMode nightMode = NightMode.getNightMode(mode);

        int flag;
        if (nightMode == NightMode.SYSTEM_MODE) {
            flag = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        } else if (nightMode == NightMode.NIGHT_MODE) {
            flag = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            flag = AppCompatDelegate.MODE_NIGHT_NO;
        }
        // setDefaultNightMode sets the mode for the whole app, not for a single activity.
        AppCompatDelegate.setDefaultNightMode(flag);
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
