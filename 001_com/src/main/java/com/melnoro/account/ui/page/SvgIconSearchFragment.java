/*
 * Icon search page without a top bar. It binds itself, a click holder and SharedViewModel into the
 * layout, and reads the search query from the navigation arguments. It reacts to shared and page
 * LiveData through observers selected by an integer. It also starts on the line icon tab and sets
 * themeIdLiveData to TRUE. The status bar font follows the current theme.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.SvgIconTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SvgIconSearchViewModel;
import com.melnoro.account.ui.state.UpLoadFileViewModel;

import app.data.query.ColorBindingAdapter;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class SvgIconSearchFragment extends BaseFragment {

    public SvgIconSearchViewModel svgIconSearchViewModel;
    public SharedViewModel sharedViewModel;
    public UpLoadFileViewModel uploadFileViewModel;
    public static final int DEFAULT_ID = 0;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
            R.layout.fragment_svg_icon_search,
            BR.vm,
            svgIconSearchViewModel
        );
        // Each variable is added only while its slot is empty; the holder is created on every call
        // regardless.
        SparseArray bindingParams = (SparseArray) dataBindingConfig.getBindingParams();
        if (bindingParams.get(BR.fragment) == null) {
            bindingParams.put(BR.fragment, this);
        }
        SvgIconSearchHolder holder = new SvgIconSearchHolder(this);
        if (bindingParams.get(BR.click) == null) {
            bindingParams.put(BR.click, holder);
        }
        if (bindingParams.get(BR.sm) == null) {
            bindingParams.put(BR.sm, sharedViewModel);
        }
        return dataBindingConfig;
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    public final void initViewModel() {
        sharedViewModel = getApplicationViewModel(SharedViewModel.class);
        // spanCount is written right after the view model is obtained, so that assignment must
        // stay after this line.
        this.svgIconSearchViewModel = this.getFragmentViewModel(SvgIconSearchViewModel.class);
        uploadFileViewModel = this.getFragmentViewModel(UpLoadFileViewModel.class);
        svgIconSearchViewModel.spanCount = 49;
    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // Returns false while no theme has been published, otherwise defers to the theme's own
        // setting.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tab is set before its observer is attached below; LiveData delivers the latest value
        // to a new observer once it is active, so that observer still receives the line tab.
        svgIconSearchViewModel.iconTab.setValue(SvgIconTab.line.name);

        // The analytics event fires only when user details are already cached; nothing is sent
        // otherwise.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "svg_icon_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }
        svgIconSearchViewModel.query.set(SvgIconSearchFragmentArgs.fromBundle(getArguments()).getQuery());

        sharedViewModel.donationLiveData.observe(this, new SvgIconSearchObserver(this, 0));

        svgIconSearchViewModel.searchEvent.observe(this, new SvgIconSearchObserver(this, 1));

        sharedViewModel.themeIdLiveData.setValue(Boolean.TRUE);

        // Only this observer follows the view lifecycle; the others use the fragment as owner and
        // stay registered until the fragment itself is destroyed.
        svgIconSearchViewModel.iconTab.observe(getViewLifecycleOwner(), new SvgIconSearchObserver(this, 2));

        sharedViewModel.attachmentLiveData.observe(this, new SvgIconCropObserver(this));

        sharedViewModel.cameraLiveData.observe(this, new SvgIconSearchObserver(this, 3));

    }

    @Override
    public final String getPageName() {
        return this.getClass().getSimpleName();
    }
}
