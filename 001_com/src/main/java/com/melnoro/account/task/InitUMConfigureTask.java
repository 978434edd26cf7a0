/*
 * A startup task that prepares the Umeng SDK on the main thread, turning its logging off before
 * anything else.
 */
package com.melnoro.account.task;

import android.content.Context;

import com.aice.appstartfaster.task.AppStartTask;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import app.core.AppUtils;

/**
 * <h3>init-umeng</h3>
 * <p>
 * 友盟初始化：启动时只做预初始化，用户同意用户协议后才正式初始化
 * </p>
 */
public class InitUMConfigureTask extends AppStartTask {
    private static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    /**
     * The same key and channel go to both preInit and init.
     */
    private static final String UM_CHANNEL = "official";

    @Override
    public void run() {
        Context context = AppUtils.getContext();
        UMConfigure.setLogEnabled(false);
        // Pre-initialisation collects and sends nothing.
        UMConfigure.preInit(context, UM_APP_KEY, UM_CHANNEL);
        // "isShowUserAgreement" stays true until the user has accepted the agreement.
        if (!MMKV.defaultMMKV().getBoolean("isShowUserAgreement", true)) {
            UMConfigure.init(context, UM_APP_KEY, UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        }
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
