/*
 * Handles accessibility page events on a Looper thread. Each message carries an
 * AccessibilityNodeInfo in obj and a page code in what, which AutoPageEnums.getAutoPageEnums maps
 * before handleAutoPage is called. Type 0 first clears the service's mainThreadHandler and catches
 * and logs any exception. Other types clear the service's handler field and let exceptions reach
 * the looper.
 */
package com.melnoro.account.auto.service;

import com.blankj.utilcode.util.LogUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.accessibility.AccessibilityNodeInfo;

import com.melnoro.account.enums.AutoPageEnums;

public final class EltaRioHandler extends Handler {

    public final int type;

    public final AutoReadBillAccessibilityService service;

    public EltaRioHandler(AutoReadBillAccessibilityService autoReadBillAccessibilityService, Looper looper, int i) {
        super(looper);
        this.type = i;
        this.service = autoReadBillAccessibilityService;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0:
                AutoReadBillAccessibilityService autoReadBillAccessibilityService = this.service;
                super.handleMessage(message);
                try {
                    // Passing null removes every pending callback and message, so queued page
                    // events are dropped and only the message now being handled is processed.
                    autoReadBillAccessibilityService.mainThreadHandler.removeCallbacksAndMessages(null);
                    AutoReadBillAccessibilityService.handleAutoPage(autoReadBillAccessibilityService, (AccessibilityNodeInfo) message.obj, AutoPageEnums.getAutoPageEnums(message.what));
                    break;
                } catch (Exception e) {
                    Object[] logArgs = new Object[1];
                    e.printStackTrace();
                    logArgs[0] = "自动记账异常" + e.getMessage();
                    LogUtils.dTag("auto", logArgs);
                    break;
                }
            default:
                AutoReadBillAccessibilityService targetService = this.service;
                // This handler is the one EltaRioLoadTask type 0 creates on its own looper thread.
                // With no try/catch here, an exception from handleAutoPage propagates out of
                // handleMessage.
                targetService.handler.removeCallbacksAndMessages(null);
                AutoReadBillAccessibilityService.handleAutoPage(targetService, (AccessibilityNodeInfo) message.obj, AutoPageEnums.getAutoPageEnums(message.what));
                break;
        }
    }
}
