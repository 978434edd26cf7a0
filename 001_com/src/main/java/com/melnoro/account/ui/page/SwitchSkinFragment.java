/*
 * Theme picker page with a toolbar. It sets the title and observes the current theme, the view
 * model's delete and add-custom events, and the stored night mode. The current night mode name
 * appears as the right-hand toolbar text, and tapping it opens a dialog of night modes.
 * loadSkinList rebuilds the view model's list from every Theme value, and the status bar font
 * follows the current theme.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.NightMode;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SwitchSkinViewModel;

import app.data.query.ColorBindingAdapter;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.accountbook.util.BillUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class SwitchSkinFragment extends BaseFragment {
    public SwitchSkinViewModel switchSkinViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public SwitchSkinViewModel viewModel;
    public SharedViewModel sharedViewModel;
    public static final int DEFAULT_ID = 0;

    @NonNull
    @Override
    public final DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(
                R.layout.fragment_switch_skin,
                BR.vm,
                switchSkinViewModel
        );
        return dataBindingConfig;
    }

    @NonNull
    @Override
    public final TopBarType getTopBarType() {
        return TopBarType.Toolbar;
    }

    @Override
    public final void initViewModel() {
        switchSkinViewModel = getFragmentViewModel(SwitchSkinViewModel.class);
        // Both fields hold the same instance, so they must be assigned together here before
        // anything reads either one.
        viewModel = switchSkinViewModel;
        sharedViewModel = getApplicationViewModel(SharedViewModel.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(Utils.getApp().getString(R.string.ui_themes_0758e7f));

        // The theme and night-mode observers use the view lifecycle; the delete and add-custom
        // event observers use the fragment as owner.
        sharedViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), new SkinChangeObserver(this, 0));

        switchSkinViewModel.deleteEvent.observe(this, new SkinChangeObserver(this, 1));

        // The analytics event is sent only when user details are already cached.
        if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            ColorBindingAdapter.onEvent(getContext(), "skin_list_event", sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        switchSkinViewModel.addCustomEvent.observe(this, new SkinChangeObserver(this, 2));

        // The stored int is read from the default MMKV store under NIGHT_MODE, falling back to 1
        // when nothing is stored, and NightMode.getNightMode turns it into the mode whose name is
        // shown.
        setRightTextTitle(NightMode.getNightMode(MMKV.defaultMMKV().getInt("NIGHT_MODE", 1)).getName());

        // Later night mode changes arrive through the savedStateHandle entry under the same key,
        // so the toolbar text can follow them after this first read.
        sharedViewModel.savedStateHandle.getLiveData("NIGHT_MODE").observe(getViewLifecycleOwner(), new SkinChangeObserver(this, 3));

    }

    @Override
    public final boolean isStatusBarDarkFont() {
        // False until a theme has been published.
        return sharedViewModel.getThemeLiveData().getValue() != null && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
    }

    // opens the night mode chooser
    @Override
    public final void onConfirmClick(View view) {
        // The dialog opens only when the host activity is a BaseActivity; with any other host, or
        // none, the tap does nothing.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            BillUtils.showItemsDialog(getActivity(), NightMode.SYSTEM_MODE, new DialogClickListener(this, 8));
        }
    }

    @Override
    public final void loadSkinList() {
        // Each Theme value is mapped twice, first by EntityMapperFunction(29) and then by
        // DataMappingFunction(14), and the result replaces the list in declaration order.
        switchSkinViewModel.reloadData(ListDataHelper.wrap((List) ((List) Arrays.stream(Theme.values()).map(new EntityMapperFunction(29)).collect(Collectors.toList())).stream()
                .map(new DataMappingFunction(this, 14)).collect(Collectors.toList())));
    }

}
