/*
 * Runs the sign-in page. It binds LoginViewModel as vm, SharedViewModel as sm and a
 * LoginFragmentRef as click, then reacts to LiveData sources through LoginObserver instances that
 * differ only by an index. login shows a loading message and sends the API result to LoginObserver
 * index 5. As the UMAuthListener for third-party sign-in, it posts a completed result as a
 * DispatchTask on BaseFragment.MAIN_HANDLER and reports errors and cancellations with long toasts.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.LoginViewModel;

import java.util.Map;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.core.AppUtils;
import app.dispatch.DispatchTask;
import com.melnoro.account.task.InitUMConfigureTask;

public class LoginFragment extends BaseFragment implements UMAuthListener {
    /**
     * Always 0; read by LoginObserver before it navigates back.
     */
    public static final int defaultValue = 0;

    public LoginViewModel loginViewModel;
    public SharedViewModel sharedViewModel;

    /**
     * 发送登录请求
     */
    public final void login(LoginDTO loginDTO) {
        // getViewLifecycleOwner() throws IllegalStateException when there is no view, so the
        // request is dropped here, before the loading message appears.
        if (getView() == null) {
            return;
        }
        showLoading(getString(R.string.ui_loading_login));
        ApiClient.getUserApi().login(loginDTO).observe(getViewLifecycleOwner(), new LoginObserver(this, 5));
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Reads loginViewModel and sharedViewModel, so initViewModel must have assigned them
        // first; otherwise null is bound. sm and click are added only when the config does not
        // already hold them.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(Integer.valueOf(R.layout.fragment_login), Integer.valueOf(BR.vm), loginViewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        LoginFragmentRef eventHandle = new LoginFragmentRef(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, eventHandle);
        }
        return dataBindingConfig;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        loginViewModel = getFragmentScopeViewModel(LoginViewModel.class);
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while no theme value has been posted.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Umeng start task runs again before any observers are registered, so the sign-in SDK is
        // fully set up once the user has accepted the agreement.
        new InitUMConfigureTask().run();

        // Registered on the fragment's own lifecycle, not the view's.
        getLifecycle().addObserver(DrawerCoordinateHelper.instance);

        setTitle(AppUtils.getApplication().getString(R.string.sign_in));

        // Each source gets its own LoginObserver index, 0 to 4 here and 5 in login. Observers
        // owned by this stay registered until the fragment is destroyed; those owned by
        // getViewLifecycleOwner() are removed together with the view.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new LoginObserver(this, 0));

        sharedViewModel.merchantLiveData.observe(this, new LoginObserver(this, 1));

        sharedViewModel.projectLiveData.observe(this, new LoginObserver(this, 2));

        loginViewModel.showLoginAgreement.observe(getViewLifecycleOwner(), new IndexedObserver(5));

        loginViewModel.loginEvent.observe(this, new LoginObserver(this, 3));

        loginViewModel.registerEvent.observe(this, new LoginObserver(this, 4));

        loginViewModel.isAgreementChecked.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 15));
    }

    @Override
    public final void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public final void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        LogUtils.log(Log.INFO, "LoginFragment", "登录回调" + share_media.toString());
        // Drops the result when the fragment is hidden or has no view, so nothing is dispatched
        // for a page that is not showing.
        if (!isHidden() && getView() != null) {
            // 构建异步任务
            DispatchTask dispatchTask = new DispatchTask(7, this, share_media, map);
            // The task runs later from the handler's queue, not inside the SDK callback.
            BaseFragment.MAIN_HANDLER.post(dispatchTask);
        }
    }

    @Override
    public final void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // Shows only the throwable's message; the loading state is not touched here.
        ToastUtils.showLong(throwable.getMessage());
    }

    @Override
    public final void onCancel(SHARE_MEDIA share_media, int i) {
        // On cancel, shows a message and then calls hideLoading().
        ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_cancel_sign_in_f21bbc4));
        hideLoading();
    }
}
