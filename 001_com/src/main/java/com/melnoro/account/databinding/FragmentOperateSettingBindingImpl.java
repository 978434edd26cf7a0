/*
 * Binds the operate-settings screen, a scroll view of settings rows where most options pair a
 * LinearLayout row with a check box and a few rows show text only. executeBindings reads Boolean
 * LiveData and ObservableField values from the OperateSettingViewModel and the theme from the
 * SharedViewModel, then writes check states, labels and accent tints to the views. Row taps are
 * wired to BindingClickListener objects whose ids match the cases of _internalCallbackOnClick.
 * Each toggle case flips a view-model value, stores it in the default MMKV instance and sometimes
 * mirrors it into the shared view model or opens another screen. A flipped value comes back
 * through onFieldChange, which sets one bit in mDirtyFlags so the next executeBindings pass
 * rewrites only the views tied to that bit.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import actions.BindingClickListener;
import app.data.query.ColorBindingAdapter;
import app.binding.CallbackDispatcher;
import listeners.ClickCallback;
import com.melnoro.account.appwidget.AppWidgetUpdater;
import app.core.AppUtils;
import app.accountbook.util.BillUtils;

import com.bumptech.glide.manager.r_2;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.CategoryTypeTab;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoItemFieldsFragmentArgs;
import com.melnoro.account.ui.page.DaysSelectFragmentArgs;
import com.melnoro.account.ui.page.MultiActionCallback;
import com.melnoro.account.ui.page.OperateSettingFragment;
import com.melnoro.account.ui.page.OperateSettingFragmentHolder;
import com.melnoro.account.ui.page.DialogClickListener;
import com.melnoro.account.ui.state.OperateSettingViewModel;

import java.util.HashMap;

/**
 * Implements ClickCallback so that this binding can be the callback target passed to every
 * BindingClickListener it creates. It also owns mDirtyFlags, which is shared by the change
 * callbacks, setVariable, invalidateAll and executeBindings, and is always touched under a lock on
 * this object.
 */
public class FragmentOperateSettingBindingImpl extends FragmentOperateSettingBinding implements ClickCallback {

    // inverse listeners for the checked state
    public final CallbackDispatcher repeatShowEltaRioCheckedAttrChanged = new CallbackDispatcher(this, 47);
    /**
     * Each dispatcher is built with this binding and an id from 40 to 55. executeBindings passes
     * it to CompoundButtonBindingAdapter.setListeners as the attribute-changed listener of one
     * check box, so changes made to that box's checked state can be reported back.
     */
    public final CallbackDispatcher consumeIncomeCheckedAttrChanged = new CallbackDispatcher(this, 48);
    public final CallbackDispatcher vibrationCheckedAttrChanged = new CallbackDispatcher(this, 49);
    public final CallbackDispatcher multiCurrencyCheckedAttrChanged = new CallbackDispatcher(this, 50);
    public final CallbackDispatcher yearBillDateCheckedAttrChanged = new CallbackDispatcher(this, 51);
    public final CallbackDispatcher fastRecordCheckedAttrChanged = new CallbackDispatcher(this, 52);
    public final CallbackDispatcher secondCategoryCheckedAttrChanged = new CallbackDispatcher(this, 53);
    public final CallbackDispatcher monthBillCollectCheckedAttrChanged = new CallbackDispatcher(this, 54);
    public final CallbackDispatcher weekBillCollectCheckedAttrChanged = new CallbackDispatcher(this, 55);
    public final CallbackDispatcher hideTaskCheckedAttrChanged = new CallbackDispatcher(this, 40);
    public final CallbackDispatcher billSelectStyleCheckedAttrChanged = new CallbackDispatcher(this, 41);
    public final CallbackDispatcher permissionCheckedAttrChanged = new CallbackDispatcher(this, 42);
    public final CallbackDispatcher appLockCheckedAttrChanged = new CallbackDispatcher(this, 43);
    public final CallbackDispatcher copyBillDirectEditCheckedAttrChanged = new CallbackDispatcher(this, 44);
    public final CallbackDispatcher creditCardSortCheckedAttrChanged = new CallbackDispatcher(this, 45);
    public final CallbackDispatcher accountDescCheckedAttrChanged = new CallbackDispatcher(this, 46);
    // bits 0..18: observed fields, 19..21: variables, 22: full rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout fastRecordLayout;
    /**
     * Views are cast from the binding array in the constructor. Each toggle option pairs a
     * LinearLayout row, which receives the click listener, with an AppCompatCheckBox whose checked
     * state and button tint are bound.
     */
    public final AppCompatCheckBox repeatShowEltaRioCheck;
    public final LinearLayout consumeIncomeLayout;
    /**
     * Label naming the color pair used for expense and income; executeBindings picks its text from
     * the consumeIncomeSwitchEnabled value.
     */
    public final AppCompatTextView colorOrderText;
    public final AppCompatCheckBox consumeIncomeCheck;
    public final LinearLayout vibrationLayout;
    public final AppCompatCheckBox vibrationCheck;
    public final LinearLayout multiCurrencyLayout;
    public final AppCompatCheckBox multiCurrencyCheck;
    public final LinearLayout yearBillDateLayout;
    public final AppCompatCheckBox yearBillDateCheck;
    public final AppCompatCheckBox fastRecordCheck;
    public final LinearLayout secondCategoryLayout;
    public final AppCompatCheckBox secondCategoryCheck;
    public final LinearLayout monthBillCollectLayout;
    public final AppCompatCheckBox monthBillCollectCheck;
    public final LinearLayout weekBillCollectLayout;
    public final AppCompatCheckBox weekBillCollectCheck;
    public final LinearLayout hideTaskLayout;
    public final AppCompatCheckBox hideTaskCheck;
    public final LinearLayout billSelectStyleLayout;
    /**
     * Shows either the wheel picker label or the calendar picker label, following
     * billSelectStyleEnabled.
     */
    public final AppCompatTextView billSelectStyleText;
    public final LinearLayout copyBillDirectEditLayout;
    public final AppCompatCheckBox billSelectStyleCheck;
    public final LinearLayout permissionLayout;
    public final AppCompatCheckBox permissionCheck;
    public final LinearLayout appLockLayout;
    public final AppCompatCheckBox appLockCheck;
    /**
     * Rows without a check box. This one and the month day, category, main tab and app details
     * rows only navigate, show a dialog or open system settings when tapped.
     */
    public final LinearLayout billInfoItemFieldsLayout;
    public final LinearLayout monthDayLayout;
    /**
     * Shows the start bill day from startBillDay, or an empty string when that day is 0.
     */
    public final AppCompatTextView monthDayText;
    public final LinearLayout categoryLayout;
    /**
     * Plain TextView bound to the view model's categoryTypeTabName field.
     */
    public final TextView categoryText;
    public final AppCompatCheckBox copyBillDirectEditCheck;
    public final LinearLayout mainTabLayout;
    public final LinearLayout appDetailsSettingsLayout;
    public final LinearLayout creditCardSortLayout;
    public final AppCompatCheckBox creditCardSortCheck;
    public final LinearLayout accountDescLayout;
    public final AppCompatCheckBox accountDescCheck;
    public final LinearLayout repeatShowEltaRioLayout;
    // listeners
    public final BindingClickListener weekBillCollectClickListener;
    /**
     * Built once in the constructor and attached in executeBindings only during a full rebind. The
     * first id given to each listener matches a case of _internalCallbackOnClick; for example, 12
     * is the week bill collection row.
     */
    public final BindingClickListener appLockClickListener;
    public final BindingClickListener hideTaskClickListener;
    public final BindingClickListener fastRecordClickListener;
    public final BindingClickListener billInfoItemFieldsClickListener;
    public final BindingClickListener repeatShowEltaRioClickListener;
    public final BindingClickListener secondCategoryClickListener;
    public final BindingClickListener monthBillCollectClickListener;
    public final BindingClickListener permissionClickListener;
    public final BindingClickListener mainTabClickListener;
    public final BindingClickListener multiCurrencyClickListener;
    public final BindingClickListener accountDescClickListener;
    public final BindingClickListener appDetailsSettingsClickListener;
    public final BindingClickListener yearBillDateClickListener;
    public final BindingClickListener copyBillDirectEditClickListener;
    public final BindingClickListener monthDayClickListener;
    public final BindingClickListener consumeIncomeClickListener;
    public final BindingClickListener billSelectStyleClickListener;
    public final BindingClickListener vibrationClickListener;
    public final BindingClickListener categoryClickListener;
    public final BindingClickListener creditCardSortClickListener;

    public FragmentOperateSettingBindingImpl(View view, DataBindingComponent component) {
        // mapBindings walks the inflated tree and fills an array of 42 slots, indices 0 to 41,
        // which the private constructor casts into the view fields. The two nulls mean there are
        // no included layouts and no extra view ids to look up.
        this(component, view, ViewDataBinding.mapBindings(component, view, 42, null, null));
    }

    private FragmentOperateSettingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 19 is the number of observed fields. It matches dirty bits 0 to 18 and the localFieldId
        // cases of onFieldChange, so adding an observed value means raising this count and giving
        // the value a new slot.
        super(component, view, 19);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each view is cast from its slot and its tag is then cleared, because the tag served only
        // to locate the view during mapBindings. Slot 0 is the NestedScrollView root; its tag is
        // cleared but it is not kept in a field.
        fastRecordLayout = (LinearLayout) bindings[1];
        fastRecordLayout.setTag(null);
        repeatShowEltaRioCheck = (AppCompatCheckBox) bindings[10];
        repeatShowEltaRioCheck.setTag(null);
        consumeIncomeLayout = (LinearLayout) bindings[11];
        consumeIncomeLayout.setTag(null);
        colorOrderText = (AppCompatTextView) bindings[12];
        colorOrderText.setTag(null);
        consumeIncomeCheck = (AppCompatCheckBox) bindings[13];
        consumeIncomeCheck.setTag(null);
        vibrationLayout = (LinearLayout) bindings[14];
        vibrationLayout.setTag(null);
        vibrationCheck = (AppCompatCheckBox) bindings[15];
        vibrationCheck.setTag(null);
        multiCurrencyLayout = (LinearLayout) bindings[16];
        multiCurrencyLayout.setTag(null);
        multiCurrencyCheck = (AppCompatCheckBox) bindings[17];
        multiCurrencyCheck.setTag(null);
        yearBillDateLayout = (LinearLayout) bindings[18];
        yearBillDateLayout.setTag(null);
        yearBillDateCheck = (AppCompatCheckBox) bindings[19];
        yearBillDateCheck.setTag(null);
        fastRecordCheck = (AppCompatCheckBox) bindings[2];
        fastRecordCheck.setTag(null);
        secondCategoryLayout = (LinearLayout) bindings[20];
        secondCategoryLayout.setTag(null);
        secondCategoryCheck = (AppCompatCheckBox) bindings[21];
        secondCategoryCheck.setTag(null);
        monthBillCollectLayout = (LinearLayout) bindings[22];
        monthBillCollectLayout.setTag(null);
        monthBillCollectCheck = (AppCompatCheckBox) bindings[23];
        monthBillCollectCheck.setTag(null);
        weekBillCollectLayout = (LinearLayout) bindings[24];
        weekBillCollectLayout.setTag(null);
        weekBillCollectCheck = (AppCompatCheckBox) bindings[25];
        weekBillCollectCheck.setTag(null);
        hideTaskLayout = (LinearLayout) bindings[26];
        hideTaskLayout.setTag(null);
        hideTaskCheck = (AppCompatCheckBox) bindings[27];
        hideTaskCheck.setTag(null);
        billSelectStyleLayout = (LinearLayout) bindings[28];
        billSelectStyleLayout.setTag(null);
        billSelectStyleText = (AppCompatTextView) bindings[29];
        billSelectStyleText.setTag(null);
        copyBillDirectEditLayout = (LinearLayout) bindings[3];
        copyBillDirectEditLayout.setTag(null);
        billSelectStyleCheck = (AppCompatCheckBox) bindings[30];
        billSelectStyleCheck.setTag(null);
        permissionLayout = (LinearLayout) bindings[31];
        permissionLayout.setTag(null);
        permissionCheck = (AppCompatCheckBox) bindings[32];
        permissionCheck.setTag(null);
        appLockLayout = (LinearLayout) bindings[33];
        appLockLayout.setTag(null);
        appLockCheck = (AppCompatCheckBox) bindings[34];
        appLockCheck.setTag(null);
        billInfoItemFieldsLayout = (LinearLayout) bindings[35];
        billInfoItemFieldsLayout.setTag(null);
        monthDayLayout = (LinearLayout) bindings[36];
        monthDayLayout.setTag(null);
        monthDayText = (AppCompatTextView) bindings[37];
        monthDayText.setTag(null);
        categoryLayout = (LinearLayout) bindings[38];
        categoryLayout.setTag(null);
        categoryText = (TextView) bindings[39];
        categoryText.setTag(null);
        copyBillDirectEditCheck = (AppCompatCheckBox) bindings[4];
        copyBillDirectEditCheck.setTag(null);
        mainTabLayout = (LinearLayout) bindings[40];
        mainTabLayout.setTag(null);
        appDetailsSettingsLayout = (LinearLayout) bindings[41];
        appDetailsSettingsLayout.setTag(null);
        creditCardSortLayout = (LinearLayout) bindings[5];
        creditCardSortLayout.setTag(null);
        creditCardSortCheck = (AppCompatCheckBox) bindings[6];
        creditCardSortCheck.setTag(null);
        accountDescLayout = (LinearLayout) bindings[7];
        accountDescLayout.setTag(null);
        accountDescCheck = (AppCompatCheckBox) bindings[8];
        accountDescCheck.setTag(null);
        repeatShowEltaRioLayout = (LinearLayout) bindings[9];
        repeatShowEltaRioLayout.setTag(null);
        // Links the root view to this binding so that the binding can later be found from the
        // view.
        setRootTag(view);
        // listeners
        weekBillCollectClickListener = new BindingClickListener(this, 12, 2);
        // Every listener passes this binding and 2 as the other arguments. Changing the first
        // number makes the row run a different case of _internalCallbackOnClick.
        appLockClickListener = new BindingClickListener(this, 16, 2);
        hideTaskClickListener = new BindingClickListener(this, 13, 2);
        fastRecordClickListener = new BindingClickListener(this, 1, 2);
        billInfoItemFieldsClickListener = new BindingClickListener(this, 17, 2);
        repeatShowEltaRioClickListener = new BindingClickListener(this, 5, 2);
        secondCategoryClickListener = new BindingClickListener(this, 10, 2);
        monthBillCollectClickListener = new BindingClickListener(this, 11, 2);
        permissionClickListener = new BindingClickListener(this, 15, 2);
        mainTabClickListener = new BindingClickListener(this, 20, 2);
        multiCurrencyClickListener = new BindingClickListener(this, 8, 2);
        accountDescClickListener = new BindingClickListener(this, 4, 2);
        appDetailsSettingsClickListener = new BindingClickListener(this, 21, 2);
        yearBillDateClickListener = new BindingClickListener(this, 9, 2);
        copyBillDirectEditClickListener = new BindingClickListener(this, 2, 2);
        monthDayClickListener = new BindingClickListener(this, 18, 2);
        consumeIncomeClickListener = new BindingClickListener(this, 6, 2);
        billSelectStyleClickListener = new BindingClickListener(this, 14, 2);
        vibrationClickListener = new BindingClickListener(this, 7, 2);
        categoryClickListener = new BindingClickListener(this, 19, 2);
        creditCardSortClickListener = new BindingClickListener(this, 3, 2);
        // Replaces the initial all-ones mDirtyFlags with only the full-rebind bit and requests a
        // rebind. Every mask in executeBindings includes that bit, so the first pass binds every
        // view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Handles a row tap by its source id. Every case first reads the click variable mFragment and
     * does nothing when it is null, so taps before that variable is set are ignored. Most toggle
     * cases share one shape: flip a Boolean LiveData on the fragment's viewModel, read the new
     * value back, and store it in the default MMKV instance. As a result, the stored value matches
     * what the check box shows after the LiveData change triggers a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only case 2 uses this flag. It starts true so that a null current value and a false
        // current value both become true.
        boolean copyDirectEdit = true;
        switch (sourceId) {
            case 1: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isFastRecord = fragment.viewModel.billSortEnabled;
                    // Unboxing getValue requires the LiveData to already hold a Boolean. The
                    // negated value is set first so the MMKV write below reads the new state; for
                    // example, false becomes true and appWidgetIsFastRecord is stored as true.
                    isFastRecord.setValue(!(Boolean) isFastRecord.getValue());
                    // Stores the billSortEnabled value under the appWidgetIsFastRecord key. This
                    // case writes nothing to the shared view model.
                    MMKV.defaultMMKV()
                            .putBoolean("appWidgetIsFastRecord", fragment.viewModel.billSortEnabled.getValue().booleanValue());
                }
                break;
            }
            case 2: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    // This read does not unbox a null value. The rule is that true gives false,
                    // while false or null gives true; for example, a value that was never set
                    // turns the option on.
                    Boolean value = fragment.viewModel.copyBillDirectEditEnabled.getValue();
                    if (value != null && value) {
                        copyDirectEdit = false;
                    }
                    fragment.viewModel.copyBillDirectEditEnabled.setValue(copyDirectEdit);
                    // Stores the local result directly rather than reading the LiveData back, but
                    // it is the same value that was just set.
                    MMKV.defaultMMKV().putBoolean("copyBillDirectEdit", copyDirectEdit);
                    return;
                }
                break;
            }
            case 3: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    // Flips creditCardSelectorInterestFreeSortEnabled and stores it under
                    // IS_CREDIT_CARD_SELECTOR_INTEREST_FREE_SORT. The value must be non-null,
                    // because it is unboxed for the negation.
                    MutableLiveData creditCardSort = fragment.viewModel.creditCardSelectorInterestFreeSortEnabled;
                    creditCardSort.setValue(!(Boolean) creditCardSort.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("IS_CREDIT_CARD_SELECTOR_INTEREST_FREE_SORT",
                            fragment.viewModel.creditCardSelectorInterestFreeSortEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 4: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isAccountDesc = fragment.viewModel.billCategoryEnabled;
                    isAccountDesc.setValue(!(Boolean) isAccountDesc.getValue());
                    // Mirrors the new billCategoryEnabled value into sharedViewModel.isAccountDesc
                    // before persisting it, so observers of the shared model receive it without
                    // reading MMKV.
                    fragment.sharedViewModel.isAccountDesc.setValue(fragment.viewModel.billCategoryEnabled.getValue());
                    MMKV.defaultMMKV().putBoolean("isAccountDesc", fragment.viewModel.billCategoryEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 5: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    // Flips billExportEnabled and persists it under the isRepeatShowEltaRio key,
                    // with no shared-model mirror.
                    MutableLiveData isRepeatShowEltaRio = fragment.viewModel.billExportEnabled;
                    isRepeatShowEltaRio.setValue(!(Boolean) isRepeatShowEltaRio.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("isRepeatShowEltaRio", fragment.viewModel.billExportEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 6: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isConsumeIncomeSwitch = fragment.viewModel.consumeIncomeSwitchEnabled;
                    // Flipping this value also changes colorOrderText on the next rebind, because
                    // both depend on dirty bit 3.
                    isConsumeIncomeSwitch.setValue(!(Boolean) isConsumeIncomeSwitch.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("isConsumeIncomeSwitch", fragment.viewModel.consumeIncomeSwitchEnabled.getValue().booleanValue());
                    // Widgets are refreshed through AppWidgetUpdater.updateAll only when the
                    // fragment still has a context. Without a context, the toggle and the stored
                    // value still take effect and the case falls through to the break.
                    if (fragment.getContext() != null) {
                        AppWidgetUpdater.updateAll(fragment.getContext());
                        return;
                    }
                }
                break;
            }
            case 7: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isBillKeyVibration = fragment.viewModel.billKeyVibrationEnabled;
                    // Flips billKeyVibrationEnabled and stores it under IS_BILL_KEY_VIBRATION.
                    isBillKeyVibration.setValue(!(Boolean) isBillKeyVibration.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("IS_BILL_KEY_VIBRATION", fragment.viewModel.billKeyVibrationEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 8: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isMultiCurrency = fragment.viewModel.multiCurrencyEnabled;
                    // Flips multiCurrencyEnabled and stores it under IS_MULTI_CURRENCY, with no
                    // shared-model mirror.
                    isMultiCurrency.setValue(!(Boolean) isMultiCurrency.getValue());
                    MMKV.defaultMMKV().putBoolean("IS_MULTI_CURRENCY", fragment.viewModel.multiCurrencyEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 9: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isYearBillDate = fragment.viewModel.yearBillDateEnabled;
                    isYearBillDate.setValue(!(Boolean) isYearBillDate.getValue());
                    // The value is persisted before it is mirrored, which is the reverse of case
                    // 4's order. In both cases MMKV and sharedViewModel.isYearBillDate end with
                    // the same new value.
                    MMKV.defaultMMKV().putBoolean("IS_YEAR_BILL_DATE", fragment.viewModel.yearBillDateEnabled.getValue().booleanValue());
                    fragment.sharedViewModel.isYearBillDate.setValue(fragment.viewModel.yearBillDateEnabled.getValue());
                    return;
                }
                break;
            }
            case 10: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isShowSecondCategory = fragment.viewModel.billRemindEnabled;
                    // Flips billRemindEnabled and persists it under the isShowSecondCategory key.
                    isShowSecondCategory.setValue(!(Boolean) isShowSecondCategory.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("isShowSecondCategory", fragment.viewModel.billRemindEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 11: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isEnableMonthBillCollect = fragment.viewModel.monthBillCollectEnabled;
                    isEnableMonthBillCollect.setValue(!(Boolean) isEnableMonthBillCollect.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("IS_ENABLE_MONTH_BILL_COLLECT",
                            fragment.viewModel.monthBillCollectEnabled.getValue().booleanValue());
                    // After persisting, the new month collection value is pushed to the shared
                    // view model. The same pattern is used by the week collection case below.
                    fragment.sharedViewModel.isEnableMonthBillCollect.setValue(fragment.viewModel.monthBillCollectEnabled.getValue());
                    return;
                }
                break;
            }
            case 12: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isEnableWeekBillCollect = fragment.viewModel.weekBillCollectEnabled;
                    isEnableWeekBillCollect.setValue(!(Boolean) isEnableWeekBillCollect.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("IS_ENABLE_WEEK_BILL_COLLECT", fragment.viewModel.weekBillCollectEnabled.getValue().booleanValue());
                    // Mirrors the week collection value into
                    // sharedViewModel.isEnableWeekBillCollect after the MMKV write.
                    fragment.sharedViewModel.isEnableWeekBillCollect.setValue(fragment.viewModel.weekBillCollectEnabled.getValue());
                    return;
                }
                break;
            }
            case 13: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isHideTask = fragment.viewModel.hideTaskEnabled;
                    isHideTask.setValue(!(Boolean) isHideTask.getValue());
                    // The new value is applied at once through AppUtils.setExcludeFromRecents with
                    // the fragment's context, not only stored. It is then persisted under
                    // HIDE_TASK.
                    AppUtils.setExcludeFromRecents(fragment.getContext(), fragment.viewModel.hideTaskEnabled.getValue());
                    MMKV.defaultMMKV().putBoolean("HIDE_TASK", fragment.viewModel.hideTaskEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 14: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    MutableLiveData isBillSelectStyle = fragment.viewModel.billSelectStyleEnabled;
                    // Besides the check box, this flip switches billSelectStyleText between the
                    // wheel and calendar labels, because both follow dirty bit 4.
                    isBillSelectStyle.setValue(!(Boolean) isBillSelectStyle.getValue());
                    MMKV.defaultMMKV()
                            .putBoolean("IS_BILL_SELECT_STYLE", fragment.viewModel.billSelectStyleEnabled.getValue().booleanValue());
                    return;
                }
                break;
            }
            case 15: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    Fragment fragment = holder.fragment;
                    // This case needs a hosting activity; without one it breaks and nothing
                    // happens.
                    if (fragment.getActivity() == null) {
                        break;
                    }
                    // This case changes neither biometricPromptAppLockEnabled nor MMKV itself. It
                    // builds an r_2 request on the activity, attaches MultiActionCallback(holder,
                    // 7), sets enabled and calls startAuthentication, so any change of state is
                    // left to that callback.
                    r_2 request = new r_2(fragment.getActivity());
                    request.callback = new MultiActionCallback(holder, 7);
                    request.enabled = true;
                    request.startAuthentication();
                    return;
                }
                break;
            }
            case 16: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    // Only turning the lock off happens in place: a true value is flipped to false
                    // and stored under IS_APP_LOCK. When the value is false, nothing is flipped;
                    // the fragment navigates to the gesture password setting screen and passes its
                    // page name. The condition unboxes the value, so the LiveData must hold one.
                    if (fragment.viewModel.appLockEnabled.getValue()) {
                        MutableLiveData isAppLock = fragment.viewModel.appLockEnabled;
                        isAppLock.setValue(!(Boolean) isAppLock.getValue());
                        MMKV.defaultMMKV().putBoolean("IS_APP_LOCK", fragment.viewModel.appLockEnabled.getValue().booleanValue());
                        return;
                    }
                    fragment.navigate(R.id.action_operateSettingFragment_to_gesturePasswordSettingFragment, fragment.getPageName());
                    return;
                }
                break;
            }
            case 17: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    // Needs loaded user details; when getUserDetails holds null the tap does
                    // nothing and the case breaks.
                    if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                        // The user's bill custom config is placed under displayText. Only that
                        // entry is copied into the Bundle, and only when the args map contains the
                        // key, before navigating to the bill info fields screen.
                        HashMap map = androidx.documentfile.provider.a_2.mapOfOne("displayText",
                                fragment.sharedViewModel.getUserDetails().getValue().getUser().getBillCustomConfig());
                        BillInfoItemFieldsFragmentArgs args = new BillInfoItemFieldsFragmentArgs(map);
                        Bundle bundle = new Bundle();
                        HashMap arguments = args.arguments;
                        if (arguments.containsKey("displayText")) {
                            bundle.putString("displayText", (String) arguments.get("displayText"));
                        }
                        fragment.navigateWithArgs(R.id.action_operateSettingFragment_to_billInfoItemFieldsFragment, fragment.getPageName(), bundle);
                        return;
                    }
                }
                break;
            }
            case 18: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    OperateSettingFragment fragment = holder.fragment;
                    // startBillDay.get() is unboxed to an int, so the field must hold a value. For
                    // example, a day of 5 builds a map with day 5 and maxDay 28, which
                    // DaysSelectFragmentArgs.toBundle turns into the navigation arguments.
                    int day = fragment.viewModel.startBillDay.get();
                    HashMap map = new HashMap<>();
                    map.put("day", day);
                    map.put("maxDay", 28);
                    Bundle bundle = new DaysSelectFragmentArgs(map).toBundle();
                    fragment.navigateWithArgs(R.id.action_operateSettingFragment_to_daysSelectFragment, fragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 19: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    // Shows the item dialog for the CONSUME category tab using the fragment's
                    // context. The user's choice is handled by DialogClickListener(holder, 5), not
                    // by this binding.
                    BillUtils.showItemsDialog(holder.fragment.getContext(), CategoryTypeTab.CONSUME,
                            new DialogClickListener(holder, 5));
                    return;
                }
                break;
            }
            case 20: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    // Navigates to the main tab settings screen without passing the page name,
                    // unlike cases 16 to 18.
                    holder.fragment.navigate(R.id.action_operateSettingFragment_to_mainTabSettingFragment);
                    return;
                }
                break;
            }
            case 21: {
                OperateSettingFragmentHolder holder = mFragment;
                if (holder != null) {
                    Fragment fragment = holder.fragment;
                    // Opening system settings needs the activity both for its package name and to
                    // start the intent, so a detached fragment ends the case here.
                    if (fragment.getActivity() == null) {
                        break;
                    }
                    // open this app's system settings page
                    Intent intent = new Intent();
                    // NEW_TASK lets the settings page start in its own task. The package URI built
                    // from this app's package name selects which app's details page opens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
                    fragment.getActivity().startActivity(intent);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies and clears mDirtyFlags, then handles each observed value whose own bit, the
     * view-model bit 0x80000 or the full-rebind bit 0x400000 is set. For each such value it
     * re-registers the observer, reads the value and writes it to its views. Each per-value mask
     * is its own bit plus 0x480000, for example 0x480001 for weekBillCollectEnabled, so one
     * LiveData change rebinds one check box while a new view model rebinds all of them.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the same lock that the change callbacks use means a change arriving
            // during this pass sets a fresh bit, which the following pass then handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass uses one view model and one
        // shared view model even if setVariable replaces them meanwhile.
        OperateSettingViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = this.mSharedViewModel;
        String colorOrderString;
        boolean copyBillDirectEditChecked;
        String categoryString;
        boolean repeatShowEltaRioChecked;
        boolean vibrationChecked;
        boolean creditCardSortChecked;
        boolean hideTaskChecked;
        boolean yearBillDateChecked;
        boolean secondCategoryChecked;
        boolean monthBillCollectChecked;
        boolean accountDescChecked;
        boolean consumeIncomeChecked;
        boolean multiCurrencyChecked;
        boolean fastRecordChecked;
        String monthDayString;
        boolean weekBillCollectChecked;
        boolean appLockChecked;
        boolean permissionChecked;
        boolean billSelectStyleChecked;
        String billSelectStyleString;
        // 0x4ff7ff covers bits 0 to 10, bits 12 to 18, the view-model bit and the full-rebind bit,
        // which is every dirty bit except theme bit 11 and variable bits 20 and 21. If none of
        // these bits is set, the else branch gives every local its default, and the setters below
        // are skipped by their own masks.
        if ((0x4ff7ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x480001L) != 0L) {
                LiveData isEnableWeekBillCollect;
                if (viewModel != null) {
                    isEnableWeekBillCollect = viewModel.weekBillCollectEnabled;
                } else {
                    isEnableWeekBillCollect = null;
                }
                // updateLiveDataRegistration ties slot 0 to the current LiveData and replaces any
                // earlier one; when there is no view model it passes null, which drops the
                // observer. The slot number is the localFieldId that onFieldChange later receives.
                updateLiveDataRegistration(0, isEnableWeekBillCollect);
                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model or an unset value shows the box unchecked.
                weekBillCollectChecked = ViewDataBinding.safeUnbox(isEnableWeekBillCollect != null ? (Boolean) isEnableWeekBillCollect.getValue() : null);
            } else {
                weekBillCollectChecked = false;
            }
            if ((dirtyFlags & 0x480002L) != 0L) {
                LiveData isMultiCurrency;
                if (viewModel != null) {
                    isMultiCurrency = viewModel.multiCurrencyEnabled;
                } else {
                    isMultiCurrency = null;
                }
                updateLiveDataRegistration(1, isMultiCurrency);
                multiCurrencyChecked = ViewDataBinding.safeUnbox(isMultiCurrency != null ? (Boolean) isMultiCurrency.getValue() : null);
            } else {
                multiCurrencyChecked = false;
            }
            if ((dirtyFlags & 0x480004L) != 0L) {
                LiveData creditCardSort;
                if (viewModel != null) {
                    creditCardSort = viewModel.creditCardSelectorInterestFreeSortEnabled;
                } else {
                    creditCardSort = null;
                }
                updateLiveDataRegistration(2, creditCardSort);
                creditCardSortChecked = ViewDataBinding.safeUnbox(creditCardSort != null ? (Boolean) creditCardSort.getValue() : null);
            } else {
                creditCardSortChecked = false;
            }
            if ((dirtyFlags & 0x480008L) != 0L) {
                LiveData isConsumeIncomeSwitch;
                if (viewModel != null) {
                    isConsumeIncomeSwitch = viewModel.consumeIncomeSwitchEnabled;
                } else {
                    isConsumeIncomeSwitch = null;
                }
                updateLiveDataRegistration(3, isConsumeIncomeSwitch);
                consumeIncomeChecked = ViewDataBinding.safeUnbox(isConsumeIncomeSwitch != null ? (Boolean) isConsumeIncomeSwitch.getValue() : null);
                if (viewModel != null) {
                    // The text comes from application string resources through Utils.getApp(). A
                    // checked switch picks ui_expense_green_income_red and an unchecked one picks
                    // ui_expense_red_income_green; with no view model the label is set to null.
                    colorOrderString = consumeIncomeChecked ? Utils.getApp().getString(R.string.ui_expense_green_income_red)
                            : Utils.getApp().getString(R.string.ui_expense_red_income_green);
                } else {
                    colorOrderString = null;
                }
            } else {
                consumeIncomeChecked = false;
                colorOrderString = null;
            }
            if ((dirtyFlags & 0x480010L) != 0L) {
                LiveData isBillSelectStyle;
                if (viewModel != null) {
                    isBillSelectStyle = viewModel.billSelectStyleEnabled;
                } else {
                    isBillSelectStyle = null;
                }
                updateLiveDataRegistration(4, isBillSelectStyle);
                billSelectStyleChecked = ViewDataBinding.safeUnbox(isBillSelectStyle != null ? (Boolean) isBillSelectStyle.getValue() : null);
                if (viewModel != null) {
                    // A checked bill select style shows the wheel picker label, and an unchecked
                    // or null value shows the calendar picker label.
                    if (billSelectStyleChecked) {
                        billSelectStyleString = Utils.getApp().getString(R.string.ui_bill_date_wheel_picker);
                    } else {
                        billSelectStyleString = Utils.getApp().getString(R.string.ui_bill_date_calendar_picker);
                    }
                } else {
                    billSelectStyleString = null;
                }
            } else {
                billSelectStyleChecked = false;
                billSelectStyleString = null;
            }
            if ((dirtyFlags & 0x480020L) != 0L) {
                LiveData isHideTask;
                if (viewModel != null) {
                    isHideTask = viewModel.hideTaskEnabled;
                } else {
                    isHideTask = null;
                }
                updateLiveDataRegistration(5, isHideTask);
                hideTaskChecked = ViewDataBinding.safeUnbox(isHideTask != null ? (Boolean) isHideTask.getValue() : null);
            } else {
                hideTaskChecked = false;
            }
            if ((dirtyFlags & 0x480040L) != 0L) {
                LiveData isAppLock;
                if (viewModel != null) {
                    isAppLock = viewModel.appLockEnabled;
                } else {
                    isAppLock = null;
                }
                updateLiveDataRegistration(6, isAppLock);
                appLockChecked = ViewDataBinding.safeUnbox(isAppLock != null ? (Boolean) isAppLock.getValue() : null);
            } else {
                appLockChecked = false;
            }
            if ((dirtyFlags & 0x480080L) != 0L) {
                LiveData isShowSecondCategory;
                if (viewModel != null) {
                    isShowSecondCategory = viewModel.billRemindEnabled;
                } else {
                    isShowSecondCategory = null;
                }
                updateLiveDataRegistration(7, isShowSecondCategory);
                secondCategoryChecked = ViewDataBinding.safeUnbox(isShowSecondCategory != null ? (Boolean) isShowSecondCategory.getValue() : null);
            } else {
                secondCategoryChecked = false;
            }
            if ((dirtyFlags & 0x480100L) != 0L) {
                LiveData isAccountDesc;
                if (viewModel != null) {
                    isAccountDesc = viewModel.billCategoryEnabled;
                } else {
                    isAccountDesc = null;
                }
                updateLiveDataRegistration(8, isAccountDesc);
                accountDescChecked = ViewDataBinding.safeUnbox(isAccountDesc != null ? (Boolean) isAccountDesc.getValue() : null);
            } else {
                accountDescChecked = false;
            }
            if ((dirtyFlags & 0x480200L) != 0L) {
                LiveData isBillKeyVibration;
                if (viewModel != null) {
                    isBillKeyVibration = viewModel.billKeyVibrationEnabled;
                } else {
                    isBillKeyVibration = null;
                }
                updateLiveDataRegistration(9, isBillKeyVibration);
                vibrationChecked = ViewDataBinding.safeUnbox(isBillKeyVibration != null ? (Boolean) isBillKeyVibration.getValue() : null);
            } else {
                vibrationChecked = false;
            }
            if ((dirtyFlags & 0x480400L) != 0L) {
                LiveData isEnableMonthBillCollect;
                if (viewModel != null) {
                    isEnableMonthBillCollect = viewModel.monthBillCollectEnabled;
                } else {
                    isEnableMonthBillCollect = null;
                }
                updateLiveDataRegistration(10, isEnableMonthBillCollect);
                monthBillCollectChecked = ViewDataBinding.safeUnbox(isEnableMonthBillCollect != null ? (Boolean) isEnableMonthBillCollect.getValue() : null);
            } else {
                monthBillCollectChecked = false;
            }
            // Bit 11 is skipped in this run of blocks because slot 11 belongs to the theme, so
            // billExportEnabled uses slot and bit 12 (0x1000).
            if ((dirtyFlags & 0x481000L) != 0L) {
                LiveData isRepeatShowEltaRio;
                if (viewModel != null) {
                    isRepeatShowEltaRio = viewModel.billExportEnabled;
                } else {
                    isRepeatShowEltaRio = null;
                }
                updateLiveDataRegistration(12, isRepeatShowEltaRio);
                repeatShowEltaRioChecked = ViewDataBinding.safeUnbox(isRepeatShowEltaRio != null ? (Boolean) isRepeatShowEltaRio.getValue() : null);
            } else {
                repeatShowEltaRioChecked = false;
            }
            if ((dirtyFlags & 0x482000L) != 0L) {
                LiveData isCopyBillDirectEdit;
                if (viewModel != null) {
                    isCopyBillDirectEdit = viewModel.copyBillDirectEditEnabled;
                } else {
                    isCopyBillDirectEdit = null;
                }
                updateLiveDataRegistration(13, isCopyBillDirectEdit);
                copyBillDirectEditChecked = ViewDataBinding.safeUnbox(isCopyBillDirectEdit != null ? (Boolean) isCopyBillDirectEdit.getValue() : null);
            } else {
                copyBillDirectEditChecked = false;
            }
            if ((dirtyFlags & 0x484000L) != 0L) {
                ObservableField categoryName;
                if (viewModel != null) {
                    categoryName = viewModel.categoryTypeTabName;
                } else {
                    categoryName = null;
                }
                // The two ObservableFields, in slots 14 and 18, use updateRegistration rather than
                // the LiveData variant. A null field yields a null category string.
                updateRegistration(14, categoryName);
                if (categoryName != null) {
                    categoryString = (String) categoryName.get();
                } else {
                    categoryString = null;
                }
            } else {
                categoryString = null;
            }
            if ((dirtyFlags & 0x488000L) != 0L) {
                LiveData isFastRecord;
                if (viewModel != null) {
                    isFastRecord = viewModel.billSortEnabled;
                } else {
                    isFastRecord = null;
                }
                updateLiveDataRegistration(15, isFastRecord);
                fastRecordChecked = ViewDataBinding.safeUnbox(isFastRecord != null ? (Boolean) isFastRecord.getValue() : null);
            } else {
                fastRecordChecked = false;
            }
            if ((dirtyFlags & 0x490000L) != 0L) {
                LiveData isPermissionEnabled;
                if (viewModel != null) {
                    // biometricPromptAppLockEnabled drives permissionCheck. Tapping the permission
                    // row does not flip this value directly; it starts the authentication request
                    // instead.
                    isPermissionEnabled = viewModel.biometricPromptAppLockEnabled;
                } else {
                    isPermissionEnabled = null;
                }
                updateLiveDataRegistration(16, isPermissionEnabled);
                permissionChecked = ViewDataBinding.safeUnbox(isPermissionEnabled != null ? (Boolean) isPermissionEnabled.getValue() : null);
            } else {
                permissionChecked = false;
            }
            if ((dirtyFlags & 0x4a0000L) != 0L) {
                LiveData isYearBillDate;
                if (viewModel != null) {
                    isYearBillDate = viewModel.yearBillDateEnabled;
                } else {
                    isYearBillDate = null;
                }
                updateLiveDataRegistration(17, isYearBillDate);
                yearBillDateChecked = ViewDataBinding.safeUnbox(isYearBillDate != null ? (Boolean) isYearBillDate.getValue() : null);
            } else {
                yearBillDateChecked = false;
            }
            if ((dirtyFlags & 0x4c0000L) != 0L) {
                ObservableField monthDay;
                if (viewModel != null) {
                    monthDay = viewModel.startBillDay;
                } else {
                    monthDay = null;
                }
                updateRegistration(18, monthDay);
                // A null field or null value unboxes to 0, which shows an empty label. Any other
                // day is formatted into ui_month_day_number; for example, 15 gives that resource
                // with 15 filled in.
                int monthDayValue = ViewDataBinding.safeUnbox(monthDay != null ? (Integer) monthDay.get() : null);
                if (viewModel != null) {
                    if (monthDayValue == 0) {
                        monthDayString = "";
                    } else {
                        monthDayString = Utils.getApp().getString(R.string.ui_month_day_number, Integer.valueOf(monthDayValue));
                    }
                } else {
                    monthDayString = null;
                }
            } else {
                monthDayString = null;
            }
        } else {
            // Reached when only the theme bit or the variable bits 20 and 21 are dirty. The
            // defaults are never written, because each setter below needs a bit that is clear on
            // this path.
            appLockChecked = false;
            repeatShowEltaRioChecked = false;
            yearBillDateChecked = false;
            fastRecordChecked = false;
            monthBillCollectChecked = false;
            consumeIncomeChecked = false;
            permissionChecked = false;
            hideTaskChecked = false;
            billSelectStyleString = null;
            colorOrderString = null;
            vibrationChecked = false;
            multiCurrencyChecked = false;
            secondCategoryChecked = false;
            weekBillCollectChecked = false;
            billSelectStyleChecked = false;
            accountDescChecked = false;
            creditCardSortChecked = false;
            copyBillDirectEditChecked = false;
            categoryString = null;
            monthDayString = null;
        }
        // 0x600800 combines theme bit 11, shared-model bit 21 and full-rebind bit 22. A new view
        // model alone therefore does not retint the boxes.
        long themeDirtyFlags = dirtyFlags & 0x600800L;
        ColorStateList accentColorStateList;
        if (themeDirtyFlags != 0L) {
            LiveData themeData;
            if (sharedViewModel != null) {
                themeData = sharedViewModel.getTheme();
            } else {
                themeData = null;
            }
            // Slot 11 follows the shared view model's theme LiveData. Passing null when there is
            // no shared view model drops any earlier observer.
            updateLiveDataRegistration(11, themeData);
            Theme theme;
            if (themeData != null) {
                theme = (Theme) themeData.getValue();
            } else {
                theme = null;
            }
            // Without a theme the accent color is 0 and the tint list stays null, which is what
            // setButtonTintList then receives. With a theme, the theme builds the tint list from
            // its own accent color.
            int colorAccent = theme != null ? theme.getColorAccent() : 0;
            if (theme != null) {
                accentColorStateList = theme.getColorStateList(colorAccent);
            } else {
                accentColorStateList = null;
            }
        } else {
            accentColorStateList = null;
        }
        // Listeners are attached only on a full rebind (bit 22), which invalidateAll triggers.
        // Setting the click variable (bit 20) needs no rebind, because each click case reads
        // mFragment at tap time.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.fastRecordLayout.setOnClickListener(fastRecordClickListener);
            // Passing null for the checked-change listener leaves the dispatcher as the only
            // listener on this box's state changes. The row itself gets the click listener that
            // flips the view model.
            CompoundButtonBindingAdapter.setListeners(this.repeatShowEltaRioCheck, null, repeatShowEltaRioCheckedAttrChanged);
            this.consumeIncomeLayout.setOnClickListener(consumeIncomeClickListener);
            CompoundButtonBindingAdapter.setListeners(this.consumeIncomeCheck, null, consumeIncomeCheckedAttrChanged);
            this.vibrationLayout.setOnClickListener(vibrationClickListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrationCheck, null, vibrationCheckedAttrChanged);
            this.multiCurrencyLayout.setOnClickListener(multiCurrencyClickListener);
            CompoundButtonBindingAdapter.setListeners(this.multiCurrencyCheck, null, multiCurrencyCheckedAttrChanged);
            yearBillDateLayout.setOnClickListener(yearBillDateClickListener);
            CompoundButtonBindingAdapter.setListeners(yearBillDateCheck, null, yearBillDateCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(fastRecordCheck, null, fastRecordCheckedAttrChanged);
            secondCategoryLayout.setOnClickListener(secondCategoryClickListener);
            CompoundButtonBindingAdapter.setListeners(this.secondCategoryCheck, null, secondCategoryCheckedAttrChanged);
            this.monthBillCollectLayout.setOnClickListener(monthBillCollectClickListener);
            CompoundButtonBindingAdapter.setListeners(this.monthBillCollectCheck, null, monthBillCollectCheckedAttrChanged);
            this.weekBillCollectLayout.setOnClickListener(weekBillCollectClickListener);
            CompoundButtonBindingAdapter.setListeners(weekBillCollectCheck, null, weekBillCollectCheckedAttrChanged);
            hideTaskLayout.setOnClickListener(hideTaskClickListener);
            CompoundButtonBindingAdapter.setListeners(hideTaskCheck, null, hideTaskCheckedAttrChanged);
            billSelectStyleLayout.setOnClickListener(billSelectStyleClickListener);
            copyBillDirectEditLayout.setOnClickListener(copyBillDirectEditClickListener);
            CompoundButtonBindingAdapter.setListeners(billSelectStyleCheck, null, billSelectStyleCheckedAttrChanged);
            permissionLayout.setOnClickListener(permissionClickListener);
            CompoundButtonBindingAdapter.setListeners(permissionCheck, null, permissionCheckedAttrChanged);
            appLockLayout.setOnClickListener(appLockClickListener);
            CompoundButtonBindingAdapter.setListeners(appLockCheck, null, appLockCheckedAttrChanged);
            billInfoItemFieldsLayout.setOnClickListener(billInfoItemFieldsClickListener);
            monthDayLayout.setOnClickListener(monthDayClickListener);
            categoryLayout.setOnClickListener(categoryClickListener);
            CompoundButtonBindingAdapter.setListeners(copyBillDirectEditCheck, null, copyBillDirectEditCheckedAttrChanged);
            mainTabLayout.setOnClickListener(mainTabClickListener);
            appDetailsSettingsLayout.setOnClickListener(appDetailsSettingsClickListener);
            creditCardSortLayout.setOnClickListener(creditCardSortClickListener);
            CompoundButtonBindingAdapter.setListeners(creditCardSortCheck, null, creditCardSortCheckedAttrChanged);
            accountDescLayout.setOnClickListener(accountDescClickListener);
            CompoundButtonBindingAdapter.setListeners(accountDescCheck, null, accountDescCheckedAttrChanged);
            repeatShowEltaRioLayout.setOnClickListener(repeatShowEltaRioClickListener);
        }
        // All 16 check boxes get the same accent tint list, which is null when no theme is
        // available.
        if (themeDirtyFlags != 0L) {
            ColorBindingAdapter.setButtonTintList(this.repeatShowEltaRioCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(this.consumeIncomeCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(this.vibrationCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(this.multiCurrencyCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(yearBillDateCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(fastRecordCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(this.secondCategoryCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(this.monthBillCollectCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(weekBillCollectCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(hideTaskCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(billSelectStyleCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(permissionCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(appLockCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(copyBillDirectEditCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(creditCardSortCheck, accentColorStateList);
            ColorBindingAdapter.setButtonTintList(accountDescCheck, accentColorStateList);
        }
        // Each setter runs under exactly the mask of the block that computed its value, so a box
        // is never written with the default false of a skipped block. Keep the two masks in step
        // when adding or moving an option.
        if ((dirtyFlags & 0x481000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.repeatShowEltaRioCheck, repeatShowEltaRioChecked);
        }
        // The color order label and its check box share bit 3, so both are rewritten together
        // whenever the switch changes.
        if ((dirtyFlags & 0x480008L) != 0L) {
            TextViewBindingAdapter.setText(this.colorOrderText, colorOrderString);
            CompoundButtonBindingAdapter.setChecked(this.consumeIncomeCheck, consumeIncomeChecked);
        }
        if ((dirtyFlags & 0x480200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.vibrationCheck, vibrationChecked);
        }
        if ((dirtyFlags & 0x480002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.multiCurrencyCheck, multiCurrencyChecked);
        }
        if ((dirtyFlags & 0x4a0000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(yearBillDateCheck, yearBillDateChecked);
        }
        if ((dirtyFlags & 0x488000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(fastRecordCheck, fastRecordChecked);
        }
        if ((dirtyFlags & 0x480080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCategoryCheck, secondCategoryChecked);
        }
        if ((dirtyFlags & 0x480400L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.monthBillCollectCheck, monthBillCollectChecked);
        }
        if ((dirtyFlags & 0x480001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(weekBillCollectCheck, weekBillCollectChecked);
        }
        if ((dirtyFlags & 0x480020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(hideTaskCheck, hideTaskChecked);
        }
        if ((dirtyFlags & 0x480010L) != 0L) {
            // The label and the check box update together from bit 4, so the displayed picker name
            // always matches the box.
            TextViewBindingAdapter.setText(billSelectStyleText, billSelectStyleString);
            CompoundButtonBindingAdapter.setChecked(billSelectStyleCheck, billSelectStyleChecked);
        }
        if ((dirtyFlags & 0x490000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(permissionCheck, permissionChecked);
        }
        if ((dirtyFlags & 0x480040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(appLockCheck, appLockChecked);
        }
        if ((dirtyFlags & 0x4c0000L) != 0L) {
            // Written only when startBillDay, the view model or a full rebind is dirty (mask
            // 0x4c0000), using the empty or formatted string computed above.
            TextViewBindingAdapter.setText(monthDayText, monthDayString);
        }
        if ((dirtyFlags & 0x484000L) != 0L) {
            // The category text is written as read from categoryTypeTabName, including null.
            TextViewBindingAdapter.setText(categoryText, categoryString);
        }
        if ((dirtyFlags & 0x482000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(copyBillDirectEditCheck, copyBillDirectEditChecked);
        }
        if ((dirtyFlags & 0x480004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(creditCardSortCheck, creditCardSortChecked);
        }
        if ((dirtyFlags & 0x480100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(accountDescCheck, accountDescChecked);
        }
    }

    /**
     * Reports pending work whenever any dirty bit remains, including the full-rebind bit set by
     * invalidateAll right after construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by the full-rebind bit. No work is
     * lost, because bit 22 selects every block in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Sends a change from registration slot localFieldId to the handler that sets bit 1 <<
     * localFieldId. Slot 11 is the shared view model's theme and every other slot is a view-model
     * value. Unknown slots return false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnableWeekBillCollect(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelIsMultiCurrency(((MutableLiveData<Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelIsCreditCardSelectorInterestFreeSort(((MutableLiveData<Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelIsConsumeIncomeSwitch(((MutableLiveData<Boolean>) object), fieldId);
            case 4 :
                return onChangeViewModelIsBillSelectStyle(((MutableLiveData<Boolean>) object), fieldId);
            case 5 :
                return onChangeViewModelIsHideTask(((MutableLiveData<Boolean>) object), fieldId);
            case 6 :
                return onChangeViewModelIsAppLock(((MutableLiveData<Boolean>) object), fieldId);
            case 7 :
                return onChangeViewModelIsShowSecondCategory(((MutableLiveData<Boolean>) object), fieldId);
            case 8 :
                return onChangeViewModelIsAccountDesc(((MutableLiveData<Boolean>) object), fieldId);
            case 9 :
                return onChangeViewModelIsBillKeyVibration(((MutableLiveData<Boolean>) object), fieldId);
            case 10 :
                return onChangeViewModelIsEnableMonthBillCollect(((MutableLiveData<Boolean>) object), fieldId);
            case 11 :
                return onChangeSharedViewModelTheme(((MutableLiveData<Theme>) object), fieldId);
            case 12 :
                return onChangeViewModelIsRepeatShowEltaRio(((MutableLiveData<Boolean>) object), fieldId);
            case 13 :
                return onChangeViewModelIsCopyBillDirectEdit(((MutableLiveData<Boolean>) object), fieldId);
            case 14 :
                return onChangeViewModelCategoryName(((ObservableField<String>) object), fieldId);
            case 15 :
                return onChangeViewModelIsFastRecord(((MutableLiveData<Boolean>) object), fieldId);
            case 16 :
                return onChangeViewModelIsPermissionEnabled(((MutableLiveData<Boolean>) object), fieldId);
            case 17 :
                return onChangeViewModelIsYearBillDate(((MutableLiveData<Boolean>) object), fieldId);
            case 18 :
                return onChangeViewModelMonthDay(((ObservableField<Integer>) object), fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the value dirty; any other field id returns
     * false. Returning true after setting bit 0 makes the base binding schedule a rebind, which
     * then runs the 0x480001 block for weekBillCollectEnabled.
     */
    private boolean onChangeViewModelIsEnableWeekBillCollect(MutableLiveData<Boolean> ViewModelIsEnableWeekBillCollect, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 1 (0x2) for multiCurrencyEnabled, picked up by masks 0x480002 in both the compute block
     * and the setter.
     */
    private boolean onChangeViewModelIsMultiCurrency(MutableLiveData<Boolean> ViewModelIsMultiCurrency, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsCreditCardSelectorInterestFreeSort(MutableLiveData<Boolean> ViewModelIsCreditCardSelectorInterestFreeSort, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 3 (0x8) for consumeIncomeSwitchEnabled, which refreshes both the check box and the color
     * order label.
     */
    private boolean onChangeViewModelIsConsumeIncomeSwitch(MutableLiveData<Boolean> ViewModelIsConsumeIncomeSwitch, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 4 (0x10) for billSelectStyleEnabled, which refreshes the check box and the picker label.
     */
    private boolean onChangeViewModelIsBillSelectStyle(MutableLiveData<Boolean> ViewModelIsBillSelectStyle, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelIsHideTask(MutableLiveData<Boolean> ViewModelIsHideTask, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelIsAppLock(MutableLiveData<Boolean> ViewModelIsAppLock, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelIsShowSecondCategory(MutableLiveData<Boolean> ViewModelIsShowSecondCategory, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelIsAccountDesc(MutableLiveData<Boolean> ViewModelIsAccountDesc, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelIsBillKeyVibration(MutableLiveData<Boolean> ViewModelIsBillKeyVibration, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeViewModelIsEnableMonthBillCollect(MutableLiveData<Boolean> ViewModelIsEnableMonthBillCollect, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Bit 11 (0x800) for the shared theme. It is excluded from 0x4ff7ff, so a theme change retints
     * the boxes without re-reading any view-model value.
     */
    private boolean onChangeSharedViewModelTheme(MutableLiveData<Theme> SharedViewModelTheme, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Bit 12 (0x1000) for billExportEnabled, which is the first bit after the theme slot.
     */
    private boolean onChangeViewModelIsRepeatShowEltaRio(MutableLiveData<Boolean> ViewModelIsRepeatShowEltaRio, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsCopyBillDirectEdit(MutableLiveData<Boolean> ViewModelIsCopyBillDirectEdit, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Bit 14 (0x4000) for the category name field, which rewrites only categoryText.
     */
    private boolean onChangeViewModelCategoryName(ObservableField<String> ViewModelCategoryName, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFastRecord(MutableLiveData<Boolean> ViewModelIsFastRecord, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Bit 16 (0x10000) for biometricPromptAppLockEnabled, which may change after the
     * authentication callback rather than after a direct flip.
     */
    private boolean onChangeViewModelIsPermissionEnabled(MutableLiveData<Boolean> ViewModelIsPermissionEnabled, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onChangeViewModelIsYearBillDate(MutableLiveData<Boolean> ViewModelIsYearBillDate, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Bit 18 (0x40000) for startBillDay, the highest observed slot; bit 19 and above belong to
     * variables and the full rebind.
     */
    private boolean onChangeViewModelMonthDay(ObservableField<Integer> ViewModelMonthDay, int fieldId) {
        if (fieldId != com.melnoro.account.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Stores one of three variables and ORs in its bit. The vm variable sets 0x80000, which
     * rebinds every view-model value; click sets 0x100000, which selects no block because only the
     * stored holder matters; sm sets 0x200000, which rebinds the theme tints. Each of these paths
     * notifies a property change and requests a rebind, while unknown ids return false and leave
     * the state untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            // The cast happens before any flag change, so a variable of the wrong type throws
            // before anything is marked dirty. Setting a null view model makes the next pass drop
            // every observer and clear every box and label.
            mViewModel = (OperateSettingViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // The holder read by every click case. Replacing it takes effect on the next tap
            // without a rebind.
            mFragment = (OperateSettingFragmentHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            // Feeds only the theme block here. The click cases reach the shared view model through
            // the fragment instead of through this field.
            mSharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
