/*
 * Runs the cover picture setting page, which has no top bar. loadData requests the cover picture
 * list and passes it to MainCoverSettingObserver index 3. onViewCreated reports a
 * cover_picture_event with the current user when user details are loaded. It then observes delete
 * and footer click events from MainCoverSettingViewModel, and attachment and camera results from
 * SharedViewModel. Clicks from the layout go to a MainCoverSettingHolder bound as click.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.MainCoverSettingViewModel;
import com.melnoro.account.ui.state.UpLoadFileViewModel;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.data.query.ColorBindingAdapter;

public class MainCoverSettingFragment extends BaseFragment {

    public MainCoverSettingViewModel mainCoverSettingViewModel;
    public SharedViewModel sharedViewModel;
    public UpLoadFileViewModel upLoadFileViewModel;

    @Override
    public final void loadData() {
        // Uses getViewLifecycleOwner(), so it may only be called while the view exists, and the
        // result is not delivered after the view is destroyed.
        ApiClient.getApi().getCoverPictureList().observe(getViewLifecycleOwner(), new MainCoverSettingObserver(this, 3));
    }

    @Override
    public final DataBindingConfig getDataBindingConfig() {
        // Needs mainCoverSettingViewModel and sharedViewModel from initViewModel; sm and click are
        // set only when they are not already present.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(Integer.valueOf(R.layout.fragment_main_cover_setting),
                Integer.valueOf(BR.vm), mainCoverSettingViewModel);
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        MainCoverSettingHolder eventHandle = new MainCoverSettingHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, eventHandle);
        }
        return dataBindingConfig;
    }

    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        mainCoverSettingViewModel = getFragmentScopeViewModel(MainCoverSettingViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        upLoadFileViewModel = getFragmentScopeViewModel(UpLoadFileViewModel.class);
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while no theme value has been posted.
        return sharedViewModel.getThemeLiveData().getValue() != null &&
                sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The event is sent only when user details are already loaded; otherwise nothing is
        // reported, and this step does not run again until the view is created again.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(),
                    "cover_picture_event",
                    sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        // All four observers use the fragment as owner, so they stay registered until the fragment
        // is destroyed rather than when the view goes. The attachment result goes to
        // CoverCropObserver instead of an indexed MainCoverSettingObserver.
        mainCoverSettingViewModel.deleteEvent.observe(this, new MainCoverSettingObserver(this, 0));

        sharedViewModel.attachmentLiveData.observe(this, new CoverCropObserver(this));

        sharedViewModel.cameraLiveData.observe(this, new MainCoverSettingObserver(this, 1));

        mainCoverSettingViewModel.footClickEvent.observe(this, new MainCoverSettingObserver(this, 2));
    }
}
