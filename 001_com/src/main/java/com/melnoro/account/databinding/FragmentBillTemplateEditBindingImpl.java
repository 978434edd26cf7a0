/*
 * Binds a bill-template edit layout of 39 mapped views to five variables (a fragment, a
 * BillTemplateEditViewModel, a SharedViewModel, a tag list view model and a click holder), and
 * routes twelve click ids back into the fragment. Variable setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and,
 * mask by mask, reads the view model, the theme and the tag list, then pushes text, visibility,
 * tint and listeners into the views. Clicks arrive through _internalCallbackOnClick with the id
 * given to each BindingClickListener. Each case reads the current edit parameters to validate and
 * save, toggle a flag, open a time picker or navigate to a selection page with a bundle of
 * arguments.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.BillTemplateEditFragment;
import com.melnoro.account.ui.page.BillTemplateEditFragmentHolder;
import com.melnoro.account.ui.page.BillTemplateTimeListener;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.BudgetMenuTask;
import com.melnoro.account.ui.page.CategorySelectFragmentArgs;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragmentArgs;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.page.TransferCategorySelectFragmentArgs;
import com.melnoro.account.ui.page.CategoryRuleHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.BillTemplateEditViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import app.binding.TextChangeBridge;
import app.binding.ValueChangeBridge;

import app.handlers.MultiTypeCallback;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import app.core.BackgroundExecutor;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import recycler.DefaultRecyclerConfig;
import recycler.RecyclerViewBindingAdapter;

/**
 * Implements ClickCallback so the BindingClickListener objects built in the constructor can call
 * back into _internalCallbackOnClick with their ids.
 */
public class FragmentBillTemplateEditBindingImpl extends FragmentBillTemplateEditBinding implements ClickCallback {
    /**
     * Two-way bridges, each built with this binding and an int. executeBindings attaches them as
     * text watchers or checked-change listeners to views 11, 19, 24, 27 and 32 when bit 0x1000 is
     * set.
     */
    public final ValueChangeBridge mboundView11androidTextAttrChanged = new ValueChangeBridge(this, 0);
    public final TextChangeBridge mboundView19androidTextAttrChanged = new TextChangeBridge(this, 0);
    public final MultiTypeCallback mboundView24androidCheckedAttrChanged = new MultiTypeCallback(this, 22);
    public final ValueChangeBridge mboundView27androidCheckedAttrChanged = new ValueChangeBridge(this, 1);
    public final TextChangeBridge mboundView32androidTextAttrChanged = new TextChangeBridge(this, 1);
    // Each bit marks an observable or variable that changed since the last bind.
    public long mDirtyFlags = -1L;
    /**
     * Views mapped by index from the layout; the number in each name is the slot of the bindings
     * array the constructor casts from. The constructor calls setTag on each one, so the layout
     * must fill every one of these slots.
     */
    public final AppCompatTextView mboundView10;
    public final AmountEditText mboundView11;
    public final LinearLayout mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final LinearLayout mboundView15;
    public final AppCompatTextView mboundView16;
    public final View mboundView17;
    public final LinearLayout mboundView18;
    public final EditText mboundView19;
    public final RadioGroup mboundView20;
    public final LinearLayout mboundView23;
    public final AppCompatCheckBox mboundView24;
    public final View mboundView25;
    public final LinearLayout mboundView26;
    public final AppCompatCheckBox mboundView27;
    public final LinearLayout mboundView28;
    public final AppCompatTextView mboundView29;
    public final AppCompatTextView mboundView3;
    public final View mboundView30;
    public final LinearLayout mboundView31;
    public final AppCompatTextView mboundView32;
    public final LinearLayout mboundView33;
    public final View mboundView34;
    public final AppCompatTextView mboundView35;
    public final RecyclerView mboundView36;
    public final LinearLayout mboundView37;
    public final AppCompatTextView mboundView38;
    public final FrameLayout mboundView4;
    public final AppCompatImageView mboundView5;
    public final AppCompatTextView mboundView6;
    public final LinearLayout mboundView7;
    public final AppCompatTextView mboundView8;
    public final LinearLayout mboundView9;
    /**
     * One listener per case in _internalCallbackOnClick. The id switched on is the first int
     * passed in the constructor, not the order of declaration, so mCallback5 lands in case 5.
     */
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback8;

    /**
     * mapBindings walks the inflated view tree and fills an array of 39 slots indexed by each
     * view's binding tag; the private constructor then consumes that array.
     */
    public FragmentBillTemplateEditBindingImpl(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 39, null, null));
    }

    /**
     * Slots 2, 21, 22 and 1 go to the superclass as the back icon, the two radio buttons and the
     * toolbar; the remaining slots become the mboundView fields below.
     */
    private FragmentBillTemplateEditBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (IconTextView) bindings[2], (AppCompatRadioButton) bindings[21],
                (AppCompatRadioButton) bindings[22], (Toolbar) bindings[1]);
        // Clearing each view's tag removes the binding markers mapBindings read, so they don't
        // remain as ordinary view tags after setup.
        backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView10 = (AppCompatTextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (AmountEditText) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (LinearLayout) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (AppCompatTextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (AppCompatTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (LinearLayout) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (AppCompatTextView) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (View) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (LinearLayout) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (EditText) bindings[19];
        mboundView19.setTag(null);
        mboundView20 = (RadioGroup) bindings[20];
        mboundView20.setTag(null);
        mboundView23 = (LinearLayout) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (AppCompatCheckBox) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (View) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (LinearLayout) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (AppCompatCheckBox) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (LinearLayout) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (AppCompatTextView) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (AppCompatTextView) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (View) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (LinearLayout) bindings[31];
        mboundView31.setTag(null);
        mboundView32 = (AppCompatTextView) bindings[32];
        mboundView32.setTag(null);
        mboundView33 = (LinearLayout) bindings[33];
        mboundView33.setTag(null);
        mboundView34 = (View) bindings[34];
        mboundView34.setTag(null);
        mboundView35 = (AppCompatTextView) bindings[35];
        mboundView35.setTag(null);
        mboundView36 = (RecyclerView) bindings[36];
        mboundView36.setTag(null);
        mboundView37 = (LinearLayout) bindings[37];
        mboundView37.setTag(null);
        mboundView38 = (AppCompatTextView) bindings[38];
        mboundView38.setTag(null);
        mboundView4 = (FrameLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (AppCompatImageView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (AppCompatTextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (AppCompatTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (LinearLayout) bindings[9];
        mboundView9.setTag(null);
        firstRadioButton.setTag(null);
        secondRadioButton.setTag(null);
        toolbar.setTag(null);
        // Marks the root view so this binding can be found again from it.
        setRootTag(view);
        // Every listener gets the same second int, 2; the first int is the id that
        // _internalCallbackOnClick switches on.
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback9 = new BindingClickListener(this, 9, 2);
        mCallback6 = new BindingClickListener(this, 6, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback10 = new BindingClickListener(this, 10, 2);
        mCallback7 = new BindingClickListener(this, 7, 2);
        mCallback11 = new BindingClickListener(this, 11, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback4 = new BindingClickListener(this, 4, 2);
        mCallback12 = new BindingClickListener(this, 12, 2);
        mCallback8 = new BindingClickListener(this, 8, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, which also attaches
        // all click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Fallback for case 4 when the bill category name is empty. The same literal is compared
        // with getCategory in cases 2 and 4 and in executeBindings to choose the path treated as
        // isTransfer.
        String transferName = "\u8f6c\u8d26";
        switch (sourceId) {
            // Back icon: pops this destination off the fragment's navigation stack.
            case 1:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                    break;
                }
            // Save: the checks run in order, and the first one that fails shows a toast and
            // returns without saving.
            case 2:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        // With no edit parameters the case breaks without any toast.
                        if (fragment.viewModel.editParam.getValue() != null) {
                            // A non-transfer template cannot be saved without a bill category
                            // name; an empty string fails the same way as null under
                            // ObjectUtils.isEmpty.
                            if (!"\u8f6c\u8d26".equals(fragment.viewModel.editParam.getValue().getCategory())
                                    && ObjectUtils.isEmpty(fragment.viewModel.editParam.getValue().getBillCategoryName())) {
                                ToastUtils.showLong(R.string.ui_select_category_8403762);
                                return;
                            }
                            // Reaching this point means either a non-transfer category already
                            // passed the name check, or the category equals the transfer literal
                            // and the account checks below apply.
                            if ("\u8f6c\u8d26".equals(fragment.viewModel.editParam.getValue().getCategory())) {
                                // An empty name is filled in only when a to-account type is known:
                                // one fixed name for CREDIT_CARD, the transfer literal for any
                                // other type. With a null type the name stays empty and the save
                                // continues.
                                if (fragment.viewModel.editParam.getValue().getToAssetsAccountType() != null
                                        && ObjectUtils.isEmpty(fragment.viewModel.editParam.getValue().getBillCategoryName())) {
                                    if (fragment.viewModel.editParam.getValue().getToAssetsAccountType()
                                            == AssetAccountTypeEnums.CREDIT_CARD) {
                                        fragment.viewModel.editParam.getValue().setBillCategoryName("\u8fd8\u6b3e");
                                    } else {
                                        fragment.viewModel.editParam.getValue().setBillCategoryName("\u8f6c\u8d26");
                                    }
                                }
                                // Transfers carry no bill category id, so any id left over from an
                                // earlier selection is cleared to 0 before the account checks.
                                fragment.viewModel.editParam.getValue().setBillCategoryId(0L);
                                // An id of 0 means no account was picked; the to-account gets the
                                // same test on the next check.
                                if (fragment.viewModel.editParam.getValue().getAssetsAccountId() == 0L) {
                                    ToastUtils.showLong(R.string.ui_select_a_destination_account_c2d70f2);
                                    return;
                                }
                                if (fragment.viewModel.editParam.getValue().getToAssetsAccountId() == 0L) {
                                    ToastUtils.showLong(R.string.ui_select_a_source_account_1ef76b1);
                                    return;
                                }
                                // Transfers between accounts whose monetary unit ids differ are
                                // refused; for example, unit ids 1 and 2 stop here with a toast.
                                if (fragment.viewModel.editParam.getValue().getToAssetsAccountMonetaryUnitId()
                                        != fragment.viewModel.editParam.getValue().getAssetsAccountMonetaryUnitId()) {
                                    ToastUtils.showLong(R.string.ui_the_transfer_accounts_use_differ_be7c37d);
                                    return;
                                }
                            }
                            // Copies state kept outside editParam into it just before saving: the
                            // selected forward type, the current tag list and the two check flags,
                            // where true becomes 1 and false becomes 0. Each flag field must hold
                            // a Boolean, since it is unboxed here.
                            fragment.viewModel.editParam.getValue()
                                    .setForwardType(fragment.viewModel.forwardType.getValue());
                            fragment.viewModel.editParam.getValue().setTagList(fragment.tagViewModel.items);
                            fragment.viewModel.editParam.getValue()
                                    .setNoIncludeBudgetFlag(fragment.viewModel.noIncludeBudget.get().booleanValue() ? 1 : 0);
                            fragment.viewModel.editParam.getValue()
                                    .setNoIncludeIncomeConsume(fragment.viewModel.noIncludeIncomeConsume.get().booleanValue() ? 1 : 0);
                            BillTemplateEditParam value = fragment.viewModel.editParam.getValue();
                            // The save itself runs off the main thread on BackgroundExecutor;
                            // BudgetMenuTask receives the fragment, the filled parameters and the
                            // int 8.
                            BackgroundExecutor.executor.execute(new BudgetMenuTask(fragment, value, 8));
                            return;
                        }
                    }
                    break;
                }
            // Category picker: the current category goes into the bundle under "category" for the
            // selection page.
            case 3:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (fragment.viewModel.editParam.getValue() != null) {
                            HashMap map = new HashMap<>();
                            map.put("category", fragment.viewModel.editParam.getValue().getCategory());
                            Bundle bundle = new CategorySelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billTemplateEditFragment_to_categorySelectFragment, fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            // Bill category picker. A transfer opens the transfer-category page with the current
            // bill category name, or the fallback literal when that name is empty. Any other
            // category opens the bill-category page with both the category and the current
            // billCategoryId.
            case 4:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (fragment.viewModel.editParam.getValue() != null) {
                            // The category must be non-null here, because equals is called on it
                            // directly rather than on the literal.
                            if (fragment.viewModel.editParam.getValue().getCategory().equals("\u8f6c\u8d26")) {
                                HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category",
                                        !ObjectUtils.isEmpty(fragment.viewModel.editParam.getValue().getBillCategoryName())
                                        ? fragment.viewModel.editParam.getValue().getBillCategoryName() : transferName);
                                Bundle bundle = new TransferCategorySelectFragmentArgs(map).toBundle();
                                fragment.navigate(R.id.action_billTemplateEditFragment_to_transferCategorySelectFragment, fragment.getPageName(),
                                        bundle);
                                return;
                            }
                            String category = fragment.viewModel.editParam.getValue().getCategory();
                            long billCategoryId = fragment.viewModel.editParam.getValue().getBillCategoryId();
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", category);
                            map.put("billCategoryId", billCategoryId);
                            Bundle bundle = new CategoryBillVoSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billTemplateEditFragment_to_categoryBillVoSelectFragment, fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            // From-account picker: wraps the current account id and name in an AssetsAccountEvent
            // tagged with the page name plus "-from". The suffix separates this request from case
            // 6, which opens the same bottom sheet with "-to".
            case 5:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (fragment.viewModel.editParam.getValue() != null) {
                            AssetsAccount account = new AssetsAccount();
                            account.setId(fragment.viewModel.editParam.getValue().getAssetsAccountId());
                            account.setName(fragment.viewModel.editParam.getValue().getAssetsAccountName());
                            AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getPageName().concat("-from"));
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billTemplateEditFragment_to_assetsAccountListBottomSheetDialogFragment,
                                    fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            // To-account picker: the same bottom sheet as case 5, seeded with the to-account id
            // and name and tagged with the "-to" suffix.
            case 6:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (fragment.viewModel.editParam.getValue() != null) {
                            AssetsAccount account = new AssetsAccount();
                            account.setId(fragment.viewModel.editParam.getValue().getToAssetsAccountId());
                            account.setName(fragment.viewModel.editParam.getValue().getToAssetsAccountName());
                            AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getPageName().concat("-to"));
                            HashMap map = new HashMap<>();
                            map.put("assetsAccountEvent", event);
                            Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billTemplateEditFragment_to_assetsAccountListBottomSheetDialogFragment,
                                    fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            // Toggles the budget flag. The ObservableField change reaches onFieldChange under
            // local id 2, which sets bit 0x4 and redraws checkbox 24. The field must hold a
            // Boolean, since it is unboxed before negation.
            case 7:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        ObservableField noIncludeBudget = clickHandler.fragment.viewModel.noIncludeBudget;
                        noIncludeBudget.set(!(Boolean) noIncludeBudget.get());
                        return;
                    }
                    break;
                }
            // Same toggle for the income-consume flag, tracked under local id 1 and bit 0x2, which
            // redraws checkbox 27.
            case 8:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        ObservableField noIncludeIncomeConsume = clickHandler.fragment.viewModel.noIncludeIncomeConsume;
                        noIncludeIncomeConsume.set(!(Boolean) noIncludeIncomeConsume.get());
                        return;
                    }
                    break;
                }
            // Reimbursement document picker; the current document id travels in the bundle as a
            // long under "reimbursementDocumentId".
            case 9:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (fragment.viewModel.editParam.getValue() != null) {
                            long reimbursementDocumentId = fragment.viewModel.editParam.getValue()
                                    .getReimbursementDocumentId();
                            HashMap map = new HashMap<>();
                            map.put("reimbursementDocumentId", reimbursementDocumentId);
                            Bundle bundle = new ReimbursementDocumentSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billTemplateEditFragment_to_reimbursementDocumentSelectFragment, fragment.getPageName(),
                                    bundle);
                            return;
                        }
                    }
                    break;
                }
            // Runs CategoryRuleHolder on the main handler 100 ms later instead of inline; the
            // holder receives the click holder and the int 3.
            case 10:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null && clickHandler.fragment.viewModel.editParam.getValue() != null) {
                        BaseFragment.MAIN_HANDLER.postDelayed(new CategoryRuleHolder(clickHandler, 3), 100L);
                        return;
                    }
                    break;
                }
            // Tag picker, guarded by the fragment not being hidden rather than by editParam. The
            // page name goes in as "target" and the current tag items as "selectTags"; the items
            // object must be an ArrayList at runtime for that cast to succeed.
            case 11:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (!fragment.isHidden()) {
                            HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getPageName());
                            map.put("selectTags", (ArrayList) fragment.tagViewModel.items);
                            Bundle bundle = new TagsSelectFragmentArgs(map).toBundle();
                            fragment.navigate(R.id.action_billTemplateEditFragment_to_tagsSelectFragment, fragment.getPageName(), bundle);
                            return;
                        }
                    }
                    break;
                }
            // Time picker: splits the stored start and end times into hours and minutes, then
            // opens the picker at the start time with the night-mode flag taken from the
            // fragment's context. The end hour and minute go to BillTemplateTimeListener together
            // with the click holder.
            case 12:
                {
                    BillTemplateEditFragmentHolder clickHandler = this.clickHandler;
                    if (clickHandler != null) {
                        BillTemplateEditFragment fragment = clickHandler.fragment;
                        if (fragment.viewModel.editParam.getValue() == null) {
                            break;
                        }
                        // start and end times are stored as seconds of the day
                        long startHour = fragment.viewModel.editParam.getValue().getStartTime() / 3600L;
                        // Worked example: a start time of 34200 gives 34200 / 3600 = 9 hours, and
                        // 34200 % 3600 = 1800, then 1800 / 60 = 30 minutes, so the picker opens at
                        // 9:30. Leftover seconds are dropped by the integer division.
                        long startMinute = fragment.viewModel.editParam.getValue().getStartTime() % 3600L / 60L;
                        long endHour = fragment.viewModel.editParam.getValue().getEndTime() / 3600L;
                        long endMinute = fragment.viewModel.editParam.getValue().getEndTime() % 3600L / 60L;
                        // For times within one day the hour stays below 24 and the minute below
                        // 60, so the int casts lose nothing.
                        fragment.showTimePicker(ColorResolver.isNightMode(fragment.getContext()), (int) startHour, (int) startMinute,
                                new BillTemplateTimeListener(clickHandler, endHour, endMinute));
                        return;
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are copied to locals once, so the whole pass works from one set even if a
        // setter runs meanwhile.
        BaseFragment fragment = this.fragment;
        BillTemplateEditViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        BaseBindingViewModel tagViewModel = this.billDetailsTagViewModel;
        // Fragment bit 0x80 or a full rebind decides whether status bar padding is applied to the
        // toolbar at the end of the pass.
        long fragmentFlags = 0x1080L & dirtyFlags;
        int colorPrimaryReverse = 0;
        boolean noIncludeIncomeConsumeChecked;
        boolean noIncludeBudgetChecked;
        String accountName;
        MutableLiveData forwardType;
        String handlingFee;
        String money;
        String category;
        boolean isTransfer;
        String reimbursementDocumentName;
        String accountBookName;
        String billCategoryNameText;
        String remark;
        String assetsAccountName;
        String toAssetsAccountName;
        boolean showBillHandleFee;
        String timeText;
        boolean showReimbursement;
        // The labeled block lets the editParam branch jump past the nulling below once it has
        // filled its texts; every other path through the block falls through and clears them.
        viewModelBlock: {
            // Mask 0x115e covers the vm variable, the five view-model observables (bits 0x2, 0x4,
            // 0x8, 0x10 and 0x40) and the full-rebind bit.
            if ((0x115eL & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0x1102L) != 0L) {
                    ObservableField noIncludeIncomeConsume;
                    if (viewModel != null) {
                        noIncludeIncomeConsume = viewModel.noIncludeIncomeConsume;
                    } else {
                        noIncludeIncomeConsume = null;
                    }
                    // Registers under local id 1 even when the field is null, which drops whatever
                    // was registered in that slot before.
                    updateRegistration(1, noIncludeIncomeConsume);
                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset field leaves the checkbox unchecked.
                    noIncludeIncomeConsumeChecked = ViewDataBinding.safeUnbox(
                            noIncludeIncomeConsume != null ? (Boolean) noIncludeIncomeConsume.get() : null);
                } else {
                    noIncludeIncomeConsumeChecked = false;
                }
                if ((dirtyFlags & 0x1104L) != 0L) {
                    ObservableField noIncludeBudget;
                    if (viewModel != null) {
                        noIncludeBudget = viewModel.noIncludeBudget;
                    } else {
                        noIncludeBudget = null;
                    }
                    updateRegistration(2, noIncludeBudget);
                    noIncludeBudgetChecked = ViewDataBinding.safeUnbox(
                            noIncludeBudget != null ? (Boolean) noIncludeBudget.get() : null);
                } else {
                    noIncludeBudgetChecked = false;
                }
                if ((dirtyFlags & 0x1108L) != 0L) {
                    ObservableField accountNameField;
                    if (viewModel != null) {
                        accountNameField = viewModel.accountName;
                    } else {
                        accountNameField = null;
                    }
                    // The account name field is tracked under local id 3, so its changes set bit
                    // 0x8 and refresh view 13 alone.
                    updateRegistration(3, accountNameField);
                    if (accountNameField != null) {
                        accountName = (String) accountNameField.get();
                    } else {
                        accountName = null;
                    }
                } else {
                    accountName = null;
                }
                // forwardType keeps the LiveData itself rather than its value, because
                // bindCheckedIndex further down receives the whole object.
                if ((dirtyFlags & 0x1110L) != 0L) {
                    if (viewModel != null) {
                        forwardType = viewModel.forwardType;
                    } else {
                        forwardType = null;
                    }
                    updateLiveDataRegistration(4, forwardType);
                    if (forwardType != null) {
                        Integer value = (Integer) forwardType.getValue();
                    }
                } else {
                    forwardType = null;
                }
                // Edit parameters are registered under local id 6 (bit 0x40). A null value sets
                // both booleans to false and nulls every text, so the bound views are cleared.
                if ((dirtyFlags & 0x1140L) != 0L) {
                    LiveData editParam;
                    if (viewModel != null) {
                        editParam = viewModel.editParam;
                    } else {
                        editParam = null;
                    }
                    updateLiveDataRegistration(6, editParam);
                    BillTemplateEditParam value;
                    if (editParam != null) {
                        value = (BillTemplateEditParam) editParam.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        handlingFee = value.getHandlingFee();
                        showReimbursement = value.isShowReimbursement();
                        accountBookName = value.getAccountBookName();
                        billCategoryNameText = value.getBillCategoryNameText();
                        remark = value.getRemark();
                        assetsAccountName = value.getAssetsAccountName();
                        toAssetsAccountName = value.getToAssetsAccountName();
                        showBillHandleFee = value.isShowBillHandleFee();
                        category = value.getCategory();
                        reimbursementDocumentName = value.getReimbursementDocumentName();
                        timeText = value.getTimeText();
                        money = value.getMoney();
                    } else {
                        showReimbursement = false;
                        showBillHandleFee = false;
                        money = null;
                        handlingFee = null;
                        category = null;
                        reimbursementDocumentName = null;
                        accountBookName = null;
                        billCategoryNameText = null;
                        remark = null;
                        assetsAccountName = null;
                        toAssetsAccountName = null;
                        timeText = null;
                    }
                    // The category is compared with the same literal used in the click cases; a
                    // null category gives false.
                    isTransfer = "\u8f6c\u8d26".equals(category);
                    break viewModelBlock;
                }
                // Reached when the outer mask matched but the editParam bits did not. The texts
                // are nulled after the block, but the views that use them are written only under
                // mask 0x1140, so those views keep their current contents.
                isTransfer = false;
                showReimbursement = false;
                showBillHandleFee = false;
                money = null;
            } else {
                noIncludeBudgetChecked = false;
                noIncludeIncomeConsumeChecked = false;
                isTransfer = false;
                showReimbursement = false;
                showBillHandleFee = false;
                money = null;
                accountName = null;
                forwardType = null;
            }
            handlingFee = null;
            category = null;
            reimbursementDocumentName = null;
            accountBookName = null;
            billCategoryNameText = null;
            remark = null;
            assetsAccountName = null;
            toAssetsAccountName = null;
            timeText = null;
        }
        // Theme bits: 0x200 for the shared view model, 0x1 for its theme LiveData (local id 0), or
        // a full rebind.
        long themeFlags = dirtyFlags & 0x1201L;
        int colorPrimary;
        ColorStateList colorStateList;
        ColorStateList reverseColorStateList;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(0, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            int colorAccent;
            // A null theme leaves all colors at 0 and both color state lists null, and those
            // values are still applied to the views further down.
            if (theme != null) {
                colorPrimaryReverse = theme.getColorPrimaryReverse();
                colorAccent = theme.getColorAccent();
                colorPrimary = theme.getColorPrimary();
            } else {
                colorAccent = 0;
                colorPrimary = 0;
            }
            if (theme != null) {
                reverseColorStateList = theme.getColorStateList(colorPrimaryReverse);
                colorStateList = theme.getColorStateList(colorAccent);
            } else {
                colorStateList = null;
                reverseColorStateList = null;
            }
        } else {
            colorStateList = null;
            colorPrimary = 0;
            colorPrimaryReverse = 0;
            reverseColorStateList = null;
        }
        // Tag bits: 0x400 for the tag view model, 0x20 for its item list, or a full rebind.
        // Adapter-related fields are read only for 0x400 or a full rebind, so an item change alone
        // refreshes visibility without rebinding the adapter.
        long tagsFlags = dirtyFlags & 0x1420L;
        boolean tagsEmpty;
        boolean tagsNotEmpty;
        OnItemDragListener onItemDragListener;
        ArrayList footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        BaseAnimation customAnimation;
        CSItemBindingAdapter bindingAdapter;
        if (tagsFlags != 0L) {
            if ((dirtyFlags & 0x1400L) != 0L && tagViewModel != null) {
                onItemDragListener = tagViewModel.onItemDragListener;
                itemDecoration = tagViewModel.itemDecoration;
                footBinding = tagViewModel.getFootBinding();
                customAnimation = tagViewModel.customAnimation;
                bindingAdapter = tagViewModel.bindingAdapter;
            } else {
                bindingAdapter = null;
                onItemDragListener = null;
                footBinding = null;
                itemDecoration = null;
                customAnimation = null;
            }
            ObservableList items;
            if (tagViewModel != null) {
                items = tagViewModel.items;
            } else {
                items = null;
            }
            // The item list is registered under local id 5, so adding or removing tags sets bit
            // 0x20 and reruns this block.
            updateRegistration(5, items);
            int size;
            if (items != null) {
                size = items.size();
            } else {
                size = 0;
            }
            // tagsEmpty and tagsNotEmpty are exact opposites. With 3 items, views 34 and 35 are
            // set not visible and recycler 36 visible; with no items or a null list it is the
            // reverse.
            if (size == 0) {
                tagsEmpty = true;
            } else {
                tagsEmpty = false;
            }
            tagsNotEmpty = size != 0;
        } else {
            tagsNotEmpty = false;
            tagsEmpty = false;
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
            onItemDragListener = null;
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.setTextColor(backIcon, colorPrimaryReverse);
            ColorBindingAdapter.setCheckBoxTint(mboundView24, colorStateList);
            ColorBindingAdapter.setCheckBoxTint(mboundView27, colorStateList);
            ColorBindingAdapter.setTextColor(mboundView3, colorPrimaryReverse);
            ColorBindingAdapter.setRadioButtonTint(firstRadioButton, colorStateList);
            ColorBindingAdapter.setRadioButtonTint(secondRadioButton, colorStateList);
            ColorBindingAdapter.setToolbarBackground(colorPrimary, this.toolbar);
            // setImageTintList exists from API level 21, so builds below that skip the tint on
            // image 5.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                mboundView5.setImageTintList(reverseColorStateList);
            }
        }
        // Listeners are wired only on a full rebind. The click handler itself is read at click
        // time, so setting the click variable later needs no rewiring.
        if ((dirtyFlags & 0x1000L) != 0L) {
            backIcon.setOnClickListener(mCallback1);
            // Each text watcher receives only the after-change callback, which is the bridge field
            // declared for that view.
            TextViewBindingAdapter.setTextWatcher(mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            BindingAdapters.setThrottledClickListener(mboundView12, mCallback5);
            BindingAdapters.setThrottledClickListener(mboundView15, mCallback6);
            TextViewBindingAdapter.setTextWatcher(mboundView19, null, null, null, mboundView19androidTextAttrChanged);
            BindingAdapters.setThrottledClickListener(mboundView23, mCallback7);
            CompoundButtonBindingAdapter.setListeners(mboundView24, null, mboundView24androidCheckedAttrChanged);
            BindingAdapters.setThrottledClickListener(mboundView26, mCallback8);
            CompoundButtonBindingAdapter.setListeners(mboundView27, null, mboundView27androidCheckedAttrChanged);
            BindingAdapters.setThrottledClickListener(mboundView28, mCallback9);
            // Row 31 gets a plain click listener, while the other tappable rows go through
            // setThrottledClickListener.
            mboundView31.setOnClickListener(mCallback10);
            TextViewBindingAdapter.setTextWatcher(mboundView32, null, null, null, mboundView32androidTextAttrChanged);
            BindingAdapters.setThrottledClickListener(mboundView33, mCallback11);
            BindingAdapters.setThrottledClickListener(mboundView37, mCallback12);
            BindingAdapters.setThrottledClickListener(mboundView4, mCallback2);
            BindingAdapters.setThrottledClickListener(mboundView7, mCallback3);
            BindingAdapters.setThrottledClickListener(mboundView9, mCallback4);
        }
        // Text and visibility from editParam: the to-account views 15 and 17 show for transfers,
        // row 18 follows the handling-fee flag, and views 23, 25 and 30 follow the reimbursement
        // flag.
        if ((dirtyFlags & 0x1140L) != 0L) {
            TextViewBindingAdapter.setText(mboundView10, billCategoryNameText);
            TextViewBindingAdapter.setText(mboundView11, money);
            TextViewBindingAdapter.setText(mboundView14, assetsAccountName);
            BindingAdapters.setVisible(mboundView15, isTransfer);
            TextViewBindingAdapter.setText(mboundView16, toAssetsAccountName);
            BindingAdapters.setVisible(mboundView17, isTransfer);
            BindingAdapters.setVisible(mboundView18, showBillHandleFee);
            TextViewBindingAdapter.setText(mboundView19, handlingFee);
            BindingAdapters.setVisible(mboundView23, showReimbursement);
            BindingAdapters.setVisible(mboundView25, showReimbursement);
            TextViewBindingAdapter.setText(mboundView29, reimbursementDocumentName);
            BindingAdapters.setVisible(mboundView30, showReimbursement);
            TextViewBindingAdapter.setText(mboundView32, remark);
            TextViewBindingAdapter.setText(mboundView38, timeText);
            TextViewBindingAdapter.setText(mboundView6, accountBookName);
            TextViewBindingAdapter.setText(mboundView8, category);
        }
        // The account name in view 13 follows bit 0x8, a vm change or a full rebind.
        if ((dirtyFlags & 0x1108L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, accountName);
        }
        if ((dirtyFlags & 0x1110L) != 0L) {
            // Passes the forwardType LiveData, or null, to bindCheckedIndex for radio group 20.
            BindingAdapters.bindCheckedIndex(mboundView20, forwardType);
        }
        // Checkbox state is pushed one way here; taps by the user go back through the
        // checked-change bridges attached during listener wiring.
        if ((dirtyFlags & 0x1104L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView24, noIncludeBudgetChecked);
        }
        if ((dirtyFlags & 0x1102L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView27, noIncludeIncomeConsumeChecked);
        }
        if (tagsFlags != 0L) {
            BindingAdapters.setVisible(mboundView34, tagsEmpty);
            BindingAdapters.setVisible(mboundView35, tagsEmpty);
            BindingAdapters.setVisible(mboundView36, tagsNotEmpty);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            // Rebinds the tag recycler with a new DefaultRecyclerConfig whenever bit 0x400 or a
            // full rebind is set, using the adapter, footer list, decoration, animation and drag
            // listener read from the tag view model.
            RecyclerViewBindingAdapter.bind(mboundView36, bindingAdapter, new DefaultRecyclerConfig(), null, null, footBinding, null,
                    itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
        // Adds status bar padding to the toolbar through the fragment when the fragment variable
        // was set or on a full rebind.
        if (fragmentFlags != 0L) {
            fragment.addStatusBarPadding(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    return false;
                }
            case 1:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    return false;
                }
            case 2:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    return false;
                }
            case 3:
                {
                    ObservableField field = (ObservableField) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    return false;
                }
            case 4:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    return false;
                }
            case 5:
                {
                    ObservableList list = (ObservableList) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    return false;
                }
            case 6:
                {
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.fragment == variableId) {
            fragment = (BillTemplateEditFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            viewModel = (BillTemplateEditViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.vm1 == variableId) {
            billDetailsTagViewModel = (BillDetailsTagViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        // Bit 0x800 is in none of the masks in executeBindings, so a new click holder changes no
        // views and takes effect when the next click reads it.
        if (BR.click == variableId) {
            this.clickHandler = (BillTemplateEditFragmentHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
