/*
 * Holds a settings page's options as observable values, each seeded once from storage when the
 * view model is built. Most boolean switches start from com.umeng.commonsdk.a_2.getBooleanSetting,
 * called with a key and a second argument. The first bill day and the category tab name come
 * straight from the default MMKV store, and four flags begin empty. Nothing here writes back to
 * storage, so edits to these values stay in memory unless other code saves them.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;

import account.points.BillRoomQueries;

public class OperateSettingViewModel extends ViewModel {

    /**
     * A query helper created with each instance; no field here reads from it.
     */
    public final BillRoomQueries repository = new BillRoomQueries();

    /**
     * These four flags start with no value, so observers get no callback until something sets
     * them, and getValue returns null until then.
     */
    public final MutableLiveData<Boolean> billCategoryEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> billSortEnabled = new MutableLiveData<>();

    public final MutableLiveData<Boolean> billRemindEnabled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> billExportEnabled = new MutableLiveData<>();

    /**
     * Read once at construction; a later change to the stored setting is not seen until a new view
     * model is created.
     */
    public final MutableLiveData<Boolean> hideTaskEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("HIDE_TASK",
                    false));

    /**
     * Gives the stored START_BILL_DAY, or 1 when none is stored; as an ObservableField it notifies
     * bound views on each set without needing a lifecycle owner.
     */
    public final ObservableField<Integer> startBillDay =
            new ObservableField<>(MMKV.defaultMMKV().getInt("START_BILL_DAY", 1));

    public final MutableLiveData<Boolean> billKeyVibrationEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_BILL_KEY_VIBRATION",
                    false));

    public final MutableLiveData<Boolean> consumeIncomeSwitchEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("isConsumeIncomeSwitch",
                    false));
    public final MutableLiveData<Boolean> billSelectStyleEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_BILL_SELECT_STYLE",
                    false));

    public final MutableLiveData<Boolean> copyBillDirectEditEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("copyBillDirectEdit",
                    false));
    /**
     * Unlike most switches here, the weekly and monthly collect flags pass true as the second
     * argument.
     */
    public final MutableLiveData<Boolean> weekBillCollectEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_ENABLE_WEEK_BILL_COLLECT",
                    true));

    public final MutableLiveData<Boolean> monthBillCollectEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_ENABLE_MONTH_BILL_COLLECT",
                    true));
    public final MutableLiveData<Boolean> appLockEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_APP_LOCK",
                    false));
    public final MutableLiveData<Boolean> biometricPromptAppLockEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_BIOMETRIC_PROMPT_APP_LOCK",
                    false));

    public final MutableLiveData<Boolean> billAssetsBalanceEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_BILL_ASSETS_BALANCE",
                    false));

    /**
     * Also passed true, like the two collect flags.
     */
    public final MutableLiveData<Boolean> multiCurrencyEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_MULTI_CURRENCY",
                    true));
    public final MutableLiveData<Boolean> creditCardSelectorInterestFreeSortEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_CREDIT_CARD_SELECTOR_INTEREST_FREE_SORT",
                    false));

    public final MutableLiveData<Boolean> yearBillDateEnabled =
            new MutableLiveData<>(com.umeng.commonsdk.a_2.getBooleanSetting("IS_YEAR_BILL_DATE",
                    false));

    /**
     * Reads CATEGORY_TYPE_TAB_NAME from MMKV and uses the literal shown when the key is absent.
     */
    public final ObservableField<String> categoryTypeTabName =
            new ObservableField<>(MMKV.defaultMMKV().getString("CATEGORY_TYPE_TAB_NAME", "支出"));
}
