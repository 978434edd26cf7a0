/*
 * Keeps an add-asset-account form in step with an AssetsAccountAddViewModel, a SharedViewModel and
 * a holder whose fragment performs navigation. Observable fields and LiveData of the view model
 * report changes through onFieldChange, and setVariable reports new variables; each sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the bits, reads only the values
 * whose bits are set, and pushes them into the views. Clicks come back through
 * _internalCallbackOnClick, which navigates or flips view-model flags, and those changes return
 * through the same dirty-bit path.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.R;
import com.melnoro.account.auto.service.EntityMatchPredicate;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AccountIconMappingEnums;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AccountBookListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.AssetsAccountAddFragment;
import com.melnoro.account.ui.page.DaysSelectFragmentArgs;
import com.melnoro.account.ui.page.AssetsAccountAddHolder;
import com.melnoro.account.ui.state.AssetsAccountAddViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import app.binding.CallbackListener;
import app.binding.ClickListener;
import app.binding.TextChangeListener;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

/**
 * Binds the add-asset-account layout; the view and listener fields are filled once in the
 * constructor and never reassigned.
 */
public class FragmentAssetsAccountAddBindingImpl extends FragmentAssetsAccountAddBinding implements ClickCallback {

    // Dirty bits: 0..16 observed fields, 17..19 variables, 20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Listener objects of three kinds, each built with this binding and a small id; the same id is
     * reused across kinds (for example 0 by textWatcherA, callbackD and clickListenerD), so the
     * listener's type together with its id tells them apart. All are attached only during a full
     * rebind in executeBindings.
     */
    public final TextChangeListener textWatcherA = new TextChangeListener(this, 0);
    public final CallbackListener callbackA = new CallbackListener(this, 1);
    public final ClickListener clickListenerA = new ClickListener(this, 1);
    public final TextChangeListener textWatcherB = new TextChangeListener(this, 1);
    public final CallbackListener callbackB = new CallbackListener(this, 2);
    public final ClickListener clickListenerB = new ClickListener(this, 2);
    public final TextChangeListener textWatcherC = new TextChangeListener(this, 2);
    public final CallbackListener seekBarListener = new CallbackListener(this, 3);
    public final ClickListener clickListenerC = new ClickListener(this, 3);
    public final CallbackListener callbackD = new CallbackListener(this, 0);
    public final ClickListener clickListenerD = new ClickListener(this, 0);
    /**
     * Views captured from the mapped view array in the constructor; the array index for each is
     * fixed by the layout.
     */
    public final LinearLayout accountTypeLayout;
    public final View accountTypeDivider;
    public final LinearLayout balanceLayout;
    public final View balanceDivider;
    public final LinearLayout creditLimitLayout;
    public final View creditLimitDivider;
    public final LinearLayout dueDayLayout;
    public final LinearLayout billDayLayout;
    public final AppCompatTextView accountTypeText;
    public final AppCompatTextView billDayText;
    public final LinearLayout enabledLayout;
    public final AppCompatCheckBox enabledCheckBox;
    public final LinearLayout repaymentLayout;
    public final AppCompatTextView repaymentDayText;
    public final View enabledDivider;
    public final LinearLayout disabledLayout;
    public final SeekBar postponeSeekBar;
    public final AppCompatTextView postponeText;
    public final View disabledDivider;
    public final LinearLayout currencyLayout;
    public final LinearLayout accountBookLayout;
    public final AppCompatTextView accountBookText;
    public final ImageView clearBookButton;
    public final LinearLayout includeLayout;
    public final AppCompatCheckBox includeCheckBox;
    public final LinearLayout reminderLayout;
    public final AppCompatCheckBox reminderCheckBox;
    public final LinearLayout repaymentToggleLayout;
    public final AppCompatCheckBox repaymentCheckBox;
    public final LinearLayout iconLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout balanceHintLayout;
    /**
     * Click listeners built in the constructor with ids 1 to 11, matching the cases of
     * _internalCallbackOnClick, and each with the same second argument of 2.
     */
    public final BindingClickListener accountBookClick;
    public final BindingClickListener clearBookClick;
    public final BindingClickListener accountTypeClick;
    public final BindingClickListener toggleClick;
    public final BindingClickListener currencyClick;
    public final BindingClickListener repaymentDayClick;
    public final BindingClickListener repaymentToggleClick;
    public final BindingClickListener iconClick;
    public final BindingClickListener billDayClick;
    public final BindingClickListener includeToggleClick;
    public final BindingClickListener reminderToggleClick;

    /**
     * Public entry point: mapBindings walks the inflated view tree and returns an array of 40
     * slots, which the private constructor then casts by index.
     */
    public FragmentAssetsAccountAddBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 40, null, null));
    }

    private FragmentAssetsAccountAddBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Seven views go to the superclass, which exposes them as remarkEdit, amountEdit,
        // titleText, balanceEdit, nameEdit, sortEdit and creditLimitEdit; indices 39, 9, 4, 7, 17,
        // 12 and 15 must match that order.
        super(component, view, (EditText) views[39], (EditText) views[9], (AppCompatTextView) views[4], (EditText) views[7], (EditText) views[17], (EditText) views[12], (EditText) views[15]);

        // Clearing each tag after capture keeps the lookup tags that mapBindings used from
        // lingering on the views.
        remarkEdit.setTag(null);
        amountEdit.setTag(null);
        titleText.setTag(null);
        balanceEdit.setTag(null);
        nameEdit.setTag(null);
        sortEdit.setTag(null);
        creditLimitEdit.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        accountTypeLayout = (LinearLayout) views[1];
        accountTypeLayout.setTag(null);
        accountTypeDivider = (View) views[10];
        accountTypeDivider.setTag(null);
        balanceLayout = (LinearLayout) views[11];
        balanceLayout.setTag(null);
        balanceDivider = (View) views[13];
        balanceDivider.setTag(null);
        creditLimitLayout = (LinearLayout) views[14];
        creditLimitLayout.setTag(null);
        creditLimitDivider = (View) views[16];
        creditLimitDivider.setTag(null);
        dueDayLayout = (LinearLayout) views[18];
        dueDayLayout.setTag(null);
        billDayLayout = (LinearLayout) views[19];
        billDayLayout.setTag(null);
        accountTypeText = (AppCompatTextView) views[2];
        accountTypeText.setTag(null);
        billDayText = (AppCompatTextView) views[20];
        billDayText.setTag(null);
        enabledLayout = (LinearLayout) views[21];
        enabledLayout.setTag(null);
        enabledCheckBox = (AppCompatCheckBox) views[22];
        enabledCheckBox.setTag(null);
        repaymentLayout = (LinearLayout) views[23];
        repaymentLayout.setTag(null);
        repaymentDayText = (AppCompatTextView) views[24];
        repaymentDayText.setTag(null);
        enabledDivider = (View) views[25];
        enabledDivider.setTag(null);
        disabledLayout = (LinearLayout) views[26];
        disabledLayout.setTag(null);
        postponeSeekBar = (SeekBar) views[27];
        postponeSeekBar.setTag(null);
        postponeText = (AppCompatTextView) views[28];
        postponeText.setTag(null);
        disabledDivider = (View) views[29];
        disabledDivider.setTag(null);
        currencyLayout = (LinearLayout) views[3];
        currencyLayout.setTag(null);
        accountBookLayout = (LinearLayout) views[30];
        accountBookLayout.setTag(null);
        accountBookText = (AppCompatTextView) views[31];
        accountBookText.setTag(null);
        clearBookButton = (ImageView) views[32];
        clearBookButton.setTag(null);
        includeLayout = (LinearLayout) views[33];
        includeLayout.setTag(null);
        includeCheckBox = (AppCompatCheckBox) views[34];
        includeCheckBox.setTag(null);
        reminderLayout = (LinearLayout) views[35];
        reminderLayout.setTag(null);
        reminderCheckBox = (AppCompatCheckBox) views[36];
        reminderCheckBox.setTag(null);
        repaymentToggleLayout = (LinearLayout) views[37];
        repaymentToggleLayout.setTag(null);
        repaymentCheckBox = (AppCompatCheckBox) views[38];
        repaymentCheckBox.setTag(null);
        iconLayout = (LinearLayout) views[5];
        iconLayout.setTag(null);
        iconImage = (AppCompatImageView) views[6];
        iconImage.setTag(null);
        balanceHintLayout = (LinearLayout) views[8];
        balanceHintLayout.setTag(null);
        // Marks the root view as belonging to this binding so it can be found from the view later.
        setRootTag(view);

        // Ids here pick the switch case run on click: 1 account type, 2 currency, 3 icon, 4 bill
        // day, 5 repayment-date toggle, 6 repayment day, 7 account book, 8 clear book, 9 include,
        // 10 default account, 11 disabled.
        accountBookClick = new BindingClickListener(this, 7, 2);
        clearBookClick = new BindingClickListener(this, 8, 2);
        accountTypeClick = new BindingClickListener(this, 1, 2);
        toggleClick = new BindingClickListener(this, 5, 2);
        currencyClick = new BindingClickListener(this, 2, 2);
        repaymentDayClick = new BindingClickListener(this, 6, 2);
        repaymentToggleClick = new BindingClickListener(this, 11, 2);
        iconClick = new BindingClickListener(this, 3, 2);
        billDayClick = new BindingClickListener(this, 4, 2);
        includeToggleClick = new BindingClickListener(this, 9, 2);
        reminderToggleClick = new BindingClickListener(this, 10, 2);

        // Sets only the full-rebind bit and schedules the first executeBindings, which then also
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Runs the action for a click id; every case first reads holder, so a click arriving before
     * setVariable supplies a holder does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int n, View v) {
        // Cases 1 to 3 and 7 navigate through the holder's fragment using its fragment tag; the
        // rest change view-model state, which the binding observes.
        switch (n) {
            case 1: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    AssetsAccountAddFragment f = h.fragment;
                    // Plain navigation with no arguments; the result is read back through the view
                    // model.
                    f.navigate(R.id.action_assetsAccountAddFragment_to_assetsAccountTypeSelectFragment, f.getFragmentTag());
                }
                break;
            }
            case 2: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    // The currency picker receives target "account" in its bundle.
                    Bundle args = new Bundle();
                    args.putString("target", "account");
                    AssetsAccountAddFragment f = h.fragment;
                    f.navigateWithArgs(R.id.action_assetsAccountAddFragment_to_currencySelectListDialogFragment, f.getFragmentTag(), args);
                }
                break;
            }
            case 3: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    AssetsAccountAddFragment f = h.fragment;
                    f.navigate(R.id.action_assetsAccountAddFragment_to_accountIconSelectFragment, f.getFragmentTag());
                }
                break;
            }
            case 4: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    AssetsAccountAddFragment f = h.fragment;
                    // dayAction records which day field the shared day picker is editing; case 6
                    // sets "onClickRepaymentDay" for the same destination.
                    f.viewModel.dayAction = "onClickBillDay";
                    Integer d = f.viewModel.billDay.get();
                    // Dereferencing d makes a null billDay throw NullPointerException here, before
                    // any arguments are built.
                    d.getClass();
                    HashMap<String, Object> map = new HashMap<>();
                    // The current day, for example 15, goes into the picker's arguments under
                    // "day".
                    map.put("day", d);
                    Bundle args = new DaysSelectFragmentArgs(map).toBundle();
                    f.navigateWithArgs(R.id.action_assetsAccountAddFragment_to_daysSelectFragment, f.getFragmentTag(), args);
                }
                break;
            }
            case 5: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    // fixedRepaymentDate must already hold a non-null value, since getValue() is
                    // unboxed by the negation; flipping it sets bit 7 and drives the visibility
                    // block near the end of executeBindings.
                    MutableLiveData<Boolean> e = h.fragment.viewModel.fixedRepaymentDate;
                    e.setValue(!e.getValue());
                }
                break;
            }
            case 6: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    AssetsAccountAddFragment f = h.fragment;
                    f.viewModel.dayAction = "onClickRepaymentDay";
                    Integer r = f.viewModel.repaymentDay.get();
                    // Same null rule as case 4: a null repaymentDay throws before navigation.
                    r.getClass();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("day", r);
                    Bundle args = new DaysSelectFragmentArgs(map).toBundle();
                    f.navigateWithArgs(R.id.action_assetsAccountAddFragment_to_daysSelectFragment, f.getFragmentTag(), args);
                }
                break;
            }
            case 7: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    AssetsAccountAddFragment f = h.fragment;
                    // Skips navigation while the fragment is hidden.
                    if (!f.isHidden()) {
                        // Builds a one-element list holding an AccountBook carrying only the
                        // current accountBookId, passed as the picker's preselection.
                        ArrayList<AccountBook> list = new ArrayList<>();
                        AccountBook b = new AccountBook();
                        b.setId(f.viewModel.accountBookId.get());
                        list.add(b);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("selectedAccountBookList", list);
                        Bundle args = new AccountBookListBottomSheetDialogFragmentArgs(map).toBundle();
                        f.navigateWithArgs(R.id.action_assetsAccountAddFragment_to_accountBookListBottomSheetDialogFragment, f.getFragmentTag(), args);
                    }
                }
                break;
            }
            case 8: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    // Zero counts as no book: executeBindings shows the clear button only for an
                    // id above zero, so after this it passes false for it.
                    h.fragment.viewModel.accountBookId.set(0L);
                }
                break;
            }
            case 9: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    // Cases 9 to 11 toggle a Boolean ObservableField, so each field must hold a
                    // non-null value or the unboxing in the negation throws; the new value sets
                    // that field's dirty bit.
                    ObservableField<Boolean> f = h.fragment.viewModel.included;
                    f.set(!f.get());
                }
                break;
            }
            case 10: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    ObservableField<Boolean> f = h.fragment.viewModel.defaultAssetsAccount;
                    f.set(!f.get());
                }
                break;
            }
            case 11: {
                AssetsAccountAddHolder h = holder;
                if (h != null) {
                    ObservableField<Boolean> f = h.fragment.viewModel.disabled;
                    f.set(!f.get());
                }
                break;
            }
        }
    }

    /**
     * Reads the dirty bits, computes each value only if a mask containing its bits is set, then
     * writes to the views in a second pass. Every mask includes 0x100000, so a full rebind
     * refreshes everything; 0x20000 is a new view model, 0x80000 a new shared view model.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AssetsAccountAddViewModel vm = viewModel;
        SharedViewModel sv = sharedViewModel;

        String remarkText = null;
        int postponeProgress = 0;
        String postponeLabel = null;
        boolean repaymentCheckState = false;
        boolean includeCheckState = false;
        Long bookId = null;
        boolean isCreditCard;
        boolean enabledChecked;
        boolean disabledVis;
        String titleStr = null;
        String subtitleStr = null;
        CharSequence balanceHint = null;
        Object iconRes = null;
        AssetAccountTypeEnums accountType = null;

        String nameText = null;
        // 0x120001 means full rebind, new view model, or a change to field 0. updateRegistration
        // re-points observer slot 0 at the current field, dropping the old one when the view model
        // changes.
        if ((dirty & 0x120001L) != 0L) {
            ObservableField<String> nameField = vm != null ? vm.name : null;
            updateRegistration(0, nameField);
            if (nameField != null) nameText = nameField.get();
        }

        boolean bookIdPresent = false;
        // Outer mask adds 0x80000 because the book-name lookup below also depends on the shared
        // view model, while the clear-button flag needs only 0x120002.
        if ((dirty & 0x1a0002L) != 0L) {
            ObservableField<Long> bookIdField = vm != null ? vm.accountBookId : null;
            updateRegistration(1, bookIdField);
            if (bookIdField != null) bookId = bookIdField.get();
            // safeUnbox turns a null id into 0, so both null and 0 give false.
            bookIdPresent = (dirty & 0x120002L) != 0L && ViewDataBinding.safeUnbox(bookId) > 0L;
        }

        String billDayText2 = null;
        if ((dirty & 0x120004L) != 0L) {
            ObservableField<Integer> billDayField = vm != null ? vm.billDay : null;
            updateRegistration(2, billDayField);
            Integer day = billDayField != null ? billDayField.get() : null;
            int dayVal = ViewDataBinding.safeUnbox(day);
            if (vm != null) {
                // A day of 0 shows an empty string; a day of 15 gives ui_day_of_month formatted
                // with 15.
                billDayText2 = dayVal == 0 ? "" : Utils.getApp().getString(R.string.ui_day_of_month, dayVal);
            }
        }

        int colorAccentTransparent = 0;
        int colorAccent = 0;
        // Runs only on a full rebind or new view model; vm.theme is read but not registered, so a
        // later change to it alone sets no bit. With a null theme the accent falls back to the
        // colorAccent resource; with a null view model both colors stay 0.
        if ((dirty & 0x120000L) != 0L && vm != null) {
            colorAccentTransparent = ColorResolver.getColor(Utils.getApp(), R.color.colorAccentTransparent);
            ObservableField<Theme> themeField = vm.theme;
            colorAccent = themeField.get() != null
                    ? themeField.get().colorAccent
                    : ColorResolver.getColor(Utils.getApp(), R.color.colorAccent);
        }

        if ((dirty & 0x120008L) != 0L) {
            ObservableField<String> remarkField = vm != null ? vm.remarks : null;
            updateRegistration(3, remarkField);
            if (remarkField != null) remarkText = remarkField.get();
        }

        if ((dirty & 0x120010L) != 0L) {
            ObservableField<Integer> postponeField = vm != null ? vm.postponeDay : null;
            updateRegistration(4, postponeField);
            Integer postpone = postponeField != null ? postponeField.get() : null;
            // A null postponeDay becomes progress 0; the label is built only when the view model
            // is present, for example ui_postpone_days with 3.
            postponeProgress = ViewDataBinding.safeUnbox(postpone);
            if (vm != null) {
                postponeLabel = Utils.getApp().getString(R.string.ui_postpone_days, postponeProgress);
            }
        }

        if ((dirty & 0x120020L) != 0L) {
            // vm.disabled drives the state of repaymentCheckBox; click case 11 toggles that same
            // field.
            ObservableField<Boolean> repaymentToggleField = vm != null ? vm.disabled : null;
            updateRegistration(5, repaymentToggleField);
            Boolean checked = repaymentToggleField != null ? repaymentToggleField.get() : null;
            repaymentCheckState = ViewDataBinding.safeUnbox(checked);
        }

        if ((dirty & 0x120040L) != 0L) {
            ObservableField<Boolean> includeField2 = vm != null ? vm.included : null;
            updateRegistration(6, includeField2);
            Boolean checked = includeField2 != null ? includeField2.get() : null;
            includeCheckState = ViewDataBinding.safeUnbox(checked);
        }

        // Slot 7 is a LiveData, so it is registered with updateLiveDataRegistration rather than
        // updateRegistration.
        if ((dirty & 0x120080L) != 0L) {
            MutableLiveData<Boolean> enabledLiveData = vm != null ? vm.fixedRepaymentDate : null;
            updateLiveDataRegistration(7, enabledLiveData);
            Boolean enabledLive = enabledLiveData != null ? enabledLiveData.getValue() : null;
            enabledChecked = ViewDataBinding.safeUnbox(enabledLive);
            // disabledVis is always the negation of enabledChecked here; when this block is
            // skipped both stay false but are not applied, since their writes use the same mask.
            disabledVis = ViewDataBinding.safeUnbox(Boolean.valueOf(!enabledChecked));
        } else {
            enabledChecked = false;
            disabledVis = false;
        }

        if ((dirty & 0x120200L) != 0L) {
            // vm.matchingKeyword is what sortEdit later shows.
            ObservableField<String> titleField = vm != null ? vm.matchingKeyword : null;
            updateRegistration(9, titleField);
            if (titleField != null) titleStr = titleField.get();
        }

        if ((dirty & 0x120400L) != 0L) {
            // vm.currencyCode is a LiveData and is later shown in titleText.
            MutableLiveData<String> subtitleLiveData = vm != null ? vm.currencyCode : null;
            updateLiveDataRegistration(10, subtitleLiveData);
            if (subtitleLiveData != null) subtitleStr = subtitleLiveData.getValue();
        }

        if ((dirty & 0x120800L) != 0L) {
            // vm.balance is written into both balanceEdit and amountEdit below.
            ObservableField<String> balanceField = vm != null ? vm.balance : null;
            updateRegistration(11, balanceField);
            if (balanceField != null) balanceHint = balanceField.get();
        }

        // 0x123000 adds the account-type bit because the icon falls back to the type's resource.
        // An empty icon uses the type's resId, or 0 with no type; a local name is looked up, then
        // falls back the same way; an "http" string is passed on as the string itself.
        if ((dirty & 0x123000L) != 0L) {
            ObservableField<String> iconField = vm != null ? vm.icon : null;
            updateRegistration(12, iconField);
            String iconPath = iconField != null ? iconField.get() : null;
            iconRes = iconPath;
            if (vm != null) {
                ObservableField<AssetAccountTypeEnums> accountField = vm.assetAccountType;
                if (ObjectUtils.isEmpty(iconPath)) {
                    iconRes = accountField.get() != null ? accountField.get().getResId() : 0;
                } else if (!iconPath.startsWith("http")) {
                    // Local icon names map to drawables; remote URLs are passed through as is
                    AccountIconMappingEnums icon =
                            AccountIconMappingEnums.getAccountIconMappingEnums(iconPath);
                    iconRes = icon != null ? icon.getResId()
                            : (accountField.get() != null
                            ? accountField.get().getResId() : 0);
                }
            }
        }

        boolean creditCardHidden = false;
        String accountTypeName = null;
        CharSequence balanceHint2 = null;
        // Mask 0x122000 covers only account-type changes, full rebinds and a new view model.
        if ((dirty & 0x122000L) != 0L) {
            ObservableField<AssetAccountTypeEnums> accountField = vm != null ? vm.assetAccountType : null;
            updateRegistration(13, accountField);
            accountType = accountField != null ? accountField.get() : null;
            // creditCardHidden is true exactly when the type is CREDIT_CARD, and isCreditCard
            // exactly when it is not; a null type therefore gives false and true.
            creditCardHidden = accountType == AssetAccountTypeEnums.CREDIT_CARD;
            isCreditCard = accountType != AssetAccountTypeEnums.CREDIT_CARD;
            if (vm != null) {
                AssetAccountTypeEnums accountType2 = accountType;
                // Hint choice: RECEIVABLE_ACCOUNT gives ui_credit_balance_hint, PAYABLE_ACCOUNTS
                // gives ui_debt_balance_hint, any other type, null included, gives
                // ui_account_balance_hint.
                balanceHint2 = accountType2 == AssetAccountTypeEnums.RECEIVABLE_ACCOUNT
                        ? Utils.getApp().getString(R.string.ui_credit_balance_hint)
                        : (accountType2 == AssetAccountTypeEnums.PAYABLE_ACCOUNTS
                        ? Utils.getApp().getString(R.string.ui_debt_balance_hint)
                        : Utils.getApp().getString(R.string.ui_account_balance_hint));
            }
            if (accountType != null) {
                accountTypeName = accountType.getName();
            }
        } else {
            isCreditCard = false;
        }

        String repaymentDayText2 = null;
        if ((dirty & 0x124000L) != 0L) {
            ObservableField<Integer> repaymentDayField = vm != null ? vm.repaymentDay : null;
            updateRegistration(14, repaymentDayField);
            Integer repaymentDay = repaymentDayField != null ? repaymentDayField.get() : null;
            int repaymentDayVal = ViewDataBinding.safeUnbox(repaymentDay);
            if (vm != null) {
                // Same rule as the bill day: 0 shows an empty string, otherwise ui_day_of_month
                // with the day.
                repaymentDayText2 = repaymentDayVal == 0
                        ? ""
                        : Utils.getApp().getString(R.string.ui_day_of_month, repaymentDayVal);
            }
        }

        CharSequence creditLimitText = null;
        if ((dirty & 0x128000L) != 0L) {
            // vm.quota feeds creditLimitEdit.
            ObservableField<String> creditLimitField = vm != null ? vm.quota : null;
            updateRegistration(15, creditLimitField);
            if (creditLimitField != null) creditLimitText = creditLimitField.get();
        }

        boolean reminderChecked = false;
        if ((dirty & 0x130000L) != 0L) {
            // vm.defaultAssetsAccount feeds reminderCheckBox; click case 10 toggles the same
            // field.
            ObservableField<Boolean> reminderField = vm != null ? vm.defaultAssetsAccount : null;
            updateRegistration(16, reminderField);
            Boolean reminderChecked2 = reminderField != null ? reminderField.get() : null;
            reminderChecked = ViewDataBinding.safeUnbox(reminderChecked2);
        }

        String bookName = null;
        ColorStateList checkBoxTint = null;
        // Union of the book-name mask and the theme mask, so either computation below can run
        // alone.
        if ((dirty & 0x1a0102L) != 0L) {
            if ((dirty & 0x1a0002L) != 0L && sv != null) {
                // With a shared view model present the name starts empty, so a missing user, list
                // or match shows "" rather than leaving earlier text.
                bookName = "";
                // The user-details LiveData is read but not registered, so the name is recomputed
                // only on book-id, shared-view-model, view-model or full-rebind bits.
                if (sv.getUserDetailsLiveData().getValue() != null) {
                    List<AccountBook> books = (List<AccountBook>)
                            org.apache.xmlbeans.impl.schema.a_2.listOrEmpty(Optional.ofNullable(
                                    sv.getUserDetailsLiveData().getValue().getOwnAccountBookList()));
                    // The first book accepted by an EntityMatchPredicate built from bookId
                    // supplies the name; with no match the name stays empty.
                    AccountBook accountBook = books.stream()
                            .filter(new EntityMatchPredicate(bookId, 10))
                            .findFirst()
                            .orElse(null);
                    if (accountBook != null) {
                        bookName = accountBook.getName();
                    }
                }
            }

            // Theme LiveData from the shared view model, slot 8; a null theme gives a null tint
            // list and themeResId 0.
            if ((dirty & 0x180100L) != 0L) {
                LiveData<Theme> themeLiveData = sv != null ? sv.getThemeLiveData() : null;
                updateLiveDataRegistration(8, themeLiveData);
                Theme theme = themeLiveData != null ? themeLiveData.getValue() : null;
                int themeResId = theme != null ? theme.getColorAccent() : 0;
                checkBoxTint = theme != null ? theme.getColorStateList(themeResId) : null;
            }
        }

        if ((dirty & 0x120008L) != 0L) {
            TextViewBindingAdapter.setText(remarkEdit, remarkText);
        }

        // Listeners are attached only on the full-rebind bit, so setting a new view model or
        // holder leaves them in place.
        if ((dirty & 0x100000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(remarkEdit, null, null, null, textWatcherA);
            TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, null, callbackA);
            TextViewBindingAdapter.setTextWatcher(balanceEdit, null, null, null, clickListenerA);
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, textWatcherB);
            TextViewBindingAdapter.setTextWatcher(sortEdit, null, null, null, callbackB);
            TextViewBindingAdapter.setTextWatcher(creditLimitEdit, null, null, null, clickListenerB);
            // Layouts that navigate use the throttled click adapter; the toggle rows and the clear
            // button get plain click listeners.
            BindingAdapters.setThrottledClickListener(accountTypeLayout, accountTypeClick);
            BindingAdapters.setThrottledClickListener(billDayLayout, billDayClick);
            enabledLayout.setOnClickListener(toggleClick);
            CompoundButtonBindingAdapter.setListeners(enabledCheckBox, null, textWatcherC);
            BindingAdapters.setThrottledClickListener(repaymentLayout, repaymentDayClick);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(postponeSeekBar, null, null, null, seekBarListener);
            BindingAdapters.setThrottledClickListener(currencyLayout, currencyClick);
            BindingAdapters.setThrottledClickListener(accountBookLayout, accountBookClick);
            clearBookButton.setOnClickListener(clearBookClick);
            includeLayout.setOnClickListener(includeToggleClick);
            CompoundButtonBindingAdapter.setListeners(includeCheckBox, null, clickListenerC);
            reminderLayout.setOnClickListener(reminderToggleClick);
            CompoundButtonBindingAdapter.setListeners(reminderCheckBox, null, callbackD);
            repaymentToggleLayout.setOnClickListener(repaymentToggleClick);
            CompoundButtonBindingAdapter.setListeners(repaymentCheckBox, null, clickListenerD);
            BindingAdapters.setThrottledClickListener(iconLayout, iconClick);
        }

        // Views here receive creditCardHidden, which is true for CREDIT_CARD, or isCreditCard,
        // which is true otherwise; the divider and balance hint row get the opposite value to the
        // balance, credit-limit and due-day rows.
        if ((dirty & 0x122000L) != 0L) {
            amountEdit.setHint(balanceHint2);
            BindingAdapters.setVisible(accountTypeDivider, isCreditCard);
            BindingAdapters.setVisible(balanceLayout, creditCardHidden);
            BindingAdapters.setVisible(balanceDivider, creditCardHidden);
            BindingAdapters.setVisible(creditLimitLayout, creditCardHidden);
            BindingAdapters.setVisible(creditLimitDivider, creditCardHidden);
            BindingAdapters.setVisible(dueDayLayout, creditCardHidden);
            TextViewBindingAdapter.setText(accountTypeText, accountTypeName);
            BindingAdapters.setVisible(balanceHintLayout, isCreditCard);
        }

        if ((dirty & 0x120200L) != 0L) {
            // sortEdit receives the matching keyword computed above.
            TextViewBindingAdapter.setText(sortEdit, titleStr);
        }

        if ((dirty & 0x120400L) != 0L) {
            TextViewBindingAdapter.setText(titleText, subtitleStr);
        }

        if ((dirty & 0x120800L) != 0L) {
            // Both edit texts receive the same vm.balance text; amountEdit's hint was set
            // separately from the account type.
            TextViewBindingAdapter.setText(balanceEdit, balanceHint);
            TextViewBindingAdapter.setText(amountEdit, balanceHint);
        }

        if ((dirty & 0x120001L) != 0L) {
            TextViewBindingAdapter.setText(nameEdit, nameText);
        }

        if ((dirty & 0x128000L) != 0L) {
            TextViewBindingAdapter.setText(creditLimitEdit, creditLimitText);
        }

        if ((dirty & 0x120004L) != 0L) {
            TextViewBindingAdapter.setText(billDayText, billDayText2);
        }

        // All four checkboxes share one tint list, which is null when no theme is available.
        if ((dirty & 0x180100L) != 0L) {
            ColorBindingAdapter.setButtonTintList(enabledCheckBox, checkBoxTint);
            ColorBindingAdapter.setButtonTintList(includeCheckBox, checkBoxTint);
            ColorBindingAdapter.setButtonTintList(reminderCheckBox, checkBoxTint);
            ColorBindingAdapter.setButtonTintList(repaymentCheckBox, checkBoxTint);
        }

        // enabledChecked is passed to the repayment-day row and its divider, and its negation to
        // the postpone row and its divider, so true for one group comes with false for the other.
        if ((dirty & 0x120080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(enabledCheckBox, enabledChecked);
            BindingAdapters.setVisible(repaymentLayout, enabledChecked);
            BindingAdapters.setVisible(enabledDivider, enabledChecked);
            BindingAdapters.setVisible(disabledLayout, disabledVis);
            BindingAdapters.setVisible(disabledDivider, disabledVis);
        }

        if ((dirty & 0x124000L) != 0L) {
            TextViewBindingAdapter.setText(repaymentDayText, repaymentDayText2);
        }

        if ((dirty & 0x120000L) != 0L) {
            // Seek bar tints come from the colors resolved earlier; with no view model they are 0.
            ColorBindingAdapter.setProgressBackgroundTint(postponeSeekBar, colorAccentTransparent);
            ColorBindingAdapter.setProgressTint(postponeSeekBar, colorAccent);
            postponeSeekBar.setThumbTintList(ColorStateList.valueOf(colorAccent));
        }

        if ((dirty & 0x120010L) != 0L) {
            // Progress and label come from the same postponeDay value, so they match.
            SeekBarBindingAdapter.setProgress(postponeSeekBar, postponeProgress);
            TextViewBindingAdapter.setText(postponeText, postponeLabel);
        }

        // Runs on the same bits as the name lookup; without a shared view model bookName stays
        // null.
        if ((dirty & 0x1a0002L) != 0L) {
            TextViewBindingAdapter.setText(accountBookText, bookName);
        }

        if ((dirty & 0x120002L) != 0L) {
            // Only the book-id bits update the clear button, so a shared-view-model change alone
            // leaves it as it was.
            BindingAdapters.setVisible(clearBookButton, bookIdPresent);
        }

        if ((dirty & 0x120040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(includeCheckBox, includeCheckState);
        }

        if ((dirty & 0x130000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(reminderCheckBox, reminderChecked);
        }

        if ((dirty & 0x120020L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(repaymentCheckBox, repaymentCheckState);
        }

        if ((dirty & 0x123000L) != 0L) {
            // iconRes is either an Integer resource id, 0 included, or the remote URL string.
            BindingAdapters.loadImage(iconImage, iconRes);
        }
    }

    /**
     * True while any bit is set, including the full-rebind bit set by invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1048576L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int depth) {
        if (id == 0) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            return false;
        }
        if (id == 1) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        if (id == 2) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
            return false;
        }
        if (id == 3) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
            return false;
        }
        if (id == 4) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        if (id == 5) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        if (id == 6) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        if (id == 7) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        if (id == 8) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        if (id == 9) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }
        if (id == 10) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            return false;
        }
        if (id == 11) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            return false;
        }
        if (id == 12) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            return false;
        }
        if (id == 13) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            return false;
        }
        if (id == 14) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            return false;
        }
        if (id == 15) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            return false;
        }
        if (id == 16) {
            if (depth == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        if (17 == id) {
            viewModel = (AssetsAccountAddViewModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }

            // Announces the change so bindings observing this one see the new variable before the
            // rebind is requested.
            notifyPropertyChanged(17);

            super.requestRebind();
            return true;
        } else if (3 == id) {
            holder = (AssetsAccountAddHolder) value;
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }

            notifyPropertyChanged(3);

            super.requestRebind();
            return true;
        } else if (14 == id) {
            sharedViewModel = (SharedViewModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }

            notifyPropertyChanged(14);

            super.requestRebind();
            return true;
        } else return false;
    }
}
