/*
 * Handles a tap on the notification by flipping the stored entry flag and posting the new state on
 * LiveEventBus.
 */
package com.melnoro.account.auto.service;

import android.content.Context;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.ui.event.EltaRioEvent;

/**
 * Tap on the automatic bill entry notification: pauses a running entry or resumes a paused one,
 * stores the new state and tells the notification (EltaRioService) and the settings page.
 */
public class AutoBillUpdateReceiver extends EltaRioUpdateReceiver {

    public static final String ACTION_UPDATE_AUTO_BILL = "com.melnoro.account.ACTION_UPDATE_AUTO_BILL";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent == null || !ACTION_UPDATE_AUTO_BILL.equals(intent.getAction())) {
            return;
        }
        // The flag defaults to true, so with nothing stored the first tap writes false and pauses
        // entry. onAccessibilityEvent reads the same key.
        boolean isEltaRio = !MMKV.defaultMMKV().getBoolean("isEltaRio", true);
        MMKV.defaultMMKV().putBoolean("isEltaRio", isEltaRio);
        LiveEventBus.get("EltaRioEvent", EltaRioEvent.class).post(new EltaRioEvent(isEltaRio));
    }
}
