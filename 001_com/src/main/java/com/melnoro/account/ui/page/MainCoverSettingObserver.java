/*
 * LiveData observer for the cover picture settings screen; a type fixed at construction selects
 * which kind of value it handles. Type 0 saves a chosen cover for the user held in the shared view
 * model. Type 1 uploads a picked image file, and type 2 asks for confirmation before deleting a
 * cover. Any other type turns a server response into the cover list shown by the view model.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.UploadType;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;

import helper.ListDataHelper;
import account.points.UserQueries;
import app.accountbook.util.BillUtils;

import java.io.File;
import java.util.List;

public final class MainCoverSettingObserver implements Observer {
    public final int type;
    public final MainCoverSettingFragment fragment;

    public MainCoverSettingObserver(MainCoverSettingFragment mainCoverSettingFragment, int i) {
        this.type = i;
        this.fragment = mainCoverSettingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CoverPictureEntity coverPictureEntity = (CoverPictureEntity) obj;
                MainCoverSettingFragment mainCoverSettingFragment = this.fragment;
                // Nothing is saved while the shared view model holds no user details. Otherwise
                // the cover id and URL go to MMKV under keys suffixed with the user id, so each
                // user keeps their own cover, and the URL is also put in the saved state handle.
                if (mainCoverSettingFragment.sharedViewModel.getHeadImageUrlLiveData().getValue() != null) {
                    MMKV.defaultMMKV().putLong("coverPictureId:" + mainCoverSettingFragment.sharedViewModel.getHeadImageUrlLiveData().getValue().getUser().getId(), coverPictureEntity.getId());
                    MMKV.defaultMMKV().putString("coverPictureUrl:" + mainCoverSettingFragment.sharedViewModel.getHeadImageUrlLiveData().getValue().getUser().getId(), coverPictureEntity.getUrl());
                    SharedViewModel sharedViewModel = mainCoverSettingFragment.sharedViewModel;
                    sharedViewModel.savedStateHandle.set("coverPictureUrl", coverPictureEntity.getUrl());
                }
                return;
            case 1:
                File file = (File) obj;
                MainCoverSettingFragment mainCoverSettingFragment2 = this.fragment;
                // Uploads only while the fragment is visible and user details are loaded; the
                // result is observed with the view lifecycle, so observation stops when the view
                // is destroyed.
                if (!mainCoverSettingFragment2.isHidden() && mainCoverSettingFragment2.sharedViewModel.getHeadImageUrlLiveData().getValue() != null) {
                    UserQueries.uploadUserFile(file, UploadType.MINIO_OSS, "cover").observe(mainCoverSettingFragment2.getViewLifecycleOwner(), new SwitchingObserver(this, file, 7));
                }
                return;
            case 2:
                CoverPictureEntity coverPictureEntity2 = (CoverPictureEntity) obj;
                Fragment fragment = this.fragment;
                // Without an attached activity no dialog is shown, and the delete request is
                // dropped.
                if (fragment.getActivity() != null) {
                    BillUtils.showDeleteConfirmDialog(fragment.getActivity(), fragment.getString(R.string.ui_delete_cover_title), fragment.getString(R.string.sure_delete_bill_item_tip), fragment.getString(R.string.delete_confirm_action), new MultiActionClickListener2(this, coverPictureEntity2, 5));
                    return;
                }
                return;
            default:
                ApiResponse apiResponse = (ApiResponse) obj;
                // A null response shows the generic request-failure toast.
                if (apiResponse == null) {
                    ToastUtils.showLong(R.string.request_fails);
                    return;
                } else if (apiResponse.isSuccess()) {
                    List data = (List) apiResponse.getData();
                    // First entry is an empty placeholder item
                    data.add(0, new CoverPictureEntity());
                    // Indexes run from 0 for the placeholder, so three server covers get indices 1
                    // to 3; every item is deselected and themed before the stored selection is
                    // matched.
                    for (int i = 0; i < data.size(); i++) {
                        ((CoverPictureEntity) data.get(i)).setIndex(i);
                        ((CoverPictureEntity) data.get(i)).setSelected(false);
                        ((CoverPictureEntity) data.get(i)).setTheme(this.fragment.sharedViewModel.getThemeLiveData().getValue());
                        MainCoverSettingFragment mainCoverSettingFragment3 = this.fragment;
                        // selectedCoverId must be non-null because it is unboxed. The matching
                        // item becomes selectedCover and is marked selected; if several ids match,
                        // the last one wins.
                        if (mainCoverSettingFragment3.mainCoverSettingViewModel.selectedCoverId.get().longValue() == ((CoverPictureEntity) data.get(i)).getId()) {
                            MainCoverSettingFragment mainCoverSettingFragment4 = this.fragment;
                            mainCoverSettingFragment4.mainCoverSettingViewModel.selectedCover.setValue((CoverPictureEntity) data.get(i));
                            ((CoverPictureEntity) data.get(i)).setSelected(true);
                        }
                    }
                    MainCoverSettingFragment mainCoverSettingFragment5 = this.fragment;
                    // The view model is reloaded once, after every item is prepared.
                    mainCoverSettingFragment5.mainCoverSettingViewModel.reloadData(ListDataHelper.wrap(data));
                } else {
                    // On failure the server message is shown, and the list is left as it was.
                    ToastUtils.showLong(apiResponse.getMsg());
                }
                return;
        }
    }
}
