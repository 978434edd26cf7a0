/*
 * Handles three kinds of LiveData values for ActivationCodeExchangeFragment, with caseId choosing
 * the branch. Case 0 takes a Theme, passes its primary and reverse colours to the fragment, and
 * then stores the theme in viewModel.theme. Case 1 takes an ApiResponse and writes its UserEntity
 * to viewModel.user. Every other caseId takes a second ApiResponse and passes its UserEntity to
 * BackgroundExecutor inside a DispatchRunnable. Both response branches send an expired session to
 * the sign-in prompt and show a failed response's message as a toast.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.Observer;

import app.accountbook.util.BillUtils;
import app.core.BackgroundExecutor;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;

public final class ActivationCodeExchangeObserver implements Observer {

    /**
     * Set at construction and never changed, so one instance always takes the same branch of
     * onChanged.
     */
    public final int caseId;

    public final ActivationCodeExchangeFragment fragment;

    public ActivationCodeExchangeObserver(ActivationCodeExchangeFragment activationCodeExchangeFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = activationCodeExchangeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ActivationCodeExchangeFragment activationCodeExchangeFragment = this.fragment;
        switch (this.caseId) {
            case 0:
                Theme theme = (Theme) obj;
                // Both colours are cast to Integer and unboxed, then given to applyThemeColors in
                // primary, reverse order.
                int intValue = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                int intValue2 = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                activationCodeExchangeFragment.applyThemeColors(intValue, intValue2);
                activationCodeExchangeFragment.viewModel.theme.set(theme);
                return;
            case 1:
                ApiResponse apiResponse = (ApiResponse) obj;
                // This branch expects a non-null response, since only the default branch checks
                // for null. isExpired is tested before isSuccess, so an expired response opens the
                // sign-in prompt and never reaches the toast or the data.
                if (apiResponse.isExpired()) {
                    BillUtils.showSignInPrompt(activationCodeExchangeFragment, activationCodeExchangeFragment.sharedViewModel, new MultiCaseClickListener(activationCodeExchangeFragment, 1));
                    return;
                } else if (!apiResponse.isSuccess()) {
                    ToastUtils.showLong(apiResponse.getMsg());
                    return;
                } else {
                    activationCodeExchangeFragment.viewModel.user.setValue((UserEntity) apiResponse.getData());
                    return;
                }
            default:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                // A null value shows the generic request_fails text, because there is no server
                // message to show.
                if (apiResponse2 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                }
                if (apiResponse2.isExpired()) {
                    BillUtils.showSignInPrompt(activationCodeExchangeFragment, activationCodeExchangeFragment.sharedViewModel, new MultiCaseClickListener(activationCodeExchangeFragment, 1));
                    return;
                } else if (!apiResponse2.isSuccess()) {
                    ToastUtils.showLong(apiResponse2.getMsg());
                    return;
                } else {
                    // On success the UserEntity is handed to the background executor together with
                    // this observer and code 13, so the follow-up work runs off the calling
                    // thread.
                    BackgroundExecutor.INSTANCE.execute(new DispatchRunnable(this, (UserEntity) apiResponse2.getData(), 13));
                    return;
                }
        }
    }
}
