package com.melnoro.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Registers the app with WeChat again when WeChat asks its partner apps to refresh
 * (com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP); App registers it at start.
 */
public class AppRegister extends BroadcastReceiver {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(WX_APP_ID);
    }
}
