/*
 * Serves three kinds of component with one observer class, and type decides how the target and
 * value are read. Type 0 handles an unlock result on a gesture-password activity. Type 1 passes a
 * user change to the bill total service. Any other type handles a login API response on a
 * fragment. Target is stored as ComponentCallbacks and cast per branch, so type and target must
 * match.
 */
package app.main.callbacks;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.content.ComponentCallbacks;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.R;
import com.melnoro.account.appwidget.BillCollectTotalService;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.event.UserChangeEvent;

public final class ObserverDispatcher implements Observer {

    public final int type;
    public final ComponentCallbacks target;

    public ObserverDispatcher(ComponentCallbacks target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object t) {
        switch (type) {
            case 0:
                Boolean result = (Boolean) t;
                GesturePasswordCheckActivity activity = (GesturePasswordCheckActivity) target;
                activity.sharedViewModel.isUnLock.setValue(result);
                // The value must not be null: it is stored first, and then unboxing it for this
                // check would throw.
                if (result) {
                    activity.openMainActivity();
                }
                break;

            case 1:
                LogUtils.log(4, "AutoReadBillAccessibilityService", new Object[] {"接收到用户改变=" + ((UserChangeEvent) t).toString()});
                ((BillCollectTotalService) target).userDetails = ((UserChangeEvent) t).getUserDetail();
                break;

            default:
                ApiResponse response = (ApiResponse) t;
                ((BaseFragment) target).hideLoading();

                // A null response shows the generic failure text, a failed one shows the server's
                // message, and a successful one stores both tokens in the default MMKV store.
                if (response == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!response.isSuccess()) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    MMKV.defaultMMKV().putString("token", response.getToken());
                    MMKV.defaultMMKV().putString("refreshToken", response.getRefreshToken());
                }

                break;
        }
    }
}
