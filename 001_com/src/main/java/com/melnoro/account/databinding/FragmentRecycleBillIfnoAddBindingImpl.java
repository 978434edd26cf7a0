/*
 * Binds a recurring or installment bill editing screen. The constructor turns a 62-slot view array
 * from the layout into typed fields. Values then flow from a RecycleBillInfoAddViewModel, a
 * SharedViewModel theme and a BillDetailsTagViewModel tag list into those views, and every click
 * goes back to the page through the NextDatePicker held in clickProxy. executeBindings copies and
 * clears the dirtyFlags bit set, then refreshes only the view groups whose sources changed;
 * onFieldChange, setVariable and invalidateAll are the only places that raise those bits. Clicks
 * flow the other way: each BindingClickListener calls _internalCallbackOnClick with its id, which
 * reads or changes the param held in paramLiveData and then validates, toggles a flag or
 * navigates.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.app.TimePickerDialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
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
import androidx.cardview.widget.CardView;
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
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.BudgetMenuTask;
import com.melnoro.account.ui.page.CategorySelectFragmentArgs;
import com.melnoro.account.ui.page.InstallmentBillListFragmentArgs;
import com.melnoro.account.ui.page.NextDatePicker;
import com.melnoro.account.ui.page.RecycleBillInfoAddFragment;
import com.melnoro.account.ui.page.RecycleBillInfoAddOptionClickListener;
import com.melnoro.account.ui.page.RecycleBillInfoAddRunnable;
import com.melnoro.account.ui.page.RecyclePeriodSelectFragmentArgs;
import com.melnoro.account.ui.page.RecycleTypeSelectFragmentArgs;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragmentArgs;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.page.TimeSetListener;
import com.melnoro.account.ui.page.TransferCategorySelectFragmentArgs;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.RecycleBillInfoAddViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.binding.RecycleBillHandlingFeeListener;
import app.binding.RecycleBillMoneyListener;
import app.binding.RecycleBillRemarkListener;

import listeners.ClickCallback;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultRecyclerConfig;

import app.core.BackgroundExecutor;

import app.accountbook.util.BillUtils;

/**
 * Extends the layout's binding base class, which supplies iconText, radioButtonFirst,
 * radioButtonSecond, toolbar and the variables viewModel, clickProxy, fragment, sharedViewModel
 * and billDetailsTagViewModel used below. Implementing ClickCallback lets every
 * BindingClickListener built with this as its callback report taps to _internalCallbackOnClick.
 */
public class FragmentRecycleBillIfnoAddBindingImpl extends FragmentRecycleBillIfnoAddBinding implements ClickCallback {
   /**
    * Six two-way change listeners, each built with this binding and an index of 0 or 1.
    * executeBindings passes each one in the InverseBindingListener slot. The four text ones go
    * through TextViewBindingAdapter.setTextWatcher on handlingFeeInput, moneyInput,
    * handlingFeeEdit and remarkView. The other two go through
    * CompoundButtonBindingAdapter.setListeners on firstCheckBox and secondCheckBox. Pairing goes
    * by view, not by name: remarkListener0 watches handlingFeeEdit and moneyListener1 watches
    * secondCheckBox.
    */
   public final RecycleBillHandlingFeeListener handlingFeeListener0 = new RecycleBillHandlingFeeListener(this, 0);
   public final RecycleBillMoneyListener moneyListener0 = new RecycleBillMoneyListener(this, 0);
   public final RecycleBillRemarkListener remarkListener0 = new RecycleBillRemarkListener(this, 0);
   public final RecycleBillHandlingFeeListener handlingFeeListener1 = new RecycleBillHandlingFeeListener(this, 1);
   public final RecycleBillMoneyListener moneyListener1 = new RecycleBillMoneyListener(this, 1);
   public final RecycleBillRemarkListener remarkListener1 = new RecycleBillRemarkListener(this, 1);
   /**
    * Pending-change bits read and cleared by executeBindings. Bits 0x1 to 0x80 follow the
    * observables registered under local ids 0 to 7 (bit = 1 << id). Bits 0x100 to 0x1000 follow
    * the five variables set through setVariable, and 0x2000 asks for a full rebind. The -1 start
    * value is replaced when the constructor calls invalidateAll, which leaves only 0x2000 set.
    */
   public long dirtyFlags = -1L;
   /**
    * Views taken from the mapped bindings array and used by executeBindings for text, visibility
    * or listeners. The click each layout carries is chosen in executeBindings and does not follow
    * its field name; for example, nextDateLayout opens the recycle period selector. Check there
    * before renaming or moving a handler.
    */
   public final AppCompatTextView nextDateView;
   public final LinearLayout nextDateLayout;
   public final AppCompatTextView recyclePeriodView;
   public final LinearLayout recyclePeriodLayout;
   public final AppCompatTextView endTypeView;
   public final CardView installmentCard;
   public final LinearLayout recycleIdLayout;
   public final AppCompatTextView nextDateValueView;
   public final LinearLayout installmentNumLayout;
   public final AppCompatTextView installmentTotalView;
   public final LinearLayout totalInstallmentLayout;
   public final AppCompatTextView installmentNumView;
   public final AmountEditText handlingFeeInput;
   public final LinearLayout handlingFeeLayout;
   public final AppCompatTextView handleFeeTypeView;
   public final LinearLayout handleFeeTypeLayout;
   public final AppCompatTextView remainderIncludedView;
   public final LinearLayout remainderIncludedLayout;
   public final AppCompatTextView categoryView;
   public final LinearLayout categoryLayout;
   public final AppCompatTextView typeTitleView;
   public final AppCompatTextView billCategoryNameView;
   public final AmountEditText moneyInput;
   public final AppCompatTextView accountBookNameView;
   public final LinearLayout accountBookLayout;
   public final AppCompatTextView titleView;
   public final AppCompatTextView assetsAccountNameView;
   public final LinearLayout assetsAccountLayout;
   public final AppCompatTextView toAssetsAccountNameView;
   public final View toAssetsDivider;
   public final LinearLayout toAssetsLayout;
   public final FrameLayout showFrameLayout;
   public final EditText handlingFeeEdit;
   public final RadioGroup radioGroup;
   public final LinearLayout billFlagLayout;
   public final AppCompatCheckBox firstCheckBox;
   public final View firstDivider;
   public final LinearLayout billLayoutSecond;
   public final AppCompatCheckBox secondCheckBox;
   public final View secondDivider;
   public final AppCompatImageView iconImageFirst;
   public final LinearLayout reimbursementLayout;
   public final AppCompatTextView reimbursementNameView;
   public final View reimbursementDivider;
   public final LinearLayout recordTimeLayout;
   public final AppCompatTextView recordTimeView;
   public final LinearLayout timeLayout;
   public final AppCompatTextView remarkView;
   public final LinearLayout remarkLayout;
   public final View bottomDivider;
   public final AppCompatTextView emptyTextView;
   public final FrameLayout tagsFrameLayout;
   public final RecyclerView tagsRecyclerView;
   public final AppCompatTextView confirmText;
   public final AppCompatImageView iconImageSecond;
   public final CardView cardSecond;
   public final LinearLayout containerLayout;
   /**
    * Twenty-two click listeners, one for each source id 1 to 22 handled in
    * _internalCallbackOnClick. The field suffix equals the id passed to the constructor, and
    * executeBindings attaches each one to exactly one view.
    */
   public final BindingClickListener clickListener4;
   public final BindingClickListener clickListener8;
   public final BindingClickListener clickListener21;
   public final BindingClickListener clickListener9;
   public final BindingClickListener clickListener22;
   public final BindingClickListener clickListener2;
   public final BindingClickListener clickListener14;
   public final BindingClickListener clickListener6;
   public final BindingClickListener clickListener19;
   public final BindingClickListener clickListener3;
   public final BindingClickListener clickListener7;
   public final BindingClickListener clickListener20;
   public final BindingClickListener clickListener12;
   public final BindingClickListener clickListener17;
   public final BindingClickListener clickListener13;
   public final BindingClickListener clickListener1;
   public final BindingClickListener clickListener5;
   public final BindingClickListener clickListener18;
   public final BindingClickListener clickListener15;
   public final BindingClickListener clickListener10;
   public final BindingClickListener clickListener16;
   public final BindingClickListener clickListener11;

   /**
    * Inflation entry point. mapBindings walks the root view tree and returns an array of 62 slots,
    * indexed 0 to 61 as read by the private constructor, with no include or static-id tables.
    */
   public FragmentRecycleBillIfnoAddBindingImpl(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, null, null));
   }

   /**
    * Casts each array slot to its view type and stores it. Slot 0 is the root LinearLayout; slots
    * 1, 2, 42 and 43 go to the superclass as toolbar, iconText and the two radio buttons; the rest
    * fill the fields declared here. A slot whose view type differs from its cast throws
    * ClassCastException, so the casts must stay in step with the layout.
    */
   private FragmentRecycleBillIfnoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (IconTextView)bindings[2], (AppCompatRadioButton)bindings[42], (AppCompatRadioButton)bindings[43], (Toolbar)bindings[1]);
      // Clearing each view's tag removes the marker the layout used to locate it during mapping,
      // so later readers of getTag see null for these views.
      this.iconText.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.nextDateView = (AppCompatTextView)bindings[10];
      this.nextDateView.setTag(null);
      this.nextDateLayout = (LinearLayout)bindings[11];
      this.nextDateLayout.setTag(null);
      this.recyclePeriodView = (AppCompatTextView)bindings[12];
      this.recyclePeriodView.setTag(null);
      this.recyclePeriodLayout = (LinearLayout)bindings[13];
      this.recyclePeriodLayout.setTag(null);
      this.endTypeView = (AppCompatTextView)bindings[14];
      this.endTypeView.setTag(null);
      this.installmentCard = (CardView)bindings[15];
      this.installmentCard.setTag(null);
      this.recycleIdLayout = (LinearLayout)bindings[16];
      this.recycleIdLayout.setTag(null);
      this.nextDateValueView = (AppCompatTextView)bindings[17];
      this.nextDateValueView.setTag(null);
      this.installmentNumLayout = (LinearLayout)bindings[18];
      this.installmentNumLayout.setTag(null);
      this.installmentTotalView = (AppCompatTextView)bindings[19];
      this.installmentTotalView.setTag(null);
      this.totalInstallmentLayout = (LinearLayout)bindings[20];
      this.totalInstallmentLayout.setTag(null);
      this.installmentNumView = (AppCompatTextView)bindings[21];
      this.installmentNumView.setTag(null);
      this.handlingFeeInput = (AmountEditText)bindings[22];
      this.handlingFeeInput.setTag(null);
      this.handlingFeeLayout = (LinearLayout)bindings[23];
      this.handlingFeeLayout.setTag(null);
      this.handleFeeTypeView = (AppCompatTextView)bindings[24];
      this.handleFeeTypeView.setTag(null);
      this.handleFeeTypeLayout = (LinearLayout)bindings[25];
      this.handleFeeTypeLayout.setTag(null);
      this.remainderIncludedView = (AppCompatTextView)bindings[26];
      this.remainderIncludedView.setTag(null);
      this.remainderIncludedLayout = (LinearLayout)bindings[27];
      this.remainderIncludedLayout.setTag(null);
      this.categoryView = (AppCompatTextView)bindings[28];
      this.categoryView.setTag(null);
      this.categoryLayout = (LinearLayout)bindings[29];
      this.categoryLayout.setTag(null);
      this.typeTitleView = (AppCompatTextView)bindings[3];
      this.typeTitleView.setTag(null);
      this.billCategoryNameView = (AppCompatTextView)bindings[30];
      this.billCategoryNameView.setTag(null);
      this.moneyInput = (AmountEditText)bindings[31];
      this.moneyInput.setTag(null);
      this.accountBookNameView = (AppCompatTextView)bindings[32];
      this.accountBookNameView.setTag(null);
      this.accountBookLayout = (LinearLayout)bindings[33];
      this.accountBookLayout.setTag(null);
      this.titleView = (AppCompatTextView)bindings[34];
      this.titleView.setTag(null);
      this.assetsAccountNameView = (AppCompatTextView)bindings[35];
      this.assetsAccountNameView.setTag(null);
      this.assetsAccountLayout = (LinearLayout)bindings[36];
      this.assetsAccountLayout.setTag(null);
      this.toAssetsAccountNameView = (AppCompatTextView)bindings[37];
      this.toAssetsAccountNameView.setTag(null);
      this.toAssetsDivider = (View)bindings[38];
      this.toAssetsDivider.setTag(null);
      this.toAssetsLayout = (LinearLayout)bindings[39];
      this.toAssetsLayout.setTag(null);
      this.showFrameLayout = (FrameLayout)bindings[4];
      this.showFrameLayout.setTag(null);
      this.handlingFeeEdit = (EditText)bindings[40];
      this.handlingFeeEdit.setTag(null);
      this.radioGroup = (RadioGroup)bindings[41];
      this.radioGroup.setTag(null);
      this.billFlagLayout = (LinearLayout)bindings[44];
      this.billFlagLayout.setTag(null);
      this.firstCheckBox = (AppCompatCheckBox)bindings[45];
      this.firstCheckBox.setTag(null);
      this.firstDivider = (View)bindings[46];
      this.firstDivider.setTag(null);
      this.billLayoutSecond = (LinearLayout)bindings[47];
      this.billLayoutSecond.setTag(null);
      this.secondCheckBox = (AppCompatCheckBox)bindings[48];
      this.secondCheckBox.setTag(null);
      this.secondDivider = (View)bindings[49];
      this.secondDivider.setTag(null);
      this.iconImageFirst = (AppCompatImageView)bindings[5];
      this.iconImageFirst.setTag(null);
      this.reimbursementLayout = (LinearLayout)bindings[50];
      this.reimbursementLayout.setTag(null);
      this.reimbursementNameView = (AppCompatTextView)bindings[51];
      this.reimbursementNameView.setTag(null);
      this.reimbursementDivider = (View)bindings[52];
      this.reimbursementDivider.setTag(null);
      this.recordTimeLayout = (LinearLayout)bindings[53];
      this.recordTimeLayout.setTag(null);
      this.recordTimeView = (AppCompatTextView)bindings[54];
      this.recordTimeView.setTag(null);
      this.timeLayout = (LinearLayout)bindings[55];
      this.timeLayout.setTag(null);
      this.remarkView = (AppCompatTextView)bindings[56];
      this.remarkView.setTag(null);
      this.remarkLayout = (LinearLayout)bindings[57];
      this.remarkLayout.setTag(null);
      this.bottomDivider = (View)bindings[58];
      this.bottomDivider.setTag(null);
      this.emptyTextView = (AppCompatTextView)bindings[59];
      this.emptyTextView.setTag(null);
      this.tagsFrameLayout = (FrameLayout)bindings[6];
      this.tagsFrameLayout.setTag(null);
      this.tagsRecyclerView = (RecyclerView)bindings[60];
      this.tagsRecyclerView.setTag(null);
      this.confirmText = (AppCompatTextView)bindings[61];
      this.confirmText.setTag(null);
      this.iconImageSecond = (AppCompatImageView)bindings[7];
      this.iconImageSecond.setTag(null);
      this.cardSecond = (CardView)bindings[8];
      this.cardSecond.setTag(null);
      this.containerLayout = (LinearLayout)bindings[9];
      this.containerLayout.setTag(null);
      this.radioButtonFirst.setTag(null);
      this.radioButtonSecond.setTag(null);
      this.toolbar.setTag(null);
      // Records this binding on the root view so the binding can be looked up again from that
      // view.
      this.setRootTag(root);
      // The second argument is the source id echoed back to _internalCallbackOnClick. The third
      // argument is the same value, 2, for all 22 listeners.
      this.clickListener4 = new BindingClickListener(this, 4, 2);
      this.clickListener8 = new BindingClickListener(this, 8, 2);
      this.clickListener21 = new BindingClickListener(this, 21, 2);
      this.clickListener9 = new BindingClickListener(this, 9, 2);
      this.clickListener22 = new BindingClickListener(this, 22, 2);
      this.clickListener2 = new BindingClickListener(this, 2, 2);
      this.clickListener14 = new BindingClickListener(this, 14, 2);
      this.clickListener6 = new BindingClickListener(this, 6, 2);
      this.clickListener19 = new BindingClickListener(this, 19, 2);
      this.clickListener3 = new BindingClickListener(this, 3, 2);
      this.clickListener7 = new BindingClickListener(this, 7, 2);
      this.clickListener20 = new BindingClickListener(this, 20, 2);
      this.clickListener12 = new BindingClickListener(this, 12, 2);
      this.clickListener17 = new BindingClickListener(this, 17, 2);
      this.clickListener13 = new BindingClickListener(this, 13, 2);
      this.clickListener1 = new BindingClickListener(this, 1, 2);
      this.clickListener5 = new BindingClickListener(this, 5, 2);
      this.clickListener18 = new BindingClickListener(this, 18, 2);
      this.clickListener15 = new BindingClickListener(this, 15, 2);
      this.clickListener10 = new BindingClickListener(this, 10, 2);
      this.clickListener16 = new BindingClickListener(this, 16, 2);
      this.clickListener11 = new BindingClickListener(this, 11, 2);
      // Sets only the full-rebind bit and schedules the first executeBindings pass, which attaches
      // every listener and fills every view.
      this.invalidateAll();
   }

   // Dispatches the clicks of all bound views by their listener id.
   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Local copy of the category literal that case 3, case 13 and executeBindings compare
      // against. Case 13 also sends it as the fallback argument to the transfer category selector.
      String transferCategory = "\u8f6c\u8d26";
      switch (sourceId) {
         // Source id 1, on iconText: navigateUp returns to the previous destination. Every case
         // that has an action first reads clickProxy and does nothing while no click variable has
         // been set.
         case 1: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               NavHostFragment.findNavController(fragment).navigateUp();
            }
            return;
         }
         // Source id 2, on showFrameLayout, has no action; the break ends the method.
         case 2:
            break;
         // Source id 3, on tagsFrameLayout: validates the param and, if every check passes,
         // submits it in a BudgetMenuTask. Each failed check shows a long toast and returns before
         // anything is submitted, so a later check runs only when every earlier one passed.
         case 3: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               // A null param skips every check and reaches the return after the block, so nothing
               // is submitted.
               if (fragment.viewModel.paramLiveData.getValue() != null) {
                  // A bill category name is required unless the category equals the
                  // transferCategory literal. ObjectUtils.isEmpty treats null and an empty string
                  // alike.
                  if (!"\u8f6c\u8d26".equals(fragment.viewModel.paramLiveData.getValue().getCategory())
                        && ObjectUtils.isEmpty(fragment.viewModel.paramLiveData.getValue().getBillCategoryName())) {
                     ToastUtils.showLong(R.string.ui_select_category_8403762);
                     return;
                  }
                  // The amount string is checked only for emptiness here; any non-empty content
                  // passes.
                  if (ObjectUtils.isEmpty(fragment.viewModel.paramLiveData.getValue().getMoney())) {
                     ToastUtils.showLong(R.string.ui_enter_amount_0946ef8);
                     return;
                  }
                  // Rules for the transferCategory literal only: fill in a default category name,
                  // clear the category id, then require both account ids and matching monetary
                  // units.
                  if ("\u8f6c\u8d26".equals(fragment.viewModel.paramLiveData.getValue().getCategory())) {
                     // A default name is written only when a to-account type is known and the name
                     // is still empty, so a chosen name is kept. The credit-card account type gets
                     // one literal, and every other type gets the transferCategory literal.
                     if (fragment.viewModel.paramLiveData.getValue().getToAssetsAccountType() != null
                           && ObjectUtils.isEmpty(fragment.viewModel.paramLiveData.getValue().getBillCategoryName())) {
                        if (fragment.viewModel.paramLiveData.getValue().getToAssetsAccountType() == AssetAccountTypeEnums.CREDIT_CARD) {
                           fragment.viewModel.paramLiveData.getValue().setBillCategoryName("\u8fd8\u6b3e");
                        } else {
                           fragment.viewModel.paramLiveData.getValue().setBillCategoryName("\u8f6c\u8d26");
                        }
                     }
                     // The category id is forced to 0 for every transfer, including those with a
                     // chosen name.
                     fragment.viewModel.paramLiveData.getValue().setBillCategoryId(0L);
                     // An account id of 0 means none was chosen. assetsAccountId is checked before
                     // toAssetsAccountId, so when both are 0 only the first toast appears.
                     if (fragment.viewModel.paramLiveData.getValue().getAssetsAccountId() == 0L) {
                        ToastUtils.showLong(R.string.ui_select_a_destination_account_c2d70f2);
                        return;
                     }
                     if (fragment.viewModel.paramLiveData.getValue().getToAssetsAccountId() == 0L) {
                        ToastUtils.showLong(R.string.ui_select_a_source_account_1ef76b1);
                        return;
                     }
                     // The two monetary unit ids must match. For example, ids 1 and 2 stop the
                     // save with a toast, while 1 and 1 pass on.
                     if (fragment.viewModel.paramLiveData.getValue().getToAssetsAccountMonetaryUnitId()
                           != fragment.viewModel.paramLiveData.getValue().getAssetsAccountMonetaryUnitId()) {
                        ToastUtils.showLong(R.string.ui_the_transfer_accounts_use_differ_be7c37d);
                        return;
                     }
                  }
                  // From here on, the param object is prepared in place. The current
                  // forwardTypeLiveData value is copied into it before submission.
                  fragment.viewModel.paramLiveData.getValue().setForwardType(fragment.viewModel.forwardTypeLiveData.getValue());
                  // With the record time row switched off, the record time becomes 0, so a time
                  // picked earlier in case 19 is not sent.
                  if (!fragment.viewModel.paramLiveData.getValue().isShowRecordTime()) {
                     fragment.viewModel.paramLiveData.getValue().setRecordTime(0L);
                  }
                  // Hands the tag view model's items list to setTagList, so the tags chosen in
                  // case 21 travel with the param.
                  fragment.viewModel.paramLiveData.getValue().setTagList(fragment.billDetailsTagViewModel.items);
                  // The two check box states become integer flags, true as 1 and false as 0. For
                  // example, a checked firstCheckBox, bound to noIncludeBudgetField, gives
                  // noIncludeBudgetFlag 1.
                  fragment.viewModel.paramLiveData.getValue()
                        .setNoIncludeBudgetFlag(fragment.viewModel.noIncludeBudgetField.get().booleanValue() ? 1 : 0);
                  fragment.viewModel.paramLiveData.getValue()
                        .setNoIncludeIncomeConsumeFlag(fragment.viewModel.noIncludeIncomeField.get().booleanValue() ? 1 : 0);
                  // The task receives the fragment, the prepared param and the fixed value 25, and
                  // runs off the main thread on BackgroundExecutor.executor.
                  RecycleBillInfoAddParam param = fragment.viewModel.paramLiveData.getValue();
                  BackgroundExecutor.executor.execute(new BudgetMenuTask(fragment, param, 25));
                  // break leaves the switch after submitting and the method ends. The return below
                  // is reached only on the null-param path.
                  break;
               }
            }
            return;
         }
         // Source id 4, on containerLayout: calls clickProxy.selectNextDate. Case 7 does the same
         // for recycleIdLayout.
         case 4: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               clickProxy.selectNextDate();
               return;
            }
            return;
         }
         // Source id 5, on nextDateLayout: opens the recycle period selector with the current
         // period and next date. It acts only while the fragment is not hidden and a param exists.
         case 5: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (!fragment.isHidden() && fragment.viewModel.paramLiveData.getValue() != null) {
                  String recyclePeriod = fragment.viewModel.paramLiveData.getValue().getRecyclePeriod();
                  // Starts the argument map with target set to this page's name string. The target
                  // key is later copied into the bundle as a string.
                  HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "RecycleBillInfoAddFragment");
                  // A null recycle period throws IllegalArgumentException on the main thread
                  // before any navigation, so a param that reaches this row needs a period set.
                  if (recyclePeriod == null) {
                     throw new IllegalArgumentException("Argument \"recyclePeriod\" is marked as non-null but was passed a null value.");
                  }
                  map.put("recyclePeriod", recyclePeriod);
                  // The param's next date is wrapped in a Joda DateTime so that the selector opens
                  // at it.
                  map.put("currentDateTime", new DateTime(fragment.viewModel.paramLiveData.getValue().getNextDate()));
                  RecyclePeriodSelectFragmentArgs args = new RecyclePeriodSelectFragmentArgs(map);
                  Bundle bundle = new Bundle();
                  HashMap arguments = args.arguments;
                  // The args object's map is copied into a Bundle key by key. A string key is
                  // written only when present.
                  if (arguments.containsKey("target")) {
                     bundle.putString("target", (String)arguments.get("target"));
                  }
                  if (arguments.containsKey("recyclePeriod")) {
                     bundle.putString("recyclePeriod", (String)arguments.get("recyclePeriod"));
                  }
                  if (arguments.containsKey("currentDateTime")) {
                     DateTime currentDateTime = (DateTime)arguments.get("currentDateTime");
                     // Chooses the Bundle method by type. Joda DateTime implements Serializable
                     // but not Parcelable, so a non-null date passes the Serializable check and is
                     // stored with putSerializable. A null date takes the other branch, where
                     // putParcelable stores null. For DateTime, the UnsupportedOperationException
                     // branch is never taken.
                     if (!Parcelable.class.isAssignableFrom(DateTime.class) && currentDateTime != null) {
                        if (!Serializable.class.isAssignableFrom(DateTime.class)) {
                           throw new UnsupportedOperationException(DateTime.class.getName()
                                 .concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("currentDateTime", Serializable.class.cast(currentDateTime));
                     } else {
                        bundle.putParcelable("currentDateTime", Parcelable.class.cast(currentDateTime));
                     }
                  } else {
                     // When the key is absent, it is still written with a null value, so the
                     // receiver finds the key either way.
                     bundle.putSerializable("currentDateTime", null);
                  }
                  // Navigation goes through the fragment's own navigate method, which receives the
                  // action id, the page name and the bundle.
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_recyclePeriodSelectFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 6, on recyclePeriodLayout: opens the recycle type selector with only the
         // target page name, guarded the same way as case 5.
         case 6: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (!fragment.isHidden() && fragment.viewModel.paramLiveData.getValue() != null) {
                  HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "RecycleBillInfoAddFragment");
                  RecycleTypeSelectFragmentArgs args = new RecycleTypeSelectFragmentArgs(map);
                  Bundle bundle = new Bundle();
                  HashMap arguments = args.arguments;
                  if (arguments.containsKey("target")) {
                     bundle.putString("target", (String)arguments.get("target"));
                  }
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_recycleTypeSelectFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 7, on recycleIdLayout: same action as case 4.
         case 7: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               clickProxy.selectNextDate();
               return;
            }
            return;
         }
         // Source id 8, on installmentNumLayout: posts a RecycleBillInfoAddRunnable built with 0
         // to the shared main handler, to run 100 ms later rather than now. Cases 9 and 20 post
         // the same runnable built with 1 and 2. Nothing is posted without a click proxy and a
         // param.
         case 8: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null && clickProxy.fragment.viewModel.paramLiveData.getValue() != null) {
               BaseFragment.MAIN_HANDLER.postDelayed(new RecycleBillInfoAddRunnable(clickProxy, 0), 100L);
               return;
            }
            return;
         }
         // Source id 9, on totalInstallmentLayout: posts the runnable built with 1 after 100 ms.
         case 9: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null && clickProxy.fragment.viewModel.paramLiveData.getValue() != null) {
               BaseFragment.MAIN_HANDLER.postDelayed(new RecycleBillInfoAddRunnable(clickProxy, 1), 100L);
               return;
            }
            return;
         }
         // Source id 10, on handlingFeeLayout: opens the items dialog for
         // HandleFeeTypeEnums.MONTH_AVG_FEE_TYPE, with a RecycleBillInfoAddOptionClickListener
         // built with 1 as the dialog's listener.
         case 10: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               BillUtils.showItemsDialog(clickProxy.fragment.getContext(), HandleFeeTypeEnums.MONTH_AVG_FEE_TYPE, new RecycleBillInfoAddOptionClickListener(clickProxy, 1));
               return;
            }
            return;
         }
         // Source id 11, on handleFeeTypeLayout: the same dialog helper for
         // RemainderIncludedEnums.REMAINDER_INCLUDED_1, with a listener built with 0.
         case 11: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               BillUtils.showItemsDialog(clickProxy.fragment.getContext(), RemainderIncludedEnums.REMAINDER_INCLUDED_1, new RecycleBillInfoAddOptionClickListener(clickProxy, 0));
               return;
            }
            return;
         }
         // Source id 12, on remainderIncludedLayout: opens the category selector with the param's
         // current category as its only argument.
         case 12: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (fragment.viewModel.paramLiveData.getValue() != null) {
                  HashMap map = new HashMap<>();
                  map.put("category", fragment.viewModel.paramLiveData.getValue().getCategory());
                  // toBundle converts the args map into navigation arguments, which replaces the
                  // key-by-key copying done in cases 5 and 6.
                  Bundle bundle = new CategorySelectFragmentArgs(map).toBundle();
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_categorySelectFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 13, on categoryLayout: the category decides which selector opens. The
         // transferCategory literal opens the transfer category selector. Any other category opens
         // the bill category selector with both the category and the current bill category id.
         case 13: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (fragment.viewModel.paramLiveData.getValue() != null) {
                  if (fragment.viewModel.paramLiveData.getValue().getCategory().equals("\u8f6c\u8d26")) {
                     // Sends the current bill category name when one is set, and the
                     // transferCategory literal otherwise; an empty name therefore sends
                     // transferCategory.
                     HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category",
                           !ObjectUtils.isEmpty(fragment.viewModel.paramLiveData.getValue().getBillCategoryName())
                           ? fragment.viewModel.paramLiveData.getValue().getBillCategoryName() : transferCategory);
                     Bundle bundle = new TransferCategorySelectFragmentArgs(map).toBundle();
                     fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_transferCategorySelectFragment, fragment.getPageName(), bundle);
                     return;
                  }
                  // Non-transfer path. The bill category id is passed as a long, so the selector
                  // gets whatever id the param holds, including 0 after a transfer save in case 3.
                  String category = fragment.viewModel.paramLiveData.getValue().getCategory();
                  long billCategoryId = fragment.viewModel.paramLiveData.getValue().getBillCategoryId();
                  HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", category);
                  map.put("billCategoryId", billCategoryId);
                  Bundle bundle = new CategoryBillVoSelectFragmentArgs(map).toBundle();
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_categoryBillVoSelectFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 14, on accountBookLayout: opens the account list sheet preselected with the
         // param's assetsAccountId and assetsAccountName.
         case 14: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (fragment.viewModel.paramLiveData.getValue() != null) {
                  AssetsAccount account = new AssetsAccount();
                  account.setId(fragment.viewModel.paramLiveData.getValue().getAssetsAccountId());
                  account.setName(fragment.viewModel.paramLiveData.getValue().getAssetsAccountName());
                  // The event tag is the page name plus -from. Case 15 builds the same event from
                  // the to-account id and name and tags it -to, which is the only other difference
                  // between the two.
                  AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getPageName().concat("-from"));
                  HashMap map = new HashMap<>();
                  map.put("assetsAccountEvent", event);
                  Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_assetsAccountListBottomSheetDialogFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 15, on assetsAccountLayout, which executeBindings shows only for transfers:
         // opens the same account sheet for the to-account.
         case 15: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (fragment.viewModel.paramLiveData.getValue() != null) {
                  AssetsAccount account = new AssetsAccount();
                  account.setId(fragment.viewModel.paramLiveData.getValue().getToAssetsAccountId());
                  account.setName(fragment.viewModel.paramLiveData.getValue().getToAssetsAccountName());
                  AssetsAccountEvent event = new AssetsAccountEvent(account, fragment.getPageName().concat("-to"));
                  HashMap map = new HashMap<>();
                  map.put("assetsAccountEvent", event);
                  Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle();
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_assetsAccountListBottomSheetDialogFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 16, on billFlagLayout: flips noIncludeBudgetField. The set fires
         // onFieldChange for local id 5, which raises 0x20, and the next executeBindings re-checks
         // firstCheckBox.
         case 16: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               ObservableField noIncludeBudgetField = clickProxy.fragment.viewModel.noIncludeBudgetField;
               // The cast unboxes the current value, so the field must already hold a Boolean
               // before the first tap.
               noIncludeBudgetField.set(!(Boolean)noIncludeBudgetField.get());
               return;
            }
            return;
         }
         // Source id 17, on billLayoutSecond: the same toggle for noIncludeIncomeField, which
         // reaches secondCheckBox through local id 7 and bit 0x80.
         case 17: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               ObservableField noIncludeIncomeField = clickProxy.fragment.viewModel.noIncludeIncomeField;
               noIncludeIncomeField.set(!(Boolean)noIncludeIncomeField.get());
               return;
            }
            return;
         }
         // Source id 18, on reimbursementLayout: opens the reimbursement document selector with
         // the param's current document id.
         case 18: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (fragment.viewModel.paramLiveData.getValue() != null) {
                  long reimbursementDocumentId = fragment.viewModel.paramLiveData.getValue().getReimbursementDocumentId();
                  HashMap map = new HashMap<>();
                  map.put("reimbursementDocumentId", reimbursementDocumentId);
                  Bundle bundle = new ReimbursementDocumentSelectFragmentArgs(map).toBundle();
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_reimbursementDocumentSelectFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 19, on recordTimeLayout: opens a 24-hour TimePickerDialog set to the stored
         // record time, or to the current time when none is stored. The picked time goes to a
         // TimeSetListener built with 2.
         case 19: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               // A dialog cannot be built without a context, so the tap is ignored when getContext
               // returns null.
               if (fragment.getContext() == null) {
                  return;
               }
               long hour;
               long minute;
               // A record time of 0 counts as unset, and the current clock is used instead.
               if (fragment.viewModel.paramLiveData.getValue() != null
                     && fragment.viewModel.paramLiveData.getValue().getRecordTime() != 0L) {
                  // The record time is taken as milliseconds and split without wrapping at a day.
                  // For example, 34,200,000 ms gives 34,200 s, so hour = 34,200 / 3600 = 9 and
                  // minute = 34,200 % 3600 / 60 = 30, and the picker opens at 09:30.
                  long seconds = fragment.viewModel.paramLiveData.getValue().getRecordTime() / 1000L;
                  hour = seconds / 3600L;
                  minute = seconds % 3600L / 60L;
               } else {
                  AbstractDateTime now = DateTime.now();
                  hour = now.getHourOfDay();
                  minute = now.getMinuteOfHour();
               }
               // In night mode the dialog uses the platform Material dialog theme; otherwise it
               // uses the context's default dialog theme. The last argument, true, makes both
               // pickers 24-hour.
               boolean nightMode = ColorResolver.isNightMode(fragment.getContext());
               int hourOfDay = (int)hour;
               int minuteOfHour = (int)minute;
               TimeSetListener timeSetListener = new TimeSetListener(clickProxy, 2);
               if (nightMode) {
                  new TimePickerDialog(fragment.getContext(), android.R.style.Theme_Material_Dialog, timeSetListener, hourOfDay, minuteOfHour, true).show();
                  return;
               }
               new TimePickerDialog(fragment.getContext(), timeSetListener, hourOfDay, minuteOfHour, true).show();
               return;
            }
            return;
         }
         // Source id 20, on timeLayout, which is attached with setOnClickListener rather than
         // BindingAdapters.setThrottledClickListener: posts the runnable built with 2 after 100
         // ms.
         case 20: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null && clickProxy.fragment.viewModel.paramLiveData.getValue() != null) {
               BaseFragment.MAIN_HANDLER.postDelayed(new RecycleBillInfoAddRunnable(clickProxy, 2), 100L);
               return;
            }
            return;
         }
         // Source id 21, on remarkLayout: opens the tag selector with this page's name as target
         // and the current tag items as the selected list. A hidden fragment ignores the tap.
         case 21: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (!fragment.isHidden()) {
                  HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getPageName());
                  // The cast requires the items list to be an ArrayList, as ObservableArrayList
                  // is; any other list type throws ClassCastException here.
                  map.put("selectTags", (ArrayList)fragment.billDetailsTagViewModel.items);
                  Bundle bundle = new TagsSelectFragmentArgs(map).toBundle();
                  fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_tagsSelectFragment, fragment.getPageName(), bundle);
                  return;
               }
            }
            return;
         }
         // Source id 22, on confirmText, which executeBindings shows only for installment bills:
         // checks the installment counts and the amount, then opens the installment bill list with
         // the whole param.
         case 22: {
            NextDatePicker clickProxy = this.clickProxy;
            if (clickProxy != null) {
               RecycleBillInfoAddFragment fragment = clickProxy.fragment;
               if (fragment.viewModel.paramLiveData.getValue() == null) {
                  return;
               }
               int installmentTotalNum = fragment.viewModel.paramLiveData.getValue().getInstallmentTotalNum();
               int installmentNum = fragment.viewModel.paramLiveData.getValue().getInstallmentNum();
               // The installment total must be positive, so 0 or -1 shows the count toast.
               if (installmentTotalNum <= 0) {
                  ToastUtils.showLong(R.string.ui_enter_the_number_of_installments_ac80d3c);
                  return;
               }
               // Completed installments must stay below the total: with a total of 12, a count of
               // 12 is refused and 11 passes.
               if (installmentNum >= installmentTotalNum) {
                  ToastUtils.showLong(R.string.ui_completed_installments_cannot_ex_4d95d32);
                  return;
               }
               // The amount check runs last, so when the count is bad and the amount is missing,
               // only the count toast appears.
               if (ObjectUtils.isEmpty(fragment.viewModel.paramLiveData.getValue().getMoney())) {
                  ToastUtils.showLong(R.string.ui_enter_the_installment_bill_amoun_04db25f);
                  return;
               }
               HashMap map = new HashMap<>();
               // The param object itself goes into the args map, and toBundle decides how it is
               // stored.
               map.put("recycleBillInfoAddParam", fragment.viewModel.paramLiveData.getValue());
               Bundle bundle = new InstallmentBillListFragmentArgs(map).toBundle();
               fragment.navigate(R.id.action_recycleBillInfoAddFragment_to_installmentBillListFragment, fragment.getPageName(), bundle);
               return;
            }
            return;
         }
         // Source ids outside 1 to 22 are ignored.
         default:
            return;
      }
   }

   /**
    * Each source group is computed only when one of its bits, or the full-rebind bit 0x2000, is
    * set. Groups that are not dirty get default values, but those defaults never reach a view,
    * because the matching apply block below tests the same mask.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock. A change that arrives during this pass
      // sets a fresh bit and causes another pass rather than being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Snapshot of the five variables for this pass.
      RecycleBillInfoAddViewModel viewModel = this.viewModel;
      BaseFragment fragment = this.fragment;
      SharedViewModel sharedViewModel = this.sharedViewModel;
      BaseBindingViewModel billDetailsTagViewModel = this.billDetailsTagViewModel;
      boolean noIncludeIncome;
      String handlingFee;
      boolean recurringType;
      String remark;
      String recordTimeText;
      boolean showBillHandleFee;
      String reimbursementDocumentName;
      boolean showRecordTime;
      String assetsAccountName;
      String installmentTotalNumText;
      String accountBookName;
      String title;
      MutableLiveData forwardTypeLiveData;
      String endTypeText;
      String handleFeeTypeText;
      boolean newRecord;
      String recyclePeriodName;
      String nextDateText;
      String installmentNumText;
      boolean noIncludeBudget;
      boolean installmentType;
      String toAssetsAccountName;
      boolean showFrame;
      String money;
      String billCategoryNameText;
      String typeTitle;
      String category;
      String remainderIncludedText;
      boolean transfer;
      boolean billFlag;
      boolean showReimbursement;
      // 0x21b7 combines every bit that feeds a view-model value: 0x1 title, 0x2 forward type, 0x4
      // param, 0x10 frame, 0x20 and 0x80 the two flags, 0x100 the view model itself, and 0x2000.
      // The theme bit 0x8 and the tag bit 0x40 belong to groups handled further down.
      if ((0x21b7L & dirtyFlags) != 0L) {
         // Title group, mask 0x2101: runs when the title field changed, the view model was
         // replaced, or a full rebind is due.
         if ((dirtyFlags & 0x2101L) != 0L) {
            ObservableField titleField;
            if (viewModel != null) {
               titleField = viewModel.titleField;
            } else {
               titleField = null;
            }
            // updateRegistration moves the observer for local id 0 to the current field, or drops
            // it when the view model is null. After that, an old view model's field no longer
            // marks this binding dirty.
            updateRegistration(0, titleField);
            if (titleField != null) {
               title = (String)titleField.get();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
         // Forward type group, mask 0x2102. The LiveData object itself is kept, because the radio
         // group binding below receives it.
         if ((dirtyFlags & 0x2102L) != 0L) {
            if (viewModel != null) {
               forwardTypeLiveData = viewModel.forwardTypeLiveData;
            } else {
               forwardTypeLiveData = null;
            }
            // Updates to a LiveData registered this way reach the binding only while a lifecycle
            // owner is set on it. Local id 1 maps to bit 0x2 in onFieldChange.
            updateLiveDataRegistration(1, forwardTypeLiveData);
            if (forwardTypeLiveData != null) {
               Integer forwardType = (Integer)forwardTypeLiveData.getValue();
            }
         } else {
            forwardTypeLiveData = null;
         }
         // Param group, mask 0x2104: all param fields are read together, and they drive most of
         // the text and visibility updates.
         if ((dirtyFlags & 0x2104L) != 0L) {
            LiveData paramLiveData;
            if (viewModel != null) {
               paramLiveData = viewModel.paramLiveData;
            } else {
               paramLiveData = null;
            }
            updateLiveDataRegistration(2, paramLiveData);
            RecycleBillInfoAddParam param;
            if (paramLiveData != null) {
               param = (RecycleBillInfoAddParam)paramLiveData.getValue();
            } else {
               param = null;
            }
            long recycleId;
            int remainderIncluded;
            int handleFeeType;
            int type;
            // Without a param, every text becomes null and every flag false, and these defaults
            // are applied by the 0x2104 block below.
            if (param != null) {
               nextDateText = param.getNextDateText();
               recycleId = param.getRecycleId();
               showReimbursement = param.isShowReimbursement();
               billCategoryNameText = param.getBillCategoryNameText();
               installmentNumText = param.installmentNumText();
               assetsAccountName = param.getAssetsAccountName();
               toAssetsAccountName = param.getToAssetsAccountName();
               category = param.getCategory();
               recyclePeriodName = param.getRecyclePeriodName();
               installmentTotalNumText = param.installmentTotalNumText();
               remainderIncluded = param.getRemainderIncluded();
               handlingFee = param.getHandlingFee();
               endTypeText = param.getEndTypeText();
               handleFeeType = param.getHandleFeeType();
               accountBookName = param.getAccountBookName();
               remark = param.getRemark();
               recordTimeText = param.getRecordTimeText();
               type = param.getType();
               showBillHandleFee = param.isShowBillHandleFee();
               reimbursementDocumentName = param.getReimbursementDocumentName();
               billFlag = param.isBillFlag();
               showRecordTime = param.isShowRecordTime();
               money = param.getMoney();
            } else {
               recycleId = 0L;
               remainderIncluded = 0;
               type = 0;
               nextDateText = null;
               category = null;
               recyclePeriodName = null;
               showReimbursement = false;
               billCategoryNameText = null;
               installmentNumText = null;
               assetsAccountName = null;
               toAssetsAccountName = null;
               installmentTotalNumText = null;
               handlingFee = null;
               endTypeText = null;
               accountBookName = null;
               remark = null;
               recordTimeText = null;
               showBillHandleFee = false;
               reimbursementDocumentName = null;
               billFlag = false;
               showRecordTime = false;
               money = null;
               handleFeeType = 0;
            }
            // A recycle id of 0 marks a record that has not been saved yet; newRecord then shows
            // recycleIdLayout and containerLayout.
            newRecord = recycleId == 0L;
            // transfer is true only for the transferCategory literal. Because equals is called on
            // the literal, a null category gives false.
            transfer = "\u8f6c\u8d26".equals(category);
            // The type picks the layout variant: 1 shows cardSecond, 2 shows installmentCard and
            // confirmText, and any other value shows neither.
            if (type == 1) {
               recurringType = true;
            } else {
               recurringType = false;
            }
            installmentType = type == 2;
            if (param != null) {
               // Both option texts come from the param's own lookup of the int codes read above.
               remainderIncludedText = param.getRemainderIncludedText(remainderIncluded);
               handleFeeTypeText = param.getHandleFeeTypeText(handleFeeType);
            } else {
               handleFeeTypeText = null;
               remainderIncludedText = null;
            }
            // The view model is needed here only as a guard. Type 2 gives the installment heading,
            // and every other type gives the recurring heading, including type 0 when the param is
            // null.
            if (viewModel != null) {
               if (type == 2) {
                  typeTitle = Utils.getApp().getString(R.string.ui_setup_installment);
               } else {
                  typeTitle = Utils.getApp().getString(R.string.ui_setup_recurring);
               }
            } else {
               typeTitle = null;
            }
         } else {
            // The param is not dirty, so these are only defaults; the 0x2104 apply block is
            // skipped as well, so they never reach a view.
            transfer = false;
            recurringType = false;
            handleFeeTypeText = null;
            typeTitle = null;
            remainderIncludedText = null;
            nextDateText = null;
            category = null;
            recyclePeriodName = null;
            newRecord = false;
            showReimbursement = false;
            billCategoryNameText = null;
            installmentNumText = null;
            assetsAccountName = null;
            toAssetsAccountName = null;
            installmentTotalNumText = null;
            handlingFee = null;
            endTypeText = null;
            installmentType = false;
            accountBookName = null;
            remark = null;
            recordTimeText = null;
            showBillHandleFee = false;
            reimbursementDocumentName = null;
            billFlag = false;
            showRecordTime = false;
            money = null;
         }
         // Frame group, mask 0x2110, local id 4. safeUnbox turns a null Boolean into false.
         if ((dirtyFlags & 0x2110L) != 0L) {
            ObservableField showFrameField;
            if (viewModel != null) {
               showFrameField = viewModel.showFrameField;
            } else {
               showFrameField = null;
            }
            updateRegistration(4, showFrameField);
            showFrame = ViewDataBinding.safeUnbox(showFrameField != null ? (Boolean)showFrameField.get() : null);
         } else {
            showFrame = false;
         }
         // Budget flag group, mask 0x2120, local id 5, feeding firstCheckBox.
         if ((dirtyFlags & 0x2120L) != 0L) {
            ObservableField noIncludeBudgetField;
            if (viewModel != null) {
               noIncludeBudgetField = viewModel.noIncludeBudgetField;
            } else {
               noIncludeBudgetField = null;
            }
            updateRegistration(5, noIncludeBudgetField);
            noIncludeBudget = ViewDataBinding.safeUnbox(noIncludeBudgetField != null ? (Boolean)noIncludeBudgetField.get() : null);
         } else {
            noIncludeBudget = false;
         }
         // Income flag group, mask 0x2180, local id 7, feeding secondCheckBox.
         if ((dirtyFlags & 0x2180L) != 0L) {
            ObservableField noIncludeIncomeField;
            if (viewModel != null) {
               noIncludeIncomeField = viewModel.noIncludeIncomeField;
            } else {
               noIncludeIncomeField = null;
            }
            updateRegistration(7, noIncludeIncomeField);
            noIncludeIncome = ViewDataBinding.safeUnbox(noIncludeIncomeField != null ? (Boolean)noIncludeIncomeField.get() : null);
         } else {
            noIncludeIncome = false;
         }
      } else {
         // No view-model bit is set, so every view-model value gets a default and none of their
         // apply blocks runs.
         handlingFee = null;
         installmentType = false;
         billCategoryNameText = null;
         money = null;
         installmentTotalNumText = null;
         newRecord = false;
         recyclePeriodName = null;
         handleFeeTypeText = null;
         typeTitle = null;
         endTypeText = null;
         remainderIncludedText = null;
         installmentNumText = null;
         nextDateText = null;
         category = null;
         noIncludeIncome = false;
         noIncludeBudget = false;
         forwardTypeLiveData = null;
         showFrame = false;
         title = null;
         recurringType = false;
         showReimbursement = false;
         toAssetsAccountName = null;
         transfer = false;
         assetsAccountName = null;
         accountBookName = null;
         remark = null;
         recordTimeText = null;
         showBillHandleFee = false;
         reimbursementDocumentName = null;
         billFlag = false;
         showRecordTime = false;
      }
      // fragmentDirty (bit 0x400 or 0x2000) guards the status bar padding. themeDirty (bit 0x8 for
      // the theme value, 0x800 for the shared view model, or 0x2000) guards every color update.
      long fragmentDirty = dirtyFlags & 0x2400L;
      long themeDirty = dirtyFlags & 0x2808L;
      int colorPrimaryReverse;
      ColorStateList accentColorStateList;
      int colorPrimary;
      ColorStateList reverseColorStateList;
      // When the shared view model or its theme value is missing, colors fall back to 0 and tint
      // lists to null, and these defaults are still applied below.
      if (themeDirty != 0L) {
         LiveData themeLiveData;
         if (sharedViewModel != null) {
            themeLiveData = sharedViewModel.getThemeLiveData();
         } else {
            themeLiveData = null;
         }
         updateLiveDataRegistration(3, themeLiveData);
         Theme theme;
         if (themeLiveData != null) {
            theme = (Theme)themeLiveData.getValue();
         } else {
            theme = null;
         }
         int colorAccent;
         if (theme != null) {
            colorPrimaryReverse = theme.getColorPrimaryReverse();
            colorAccent = theme.getColorAccent();
            colorPrimary = theme.getColorPrimary();
         } else {
            colorPrimaryReverse = 0;
            colorAccent = 0;
            colorPrimary = 0;
         }
         if (theme != null) {
            // The theme builds tint lists from the reverse and accent colors, while the primary
            // color is applied as a plain int.
            reverseColorStateList = theme.getColorStateList(colorPrimaryReverse);
            accentColorStateList = theme.getColorStateList(colorAccent);
         } else {
            accentColorStateList = null;
            reverseColorStateList = null;
         }
      } else {
         accentColorStateList = null;
         colorPrimaryReverse = 0;
         reverseColorStateList = null;
         colorPrimary = 0;
      }
      // Tags group, mask 0x3040: an items change (0x40), a new tag view model (0x1000) or a full
      // rebind. The adapter fields are read only under 0x3000, the same mask that guards the
      // recycler bind below, so an items change on its own updates only visibility.
      long tagsDirty = dirtyFlags & 0x3040L;
      boolean tagsEmpty;
      RecyclerView.ItemDecoration itemDecoration;
      BaseAnimation customAnimation;
      ArrayList footBinding;
      OnItemDragListener onItemDragListener;
      CSItemBindingAdapter bindingAdapter;
      boolean hasTags;
      if (tagsDirty != 0L) {
         if ((dirtyFlags & 0x3000L) != 0L && billDetailsTagViewModel != null) {
            itemDecoration = billDetailsTagViewModel.itemDecoration;
            customAnimation = billDetailsTagViewModel.customAnimation;
            onItemDragListener = billDetailsTagViewModel.onItemDragListener;
            footBinding = billDetailsTagViewModel.getFootBinding();
            bindingAdapter = billDetailsTagViewModel.bindingAdapter;
         } else {
            bindingAdapter = null;
            itemDecoration = null;
            customAnimation = null;
            footBinding = null;
            onItemDragListener = null;
         }
         ObservableList items;
         if (billDetailsTagViewModel != null) {
            items = billDetailsTagViewModel.items;
         } else {
            items = null;
         }
         // Local id 6 observes the items list itself, so adding or removing a tag raises 0x40
         // through onFieldChange.
         updateRegistration(6, items);
         int size;
         if (items != null) {
            size = items.size();
         } else {
            size = 0;
         }
         // An empty or missing list shows bottomDivider and emptyTextView and hides the recycler.
         // For example, size 0 gives tagsEmpty true and hasTags false; size 3 gives the reverse.
         if (size == 0) {
            tagsEmpty = true;
         } else {
            tagsEmpty = false;
         }
         hasTags = size != 0;
      } else {
         hasTags = false;
         tagsEmpty = false;
         bindingAdapter = null;
         footBinding = null;
         itemDecoration = null;
         customAnimation = null;
         onItemDragListener = null;
      }
      // Theme colors: text color on iconText and typeTitleView, accent tint on both check boxes
      // and both radio buttons, and the primary color on the toolbar.
      if (themeDirty != 0L) {
         ColorBindingAdapter.setTextColor(iconText, colorPrimaryReverse);
         ColorBindingAdapter.setTextColor(typeTitleView, colorPrimaryReverse);
         ColorBindingAdapter.setCheckBoxTint(firstCheckBox, accentColorStateList);
         ColorBindingAdapter.setCheckBoxTint(secondCheckBox, accentColorStateList);
         ColorBindingAdapter.setRadioButtonTint(radioButtonFirst, accentColorStateList);
         ColorBindingAdapter.setRadioButtonTint(radioButtonSecond, accentColorStateList);
         ColorBindingAdapter.setToolbarColor(colorPrimary, this.toolbar);
         // setImageTintList exists from API 21 onward, so on older builds both icons keep their
         // untinted images.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            iconImageFirst.setImageTintList(reverseColorStateList);
            iconImageSecond.setImageTintList(reverseColorStateList);
         }
      }
      // 0x2000 is only set by invalidateAll, so listeners are attached once per full rebind
      if ((dirtyFlags & 0x2000L) != 0L) {
         iconText.setOnClickListener(clickListener1);
         BindingAdapters.setThrottledClickListener(nextDateLayout, clickListener5);
         BindingAdapters.setThrottledClickListener(recyclePeriodLayout, clickListener6);
         BindingAdapters.setThrottledClickListener(recycleIdLayout, clickListener7);
         BindingAdapters.setThrottledClickListener(installmentNumLayout, clickListener8);
         BindingAdapters.setThrottledClickListener(totalInstallmentLayout, clickListener9);
         TextViewBindingAdapter.setTextWatcher(handlingFeeInput, null, null, null, handlingFeeListener0);
         BindingAdapters.setThrottledClickListener(handlingFeeLayout, clickListener10);
         BindingAdapters.setThrottledClickListener(handleFeeTypeLayout, clickListener11);
         BindingAdapters.setThrottledClickListener(remainderIncludedLayout, clickListener12);
         BindingAdapters.setThrottledClickListener(categoryLayout, clickListener13);
         TextViewBindingAdapter.setTextWatcher(moneyInput, null, null, null, moneyListener0);
         BindingAdapters.setThrottledClickListener(accountBookLayout, clickListener14);
         BindingAdapters.setThrottledClickListener(assetsAccountLayout, clickListener15);
         BindingAdapters.setThrottledClickListener(showFrameLayout, clickListener2);
         TextViewBindingAdapter.setTextWatcher(handlingFeeEdit, null, null, null, remarkListener0);
         BindingAdapters.setThrottledClickListener(billFlagLayout, clickListener16);
         CompoundButtonBindingAdapter.setListeners(firstCheckBox, null, handlingFeeListener1);
         BindingAdapters.setThrottledClickListener(billLayoutSecond, clickListener17);
         CompoundButtonBindingAdapter.setListeners(secondCheckBox, null, moneyListener1);
         BindingAdapters.setThrottledClickListener(reimbursementLayout, clickListener18);
         BindingAdapters.setThrottledClickListener(recordTimeLayout, clickListener19);
         timeLayout.setOnClickListener(clickListener20);
         TextViewBindingAdapter.setTextWatcher(remarkView, null, null, null, remarkListener1);
         BindingAdapters.setThrottledClickListener(remarkLayout, clickListener21);
         BindingAdapters.setThrottledClickListener(tagsFrameLayout, clickListener3);
         confirmText.setOnClickListener(clickListener22);
         BindingAdapters.setThrottledClickListener(containerLayout, clickListener4);
      }
      // Param apply block: sets texts and shows or hides rows from the values computed above.
      // handlingFee is written into both handlingFeeInput and handlingFeeEdit.
      if ((dirtyFlags & 0x2104L) != 0L) {
         TextViewBindingAdapter.setText(nextDateView, nextDateText);
         TextViewBindingAdapter.setText(recyclePeriodView, recyclePeriodName);
         TextViewBindingAdapter.setText(endTypeView, endTypeText);
         BindingAdapters.setVisible(installmentCard, installmentType);
         // recycleIdLayout and containerLayout both carry the next-date action (ids 7 and 4), and
         // they are visible only while the recycle id is 0.
         BindingAdapters.setVisible(recycleIdLayout, newRecord);
         TextViewBindingAdapter.setText(nextDateValueView, nextDateText);
         TextViewBindingAdapter.setText(installmentTotalView, installmentTotalNumText);
         TextViewBindingAdapter.setText(installmentNumView, installmentNumText);
         TextViewBindingAdapter.setText(handlingFeeInput, handlingFee);
         TextViewBindingAdapter.setText(handleFeeTypeView, handleFeeTypeText);
         TextViewBindingAdapter.setText(remainderIncludedView, remainderIncludedText);
         TextViewBindingAdapter.setText(categoryView, category);
         TextViewBindingAdapter.setText(typeTitleView, typeTitle);
         TextViewBindingAdapter.setText(billCategoryNameView, billCategoryNameText);
         TextViewBindingAdapter.setText(moneyInput, money);
         TextViewBindingAdapter.setText(accountBookNameView, accountBookName);
         TextViewBindingAdapter.setText(assetsAccountNameView, assetsAccountName);
         // assetsAccountLayout and toAssetsDivider appear only for transfers, whereas
         // toAssetsLayout follows showBillHandleFee.
         BindingAdapters.setVisible(assetsAccountLayout, transfer);
         TextViewBindingAdapter.setText(toAssetsAccountNameView, toAssetsAccountName);
         BindingAdapters.setVisible(toAssetsDivider, transfer);
         BindingAdapters.setVisible(toAssetsLayout, showBillHandleFee);
         TextViewBindingAdapter.setText(handlingFeeEdit, handlingFee);
         // billFlag shows or hides both flag rows and their dividers together.
         BindingAdapters.setVisible(billFlagLayout, billFlag);
         BindingAdapters.setVisible(firstDivider, billFlag);
         BindingAdapters.setVisible(billLayoutSecond, billFlag);
         BindingAdapters.setVisible(secondDivider, billFlag);
         BindingAdapters.setVisible(reimbursementLayout, showReimbursement);
         TextViewBindingAdapter.setText(reimbursementNameView, reimbursementDocumentName);
         BindingAdapters.setVisible(reimbursementDivider, showReimbursement);
         BindingAdapters.setVisible(recordTimeLayout, showRecordTime);
         TextViewBindingAdapter.setText(recordTimeView, recordTimeText);
         TextViewBindingAdapter.setText(remarkView, remark);
         // confirmText follows installmentType, so the installment list action in case 22 is
         // visible only for type 2.
         BindingAdapters.setVisible(confirmText, installmentType);
         BindingAdapters.setVisible(cardSecond, recurringType);
         BindingAdapters.setVisible(containerLayout, newRecord);
      }
      // Each remaining block applies one group under the same mask that computed it, so a value
      // left at its default above is never written to a view.
      if ((dirtyFlags & 0x2101L) != 0L) {
         TextViewBindingAdapter.setText(titleView, title);
      }
      if ((dirtyFlags & 0x2110L) != 0L) {
         BindingAdapters.setVisible(showFrameLayout, showFrame);
      }
      if ((dirtyFlags & 0x2102L) != 0L) {
         // The radio group receives the forwardTypeLiveData object itself, not an unboxed value.
         BindingAdapters.bindCheckedIndex(radioGroup, forwardTypeLiveData);
      }
      if ((dirtyFlags & 0x2120L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(firstCheckBox, noIncludeBudget);
      }
      if ((dirtyFlags & 0x2180L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(secondCheckBox, noIncludeIncome);
      }
      // Visibility of the tag views follows the list size on every tag change.
      if (tagsDirty != 0L) {
         BindingAdapters.setVisible(bottomDivider, tagsEmpty);
         BindingAdapters.setVisible(emptyTextView, tagsEmpty);
         BindingAdapters.setVisible(tagsRecyclerView, hasTags);
      }
      // The recycler is bound again with the tag view model's adapter, foot binding, decoration,
      // animation and drag listener, plus a new DefaultRecyclerConfig each time; the other slots
      // are null.
      if ((dirtyFlags & 0x3000L) != 0L) {
         RecyclerViewBindingAdapter.bind(tagsRecyclerView, bindingAdapter, new DefaultRecyclerConfig(), null, null, footBinding, null, itemDecoration, customAnimation, null,
               onItemDragListener, null, null, null);
      }
      // Runs when the fragment variable is set or on a full rebind. The call is made directly on
      // fragment, so the fragment must be set by then.
      if (fragmentDirty != 0L) {
         fragment.addStatusBarPadding(this.toolbar);
      }
   }

   /**
    * Any set bit, including the full-rebind bit, means a pass is due.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning the value drops any other pending bits. No update is lost, because 0x2000 is
         // in every group mask and so every group is recomputed.
         this.dirtyFlags = 8192L;
      }
      // requestRebind schedules executeBindings rather than running it here.
      this.requestRebind();
   }

   /**
    * Called when a registered observable changes. localFieldId is the id given to
    * updateRegistration or updateLiveDataRegistration, and the bit raised is 1 << localFieldId;
    * for example, id 5 raises 0x20. Returning true tells the base class to schedule a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0: {
            ObservableField titleField = (ObservableField)object;
            // Only a fieldId of 0 raises the bit; any other property id is ignored and returns
            // false, the same in every case below.
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 1L;
                  return true;
               }
            }
            return false;
         }
         case 1: {
            MutableLiveData forwardTypeLiveData = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 2L;
                  return true;
               }
            }
            return false;
         }
         case 2: {
            MutableLiveData paramLiveData = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         }
         case 3: {
            MutableLiveData themeLiveData = (MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 8L;
                  return true;
               }
            }
            return false;
         }
         case 4: {
            ObservableField showFrameField = (ObservableField)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x10L;
                  return true;
               }
            }
            return false;
         }
         case 5: {
            ObservableField noIncludeBudgetField = (ObservableField)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x20L;
                  return true;
               }
            }
            return false;
         }
         case 6: {
            ObservableList items = (ObservableList)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x40L;
                  return true;
               }
            }
            return false;
         }
         case 7: {
            ObservableField noIncludeIncomeField = (ObservableField)object;
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 0x80L;
                  return true;
               }
            }
            return false;
         }
         // Ids outside 0 to 7 were never registered, so they are ignored.
         default:
            return false;
      }
   }

   /**
    * Accepts the five layout variables by their BR id. Each one is stored, marked with its own bit
    * from 0x100 to 0x1000, announced with notifyPropertyChanged and followed by a rebind request.
    * Unknown ids return false, which tells the caller the variable does not belong to this layout.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Bit 0x100 is in every view-model group mask, so a new view model re-registers all its
      // observables and every value is read again.
      if (BR.vm == variableId) {
         this.viewModel = (RecycleBillInfoAddViewModel)variable;
         synchronized (this) {
            dirtyFlags |= 0x100L;
         }
         notifyPropertyChanged(17);
         super.requestRebind();
         return true;
      }
      // Bit 0x200 is in no group mask, because clicks read clickProxy at tap time; setting it
      // changes no view.
      if (BR.click == variableId) {
         this.clickProxy = (NextDatePicker)variable;
         synchronized (this) {
            dirtyFlags |= 0x200L;
         }
         notifyPropertyChanged(3);
         super.requestRebind();
         return true;
      }
      if (BR.fragment == variableId) {
         this.fragment = (RecycleBillInfoAddFragment)variable;
         synchronized (this) {
            dirtyFlags |= 0x400L;
         }
         notifyPropertyChanged(9);
         super.requestRebind();
         return true;
      }
      // A new shared view model raises 0x800, which is part of themeDirty, so the theme LiveData
      // is registered on the new instance.
      if (BR.sm == variableId) {
         this.sharedViewModel = (SharedViewModel)variable;
         synchronized (this) {
            dirtyFlags |= 0x800L;
         }
         notifyPropertyChanged(14);
         super.requestRebind();
         return true;
      }
      // A new tag view model raises 0x1000, which both re-registers the items list and binds the
      // recycler adapter again.
      if (BR.vm1 == variableId) {
         this.billDetailsTagViewModel = (BillDetailsTagViewModel)variable;
         synchronized (this) {
            dirtyFlags |= 0x1000L;
         }
         notifyPropertyChanged(18);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
