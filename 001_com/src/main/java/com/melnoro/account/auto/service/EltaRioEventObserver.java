/*
 * Routes observer callbacks into the accessibility service. The type fixed at construction picks
 * the branch. Type 0 treats the value as a GlobalActionEvent and passes its action code to
 * performGlobalAction. Any other type treats it as a UserChangeEvent, stores its user details on
 * the service and reapplies them. The cast in each branch throws ClassCastException if the
 * observer is registered on data of the other kind.
 */
package com.melnoro.account.auto.service;

import com.blankj.utilcode.util.LogUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.GlobalActionEvent;
import com.melnoro.account.ui.event.UserChangeEvent;

public final class EltaRioEventObserver implements Observer {

    /**
     * Chooses the branch in onChanged: only 0 is special, and every other value takes the
     * user-change path.
     */
    public final int type;

    public final AutoReadBillAccessibilityService service;

    public EltaRioEventObserver(AutoReadBillAccessibilityService autoReadBillAccessibilityService, int i) {
        this.type = i;
        this.service = autoReadBillAccessibilityService;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                GlobalActionEvent globalActionEvent = (GlobalActionEvent) obj;
                LogUtils.log(4, "lgd", "模拟点击");
                this.service.performGlobalAction(globalActionEvent.action);
                break;
            default:
                Object[] logArgs = new Object[1];
                UserChangeEvent userChangeEvent = (UserChangeEvent) obj;
                logArgs[0] = "接收到用户改变=" + userChangeEvent.toString();
                LogUtils.log(4, "AutoReadBillAccessibilityService", logArgs);
                UserDetailsVo userDetail = userChangeEvent.getUserDetail();
                AutoReadBillAccessibilityService autoReadBillAccessibilityService = this.service;
                // currentUser is assigned before applyUserDetails runs, so anything reading the
                // field during that call already sees the new details.
                autoReadBillAccessibilityService.currentUser = userDetail;
                autoReadBillAccessibilityService.applyUserDetails(userDetail);
                break;
        }
    }
}
