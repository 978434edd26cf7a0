package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;

/**
 * Handles the server reply to the upload of the auto regular rules from the auto bill settings
 * page: closes the load indicator, then tells the result.
 */
public final class PageObserver implements Observer {

    public final EltaRioSettingClickHandler owner;
    public final int kind;

    public PageObserver(EltaRioSettingClickHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object response) {
        ApiResponse apiResponse = (ApiResponse) response;
        owner.fragment.hideLoading();
        if (apiResponse == null) {
            ToastUtils.showLong(R.string.request_fails);
            return;
        }
        if (!apiResponse.isSuccess()) {
            ToastUtils.showLong(apiResponse.getMsg());
            return;
        }
        ToastUtils.showLong(R.string.ui_updated_successfully_e2cff77);
    }
}
