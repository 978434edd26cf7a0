/*
 * Binds the debt bill entry screen's views to its fragment, view models and click holder, and
 * turns clicks into navigation or a save. Five variables set through setVariable and nine observed
 * sources registered during executeBindings each own one bit of mDirtyFlags. onFieldChange and
 * setVariable set those bits; executeBindings snapshots and clears them, then updates only the
 * views whose masks match. Clicks on the back icon and four rows reach _internalCallbackOnClick
 * with a source id, and each case reads its state from the handler's fragment. Saving checks the
 * amount, the selected assets account and the debt status, then either builds a new BillInfo or
 * edits the one held in saveEvent, and passes it to a task on BackgroundExecutor.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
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
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.DebtBillInfoAddFragment;
import com.melnoro.account.ui.page.DebtBillInfoAddFragmentHolder;
import com.melnoro.account.ui.page.ExportTask;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.page.CategoryRuleHolder;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.DebtBillInfoAddViewModel;
import com.melnoro.account.ui.widget.AmountEditText;

import app.data.query.AmountTextWatcher;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultRecyclerConfig;

import app.core.AppUtils;
import app.core.DateUtils;
import app.core.BackgroundExecutor;

import app.handlers.MultiTypeCallback;

/**
 * Implements ClickCallback so the five BindingClickListener fields can route clicks back here by
 * source id. The fragment, view models, theme and click holder it reads are variables held by the
 * parent binding and set through setVariable.
 */
public class FragmentDebtBillInfoAddBindingImpl extends FragmentDebtBillInfoAddBinding implements ClickCallback {

    /**
     * These watchers are attached in executeBindings only on a full rebind. remarkWatcher goes on
     * the input mboundView15, which displays address. nameWatcher goes on mboundView6, which
     * displays the debt name. amountWatcher goes on the AmountEditText mboundView8, which displays
     * remark.
     */
    public final AmountTextWatcher remarkWatcher = new AmountTextWatcher(this, 35);
    public final AmountTextWatcher nameWatcher = new AmountTextWatcher(this, 28);
    public final MultiTypeCallback amountWatcher = new MultiTypeCallback(this, 29);

    /**
     * Bit set of pending work. Bits 1 to 256 are the observed sources, one per onFieldChange
     * position from 0 to 8. Bits 512 to 8192 are the fragment, vm, sm, vm1 and click variables.
     * 16384 (0x4000) means rebind everything. The constructor ends with invalidateAll, which
     * replaces the -1 start value with 16384 before the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views captured from the binding slots of the same number. 3 shows the debt type title, 6 the
     * debt name, 7 the amount label and 8 the amount input. 10 and 11 show the account label and
     * the chosen account name. 13 and 14 show the date label and the formatted time. 15 is the
     * address input, and 17 and 18 are the empty-tags text and the tag list. 4, 9, 12 and 16 are
     * the save, account, date and tag click targets, and 5 is the image tinted by the theme.
     */
    public final AppCompatTextView mboundView10;
    public final AppCompatTextView mboundView11;
    public final LinearLayout mboundView12;
    public final AppCompatTextView mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatEditText mboundView15;
    public final LinearLayout mboundView16;
    public final AppCompatTextView mboundView17;
    public final RecyclerView mboundView18;
    public final AppCompatTextView mboundView3;
    public final FrameLayout mboundView4;
    public final AppCompatImageView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AmountEditText mboundView8;
    public final LinearLayout mboundView9;

    /**
     * Each listener passes its second constructor argument to _internalCallbackOnClick as the
     * source id: tags 5, back 1, settle 2 (the save path), account 3 and date 4.
     */
    public final BindingClickListener tagsClickListener;
    public final BindingClickListener backClickListener;
    public final BindingClickListener settleClickListener;
    public final BindingClickListener accountClickListener;
    public final BindingClickListener dateClickListener;

    // Source ids: 1 back, 2 save, 3 account picker, 4 date picker, 5 tag picker.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Every case reads handler afresh and does nothing when the click variable has not been
        // set, so clicks that arrive before setVariable(BR.click) are dropped.
        DebtBillInfoAddFragmentHolder holder;
        switch (sourceId) {
            case 1:
                holder = this.handler;
                if (holder != null) {
                    DebtBillInfoAddFragment debtFragment = holder.fragment;
                    int flag = DebtBillInfoAddFragment.DEFAULT_FLAG;
                    // Back pops one destination off the fragment's navigation stack.
                    NavHostFragment.findNavController(debtFragment).navigateUp();
                }
                break;
            case 2:
                holder = this.handler;
                if (holder != null) {
                    DebtBillInfoAddFragment debtFragment = holder.fragment;
                    // Save needs the user details and a loaded debt (accountLiveData holds a
                    // DebtInfo). If either is missing it returns silently, with no toast.
                    if (debtFragment.sharedViewModel.getUserDetailsLiveData().getValue() == null || debtFragment.debtBillInfoAddViewModel.accountLiveData.getValue() == null) {
                        return;
                    }

                    // The remark field holds the amount as text; a null value is checked as an
                    // empty string, and when ObjectUtils.isEmpty is true the save stops.
                    if (ObjectUtils.isEmpty((CharSequence) Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.remark.get()).orElse(""))) {
                        // The toast joins a string resource with the amount text of the current
                        // debt type. Throughout this method a null debtType falls back to
                        // DebtTypeEnum.VALUE_1.
                        ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_enter_601816e) + Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getAmountText());
                        return;
                    }

                    // A selected assets account is required (categoryLiveData holds an
                    // AssetsAccount). The prompt names the account text of the current debt type.
                    if (debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue() == null) {
                        ToastUtils.showLong(AppUtils.getApp().getString(R.string.ui_select_382f4b5) + Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getAccountText());
                        return;
                    }
                    // A debt whose status is 1 takes no new records: the settled-debt string
                    // resource is shown and nothing is saved or edited.
                    if (debtFragment.debtBillInfoAddViewModel.accountLiveData.getValue().getStatus() == 1) {
                        ToastUtils.showLong(R.string.ui_this_debt_is_settled_undo_it_bef_35b98d4);
                        return;
                    }

                    // A null saveEvent value means a record is being created: a fresh BillInfo is
                    // filled from the view models and handed to ExportTask. Otherwise the BillInfo
                    // already in saveEvent is edited in place and CategoryRuleHolder runs instead.
                    if (((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()) == null) {
                        BillInfo info = new BillInfo();
                        // The user id, the currency codes and the account book all come from the
                        // shared user details, which the guard above required. The original and
                        // base currency are the same code, so the rate is fixed at one.
                        info.setUserId(debtFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId());
                        info.setCategory("债务");
                        // createBy falls back to the current time when billTime is null. sameDate
                        // is then computed from that same createBy value, so both fields rest on
                        // one instant.
                        info.setCreateBy(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.billTime.get()).orElse(DateTime.now().getMillis()));
                        info.setSameDate(DateUtils.getStartOfDayMillis(info.getCreateBy()));
                        // The bill points to the debt through debtId. billCategoryId is fixed at 0
                        // and category and billFrom are fixed literals, so every bill created here
                        // carries the same category values.
                        info.setDebtId(debtFragment.debtBillInfoAddViewModel.accountLiveData.getValue().getId());
                        info.setBillCategoryId(0L);
                        info.setOriginalCurrencyCode(debtFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getBaseCurrencyCode());
                        info.setBaseCurrencyCode(debtFragment.sharedViewModel.getUserDetailsLiveData().getValue().user.getBaseCurrencyCode());
                        info.setBaseCurrencyRate(BigDecimal.ONE);
                        info.setBillFrom("债务管理");
                        // The text typed into mboundView15 lives in address and becomes the bill's
                        // remark. The view model's remark field carries the amount text instead.
                        info.setRemark(debtFragment.debtBillInfoAddViewModel.address.get());
                        info.setBillType(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getType());
                        info.setBillTags(debtFragment.billDetailsTagViewModel.items);
                        // Each Boolean LiveData gives flag 1 only when it is non-null and true;
                        // null or false gives 0.
                        info.setNoIncludeBudgetFlag((debtFragment.debtBillInfoAddViewModel.isIncome.getValue() != null && debtFragment.debtBillInfoAddViewModel.isIncome.getValue()) ? 1 : 0);
                        info.setNoIncludeIncomeConsume((debtFragment.debtBillInfoAddViewModel.isExpense.getValue() != null && debtFragment.debtBillInfoAddViewModel.isExpense.getValue().booleanValue()) ? 1 : 0);
                        info.setAccountBookId(debtFragment.sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBookVo().getAccountBook().getId());
                        // Copies the id, name and currency unit of the chosen assets account. The
                        // fallback stores account id 0 and a fixed name literal and leaves the
                        // currency unit fields unset.
                        if (debtFragment.debtBillInfoAddViewModel.categoryLiveData != null && debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue() != null) {
                            info.setAssetsAccountId(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getId());
                            info.setAssetsAccountName(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getName());
                            info.setMonetaryUnitId(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getMonetaryUnitId());
                            info.setMonetaryUnitIcon(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getMonetaryUnitIcon());
                        } else {
                            info.setAssetsAccountId(0L);
                            info.setAssetsAccountName("无账户");
                        }

                        // The debt type sets the direction. A getType of 0 or 3 records the amount
                        // as income with the pay-back icon; any other type records it as consume
                        // with the borrow-money icon. The opposite side is zeroed. Example: type 2
                        // with amount text "12.5" gives consume 12.5 and income 0.
                        if (Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getType() != 0 && Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getType() != 3) {
                            info.setIcon(TransferCategoryEnums.BORROW_MONEY.getIcon());
                            // The name is a fixed prefix literal followed by the debt type's name.
                            info.setName("债务-" + Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getName());
                            info.setIncome(BigDecimal.ZERO);

                            try {
                                // The text is parsed as a double and wrapped with
                                // BigDecimal.valueOf, which uses the double's canonical string
                                // form, so "12.5" becomes 12.5 and not a long binary expansion.
                                // For text that is not a number the exception is only printed and
                                // setConsume is not called. A null remark would parse as "0", but
                                // the empty check above already stops that case.
                                info.setConsume(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.remark.get()).orElse("0"))));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            info.setIcon(TransferCategoryEnums.PAY_BACK.getIcon());
                            info.setName("债务-" + Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getName());
                            info.setConsume(BigDecimal.ZERO);

                            try {
                                // Same parse as the consume branch, but the result goes to income.
                                // A failed parse prints the exception and leaves income unset.
                                info.setIncome(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.remark.get()).orElse("0"))));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // The finished bill and the holder are passed to ExportTask, which runs on
                        // BackgroundExecutor and not inside this click handler.
                        BackgroundExecutor.INSTANCE.execute(new ExportTask(holder, info, 0));
                    } else {
                        // Editing repeats the income/consume split of the create path on the
                        // existing BillInfo. If the amount fails to parse, the side that was not
                        // zeroed keeps the value that bill already had.
                        if (Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getType() != 0 && Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.debtType.get()).orElse(DebtTypeEnum.VALUE_1).getType() != 3) {
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setIncome(BigDecimal.ZERO);

                            try {
                                ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setConsume(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.remark.get()).orElse("0"))));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setConsume(BigDecimal.ZERO);

                            try {
                                ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setIncome(BigDecimal.valueOf(Double.parseDouble(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.remark.get()).orElse("0"))));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // The assets account, remark, tags, time and the two flags are overwritten
                        // from the current screen state. userId, debtId, name, icon, category and
                        // the currency codes keep the values the existing bill already had.
                        if (debtFragment.debtBillInfoAddViewModel.categoryLiveData != null && debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue() != null) {
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setAssetsAccountId(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getId());
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setAssetsAccountName(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getName());
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setMonetaryUnitId(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getMonetaryUnitId());
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setMonetaryUnitIcon(((AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue()).getMonetaryUnitIcon());
                        } else {
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setAssetsAccountId(0L);
                            ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setAssetsAccountName("无账户");
                        }

                        ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setRemark(debtFragment.debtBillInfoAddViewModel.address.get());
                        ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setBillTags(debtFragment.billDetailsTagViewModel.items);
                        ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setCreateBy(Optional.ofNullable(debtFragment.debtBillInfoAddViewModel.billTime.get()).orElse(System.currentTimeMillis()));
                        ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setSameDate(DateUtils.getStartOfDayMillis(((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).getCreateBy()));
                        ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setNoIncludeBudgetFlag((debtFragment.debtBillInfoAddViewModel.isIncome.getValue() != null && debtFragment.debtBillInfoAddViewModel.isIncome.getValue()) ? 1 : 0);
                        ((BillInfo) debtFragment.debtBillInfoAddViewModel.saveEvent.getValue()).setNoIncludeIncomeConsume((debtFragment.debtBillInfoAddViewModel.isExpense.getValue() != null && debtFragment.debtBillInfoAddViewModel.isExpense.getValue()) ? 1 : 0);
                        // Edits go to CategoryRuleHolder with the holder, so creating and editing
                        // reach different background tasks.
                        BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(holder, 13));
                    }
                }
                break;
            case 3:
                holder = this.handler;
                if (holder != null) {
                    DebtBillInfoAddFragment debtFragment = holder.fragment;
                    // The account picker opens only once a debt is loaded. The current selection
                    // (possibly null) and the page name travel in an AssetsAccountEvent under the
                    // assetsAccountEvent key, and the page name is passed again to navigate.
                    if (debtFragment.debtBillInfoAddViewModel.accountLiveData.getValue() != null) {
                        AssetsAccount account = (AssetsAccount) debtFragment.debtBillInfoAddViewModel.categoryLiveData.getValue();
                        AssetsAccountEvent event = new AssetsAccountEvent(account, debtFragment.getPageName());
                        HashMap map = new HashMap();
                        map.put("assetsAccountEvent", event);
                        Bundle bundle = (new AssetsAccountListBottomSheetDialogFragmentArgs(map)).toBundle();
                        debtFragment.navigate(R.id.action_debtBillInfoAddFragment_to_assetsAccountListBottomSheetDialogFragment, debtFragment.getPageName(), bundle);
                    }
                }
                break;
            case 4:
                holder = this.handler;
                if (holder != null) {
                    DebtBillInfoAddFragment debtFragment = holder.fragment;
                    // The date picker needs an attached context and a loaded debt. It receives the
                    // page name as target and the current billTime wrapped in a Joda DateTime as
                    // currentDate.
                    if (debtFragment.getContext() != null && debtFragment.debtBillInfoAddViewModel.accountLiveData.getValue() != null) {
                        String target = debtFragment.getPageName();
                        DateTime currentDate = new DateTime(debtFragment.debtBillInfoAddViewModel.billTime.get());
                        HashMap map = new HashMap();
                        map.put("target", target);
                        map.put("currentDate", currentDate);
                        Bundle bundle = (new DateTimePickerFragmentArgs(map)).toBundle();
                        debtFragment.navigate(R.id.action_debtBillInfoAddFragment_to_dateTimePickerFragment, debtFragment.getPageName(), bundle);
                    }
                }
                break;
            case 5:
                holder = this.handler;
                if (holder != null) {
                    DebtBillInfoAddFragment debtFragment = holder.fragment;
                    // A hidden fragment ignores the tag click and leaves the switch without
                    // navigating.
                    if (debtFragment.isHidden()) {
                        break;
                    }

                    HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", debtFragment.getPageName());
                    // The currently selected tags are sent along with the page name, so the picker
                    // starts from the present selection.
                    map.put("selectTags", (ArrayList) debtFragment.billDetailsTagViewModel.items);
                    Bundle bundle = (new TagsSelectFragmentArgs(map)).toBundle();
                    debtFragment.navigate(R.id.action_debtBillInfoAddFragment_to_tagsSelectFragment, debtFragment.getPageName(), bundle);
                }
                break;
        }
    }

    public FragmentDebtBillInfoAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Public entry point for inflation: mapBindings collects 19 tagged views under root into
        // an array indexed by binding slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
    }

    private FragmentDebtBillInfoAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the parent as backIcon and toolbar, slot 0 is the root LinearLayout,
        // and slots 3 to 18 become the mboundView fields. Each view's tag is cleared once it has
        // been captured.
        super(bindingComponent, root, (IconTextView) bindings[2], (Toolbar) bindings[1]);
        this.backIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AmountEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);

        // The listeners are built after the views and before invalidateAll, so the first pass,
        // which attaches them under bit 0x4000, finds them already set.
        this.tagsClickListener = new BindingClickListener(this, 5, 2);
        this.backClickListener = new BindingClickListener(this, 1, 2);
        this.settleClickListener = new BindingClickListener(this, 2, 2);
        this.accountClickListener = new BindingClickListener(this, 3, 2);
        this.dateClickListener = new BindingClickListener(this, 4, 2);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by 16384 alone. Every
            // mask tested in executeBindings includes that bit, so no view update is lost.
            this.mDirtyFlags = 16384L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit remains set. executeBindings clears the whole set
            // at the start of each pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int position, Object object, int fieldId) {
        // position is the registration id that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Each handler sets bit 1 << position; for example remark at
        // position 5 sets 32. Unknown positions return false and mark nothing.
        switch (position) {
            case 0:
                return this.onChangeViewModelAccountLiveData((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelBillTime((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelCategoryLiveData((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelCategoryLiveDataValue((AssetsAccount) object, fieldId);
            case 5:
                return this.onChangeViewModelRemark((ObservableField) object, fieldId);
            case 6:
                return this.onChangeTagViewModelItems((ObservableList) object, fieldId);
            case 7:
                return this.onChangeViewModelDebtType((ObservableField) object, fieldId);
            case 8:
                return this.onChangeViewModelAddress((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAccountLiveData(MutableLiveData object, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // causes no rebind. Every handler below follows this same rule with its own bit.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelBillTime(ObservableField object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelCategoryLiveData(MutableLiveData object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Watches the AssetsAccount value itself, registered at position 4, apart from the LiveData
     * holding it at position 3. Both bits fall under the 0x4418 mask that rebinds the account
     * name.
     */
    private boolean onChangeViewModelCategoryLiveDataValue(AssetsAccount object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelRemark(ObservableField object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }
    }

    private boolean onChangeTagViewModelItems(ObservableList object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelDebtType(ObservableField object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelAddress(ObservableField object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are read and cleared together under the lock. A change that arrives while views
        // are being set therefore marks a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The variables are read once into locals, so the whole pass works from one set of values.
        BaseFragment page = this.fragment;
        DebtBillInfoAddViewModel model = this.viewModel;
        SharedViewModel sharedModel = this.sharedViewModel;
        BaseBindingViewModel tagsModel = this.tagViewModel;

        String viewModelDebtName = null;
        String viewModelDateText = null;
        String viewModelAccountName = null;
        String viewModelRemark = null;
        String viewModelAddress = null;
        String viewModelDebtTypeTitle = null;
        String viewModelDebtTypeDateText = null;
        String viewModelDebtTypeAccountText = null;
        String viewModelDebtAmountText = null;

        // Each mask joins a source bit with the vm bit 0x400 and the full-rebind bit 0x4000. So
        // 0x4401 fires on a debt LiveData change, a new view model or invalidateAll. Registration
        // is redone on each firing, so after the view model is replaced, the new model's LiveData
        // is the one observed.
        if ((flags & 0x4401L) != 0L) {
            LiveData modelAccountLiveData = model != null ? model.accountLiveData : null;
            this.updateLiveDataRegistration(0, modelAccountLiveData);
            DebtInfo modelAccountLiveDataValue = modelAccountLiveData != null ? (DebtInfo) modelAccountLiveData.getValue() : null;
            if (modelAccountLiveDataValue != null) {
                viewModelDebtName = modelAccountLiveDataValue.getName();
            }
        }

        if ((flags & 0x4404L) != 0L) {
            ObservableField modelBillTime = model != null ? model.billTime : null;
            this.updateRegistration(2, modelBillTime);
            // safeUnbox turns a null billTime into 0, so formatMinute is never handed a null.
            long billTime = ViewDataBinding.safeUnbox(modelBillTime != null ? (Long) modelBillTime.get() : null);
            if (model != null) {
                viewModelDateText = DateUtils.formatMinute(billTime);
            }
        }

        // 0x4418 covers both the LiveData (bit 8) and the AssetsAccount inside it (bit 16).
        // Registering the current value at position 4 moves the observation whenever a different
        // account is selected.
        if ((flags & 0x4418L) != 0L) {
            LiveData modelCategoryLiveData = model != null ? model.categoryLiveData : null;
            this.updateLiveDataRegistration(3, modelCategoryLiveData);
            AssetsAccount modelCategoryLiveDataValue = modelCategoryLiveData != null ? (AssetsAccount) modelCategoryLiveData.getValue() : null;
            this.updateRegistration(4, modelCategoryLiveDataValue);
            if (modelCategoryLiveDataValue != null) {
                viewModelAccountName = modelCategoryLiveDataValue.getName();
            }
        }

        if ((flags & 0x4420L) != 0L) {
            ObservableField modelRemark = model != null ? model.remark : null;
            this.updateRegistration(5, modelRemark);
            if (modelRemark != null) {
                viewModelRemark = (String) modelRemark.get();
            }
        }

        // The four labels all come from one DebtTypeEnum value, so changing the debt type changes
        // the page title and the account, date and amount labels together.
        if ((flags & 0x4480L) != 0L) {
            ObservableField modelDebtType = model != null ? model.debtType : null;
            this.updateRegistration(7, modelDebtType);
            DebtTypeEnum debtTypeValue = modelDebtType != null ? (DebtTypeEnum) modelDebtType.get() : null;
            if (model != null) {
                viewModelDebtTypeTitle = debtTypeValue.getTitle();
                viewModelDebtTypeDateText = debtTypeValue.getDateText();
                viewModelDebtTypeAccountText = debtTypeValue.getAccountText();
                viewModelDebtAmountText = debtTypeValue.getAmountText();
            }
        }

        if ((flags & 0x4500L) != 0L) {
            ObservableField modelAddress = model != null ? model.address : null;
            this.updateRegistration(8, modelAddress);
            if (modelAddress != null) {
                viewModelAddress = (String) modelAddress.get();
            }
        }

        int sharedThemeValueColorPrimaryReverse = 0;
        int sharedThemeValueColorPrimary = 0;
        ColorStateList sharedThemeColorStateList = null;
        // 0x4802 is theme bit 2, sm bit 0x800 and full rebind. With no theme, both colours stay 0
        // and the tint list stays null.
        if ((flags & 0x4802L) != 0L) {
            LiveData sharedThemeLiveData = sharedModel != null ? sharedModel.getThemeLiveData() : null;
            this.updateLiveDataRegistration(1, sharedThemeLiveData);
            Theme sharedThemeTheme = sharedThemeLiveData != null ? (Theme) sharedThemeLiveData.getValue() : null;

            if (sharedThemeTheme != null) {
                sharedThemeValueColorPrimaryReverse = sharedThemeTheme.getColorPrimaryReverse();
                sharedThemeValueColorPrimary = sharedThemeTheme.getColorPrimary();
            }

            if (sharedThemeTheme != null) {
                sharedThemeColorStateList = sharedThemeTheme.getColorStateList(sharedThemeValueColorPrimaryReverse);
            }
        }

        boolean tagsEmpty = false;
        boolean tagsNotEmpty = false;
        OnItemDragListener tagsOnItemDragListener = null;
        ArrayList footDataSet = null;
        RecyclerView.ItemDecoration itemDecoration = null;
        BaseAnimation customAnimation = null;
        CSItemBindingAdapter bindingAdapter = null;
        // 0x5040 is items bit 64, vm1 bit 0x1000 and full rebind. The adapter, decoration,
        // animation, footer and drag listener are read only under 0x5000, that is a new tag view
        // model or full rebind. The item count is read again on every item change.
        if ((flags & 0x5040L) != 0L) {
            if ((flags & 0x5000L) != 0L && tagsModel != null) {
                tagsOnItemDragListener = tagsModel.onItemDragListener;
                itemDecoration = tagsModel.itemDecoration;
                footDataSet = tagsModel.getFootBinding();
                customAnimation = tagsModel.customAnimation;
                bindingAdapter = tagsModel.bindingAdapter;
            }

            ObservableList tagsItems = tagsModel != null ? tagsModel.items : null;
            this.updateRegistration(6, tagsItems);
            // A null list counts as size 0, which shows the empty-tags text and hides the list.
            int size = tagsItems != null ? tagsItems.size() : 0;
            tagsEmpty = size == 0;
            tagsNotEmpty = size != 0;
        }

        if ((flags & 0x4802L) != 0L) {
            ColorBindingAdapter.setTextColor(this.backIcon, sharedThemeValueColorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.mboundView3, sharedThemeValueColorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(sharedThemeValueColorPrimary, this.toolbar);
            // setImageTintList exists only from API 21, hence the version check before tinting
            // mboundView5.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView5.setImageTintList(sharedThemeColorStateList);
            }
        }

        if ((flags & 0x4000L) != 0L) {
            // The listeners and watchers are final fields that never change, so they are attached
            // only on a full rebind.
            this.backIcon.setOnClickListener(this.backClickListener);
            this.mboundView12.setOnClickListener(this.dateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.remarkWatcher);
            BindingAdapters.setThrottledClickListener(this.mboundView16, this.tagsClickListener);
            BindingAdapters.setThrottledClickListener(this.mboundView4, this.settleClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.amountWatcher);
            this.mboundView9.setOnClickListener(this.accountClickListener);
        }

        if ((flags & 0x4480L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDebtTypeAccountText);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelDebtTypeDateText);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelDebtTypeTitle);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDebtAmountText);
        }

        if ((flags & 0x4418L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelAccountName);
        }

        if ((flags & 0x4404L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelDateText);
        }

        if ((flags & 0x4500L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelAddress);
        }

        if ((flags & 0x5040L) != 0L) {
            // Exactly one of the empty-tags text and the tag list is visible, because tagsEmpty
            // and tagsNotEmpty come from the same size.
            BindingAdapters.setVisible(this.mboundView17, tagsEmpty);
            BindingAdapters.setVisible(this.mboundView18, tagsNotEmpty);
        }

        if ((flags & 0x5000L) != 0L) {
            // The recycler setup runs again only for a new tag view model or a full rebind.
            // Ordinary item changes toggle visibility without calling bind again.
            RecyclerViewBindingAdapter.bind(this.mboundView18, bindingAdapter, new DefaultRecyclerConfig(), null, null, footDataSet, null, itemDecoration, customAnimation, null, tagsOnItemDragListener, null, null, null);
        }

        if ((flags & 0x4401L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelDebtName);
        }

        if ((flags & 0x4420L) != 0L) {
            // The amount input shows the view model's remark text, the same field the save path
            // parses as the amount.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelRemark);
        }

        if ((flags & 0x4200L) != 0L) {
            // 0x4200 is fragment bit 512 plus full rebind, so the toolbar padding is applied again
            // whenever a new page is bound.
            page.addStatusBarPadding(this.toolbar);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each known variable is stored, its bit from 512 to 8192 is set, a property change is
        // sent and a rebind is requested. An id this binding does not declare returns false and
        // changes nothing.
        if (BR.fragment == variableId) {
            this.fragment = (DebtBillInfoAddFragment) value;
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }

            this.notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        } else if (BR.vm == variableId) {
            this.viewModel = (DebtBillInfoAddViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }

            this.notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        } else if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }

            this.notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        } else if (BR.vm1 == variableId) {
            this.tagViewModel = (BillDetailsTagViewModel) value;
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }

            this.notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        } else if (BR.click == variableId) {
            // Bit 8192 appears in no mask of executeBindings, so this rebind sets no views. The
            // new handler takes effect because each click case reads it at click time.
            this.handler = (DebtBillInfoAddFragmentHolder) value;
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }

            this.notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
