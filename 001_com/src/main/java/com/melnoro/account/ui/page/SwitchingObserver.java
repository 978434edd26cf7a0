/*
 * Implements many LiveData observers in one class: kind picks the handler, and target and payload
 * are cast to whatever that kind expects. Most kinds handle an ApiResponse. A null response shows
 * the generic failure toast, an unsuccessful one shows its message, and a successful one moves to
 * the next step. That step may be a background runnable, a follow-up API call observed by a new
 * SwitchingObserver or SwitchObserver, or a task posted to a handler. Kinds 3 to 6 apply a theme
 * or recompute an income and expense overview on a fragment. The last two branches forward a value
 * to a wrapped observer only while a pending flag is set.
 */
package com.melnoro.account.ui.page;

import app.util.CommonUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.bus.event.SingleLiveEvent;
import com.kunminx.architecture.livedata.SingleLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.FileEntity;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.domain.request.dto.CoverPictureDTO;
import com.melnoro.account.domain.request.dto.UpdateUserAvatarDTO;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import widget.DialogWrapper;
import app.core.BackgroundExecutor;
import app.core.AppUtils;

import java.io.File;
import java.util.List;

/**
 * Kinds 0 to 11 each have their own handler; 12 and every value not matched above wrap a
 * single-delivery observer.
 */
public final class SwitchingObserver implements Observer {

    // What target and payload hold depends on kind
    public final Object target, payload;
    /**
     * Set once in the constructor, so an instance always runs the same branch.
     */
    public final int kind;

    public SwitchingObserver(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void onChanged(Object param) {
        switch (kind) {
            case 0:
                ApiResponse addCoverPictureApiResponse = (ApiResponse) param;
                if (addCoverPictureApiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!addCoverPictureApiResponse.isSuccess()) {
                    ToastUtils.showLong(addCoverPictureApiResponse.getMsg());
                } else {
                    // On success, the follow-up runs as SwitchingRunnable mode 1 on the I/O
                    // executor, with this observer passed along.
                    BackgroundExecutor.ioExecutor.execute(new SwitchingRunnable(this, 1));
                }
                return;
            // Kind 1 expects target to be an AccountDetailsChangeObserver and payload the uploaded
            // temporary file.
            case 1:
                // The temporary file is deleted before the response is checked, so it is removed
                // whether the upload succeeded, failed or came back null.
                ApiResponse<FileEntity> apiFileEntityResponse = (ApiResponse<FileEntity>) param;
                ((File) payload).delete();
                if (apiFileEntityResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!apiFileEntityResponse.isSuccess()) {
                    ToastUtils.showLong(apiFileEntityResponse.getMsg());
                } else {
                    // Needs the shared view model to already hold user details with a user,
                    // because the remote user id is read through that chain. The uploaded file's
                    // full path becomes the new avatar, and the edit call is observed on the
                    // fragment's view lifecycle by a kind 0 observer holding this observer and the
                    // DTO.
                    UpdateUserAvatarDTO updateUserAvatarDto = new UpdateUserAvatarDTO();
                    updateUserAvatarDto.setUserId(((AccountDetailsChangeObserver) target).fragment
                            .sharedViewModel
                            .getCurrentUserDetails()
                            .getValue()
                            .getUser()
                            .getRemoteUserId());
                    updateUserAvatarDto.setAvatar(apiFileEntityResponse.getData().getFullPath());
                    ApiClient.getApi()
                            .editUserAvatar(updateUserAvatarDto)
                            .observe(((AccountDetailsChangeObserver) target).fragment.getViewLifecycleOwner(),
                                    new SwitchingObserver(this, updateUserAvatarDto, 0));
                }
                return;
            case 2:
                ApiResponse addCoverPictureApiResponse1 = (ApiResponse) param;
                if (addCoverPictureApiResponse1 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!addCoverPictureApiResponse1.isSuccess()) {
                    ToastUtils.showLong(addCoverPictureApiResponse1.getMsg());
                } else {
                    // Same checks as kind 0, but success runs SwitchingRunnable mode 2.
                    BackgroundExecutor.ioExecutor.execute(new SwitchingRunnable(this, 2));
                }
                return;
            case 3:
                // Kind 3 expects a BillInfoReportFragment as target and its view as payload. The
                // theme is stored on the view model first, then the period tabs are updated with
                // that view.
                Theme theme3 = (Theme) param;
                BillInfoReportFragment fragment1 = (BillInfoReportFragment) target;
                fragment1.viewModel.theme.set(theme3);
                View view5 = (View) payload;
                fragment1.updatePeriodTabs(view5);
                View toolbar5 = view5.findViewById(R.id.rl_tool);
                // The status bar font turns dark when the reverse primary color is light. This
                // step is skipped for a null theme or when the view has no rl_tool toolbar.
                if (toolbar5 != null && theme3 != null) {
                    fragment1.setStatusBarDarkFont(ColorUtils.isLightColor(theme3.getColorPrimaryReverse()));
                }
                return;
            case 4:
                // Same steps as kind 3, for a BillInfoReportTabFragment.
                Theme theme2 = (Theme) param;
                BillInfoReportTabFragment tabFragment = (BillInfoReportTabFragment) target;
                tabFragment.viewModel.theme.set(theme2);
                View view6 = (View) payload;
                tabFragment.updatePeriodTabs(view6);
                View toolbar6 = view6.findViewById(R.id.rl_tool);
                if (toolbar6 != null && theme2 != null) {
                    tabFragment.setStatusBarDarkFont(ColorUtils.isLightColor(theme2.getColorPrimaryReverse()));
                }
                return;
            case 5:
                List itemList2 = (List) param;
                BillInfoSearchFragment fragment2 = (BillInfoSearchFragment) target;
                // Kind 5 merges the search result rows into one overview. It uses the currency
                // resolved from the current user details and the list in payload, together with
                // the shared snapshot option.
                IncomeConsumeOverview overview = IncomeConsumeOverview.mergeSnapshotRows(
                        itemList2, CommonUtils.resolveCurrency(
                fragment2.sharedViewModel.getCurrentUserDetails().getValue(), (List) payload),
                        fragment2.sharedViewModel.snapshotOption);
                fragment2.viewModel.overview.set(overview);
                return;
            case 6:
                List itemList = (List) param;
                UserDetailsVo userDetailsVo = (UserDetailsVo) payload;
                // Kind 6 takes user details as payload and resolves the currency of the user's
                // current account book before merging. Unlike kind 5, it publishes the overview
                // with setValue.
                String resolvedCurrency = CommonUtils.resolveCurrencyForBook(
                        userDetailsVo, userDetailsVo.getUser().getAccountBookId());
                BillInitialBalanceListFragment balanceFragment = (BillInitialBalanceListFragment) target;
                IncomeConsumeOverview balanceOverview = IncomeConsumeOverview.mergeSnapshotRows(
                        itemList, resolvedCurrency, balanceFragment.sharedViewModel.snapshotOption);
                balanceFragment.viewModel.overview.setValue(balanceOverview);
                return;
            case 7:
                // Kind 7 expects a MainCoverSettingObserver as target and the uploaded temporary
                // file as payload; the file is deleted first, whatever the outcome.
                ApiResponse<FileEntity> addCoverPictureApiResponse2 = (ApiResponse<FileEntity>) param;
                ((File) payload).delete();
                if (addCoverPictureApiResponse2 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!addCoverPictureApiResponse2.isSuccess()) {
                    ToastUtils.showLong(addCoverPictureApiResponse2.getMsg());
                } else {
                    // A successful response with no data or no full path is still treated as a
                    // failed upload and gets its own toast.
                    if (addCoverPictureApiResponse2.getData() == null
                            || addCoverPictureApiResponse2.getData().getFullPath() == null) {
                        ToastUtils.showLong(R.string.ui_upload_failed_a6f8056);
                    } else {
                        // The cover record is sent with status "1" and type USER_COVER for the
                        // current user's remote id, and its response is handled by SwitchObserver
                        // mode 2.
                        CoverPictureDTO addCoverPictureDto = new CoverPictureDTO();
                        addCoverPictureDto.setStatus("1");
                        addCoverPictureDto.setType("USER_COVER");
                        addCoverPictureDto.setUrl(addCoverPictureApiResponse2.getData().getFullPath());
                        addCoverPictureDto.setUserId(((MainCoverSettingObserver) target).fragment
                                .sharedViewModel
                                .getCurrentUserDetails()
                                .getValue()
                                .getUser()
                                .getRemoteUserId());
                        ApiClient.getApi()
                                .addCoverPicture(addCoverPictureDto)
                                .observe(((MainCoverSettingObserver) target).fragment
                                                .getViewLifecycleOwner(),
                                        new SwitchObserver(this, 2));
                    }
                }
                return;
            case 8:
                final ApiResponse<FileEntity> result = (ApiResponse<FileEntity>) param;
                final File outputFile = (File) payload;
                // Kind 8 deletes the output file only if it exists. On success it logs the data
                // and posts ExportTask mode 15 to SvgIconEditDialogFragment.MAIN_HANDLER, so the
                // follow-up runs on that handler's looper.
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                if (result == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!result.isSuccess()) {
                    ToastUtils.showLong(result.getMsg());
                } else {
                    LogUtils.log(Log.DEBUG, "SvgIconEditDialogFragment", result.getData().toString());
                    SvgIconEditDialogFragment.MAIN_HANDLER.post(new ExportTask(this, result, 15));
                }
                return;
            case 9:
                // Kind 9 deletes the file unconditionally and posts ExportTask mode 16 through
                // SvgIconSearchFragment's handler, though it logs under the edit dialog's tag.
                final ApiResponse<FileEntity> result2 = (ApiResponse<FileEntity>) param;
                File outputFile2 = (File) payload;
                outputFile2.delete();
                if (result2 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!result2.isSuccess()) {
                    ToastUtils.showLong(result2.getMsg());
                } else {
                    LogUtils.log(Log.DEBUG, "SvgIconEditDialogFragment", result2.getData().toString());
                    SvgIconSearchFragment.MAIN_HANDLER.post(new ExportTask(this, result2, 16));
                }
                return;
            case 10:
                // Kind 10 hides the loading indicator before checking the response, so it closes
                // on every outcome.
                ApiResponse loginResultVoApiResponse1 = (ApiResponse) param;
                ((UserManageObserver) target).fragment.hideLoading();
                if (loginResultVoApiResponse1 == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!loginResultVoApiResponse1.isSuccess()) {
                    ToastUtils.showLong(loginResultVoApiResponse1.getMsg());
                } else {
                    // On success, the token, the refresh token and the payload user's id go into
                    // the default MMKV store. projectLiveData is then set to true and the page
                    // navigates up; kind 11 repeats these steps.
                    MMKV.defaultMMKV().putString("token", loginResultVoApiResponse1.getToken());
                    MMKV.defaultMMKV().putString("refreshToken", loginResultVoApiResponse1.getRefreshToken());
                    MMKV.defaultMMKV().putLong("userId", ((User)payload).getId());
                    ((UserManageObserver) target).fragment.sharedViewModel.projectLiveData.setValue(true);
                    NavHostFragment.findNavController(((UserManageObserver) target).fragment).navigateUp();
                }
                return;
            case 11:
                ApiResponse loginResultVoApiResponse = (ApiResponse) param;
                // DialogWrapper's dialog field is untyped, so it is cast to Dialog before
                // isShowing is checked.
                DialogWrapper amountTextWatcher2 = ((UserSelectLoginObserver) target).fragment.dialogWrapper;
                // The page's loading dialog is closed if one was shown.
                if (amountTextWatcher2.dialog != null && ((Dialog) amountTextWatcher2.dialog).isShowing()) {
                    Dialog dialog = (Dialog) ((UserSelectLoginObserver) target).fragment.dialogWrapper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                if (loginResultVoApiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!loginResultVoApiResponse.isSuccess()) {
                    ToastUtils.showLong(loginResultVoApiResponse.getMsg());
                } else {
                    MMKV.defaultMMKV().putString("token", loginResultVoApiResponse.getToken());
                    MMKV.defaultMMKV().putString("refreshToken", loginResultVoApiResponse.getRefreshToken());
                    MMKV.defaultMMKV().putLong("userId", ((User)payload).getId());
                    ((UserSelectLoginObserver) target).fragment.sharedViewModel.projectLiveData.setValue(true);
                    NavHostFragment.findNavController(((UserSelectLoginObserver) target).fragment).navigateUp();
                }
                return;
            case 12:
                // compareAndSet flips pending from true to false atomically, so only the first
                // change after a pending value reaches the wrapped observer. Later changes are
                // dropped until pending is set again.
                if (((SingleLiveEvent) target).pending.compareAndSet(true, false)) {
                    ((Observer) payload).onChanged(param);
                }
                return;
            default:
                // The same single-delivery rule, applied to SingleLiveData. Every kind not matched
                // above also lands here.
                if (((SingleLiveData) target).pending.compareAndSet(true, false)) {
                    ((Observer) payload).onChanged(param);
                }
                return;
        }
    }

}
