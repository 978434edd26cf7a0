/*
 * Observer for the skin switch page, with the mode choosing the reaction. Mode 0 applies primary
 * and reverse colors computed from a Theme, and mode 1 opens the custom theme page. Mode 2 applies
 * a chosen skin: it saves its name under "THEME" in MMKV, refreshes every item, stores the theme
 * in the saved state handle, sets the status bar font and publishes the theme to
 * statisticsLiveData. Other modes show the night mode name for an Integer value as the top bar's
 * right text.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.melnoro.account.enums.NightMode;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;

import java.util.List;
import java.util.stream.Collectors;

public final class SkinChangeObserver implements Observer {
    public final SwitchSkinFragment fragment;
    public final int mode;

    public SkinChangeObserver(SwitchSkinFragment switchSkinFragment, int i) {
        this.mode = i;
        this.fragment = switchSkinFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // Each color is computed from the theme's primary or reverse value together with a
                // color resource id, and both ints go to applyThemeColors.
                this.fragment.applyThemeColors(((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor((Theme) obj))).intValue(), ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor((Theme) obj))).intValue());
                return;
            case 1:
                this.fragment.navigate(R.id.action_switchSkinFragment_to_customThemeFragment);
                return;
            case 2:
                SkinVo skinVo = (SkinVo) obj;
                // The skin is saved by enum constant name under the same "THEME" key used for the
                // saved state handle.
                MMKV.defaultMMKV().putString("THEME", skinVo.getSkin().name());
                SwitchSkinFragment switchSkinFragment = this.fragment;
                // Each item passes through BillPageConsumer in mode 29 with the chosen skin during
                // collection; the list is then cleared and refilled so the same items object holds
                // the updated entries.
                List list = (List) switchSkinFragment.viewModel.items.stream().peek(new BillPageConsumer(skinVo, 29)).collect(Collectors.toList());
                switchSkinFragment.viewModel.items.clear();
                switchSkinFragment.viewModel.items.addAll(list);
                SharedViewModel sharedViewModel = switchSkinFragment.sharedViewModel;
                Theme skin = skinVo.getSkin();
                sharedViewModel.savedStateHandle.set("THEME", skin);
                // Dark or light status bar text follows the chosen skin's own flag.
                switchSkinFragment.setStatusBarDarkFont(switchSkinFragment.topBar, skinVo.getSkin().isStatusBarDarkFont());
                sharedViewModel.statisticsLiveData.setValue(skinVo.getSkin());
                return;
            default:
                this.fragment.setRightText(NightMode.getNightMode(((Integer) obj).intValue()).getName());
                return;
        }
    }
}
