/*
 * Binds a reimbursement management screen by mapping a view model's LiveData and observable
 * fields, plus the theme from a shared view model, onto the bound views. It also routes seven
 * click sources to navigation or background work on the hosting fragment. Each observed source has
 * a registration slot and a dirty bit, and onFieldChange and the onChange handlers set those bits
 * under the object lock. setVariable sets a bit when vm, sm or click is replaced, and
 * invalidateAll sets a full-refresh bit that the masks in executeBindings include. executeBindings
 * snapshots and clears the bits, reads and registers only the sources whose masks match, and
 * writes only the affected views. Save mode decides the button text and which rows show, and the
 * main button's click handler branches on the same flag.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.BillInfoAddFragmentArgs;
import com.melnoro.account.ui.page.BillInfoMapper;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.BudgetMenuTask;
import com.melnoro.account.ui.page.DataMappingFunction;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.ExportTask;
import com.melnoro.account.ui.page.IndexedPredicate;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragmentArgs;
import com.melnoro.account.ui.page.ReimbursementManageRef;
import com.melnoro.account.ui.page.ReimbursementManageFragment;
import com.melnoro.account.ui.state.ReimbursementManageViewModel;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.core.BackgroundExecutor;
import app.core.AppUtils;
import app.core.DateUtils;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import app.data.query.ColorBindingAdapter;
import app.util.UiUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Implements ClickCallback so that each BindingClickListener created in the constructor can hand
 * its clicks back to _internalCallbackOnClick together with its source id.
 */
public class FragmentReimbursementManageBindingImpl extends FragmentReimbursementManageBinding implements ClickCallback {

    /**
     * Maps the view id ll_index_rv_consume to slot 20 of the 21-slot array that mapBindings fills.
     * That view has an id but no binding expressions, so the constructor stores no field for it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_index_rv_consume, 20);
    }

    /**
     * Bits 0x1 to 0x2000 match registration slots 0 to 13 in executeBindings. 0x4000, 0x8000 and
     * 0x10000 mark the vm, sm and click variables, and 0x20000 is the full-refresh bit set by
     * invalidateAll. Inside executeBindings, 0x40000 or 0x80000 is added for the save-mode branch.
     * The starting value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // view holders
    public final AppCompatTextView mboundView1;
    /**
     * Row that opens the reimbursement document picker through mCallback3; mboundView11 below
     * shows the chosen document's name.
     */
    public final LinearLayout mboundView10;
    public final AppCompatTextView mboundView11;
    /**
     * Account row: it slides in or out with showReimburseViews and opens the account sheet through
     * mCallback4, while mboundView13 shows the account name.
     */
    public final LinearLayout mboundView12;
    public final AppCompatTextView mboundView13;
    /**
     * Recovery rate row: shown together with mboundView16 only outside save mode when
     * recoveryRateEnabled is true. It is enabled from the same flag and wired to mCallback5, and
     * mboundView15 holds its text.
     */
    public final LinearLayout mboundView14;
    public final AppCompatTextView mboundView15;
    public final View mboundView16;
    public final LinearLayout mboundView17;
    public final AppCompatTextView mboundView18;
    /**
     * Main action button: its text switches between the save and reimbursable strings, its tint
     * follows the theme accent, and its clicks go to mCallback7.
     */
    public final Button mboundView19;
    /**
     * Shows the view model's selectedAmount as text.
     */
    public final AppCompatTextView mboundView2;
    /**
     * List of items, configured from the view model's adapter, header, footer, decoration and
     * animation, plus an empty view built from two observed sources.
     */
    public final RecyclerView mboundView3;
    /**
     * Bottom bar, visible exactly when bottomBarVisible is true, while the FAB takes the opposite
     * state.
     */
    public final LinearLayout mboundView5;
    /**
     * Date row: visible only outside save mode, and it opens the date picker through mCallback2;
     * mboundView8 shows the formatted date.
     */
    public final LinearLayout mboundView6;
    /**
     * Shown and hidden together with mboundView6 and mboundView9 by showReimburseViews.
     */
    public final View mboundView7;
    public final AppCompatTextView mboundView8;
    public final View mboundView9;

    /**
     * Each listener pairs this binding with a source id from 1 to 7. executeBindings attaches them
     * to the FAB and six rows or buttons, and a click is dispatched to the matching case of
     * _internalCallbackOnClick.
     */
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback3;

    /**
     * mapBindings walks the root view and collects 21 views into an array, using sViewsWithIds to
     * place the id-only view at slot 20, before the private constructor unpacks it.
     */
    public FragmentReimbursementManageBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    /**
     * Unpacks the bindings array by slot: slot 4 becomes the superclass's fab, slot 0 is the root
     * layout, and the other slots from 1 to 19 become the mboundView fields. Each tag is set to
     * null after its view is taken, and setRootTag ties the root view to this binding.
     */
    private FragmentReimbursementManageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (FloatingActionButton) bindings[4]);
        this.fab.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);

        // listeners
        this.mCallback4 = new BindingClickListener(this, 4, 2);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        this.mCallback5 = new BindingClickListener(this, 5, 2);
        this.mCallback6 = new BindingClickListener(this, 6, 2);
        this.mCallback2 = new BindingClickListener(this, 2, 2);
        this.mCallback7 = new BindingClickListener(this, 7, 2);
        this.mCallback3 = new BindingClickListener(this, 3, 2);
        // Runs last so that the first pass sees every view field and listener assigned. It sets
        // the full-refresh bit, which also triggers the listener wiring in executeBindings.
        this.invalidateAll();
    }

    /**
     * Receives clicks from the seven listeners by source id. Each case first reads the click
     * variable and does nothing while it is null; the other checks differ per case. break and
     * return both simply end the call, because nothing follows the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    ReimbursementManageFragment reimbursementFragment = reimbursementHost.fragment;
                    // Opening the bill editor depends on the shared view model's current date, not
                    // on this screen's selectedDate; with no current date the click is ignored.
                    if (reimbursementFragment.sharedViewModel.getCurrentDateLiveData().getValue() != null) {
                        HashMap map = new HashMap<>();
                        // Marks the new bill as a reimbursement entry in the add-bill page's
                        // arguments.
                        map.put("isReimbursement", Boolean.TRUE);
                        reimbursementFragment.navigate(R.id.action_reimbursementManageFragment_to_billInfoAddFragment,
                                "ReimbursementManageTabFragment", new BillInfoAddFragmentArgs(map).toBundle());
                    }
                }
                break;
            }
            case 2: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    ReimbursementManageFragment reimbursementFragment = reimbursementHost.fragment;
                    // Without a context or a selected date the picker is not opened.
                    if (reimbursementFragment.getContext() == null
                            || reimbursementFragment.viewModel.selectedDate.getValue() == null) {
                        break;
                    }
                    // The page name is sent as target, and the selected Date is converted to a
                    // Joda DateTime under currentDate; both go into the picker's arguments bundle.
                    String target = reimbursementFragment.getPageName();
                    DateTime dateTime = new DateTime(reimbursementFragment.viewModel.selectedDate.getValue());
                    HashMap map = new HashMap<>();
                    map.put("target", target);
                    map.put("currentDate", dateTime);
                    reimbursementFragment.navigate(R.id.action_reimbursementManageFragment_to_dateTimePickerFragment,
                            "ReimbursementManageTabFragment", new DateTimePickerFragmentArgs(map).toBundle());
                    return;
                }
                break;
            }
            case 3: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    ReimbursementManageFragment reimbursementFragment = reimbursementHost.fragment;
                    // Opens the document picker only when a document is already chosen, passing
                    // its id and isLoadReimbursementBtn set to false.
                    if (reimbursementFragment.viewModel.reimbursementDocument.getValue() != null) {
                        long reimbursementDocumentId = reimbursementFragment.viewModel.reimbursementDocument.getValue()
                                .getReimbursementDocumentId();
                        HashMap map = new HashMap<>();
                        map.put("reimbursementDocumentId", reimbursementDocumentId);
                        map.put("isLoadReimbursementBtn", Boolean.FALSE);
                        reimbursementFragment.navigate(R.id.action_reimbursementManageFragment_to_reimbursementDocumentSelectFragment,
                                "ReimbursementManageTabFragment",
                                new ReimbursementDocumentSelectFragmentArgs(map).toBundle());
                        return;
                    }
                }
                break;
            }
            case 4: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    ReimbursementManageFragment reimbursementFragment = reimbursementHost.fragment;
                    // The current account value is passed even when it is null, together with the
                    // page name, so this click opens the bottom sheet whenever the click variable
                    // is set.
                    AssetsAccountEvent assetsAccountEvent = new AssetsAccountEvent(
                            reimbursementFragment.viewModel.selectedAssetsAccount.getValue(),
                            reimbursementFragment.getPageName());
                    HashMap map = new HashMap<>();
                    map.put("assetsAccountEvent", assetsAccountEvent);
                    reimbursementFragment.navigate(R.id.action_reimbursementManageFragment_to_assetsAccountListBottomSheetDialogFragment,
                            "ReimbursementManageTabFragment",
                            new AssetsAccountListBottomSheetDialogFragmentArgs(map).toBundle());
                    return;
                }
                break;
            }
            case 5: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    // Delegates to the fragment's static confirmRecovery, the same call that case
                    // 7 makes when a rate is missing.
                    ReimbursementManageFragment.confirmRecovery(reimbursementHost.fragment);
                    return;
                }
                break;
            }
            case 6: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    // Builds the category picker arguments from a fixed category string and a
                    // billCategoryId of 0.
                    HashMap map = androidx.documentfile.provider.a_2.mapOfOne("category", "\u6536\u5165");
                    map.put("billCategoryId", 0L);
                    Bundle bundle = new CategoryBillVoSelectFragmentArgs(map).toBundle();
                    reimbursementHost.fragment.navigate(R.id.action_reimbursementManageFragment_to_categoryBillVoSelectFragment,
                            "ReimbursementManageTabFragment", bundle);
                    return;
                }
                break;
            }
            case 7: {
                ReimbursementManageRef reimbursementHost = this.fragment;
                if (reimbursementHost != null) {
                    ReimbursementManageFragment reimbursementFragment = reimbursementHost.fragment;
                    // A null saveMode makes the main button do nothing, even though
                    // executeBindings shows the non-save layout in that case.
                    if (reimbursementFragment.viewModel.saveMode.getValue() == null) {
                        break;
                    }
                    // Reimburse branch. It requires, in order, a selected account, at least one
                    // selected amount and a positive rate for each source currency; the first
                    // failed check shows a toast and stops.
                    if (!reimbursementFragment.viewModel.saveMode.getValue()) {
                        if (reimbursementFragment.viewModel.selectedAssetsAccount.getValue() == null) {
                            ToastUtils.showLong(R.string.ui_select_reimbursement_account_bd5aa3b);
                            return;
                        }
                        AssetsAccount assetsAccount = reimbursementFragment.viewModel.selectedAssetsAccount.getValue();
                        // groupSelectedAmounts returns amounts keyed by currency. Its keys drive
                        // the rate check below, so an empty map means that no bills are selected.
                        LinkedHashMap map = reimbursementFragment.groupSelectedAmounts();
                        if (map.isEmpty()) {
                            ToastUtils.showLong(R.string.ui_select_bills_to_reimburse_first_aac467f);
                            return;
                        }
                        String targetCurrency = ReimbursementManageFragment.accountCurrency(assetsAccount);
                        // Every source currency needs a recovery rate to the account's currency
                        for (String currency : (Set<String>) map.keySet()) {
                            // For example, with bills in currencies A and B and an account in
                            // currency C, pair keys are built for A to C and B to C. If
                            // exchangeRates holds no positive value for one of them, the toast
                            // names that pair and confirmRecovery runs.
                            String pairKey = UiUtils.buildPairKey(currency, targetCurrency);
                            if (!UiUtils.isPositive(reimbursementFragment.exchangeRates.get(pairKey))) {
                                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_recovery_rate_must_be_set_for_pair,
                                        currency, targetCurrency));
                                ReimbursementManageFragment.confirmRecovery(reimbursementFragment);
                                return;
                            }
                        }
                        // The view model's items are filtered and mapped with the target currency
                        // and account only after every check passes. The list is then handed to
                        // BackgroundExecutor.INSTANCE instead of being processed in this handler.
                        List list = (List) reimbursementFragment.viewModel.items.stream().filter(new IndexedPredicate(6))
                                .map(new BillInfoMapper(4, reimbursementHost, targetCurrency, assetsAccount))
                                .collect(Collectors.toList());
                        BigDecimal bigDecimal = BigDecimal.ZERO;
                        BackgroundExecutor.INSTANCE.execute(new BudgetMenuTask(reimbursementHost, list, 26));
                        return;
                    }
                    // Save branch: it makes no account, amount or rate checks. Items go through a
                    // different filter and mapping and are passed to ExportTask on the same
                    // executor.
                    List list = (List) reimbursementFragment.viewModel.items.stream().filter(new IndexedPredicate(7))
                            .map(new DataMappingFunction(reimbursementHost, 13)).collect(Collectors.toList());
                    BackgroundExecutor.INSTANCE.execute(new ExportTask(reimbursementHost, list, 10));
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each block tests the snapshot against a mask made of its source bit, the vm bit 0x4000 and
     * the full-refresh bit 0x20000. A block therefore runs when its own source changed, when the
     * view model was replaced, or on a full refresh. Registrations are renewed in the same block,
     * which keeps observation on the current view model's objects.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. Any change that arrives while views are
        // updated sets new bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReimbursementManageViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        Boolean recoveryRateEnabledValue;
        String totalAmountText;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter;
        BaseAnimation customAnimation;
        ArrayList footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        ArrayList<ItemBinding> headBinding;
        String recoveryRateText;
        String buttonText;
        boolean showReimburseViews;
        boolean notSaveMode;
        boolean fabVisible;
        String accountName;
        String documentName;
        String dateText;
        String billCategoryNameText;
        String selectedAmountText;
        boolean bottomBarVisible;
        ObservableInt emptyResId;
        ObservableField recoveryRateEnabled;
        boolean recoveryRateEnabledUnboxed;
        ObservableField<String> emptyContentText;
        // 0x27FFD covers the view model sources, the vm variable and full refresh, but not the
        // theme or sm bits. A theme change alone skips to the theme block with all these values
        // left at their defaults.
        if ((0x27FFDL & dirtyFlags) != 0L) {
            // The empty view uses two sources, emptyContentText in slot 0 and emptyResId in slot
            // 8, so a change to either rebuilds it.
            if ((dirtyFlags & 0x24101L) != 0L) {
                if (viewModel != null) {
                    emptyContentText = viewModel.emptyContentText;
                    emptyResId = viewModel.emptyResId;
                } else {
                    emptyResId = null;
                    emptyContentText = null;
                }
                // updateRegistration with a null object drops any earlier observation in that
                // slot, so replacing the view model with null stops updates from the old one.
                this.updateRegistration(0, emptyContentText);
                this.updateRegistration(8, emptyResId);
                if ((dirtyFlags & 0x24001L) != 0L && emptyContentText != null) {
                    emptyContentText.get();
                }
                if ((dirtyFlags & 0x24100L) != 0L && emptyResId != null) {
                    emptyResId.get();
                }
            } else {
                emptyResId = null;
                emptyContentText = null;
            }
            if ((dirtyFlags & 0x24004L) != 0L) {
                LiveData selectedAmount;
                if (viewModel != null) {
                    selectedAmount = viewModel.selectedAmount;
                } else {
                    selectedAmount = null;
                }
                this.updateLiveDataRegistration(2, selectedAmount);
                BigDecimal value;
                if (selectedAmount != null) {
                    value = (BigDecimal) selectedAmount.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    // BigDecimal.toString keeps the scale, so 12.50 is shown as 12.50; a null
                    // LiveData value leaves the text null.
                    selectedAmountText = value.toString();
                } else {
                    selectedAmountText = null;
                }
            } else {
                selectedAmountText = null;
            }
            // 0x25008 adds recoveryRateEnabled (0x1000) to the save-mode bit, because the recovery
            // row's visibility below depends on both values.
            long saveModeFlags = dirtyFlags & 0x25008L;
            if (saveModeFlags != 0L) {
                LiveData saveMode;
                if (viewModel != null) {
                    saveMode = viewModel.saveMode;
                } else {
                    saveMode = null;
                }
                this.updateLiveDataRegistration(3, saveMode);
                // safeUnbox turns a null saveMode into false, so the views show the reimburse
                // layout until the value is set.
                boolean saveModeValue = ViewDataBinding.safeUnbox(saveMode != null ? (Boolean) saveMode.getValue() : null);
                // Button text is computed only when a view model is present; otherwise it is set
                // to null.
                if ((dirtyFlags & 0x24008L) != 0L && viewModel != null) {
                    if (saveModeValue) {
                        buttonText = Utils.getApp().getString(R.string.save);
                    } else {
                        buttonText = Utils.getApp().getString(R.string.reimbursable_text);
                    }
                } else {
                    buttonText = null;
                }
                notSaveMode = !saveModeValue;
                // Records which branch was taken. 0x80000 marks reimburse mode and makes the later
                // block read recoveryRateEnabled; 0x40000 marks save mode and is not tested
                // further.
                if (saveModeFlags != 0L) {
                    if (!saveModeValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // showReimburseViews is recomputed only for save-mode, vm or full-refresh changes.
                // A recoveryRateEnabled change alone leaves it false, and the views that use it
                // are written only under that narrower mask.
                if ((dirtyFlags & 0x24008L) != 0L) {
                    showReimburseViews = ViewDataBinding.safeUnbox(Boolean.valueOf(notSaveMode));
                } else {
                    showReimburseViews = false;
                }
            } else {
                showReimburseViews = false;
                buttonText = null;
                notSaveMode = false;
            }
            if ((dirtyFlags & 0x24010L) != 0L) {
                LiveData billCategory;
                if (viewModel != null) {
                    billCategory = viewModel.billCategory;
                } else {
                    billCategory = null;
                }
                // Only the category name is displayed; a null category or LiveData gives null
                // text.
                this.updateLiveDataRegistration(4, billCategory);
                BillCategory value;
                if (billCategory != null) {
                    value = (BillCategory) billCategory.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    billCategoryNameText = value.getName();
                } else {
                    billCategoryNameText = null;
                }
            } else {
                billCategoryNameText = null;
            }
            if ((dirtyFlags & 0x24020L) != 0L) {
                LiveData reimbursementDocument;
                if (viewModel != null) {
                    reimbursementDocument = viewModel.reimbursementDocument;
                } else {
                    reimbursementDocument = null;
                }
                this.updateLiveDataRegistration(5, reimbursementDocument);
                ReimbursementDocument value;
                if (reimbursementDocument != null) {
                    value = (ReimbursementDocument) reimbursementDocument.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    documentName = value.getName();
                } else {
                    documentName = null;
                }
            } else {
                documentName = null;
            }
            if ((dirtyFlags & 0x24040L) != 0L) {
                LiveData totalAmount;
                if (viewModel != null) {
                    totalAmount = viewModel.totalAmount;
                } else {
                    totalAmount = null;
                }
                this.updateLiveDataRegistration(6, totalAmount);
                BigDecimal value;
                if (totalAmount != null) {
                    value = (BigDecimal) totalAmount.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    totalAmountText = value.toString();
                } else {
                    totalAmountText = null;
                }
            } else {
                totalAmountText = null;
            }
            // recoveryRateText is an ObservableField, so it uses updateRegistration rather than
            // the LiveData variant.
            if ((dirtyFlags & 0x24080L) != 0L) {
                ObservableField recoveryRateField;
                if (viewModel != null) {
                    recoveryRateField = viewModel.recoveryRateText;
                } else {
                    recoveryRateField = null;
                }
                this.updateRegistration(7, recoveryRateField);
                if (recoveryRateField != null) {
                    recoveryRateText = (String) recoveryRateField.get();
                } else {
                    recoveryRateText = null;
                }
            } else {
                recoveryRateText = null;
            }
            // These list settings are plain fields, read only when the view model is replaced or
            // on a full refresh. They are not observed, so later reassignments in the view model
            // are not seen until one of those happens.
            if ((dirtyFlags & 0x24000L) != 0L && viewModel != null) {
                bindingAdapter = viewModel.bindingAdapter;
                customAnimation = viewModel.customAnimation;
                headBinding = viewModel.getHeadBinding();
                itemDecoration = viewModel.itemDecoration;
                footBinding = viewModel.getFootBinding();
            } else {
                itemDecoration = null;
                headBinding = null;
                bindingAdapter = null;
                customAnimation = null;
                footBinding = null;
            }
            if ((dirtyFlags & 0x24400L) != 0L) {
                LiveData selectedDate;
                if (viewModel != null) {
                    selectedDate = viewModel.selectedDate;
                } else {
                    selectedDate = null;
                }
                this.updateLiveDataRegistration(10, selectedDate);
                Date value;
                if (selectedDate != null) {
                    value = (Date) selectedDate.getValue();
                } else {
                    value = null;
                }
                // A missing date sets the label to empty text rather than null; a present date is
                // formatted with DateUtils.dateTimeMinuteFormat.
                if (value == null) {
                    SimpleDateFormat defaultFormat = DateUtils.dateFormat;
                    dateText = "";
                } else {
                    dateText = DateUtils.dateTimeMinuteFormat.format(value);
                }
            } else {
                dateText = null;
            }
            if ((dirtyFlags & 0x24800L) != 0L) {
                LiveData bottomBarVisibleData;
                if (viewModel != null) {
                    bottomBarVisibleData = viewModel.bottomBarVisible;
                } else {
                    bottomBarVisibleData = null;
                }
                this.updateLiveDataRegistration(11, bottomBarVisibleData);
                // A null bottomBarVisible counts as false, which hides the bottom bar and shows
                // the FAB. Both are derived from the one value with opposite results.
                bottomBarVisible = ViewDataBinding.safeUnbox(bottomBarVisibleData != null ? (Boolean) bottomBarVisibleData.getValue() : null);
                fabVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!bottomBarVisible));
            } else {
                bottomBarVisible = false;
                fabVisible = false;
            }
            // Read here for the recovery row's enabled state. This block runs only for 0x1000, vm
            // or full refresh, not for a save-mode change alone.
            if ((dirtyFlags & 0x25000L) != 0L) {
                if (viewModel != null) {
                    recoveryRateEnabled = viewModel.recoveryRateEnabled;
                } else {
                    recoveryRateEnabled = null;
                }
                this.updateRegistration(12, recoveryRateEnabled);
                if (recoveryRateEnabled != null) {
                    recoveryRateEnabledValue = (Boolean) recoveryRateEnabled.get();
                } else {
                    recoveryRateEnabledValue = null;
                }
                recoveryRateEnabledUnboxed = ViewDataBinding.safeUnbox(recoveryRateEnabledValue);
            } else {
                recoveryRateEnabled = null;
                recoveryRateEnabledValue = null;
                recoveryRateEnabledUnboxed = false;
            }
            // 0x26200 adds slot 9, the AssetsAccount object itself, to slot 13, its LiveData. The
            // name therefore updates both when another account is posted and when the current
            // account notifies a change.
            if ((dirtyFlags & 0x26200L) != 0L) {
                LiveData selectedAssetsAccount;
                if (viewModel != null) {
                    selectedAssetsAccount = viewModel.selectedAssetsAccount;
                } else {
                    selectedAssetsAccount = null;
                }
                this.updateLiveDataRegistration(13, selectedAssetsAccount);
                AssetsAccount value;
                if (selectedAssetsAccount != null) {
                    value = (AssetsAccount) selectedAssetsAccount.getValue();
                } else {
                    value = null;
                }
                // Registers the current account object in slot 9; a null account clears that slot.
                this.updateRegistration(9, value);
                if (value != null) {
                    accountName = value.getName();
                } else {
                    accountName = null;
                }
            } else {
                accountName = null;
            }
        } else {
            documentName = null;
            totalAmountText = null;
            bottomBarVisible = false;
            accountName = null;
            dateText = null;
            fabVisible = false;
            selectedAmountText = null;
            showReimburseViews = false;
            emptyResId = null;
            emptyContentText = null;
            billCategoryNameText = null;
            recoveryRateText = null;
            buttonText = null;
            notSaveMode = false;
            recoveryRateEnabledUnboxed = false;
            recoveryRateEnabled = null;
            recoveryRateEnabledValue = null;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
        }
        // 0x28002 combines the theme LiveData (slot 1), the sm variable and full refresh.
        long themeFlags = dirtyFlags & 0x28002L;
        ColorStateList colorStateList;
        int colorAccent;
        if (themeFlags != 0L) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            this.updateLiveDataRegistration(1, themeLiveData);
            Theme theme;
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            } else {
                theme = null;
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
            } else {
                // Without a theme the accent falls back to 0 and the FAB's state list to null.
                colorAccent = 0;
            }
            colorStateList = theme != null ? theme.getColorStateList(colorAccent) : null;
        } else {
            colorStateList = null;
            colorAccent = 0;
        }
        // Enabled state is only read when the button is not in save mode
        if ((dirtyFlags & 0x80000L) != 0L) {
            // When saveMode alone changed, the 0x25000 block above did not run, so
            // recoveryRateEnabled is still null here and is fetched and registered now. For
            // example, saveMode posting false sets bit 0x8, the branch adds 0x80000, and this
            // block reads recoveryRateEnabled so that the recovery row can appear.
            if (viewModel != null) {
                recoveryRateEnabled = viewModel.recoveryRateEnabled;
            }
            this.updateRegistration(12, recoveryRateEnabled);
            recoveryRateEnabledUnboxed = ViewDataBinding.safeUnbox(
                    recoveryRateEnabled != null ? (Boolean) recoveryRateEnabled.get() : recoveryRateEnabledValue);
        }
        // Same mask as the save-mode block. Save mode true gives a hidden row; save mode false
        // with enabled false gives a hidden row; save mode false with enabled true gives a visible
        // row.
        long recoveryRowFlags = dirtyFlags & 0x25008L;
        boolean recoveryRowVisible;
        if (recoveryRowFlags != 0L) {
            recoveryRowVisible = notSaveMode ? recoveryRateEnabledUnboxed : false;
        } else {
            recoveryRowVisible = false;
        }
        // The FAB and the bottom bar take their visibility from one flag, with opposite values.
        if ((dirtyFlags & 0x24800L) != 0L) {
            BindingAdapters.setVisible(this.fab, fabVisible);
            BindingAdapters.setVisible(this.mboundView5, bottomBarVisible);
        }
        // Only the full-refresh bit attaches listeners, so they are set after construction or
        // invalidateAll and not on every data change. mCallback1 goes to the FAB, 2 to the date
        // row, 3 to the document row, 4 to the account row, 5 to the recovery row, 6 to the
        // category row and 7 to the main button.
        if ((dirtyFlags & 0x20000L) != 0L) {
            this.fab.setOnClickListener(this.mCallback1);
            this.mboundView10.setOnClickListener(this.mCallback3);
            this.mboundView12.setOnClickListener(this.mCallback4);
            this.mboundView14.setOnClickListener(this.mCallback5);
            this.mboundView17.setOnClickListener(this.mCallback6);
            this.mboundView19.setOnClickListener(this.mCallback7);
            this.mboundView6.setOnClickListener(this.mCallback2);
        }
        // The FAB takes the theme's state list built from the accent. The button gets a state list
        // converted from the raw accent int, which is 0 without a theme.
        if (themeFlags != 0L) {
            ColorBindingAdapter.setFabBackgroundTint(this.fab, colorStateList);
            ColorBindingAdapter.setButtonBackgroundTint(this.mboundView19, Converters.convertColorToColorStateList(colorAccent));
        }
        if ((dirtyFlags & 0x24040L) != 0L) {
            // mboundView1 shows totalAmount as text.
            TextViewBindingAdapter.setText(this.mboundView1, totalAmountText);
        }
        if ((dirtyFlags & 0x24020L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, documentName);
        }
        // Save mode changes the button label, slides the account row, and toggles the date row and
        // the views in slots 7 and 9 together.
        if ((dirtyFlags & 0x24008L) != 0L) {
            BindingAdapters.animateSlide(this.mboundView12, showReimburseViews);
            TextViewBindingAdapter.setText(this.mboundView19, buttonText);
            BindingAdapters.setVisible(this.mboundView6, showReimburseViews);
            BindingAdapters.setVisible(this.mboundView7, showReimburseViews);
            BindingAdapters.setVisible(this.mboundView9, showReimburseViews);
        }
        if ((0x26200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, accountName);
        }
        // The recovery row and the view in slot 16 are shown or hidden as a pair.
        if (recoveryRowFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView14, recoveryRowVisible);
            BindingAdapters.setVisible(this.mboundView16, recoveryRowVisible);
        }
        // The enabled state is written under 0x25000, while visibility uses 0x25008, so a
        // recoveryRateEnabled change updates both.
        if ((0x25000L & dirtyFlags) != 0L) {
            this.mboundView14.setEnabled(recoveryRateEnabledUnboxed);
        }
        if ((0x24080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, recoveryRateText);
        }
        if ((0x24010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView18, billCategoryNameText);
        }
        if ((0x24004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, selectedAmountText);
        }
        // The list is rebound only on view model replacement or full refresh, with a new
        // DefaultAdapterConfig each time.
        if ((dirtyFlags & 0x24000L) != 0L) {
            RecyclerViewBindingAdapter.bind(this.mboundView3, bindingAdapter, new DefaultAdapterConfig(), null,
                    headBinding, footBinding, null, itemDecoration, customAnimation, null, null, null, null, null);
        }
        // The empty view gets both empty-state sources whenever either of them changes.
        if ((dirtyFlags & 0x24101L) != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(this.mboundView3, emptyResId, emptyContentText, null, null, false);
        }
        if ((dirtyFlags & 0x24400L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, dateText);
        }
    }

    /**
     * Reports pending work while any dirty bit, including the variable and full-refresh bits, is
     * still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    /**
     * Assigns rather than ORs the full-refresh bit. The masks in executeBindings contain it, so
     * pending individual bits become redundant, and requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20000L;
        }
        this.requestRebind();
    }

    /**
     * Routes a change notification by registration slot, using the same numbers passed to
     * updateRegistration and updateLiveDataRegistration in executeBindings. Returning true signals
     * that a rebind is needed; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            }
            case 1: {
                return this.onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelSelectedAmount((MutableLiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelSaveMode((MutableLiveData) object, fieldId);
            }
            case 4: {
                return this.onChangeViewModelBillCategory((MutableLiveData) object, fieldId);
            }
            case 5: {
                return this.onChangeViewModelReimbursementDocument((MutableLiveData) object, fieldId);
            }
            case 6: {
                return this.onChangeViewModelTotalAmount((MutableLiveData) object, fieldId);
            }
            case 7: {
                return this.onChangeViewModelRecoveryRateText((ObservableField) object, fieldId);
            }
            case 8: {
                return this.onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            }
            // Slot 9 is the AssetsAccount object itself, not a LiveData, and executeBindings
            // registers it directly.
            case 9: {
                return this.onChangeViewModelSelectedAssetsAccountValue((AssetsAccount) object, fieldId);
            }
            case 10: {
                return this.onChangeViewModelSelectedDate((MutableLiveData) object, fieldId);
            }
            case 11: {
                return this.onChangeViewModelBottomBarVisible((MutableLiveData) object, fieldId);
            }
            case 12: {
                return this.onChangeViewModelRecoveryRateEnabled((ObservableField) object, fieldId);
            }
            case 13: {
                return this.onChangeViewModelSelectedAssetsAccount((MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Each handler follows one pattern: only fieldId 0, a change to the whole object, sets the
     * slot's bit under the lock and returns true. Any other property id returns false and leaves
     * the flags untouched. Here slot 1, the theme, sets bit 0x2.
     */
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyContentText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyResId(ObservableInt observableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedDate(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Slot 13 sets 0x2000 when a different account is posted to the LiveData, while slot 9 sets
     * 0x200 when the posted account notifies a change. Both feed the 0x26200 mask for the account
     * name.
     */
    private boolean onChangeViewModelSelectedAssetsAccount(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedAssetsAccountValue(AssetsAccount assetsAccount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelRecoveryRateText(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x1000 reaches three places: the enabled flag, the recovery row's visibility through
     * 0x25008, and the save-mode block, which recomputes notSaveMode from the current saveMode.
     */
    private boolean onChangeViewModelRecoveryRateEnabled(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeViewModelBillCategory(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelBottomBarVisible(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Bit 0x8 drives the button text, showReimburseViews and the recovery row's visibility.
     */
    private boolean onChangeViewModelSaveMode(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelTotalAmount(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedAmount(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelReimbursementDocument(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Stores one of the three layout variables, vm, sm or click, sets its bit and requests a
     * rebind. vm sets 0x4000 and so reaches every view model block, and sm sets 0x8000, which
     * reaches only the theme block. click sets 0x10000, which no block tests, because the click
     * handler reads the field when a click arrives.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.viewModel = (ReimbursementManageViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.fragment = (ReimbursementManageRef) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Any other variable id is not handled by this binding and returns false.
        return false;
    }
}
