/*
 * Account details page. It binds the fragment-scoped details model, the shared model, the fragment
 * itself and an AccountDetailsActions click handler into the layout, and its right-side text opens
 * a confirmation dialog for destroying the account. As the UMAuthListener it turns a completed
 * WeChat or QQ authorisation into a bind request through ApiClient, showing a loading message and
 * handing the response to an AccountDetailsObserver along with the profile map it built. As the
 * refresh listener it posts a DelayedActionRunnable to the main handler, and onViewCreated wires
 * theme, attachment, camera and sort LiveData from the shared model to observers.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.domain.request.dto.BindQqDTO;
import com.melnoro.account.domain.request.dto.BindWeChatDTO;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.helper.DrawerCoordinateHelper;
import com.melnoro.account.ui.state.AccountDetailsViewModel;
import com.melnoro.account.ui.state.UpLoadFileViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.HashMap;
import java.util.Map;

import app.core.AppUtils;
import setup.PageSetup;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * 我的页面
 */
public class AccountDetailsFragment
    extends BaseFragment
    implements UMAuthListener, SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_CODE = 0;
    public AccountDetailsViewModel accountDetailsViewModel;
    public UpLoadFileViewModel upLoadFileViewModel;
    public SharedViewModel sharedViewModel;

    @Override
    public boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    /**
     * Shared model is assigned first; the other two come from getFragmentScopeViewModel() rather
     * than getApplicationScopeViewModel().
     */
    @Override
    public void initViewModel() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        accountDetailsViewModel = getFragmentScopeViewModel(AccountDetailsViewModel.class);
        upLoadFileViewModel = getFragmentScopeViewModel(UpLoadFileViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_account_details, BR.vm, accountDetailsViewModel);
        SparseArray bindingParams = (SparseArray) config.getBindingParams();
        // Each extra binding variable is written only when its slot is still empty, so entries
        // already present in the config win.
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        AccountDetailsActions actions = new AccountDetailsActions(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, actions);
        }
        return config;
    }

    @Override
    public void onRightTextClick(View view) {
        // Without a context the dialog builder cannot be created, so the tap is ignored.
        if (getContext() == null) {
            return;
        }
        // Cancel has no listener; only the positive button reaches AccountDetailsDeleteListener.
        new com.melnoro.account.ui.widget.CustomAlertDialogBuilder(getContext()).setTitle(R.string.title_account_destroy)
            .setMessage(R.string.sure_account_destroy_tip)
            .setNegativeButton(R.string.str_cancel, null)
            .setPositiveButton(R.string.sure, new AccountDetailsDeleteListener(this))
            .show();
    }

    /**
     * Authorisation start, errors and cancellation are ignored; only onComplete acts on the SDK
     * callback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Binding needs the signed-in user's remote id, so nothing happens until user details have
        // been posted to the shared model.
        if (sharedViewModel.getUserDetailsLiveData().getValue() == null) {
            return;
        }
        switch (platform) {
            case WEIXIN:
                // getView() is checked because the response is observed with
                // getViewLifecycleOwner(), which throws once the view is gone.
                if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                    return;
                }
                BindWeChatDTO bindWeChatSDKDTO = new BindWeChatDTO();
                bindWeChatSDKDTO.setUserId(sharedViewModel.getUserDetailsLiveData().getValue()
                    .getUser()
                    .getRemoteUserId());
                HashMap<String, String> extra = new HashMap<>();
                // SDK result keys are renamed for the server; a key missing from data puts a null
                // value into the HashMap.
                extra.put("avatarUrl", data.get("iconurl"));
                extra.put("nickName", data.get("name"));
                // For WeChat the unionid entry comes from the SDK's uid field, while the QQ branch
                // reads unionid directly.
                extra.put("unionid", data.get("uid"));
                extra.put("openid", data.get("openid"));
                extra.put("gender", data.get("gender"));
                extra.put("province", data.get("province"));
                extra.put("city", data.get("city"));
                extra.put("country", data.get("country"));
                extra.put("language", data.get("language"));
                // The open id is read back from the extra map, so it equals data's openid value.
                bindWeChatSDKDTO.setOpenId(extra.get("openid"));
                bindWeChatSDKDTO.setExtra(extra);
                showLoading(getString(R.string.ui_loading_bind));

                // The observer gets the same extra map that was sent, plus the integer 1; the QQ
                // branch passes 0 instead.
                ApiClient.getApi().bindWeChat(bindWeChatSDKDTO)
                    .observe(getViewLifecycleOwner(), new AccountDetailsObserver(this, extra, 1));
                break;
            case QQ:
                if (getView() == null || sharedViewModel.getUserDetailsLiveData().getValue() == null) {
                    return;
                }
                BindQqDTO bindQqDTO = new BindQqDTO();
                bindQqDTO.setUserId(sharedViewModel.getUserDetailsLiveData().getValue()
                    .getUser()
                    .getRemoteUserId());
                // QQ builds the same map as WeChat except that it has no language entry.
                HashMap<String, String> qqExtra = new HashMap<>();
                qqExtra.put("avatarUrl", data.get("iconurl"));
                qqExtra.put("nickName", data.get("name"));
                qqExtra.put("unionid", data.get("unionid"));
                qqExtra.put("openid", data.get("openid"));
                qqExtra.put("gender", data.get("gender"));
                qqExtra.put("province", data.get("province"));
                qqExtra.put("city", data.get("city"));
                qqExtra.put("country", data.get("country"));
                bindQqDTO.setOpenId(qqExtra.get("openid"));
                bindQqDTO.setExtra(qqExtra);
                showLoading(getString(R.string.ui_loading_bind));

                ApiClient.getApi().bindQQ(bindQqDTO)
                    .observe(getViewLifecycleOwner(), new AccountDetailsObserver(this, qqExtra, 0));
                break;
            // Any other platform completes without a request or loading message.
            default:
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }

    @Override
    public String getPageName() {
        // Uses the runtime class's simple name, so a subclass reports its own name.
        return this.getClass()
            .getSimpleName();
    }

    @Override
    public void onRefresh() {
        // A refresh with no view is dropped; otherwise the work is posted to MAIN_HANDLER rather
        // than run inside onRefresh.
        if (getView() == null) {
            return;
        }
        MAIN_HANDLER.post(new DelayedActionRunnable(this, 3));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PageSetup.prepare();
        // DrawerCoordinateHelper.instance follows the fragment's lifecycle, not the view's.
        getLifecycle().addObserver(DrawerCoordinateHelper.instance);
        setTitle(AppUtils.getApplication().getString(R.string.ui_my_account_ba7bbf6));
        setRightText(getString(R.string.title_account_destroy));
        // Only the theme observer follows the view lifecycle; the attachment, camera and sort
        // observers below use the fragment as owner and stay active until the fragment is
        // destroyed.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new AccountDetailsChangeObserver(this, 0));
        sharedViewModel.attachmentLiveData.observe(this, new AvatarCropObserver(this));
        sharedViewModel.cameraLiveData
            .observe(this, new AccountDetailsChangeObserver(this, 1));
        sharedViewModel.sortLiveData.observe(this, new AccountDetailsChangeObserver(this, 2));
    }
}
