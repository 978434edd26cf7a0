/*
 * Holds the page's switches as observable booleans, plus a BillRoomQueries task state, and the
 * page binds to them directly.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;

/**
 * <p>Summary: 自动记账设置页面 ViewModel</p>
 */

public class EltaRioSettingViewModel extends ViewModel {

    /**
     * These two fields and eltaRioFlag start false and are not read from saved settings.
     */
    public final ObservableField<Boolean> isEltaRioEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isEltaRioChecked = new ObservableField<>(false);

    /**
     * Each saved switch is read once through a_2.getBooleanSetting when the view model is created,
     * with the default passed in. Later changes under these keys do not reach the field unless it
     * is set.
     */
    public final MutableLiveData<Boolean> isEnableAutoDev =
        new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_ENABLE_AUTO_DEV", false));

    public final BillRoomQueries taskState = new BillRoomQueries();

    /** 是否隐藏Task */
    public final MutableLiveData<Boolean> isHideTask =
        new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("HIDE_TASK", false));
    public final MutableLiveData<Boolean> isAutoDev =
        new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_AUTO_DEV", false));
    public final MutableLiveData<Boolean> isAutoBg =
        new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_AUTO_BG", false));
    /**
     * IS_AUTO_BACK and isEltaRio default to true, and the other keys to false.
     */
    public final MutableLiveData<Boolean> isAutoBack =
        new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_AUTO_BACK", true));
    public final MutableLiveData<Boolean> eltaRioFlag = new MutableLiveData<>(false);
    /** 是否启用自动记账 */
    public final MutableLiveData<Boolean> isEltaRio =
        new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("isEltaRio", true));
}
