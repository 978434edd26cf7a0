/*
 * Drives the bill image management page. On view creation it creates a SyncManager and observes
 * user details and theme through the view lifecycle. It sets the title, reloads the view model,
 * and observes the view model's events and the shared file-selection event through the fragment
 * lifecycle. The right-hand top-bar text opens an options dialog whose choice goes to
 * MultiCaseClickListener.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillImageOptEnum;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillImgManageViewModel;
import com.melnoro.account.wdsyncer.SyncManager;
import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class BillImgManageFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public BillImgManageViewModel viewModel;

    public SharedViewModel sharedViewModel;

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();

    /**
     * Created again in every onViewCreated from the context current at that time.
     */
    public SyncManager syncManager;

    @Override
    public final void initViewModel() {
        viewModel = getFragmentScopeViewModel(BillImgManageViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    public final boolean isStatusBarTransparent() {
        // Always draws under a transparent status bar; font darkness still follows the theme
        // below.
        return true;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        return sharedViewModel.getThemeLiveData().getValue() != null
                && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        syncManager = new SyncManager(getContext());
        sharedViewModel.getUserDetailsLiveData().observe(getViewLifecycleOwner(), new BillImgManageObserver(this, 0));

        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new BillImgManageObserver(this, 1));

        setTitle(AppUtils.getApplication().getString(R.string.ui_bill_images_fc17deb));

        // reload runs before the eventLiveData observer is registered on the next line. Observers
        // 2 and 3 use the fragment as owner, unlike 0 and 1.
        viewModel.reload();

        viewModel.eventLiveData.observe(this, new BillImgManageObserver(this, 2));

        sharedViewModel.onSelectFileEvent.observe(this, new BillImgManageObserver(this, 3));
    }

    @Override
    public final @NonNull DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_img_manage), Integer.valueOf(BR.vm), viewModel);
    }

    @Override
    public final String getPageName() {
        return getClass().getSimpleName();
    }

    @Override
    public final void onRightTextClick(View v) {
        BillUtils.showItemsDialog(getContext(), BillImageOptEnum.VALUE_0, new MultiCaseClickListener(this, 6));
    }
}
