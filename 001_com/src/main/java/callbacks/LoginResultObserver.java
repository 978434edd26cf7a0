/*
 * Observes a sign-in response. It always dismisses the fragment's loading indicator first, then
 * either shows a failure toast or writes the returned token and refresh token into the default
 * MMKV store.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;
import com.tencent.mmkv.MMKV;

/**
 * Handles the answer to a sign-in by remote user id started from a page: clears the page's
 * loading indicator and, on success, stores the new session tokens.
 */
public final class LoginResultObserver implements Observer<ApiResponse> {

    public final BaseFragment fragment;

    public final int caseId;

    public LoginResultObserver(BaseFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        // Hidden before any check so the indicator goes away on every outcome, including the null
        // and failure returns below.
        fragment.hideLoading();
        // A null response means no answer at all, so the generic request-failure string is shown
        // instead of a server message.
        if (apiResponse == null) {
            ToastUtils.showLong(R.string.request_fails);
            return;
        }
        if (!apiResponse.isSuccess()) {
            ToastUtils.showLong(apiResponse.getMsg());
            return;
        }
        // Both tokens go under the fixed keys "token" and "refreshToken"; nothing is written when
        // the request failed.
        MMKV.defaultMMKV().putString("token", apiResponse.getToken());
        MMKV.defaultMMKV().putString("refreshToken", apiResponse.getRefreshToken());
    }
}
