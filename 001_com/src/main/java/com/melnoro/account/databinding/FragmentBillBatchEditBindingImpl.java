/*
 * Keeps a batch bill-edit screen's views in step with a BillBatchEditViewModel, a tag view model
 * and a BillBatchEditHolder, and turns taps on its rows into navigation to selection pages.
 * Changes to the watched fields, and calls to setVariable, set bits in mDirtyFlags.
 * executeBindings reads and clears those bits, then refreshes only the views that depend on them.
 * The click handler reads the holder's fragment and its view models at tap time and builds a
 * Bundle of arguments for the chosen destination. Bit 0x800 is set by invalidateAll and is part of
 * every mask, so a full invalidation refreshes every view and also attaches the listeners.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.BillBatchEditVo;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.page.AccountBookListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragmentArgs;
import com.melnoro.account.ui.page.BillBatchEditFragment;
import com.melnoro.account.ui.page.BillBatchEditHolder;
import com.melnoro.account.ui.page.CategoryBillVoSelectFragmentArgs;
import com.melnoro.account.ui.page.CategorySelectFragmentArgs;
import com.melnoro.account.ui.page.DateTimePickerFragmentArgs;
import com.melnoro.account.ui.page.ReimbursementDocumentSelectFragmentArgs;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.state.BillBatchEditViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.handlers.MultiTypeCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultRecyclerConfig;

import app.core.DateUtils;

public class FragmentBillBatchEditBindingImpl extends FragmentBillBatchEditBinding implements ClickCallback {

    // views
    public final android.widget.LinearLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    public final android.widget.LinearLayout mboundView11;
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    public final android.view.View mboundView13;
    public final android.widget.LinearLayout mboundView14;
    public final androidx.appcompat.widget.AppCompatTextView mboundView15;
    public final androidx.appcompat.widget.AppCompatTextView mboundView16;
    public final android.widget.LinearLayout mboundView17;
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    public final android.view.View mboundView19;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final android.widget.LinearLayout mboundView20;
    public final androidx.appcompat.widget.AppCompatTextView mboundView21;
    public final android.view.View mboundView22;
    public final android.widget.LinearLayout mboundView23;
    public final androidx.appcompat.widget.AppCompatTextView mboundView24;
    /**
     * This is the only EditText on the screen. executeBindings writes viewModel.remark into it and
     * attaches the text watcher that carries callback.
     */
    public final android.widget.EditText mboundView25;
    public final android.widget.LinearLayout mboundView26;
    public final androidx.appcompat.widget.AppCompatTextView mboundView27;
    /**
     * Holds the tag list. It is shown only when the tag items are non-empty, and mboundView27 is
     * shown only when they are empty, so exactly one of the two is visible after each tag refresh.
     */
    public final androidx.recyclerview.widget.RecyclerView mboundView28;
    public final android.widget.LinearLayout mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final android.widget.LinearLayout mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    public final android.widget.LinearLayout mboundView7;
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    public final android.widget.LinearLayout mboundView9;

    // callbacks
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback4;
    /**
     * Passed as the after-text-changed argument of the remark EditText's watcher. The before and
     * on-change slots are left null.
     */
    public final MultiTypeCallback callback = new MultiTypeCallback(this, 20);
    /**
     * The initial -1 has every bit set, but the constructor's invalidateAll call replaces it with
     * 0x800 before any binding runs. The layout of bits is listed in the flag mapping at the end
     * of the class.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings is given 29, which matches the bindings array indices 0 to 28 that the private
     * constructor reads.
     */
    public FragmentBillBatchEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, null));
    }
    private FragmentBillBatchEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 matches the eight registration slots, 0 to 7, that executeBindings passes to
        // updateRegistration and updateLiveDataRegistration, and that onFieldChange switches on.
        super(bindingComponent, root, 8
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The listeners are created after all views are assigned. They are attached only later, in
        // executeBindings, once the 0x800 bit is processed.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback6 = new BindingClickListener(this, 6, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback7 = new BindingClickListener(this, 7, 2);
        mCallback8 = new BindingClickListener(this, 8, 2);
        mCallback4 = new BindingClickListener(this, 4, 2);
        // Sets only 0x800 and requests a rebind. Because 0x800 is in every mask tested in
        // executeBindings, the first pass fills every view from whatever variables exist at that
        // point.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View sourceView) {
        // Every case first requires a non-null holder and reads the fragment's live state, not a
        // cached value. If a required value is null, the tap does nothing. The return and break
        // exits have the same effect here.
        switch (flag) {
            case 1: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    // The only argument is the current category, taken from the batch-edit value.
                    // Unlike cases 2, 3 and 8, this case does not check isHidden.
                    if (holderFragment.billBatchEditViewModel.batchEditLiveData.getValue() != null) {
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("category", holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getCategory());
                        Bundle bundle = new CategorySelectFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_categorySelectFragment, holderFragment.getPageName(), bundle);
                    }
                }
                break;
            }
            case 2: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    // Both the batch-edit value and the shared account book must be non-null.
                    // However, the account book that is actually passed comes from the batch-edit
                    // value, not from the shared one.
                    if (!holderFragment.isHidden() && holderFragment.billBatchEditViewModel.batchEditLiveData.getValue() != null
                            && holderFragment.sharedViewModel.getAccountBookLiveData().getValue() != null) {
                        // The picker receives a list holding exactly one account book, the one
                        // currently chosen, and isMultipleSelect false. This puts it in
                        // single-choice mode with that book preselected.
                        ArrayList<AccountBook> accountBookList = new ArrayList<>();
                        accountBookList.add(holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getAccountBook());
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("selectedAccountBookList", accountBookList);
                        data.put("isMultipleSelect", Boolean.FALSE);
                        Bundle bundle = new AccountBookListBottomSheetDialogFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_accountBookListBottomSheetDialogFragment, holderFragment.getPageName(), bundle);
                        return;
                    }
                }
                break;
            }
            case 3: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    if (!holderFragment.isHidden() && holderFragment.billBatchEditViewModel.batchEditLiveData.getValue() != null) {
                        // Builds the arguments from three values of the current batch-edit value:
                        // the category text, its bill category id, and the id of its account book.
                        // The map is started by mapOfOne with the category and then extended.
                        String category = holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getCategory();
                        long billCategoryId = holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getBillCategoryId();
                        HashMap data = androidx.documentfile.provider.a_2.mapOfOne("category", category);
                        data.put("billCategoryId", billCategoryId);
                        data.put("accountBookId", holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getAccountBook().getId());
                        Bundle bundle = new CategoryBillVoSelectFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_categoryBillVoSelectFragment, holderFragment.getPageName(), bundle);
                        return;
                    }
                }
                break;
            }
            case 4: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    if (holderFragment.billBatchEditViewModel.batchEditLiveData.getValue() != null) {
                        // Builds a temporary AssetsAccount that holds only the id and name of the
                        // current source account. This lets the list page receive the current
                        // choice inside an AssetsAccountEvent.
                        AssetsAccount account = new AssetsAccount();
                        account.setId(holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getAssetsAccountId());
                        account.setName(holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getAssetsAccountName());
                        // Cases 4 and 5 open the same destination. Only the event tag tells them
                        // apart: the page name plus "-from" here, and plus "-to" in case 5.
                        AssetsAccountEvent assetsAccountEvent = new AssetsAccountEvent(account, holderFragment.getPageName().concat("-from"));
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("assetsAccountEvent", assetsAccountEvent);
                        Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_assetsAccountListBottomSheetDialogFragment, holderFragment.getPageName(), bundle);
                        return;
                    }
                }
                break;
            }
            case 5: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    if (holderFragment.billBatchEditViewModel.batchEditLiveData.getValue() != null) {
                        AssetsAccount account = new AssetsAccount();
                        // This case uses the target account's id and name instead of the source
                        // account's, and otherwise mirrors case 4.
                        account.setId(holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getToAssetsAccountId());
                        account.setName(holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getToAssetsAccountName());
                        AssetsAccountEvent assetsAccountEvent = new AssetsAccountEvent(account, holderFragment.getPageName().concat("-to"));
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("assetsAccountEvent", assetsAccountEvent);
                        Bundle bundle = new AssetsAccountListBottomSheetDialogFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_assetsAccountListBottomSheetDialogFragment, holderFragment.getPageName(), bundle);
                        return;
                    }
                }
                break;
            }
            case 6: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    // Returns early through break when there is no batch-edit value. Otherwise it
                    // passes the current reimbursement document id, which is a primitive long
                    // taken from the value.
                    if (holderFragment.billBatchEditViewModel.batchEditLiveData.getValue() == null) {
                        break;
                    }
                    long reimbursementDocumentId = holderFragment.billBatchEditViewModel.batchEditLiveData.getValue().getReimbursementDocumentId();
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("reimbursementDocumentId", reimbursementDocumentId);
                    Bundle bundle = new ReimbursementDocumentSelectFragmentArgs(data).toBundle();
                    holderFragment.navigate(R.id.action_billBatchEditFragment_to_reimbursementDocumentSelectFragment, holderFragment.getPageName(), bundle);
                    return;
                }
                break;
            }
            case 7: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    // Requires a context and a non-null getDateLiveData value, yet the date that
                    // is shown comes from getCurrentDateLiveData.
                    if (holderFragment.getContext() != null && holderFragment.sharedViewModel.getDateLiveData().getValue() != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The picker opens at the current date held in the shared view model, or
                        // at the present time if that date is null. For example, with no current
                        // date set and currentTimeMillis 1000, currentDate becomes new
                        // DateTime(1000).
                        long selectDate = holderFragment.sharedViewModel.getCurrentDateLiveData().getValue() != null
                                ? holderFragment.sharedViewModel.getCurrentDateLiveData().getValue().getMillis()
                                : currentTimeMillis;
                        // The page name is sent as target, which the picker receives alongside the
                        // starting date.
                        String target = holderFragment.getPageName();
                        DateTime currentDate = new DateTime(selectDate);
                        HashMap<String, Object> data = new HashMap<>();
                        data.put("target", target);
                        data.put("currentDate", currentDate);
                        Bundle bundle = new DateTimePickerFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_dateTimePickerFragment, holderFragment.getPageName(), bundle);
                        return;
                    }
                }
                break;
            }
            case 8: {
                BillBatchEditHolder holder = mHolder;
                if (holder != null) {
                    BillBatchEditFragment holderFragment = holder.fragment;
                    if (!holderFragment.isHidden()) {
                        // Only checks that the fragment is visible. The tag page gets the page
                        // name as target and the fragment's current tag items as the preselected
                        // tags.
                        HashMap data = androidx.documentfile.provider.a_2.mapOfOne("target", holderFragment.getPageName());
                        // Passes the list object itself, cast to ArrayList, rather than building a
                        // new list as case 2 does.
                        data.put("selectTags", (ArrayList) holderFragment.billDetailsTagViewModel.items);
                        Bundle bundle = new TagsSelectFragmentArgs(data).toBundle();
                        holderFragment.navigate(R.id.action_billBatchEditFragment_to_tagsSelectFragment, holderFragment.getPageName(), bundle);
                        return;
                    }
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
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated sets fresh bits, and those bits are handled on the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillBatchEditViewModel viewModel = mViewModel;
        BaseBindingViewModel tagViewModel = this.mTagViewModel;
        // Every value starts as null, false or 0. If a block below is skipped, or its source is
        // null, the later setters receive these defaults. A null view model therefore hides the
        // count rows and clears the texts.
        String viewModelSearchTextGetValue = null;
        String ui_bill_countViewModelCheckedCount = null;
        boolean viewModelCheckedCountNotZero = false;
        String viewModelRemarkGet = null;
        String viewModelBatchEditLiveDataCategoryText = null;
        String viewModelBatchEditLiveDataAssetsAccountName = null;
        String viewModelBatchEditLiveDataNameText = null;
        String viewModelBatchEditLiveDataToAssetsAccountName = null;
        boolean viewModelBatchEditLiveDataShowReimbursement = false;
        boolean viewModelBatchEditLiveDataCategoryTextEquals = false;
        boolean viewModelBatchEditLiveDataCategoryTextNotEquals = false;
        String viewModelBatchEditLiveDataCreateByText = null;
        String viewModelBatchEditLiveDataAccountBookName = null;
        String viewModelAccountNameGet = null;
        String ui_bill_countViewModelSelectedCount = null;
        boolean viewModelSelectedCountNotZero = false;
        String ui_bill_countViewModelTotalCount = null;
        boolean viewModelTotalCountNotZero = false;

        // 0x9df is 0x800 and 0x100 (a new view model) plus flags 0 to 4, 6 and 7. It leaves out
        // the tag bits. For example, a selectedCount change sets only 0x40, so this outer block
        // and the 0x940 block below run, while the other inner blocks are skipped.
        if ((dirtyFlags & 0x9dfL) != 0L) {
            if ((dirtyFlags & 0x901L) != 0L) {
                LiveData<String> viewModelSearchText = null;
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // Registering in slot 0 makes a later change to searchText reach onFieldChange
                // with localFieldId 0. Passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }
            }
            if ((dirtyFlags & 0x902L) != 0L) {
                ObservableField<Integer> viewModelCheckedCount = null;
                if (viewModel != null) {
                    // read viewModel.checkedCount
                    viewModelCheckedCount = viewModel.checkedCount;
                }
                updateRegistration(1, viewModelCheckedCount);
                Integer viewModelCheckedCountGet = null;
                if (viewModelCheckedCount != null) {
                    viewModelCheckedCountGet = viewModelCheckedCount.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing count counts as zero and
                // hides its row.
                int viewModelCheckedCountValue = ViewDataBinding.safeUnbox(viewModelCheckedCountGet);
                if (viewModel != null) {
                    // The formatted text is built only when a view model exists. It passes the raw
                    // Integer, which may be null, to the ui_bill_count resource.
                    ui_bill_countViewModelCheckedCount = Utils.getApp().getString(R.string.ui_bill_count, viewModelCheckedCountGet);
                }
                // For example, checkedCount 3 gives a formatted count text and true, which makes
                // mboundView5 visible. A count of 0 or null gives false and hides it.
                viewModelCheckedCountNotZero = viewModelCheckedCountValue != 0;
            }
            if ((dirtyFlags & 0x904L) != 0L) {
                ObservableField<String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(2, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0L) {
                LiveData<BillBatchEditVo> viewModelBatchEditLiveData = null;
                if (viewModel != null) {
                    // read viewModel.batchEditLiveData
                    viewModelBatchEditLiveData = viewModel.batchEditLiveData;
                }
                updateLiveDataRegistration(3, viewModelBatchEditLiveData);
                BillBatchEditVo viewModelBatchEditLiveDataGetValue = null;
                if (viewModelBatchEditLiveData != null) {
                    viewModelBatchEditLiveDataGetValue = viewModelBatchEditLiveData.getValue();
                }
                // These defaults stand when the batch-edit value is null. createBy then stays 0
                // and is still formatted, and the account book name stays null.
                long viewModelBatchEditLiveDataCreateBy = 0L;
                AccountBook viewModelBatchEditLiveDataAccountBook = null;
                if (viewModelBatchEditLiveDataGetValue != null) {
                    viewModelBatchEditLiveDataCategoryText = viewModelBatchEditLiveDataGetValue.getCategoryText();
                    viewModelBatchEditLiveDataAssetsAccountName = viewModelBatchEditLiveDataGetValue.getAssetsAccountName();
                    viewModelBatchEditLiveDataCreateBy = viewModelBatchEditLiveDataGetValue.getCreateBy();
                    viewModelBatchEditLiveDataNameText = viewModelBatchEditLiveDataGetValue.getNameText();
                    viewModelBatchEditLiveDataToAssetsAccountName = viewModelBatchEditLiveDataGetValue.getToAssetsAccountName();
                    viewModelBatchEditLiveDataShowReimbursement = viewModelBatchEditLiveDataGetValue.isShowReimbursement();
                    viewModelBatchEditLiveDataAccountBook = viewModelBatchEditLiveDataGetValue.getAccountBook();
                }
                // a transfer shows the target account row instead of the name rows
                viewModelBatchEditLiveDataCategoryTextEquals = "\u8f6c\u8d26".equals(viewModelBatchEditLiveDataCategoryText);
                // Formats the createBy value of the batch-edit value, which is a long, into the
                // text for mboundView24.
                viewModelBatchEditLiveDataCreateByText = DateUtils.formatMonthDayTime(viewModelBatchEditLiveDataCreateBy);
                // The account book can be null even when the batch-edit value is present. In that
                // case the name shown in mboundView10 is null.
                viewModelBatchEditLiveDataAccountBookName = viewModelBatchEditLiveDataAccountBook != null ? viewModelBatchEditLiveDataAccountBook.getName() : null;
                // The two flags are always opposite. With no batch-edit value, the category text
                // is null, so the equality is false and the rows that use the negated flag are
                // shown.
                viewModelBatchEditLiveDataCategoryTextNotEquals = !viewModelBatchEditLiveDataCategoryTextEquals;
            }
            if ((dirtyFlags & 0x910L) != 0L) {
                ObservableField<String> viewModelAccountName = null;
                if (viewModel != null) {
                    // read viewModel.accountName
                    viewModelAccountName = viewModel.accountName;
                }
                updateRegistration(4, viewModelAccountName);
                if (viewModelAccountName != null) {
                    viewModelAccountNameGet = viewModelAccountName.get();
                }
            }
            if ((dirtyFlags & 0x940L) != 0L) {
                ObservableField<Integer> viewModelSelectedCount = null;
                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.selectedCount;
                }
                updateRegistration(6, viewModelSelectedCount);
                Integer viewModelSelectedCountGet = null;
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGet = viewModelSelectedCount.get();
                }
                // Uses the same null-to-zero rule as checkedCount. For example, selectedCount 2
                // shows mboundView1 with the formatted text, and null hides it.
                int viewModelSelectedCountValue = ViewDataBinding.safeUnbox(viewModelSelectedCountGet);
                if (viewModel != null) {
                    ui_bill_countViewModelSelectedCount = Utils.getApp().getString(R.string.ui_bill_count, viewModelSelectedCountGet);
                }
                viewModelSelectedCountNotZero = viewModelSelectedCountValue != 0;
            }
            if ((dirtyFlags & 0x980L) != 0L) {
                ObservableField<Integer> viewModelTotalCount = null;
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateRegistration(7, viewModelTotalCount);
                Integer viewModelTotalCountGet = null;
                if (viewModelTotalCount != null) {
                    viewModelTotalCountGet = viewModelTotalCount.get();
                }
                if (viewModel != null) {
                    ui_bill_countViewModelTotalCount = Utils.getApp().getString(R.string.ui_bill_count, viewModelTotalCountGet);
                }
                // The total count controls mboundView3 and mboundView4, using the same
                // unbox-and-compare-to-zero pattern as the other two counts.
                viewModelTotalCountNotZero = ViewDataBinding.safeUnbox(viewModelTotalCountGet) != 0;
            }
        }
        // 0xa20 is 0x800, 0x200 (a new tag view model) and 0x20 (a change to the tag items). These
        // bits drive the empty and non-empty visibility of the tag views.
        long tagViewModelFlags = dirtyFlags & 0xa20L;
        boolean tagViewModelItemsEmpty = false;
        boolean tagViewModelItemsNotEmpty = false;
        OnItemDragListener tagViewModelOnItemDragListener = null;
        ArrayList tagViewModelFootBinding = null;
        RecyclerView.ItemDecoration tagViewModelItemDecoration = null;
        BaseAnimation tagViewModelCustomAnimation = null;
        CSItemBindingAdapter tagViewModelBindingAdapter = null;
        if (tagViewModelFlags != 0L) {
            // The adapter, decoration, footer, animation and drag listener are read only when the
            // tag view model itself is replaced or on a full rebind. A change to the items alone
            // does not read them again.
            if ((dirtyFlags & 0xa00L) != 0L && tagViewModel != null) {
                tagViewModelOnItemDragListener = tagViewModel.onItemDragListener;
                tagViewModelItemDecoration = tagViewModel.itemDecoration;
                tagViewModelFootBinding = tagViewModel.getFootBinding();
                tagViewModelCustomAnimation = tagViewModel.customAnimation;
                tagViewModelBindingAdapter = tagViewModel.bindingAdapter;
            }
            ObservableList tagViewModelItems = null;
            if (tagViewModel != null) {
                // read tagViewModel.items
                tagViewModelItems = tagViewModel.items;
            }
            // Slot 5 watches the items list. Any change to the list, such as an add or a remove,
            // comes back as flag 0x20.
            updateRegistration(5, tagViewModelItems);
            int tagViewModelItemsSize = 0;
            if (tagViewModelItems != null) {
                tagViewModelItemsSize = tagViewModelItems.size();
            }
            // For example, items going from 0 to 2 entries set 0x20. The size is then 2, so
            // mboundView27 is hidden and mboundView28 is shown. Because 0x20 & 0xa00 is 0, the
            // RecyclerView is not bound again.
            tagViewModelItemsEmpty = tagViewModelItemsSize == 0;
            tagViewModelItemsNotEmpty = tagViewModelItemsSize > 0;
        }
        // Each write block below uses the same mask as the read block that filled its values. A
        // view is therefore never written from a value that was not read in this pass.
        if ((dirtyFlags & 0x940L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, viewModelSelectedCountNotZero);
            TextViewBindingAdapter.setText(this.mboundView2, ui_bill_countViewModelSelectedCount);
        }
        if ((dirtyFlags & 0x908L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelBatchEditLiveDataAccountBookName);
            // mboundView11 and mboundView13 appear only when the category text differs from the
            // literal compared above, while mboundView19 appears only when it matches.
            BindingAdapters.setVisible(this.mboundView11, viewModelBatchEditLiveDataCategoryTextNotEquals);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelBatchEditLiveDataNameText);
            BindingAdapters.setVisible(this.mboundView13, viewModelBatchEditLiveDataCategoryTextNotEquals);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelBatchEditLiveDataAssetsAccountName);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelBatchEditLiveDataToAssetsAccountName);
            BindingAdapters.setVisible(this.mboundView19, viewModelBatchEditLiveDataCategoryTextEquals);
            // The flag from isShowReimbursement controls both mboundView20 and mboundView22
            // together.
            BindingAdapters.setVisible(this.mboundView20, viewModelBatchEditLiveDataShowReimbursement);
            BindingAdapters.setVisible(this.mboundView22, viewModelBatchEditLiveDataShowReimbursement);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelBatchEditLiveDataCreateByText);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBatchEditLiveDataCategoryText);
        }
        // Only a full invalidation sets 0x800. The listeners and the text watcher are therefore
        // attached once, and are not attached again when the data changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView11, mCallback3);
            BindingAdapters.setThrottledClickListener(this.mboundView14, mCallback4);
            BindingAdapters.setThrottledClickListener(this.mboundView17, mCallback5);
            BindingAdapters.setThrottledClickListener(this.mboundView20, mCallback6);
            BindingAdapters.setThrottledClickListener(this.mboundView23, mCallback7);
            // Only the after-text-changed slot gets a handler. The before and on-change slots are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView25, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, callback);
            BindingAdapters.setThrottledClickListener(this.mboundView26, mCallback8);
            BindingAdapters.setThrottledClickListener(this.mboundView7, mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView9, mCallback2);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelAccountNameGet);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x904L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelRemarkGet);
        }
        if (tagViewModelFlags != 0L) {
            BindingAdapters.setVisible(this.mboundView27, tagViewModelItemsEmpty);
            BindingAdapters.setVisible(this.mboundView28, tagViewModelItemsNotEmpty);
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // Binds the tag RecyclerView with a new DefaultRecyclerConfig on each pass through
            // this block, using the tag view model's adapter settings that were read under 0xa00.
            RecyclerViewBindingAdapter.bind(this.mboundView28, tagViewModelBindingAdapter, new DefaultRecyclerConfig(), null, null, tagViewModelFootBinding, null, tagViewModelItemDecoration, tagViewModelCustomAnimation, null, tagViewModelOnItemDragListener, null, null, null);
        }
        if ((dirtyFlags & 0x980L) != 0L) {
            BindingAdapters.setVisible(this.mboundView3, viewModelTotalCountNotZero);
            TextViewBindingAdapter.setText(this.mboundView4, ui_bill_countViewModelTotalCount);
        }
        if ((dirtyFlags & 0x902L) != 0L) {
            BindingAdapters.setVisible(this.mboundView5, viewModelCheckedCountNotZero);
            TextViewBindingAdapter.setText(this.mboundView6, ui_bill_countViewModelCheckedCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set. After executeBindings clears the flags, this
        // returns false until the next change or setVariable call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of adding to them. Any bits that were set
                // earlier are dropped, which is harmless, because 0x800 alone makes every block
                // run.
                mDirtyFlags = 0x800L;
        }
        // Requests the rebind outside the lock. executeBindings later takes the same lock itself
        // to read the flags.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration. Any slot outside 0 to 7 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBatchEditLiveData((MutableLiveData<BillBatchEditVo>) object, fieldId);
            case 4 :
                return onChangeViewModelAccountName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTagViewModelItems((ObservableList) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCount((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<String> ViewModelSearchText, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and leaves the flags
        // unchanged. The other onChange methods below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedCount(ObservableField<Integer> ViewModelCheckedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatchEditLiveData(MutableLiveData<BillBatchEditVo> ViewModelBatchEditLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountName(ObservableField<String> ViewModelAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewModelItems(ObservableList TagViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(ObservableField<Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(ObservableField<Integer> ViewModelTotalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known variable id stores the variable with a cast, sets its own dirty bit and
        // requests a rebind. A value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            mViewModel = (BillBatchEditViewModel) variable;
            synchronized(this) {
                // Bit 0x100 is in 0x9df and in every inner view model mask. Swapping the view
                // model therefore re-reads all seven of its fields and registers the new ones.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Bit 0x200 is in both 0xa20 and 0xa00. A new tag view model therefore refreshes both the
        // visibility and the RecyclerView binding.
        if (BR.vm1 == variableId) {
            mTagViewModel = (BillDetailsTagViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        // Bit 0x400 is not in any mask that executeBindings tests. The holder is only read later
        // by _internalCallbackOnClick, at the moment a tap happens.
        if (BR.click == variableId) {
            mHolder = (BillBatchEditHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // An id that matches none of the three variables is not stored, and returning false tells
        // the caller that this binding does not accept it.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.searchText
        flag 1 (0x2L): viewModel.checkedCount
        flag 2 (0x4L): viewModel.remark
        flag 3 (0x8L): viewModel.batchEditLiveData
        flag 4 (0x10L): viewModel.accountName
        flag 5 (0x20L): tagViewModel.items
        flag 6 (0x40L): viewModel.selectedCount
        flag 7 (0x80L): viewModel.totalCount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): tagViewModel
        flag 10 (0x400L): holder
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
