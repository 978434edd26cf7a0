/*
 * Routes LiveData updates on the reimbursement management page into its fragment and view model,
 * with the int given to the constructor fixing which payload onChanged handles. Item clicks (types
 * 3 to 5) open bill details, open the amount editor, or toggle an item between checked and
 * unchecked. An entered amount (type 6) is written back onto the bill as income or consume.
 * Checked items carry an amount that is counted in totalLiveData, so each check, uncheck or amount
 * change moves the total by the old and new amounts. An account change (type 7) clears the
 * fragment's cached rate state, and most item changes end with updateSelectAllState and
 * refreshRates.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.event.TitleDate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;

import app.account.adapter.BillInfoItem;
import app.core.AppUtils;

public final class ReimbursementManageObserver2 implements Observer {
    /**
     * Fixed per instance; cases 0 to 8 each have a branch, and any other value is read as a title
     * date.
     */
    public final int type;
    public final ReimbursementManageFragment fragment;

    public ReimbursementManageObserver2(ReimbursementManageFragment reimbursementManageFragment, int n) {
        this.type = n;
        this.fragment = reimbursementManageFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            default: {
                TitleDate titleDate = (TitleDate)object;
                // Copies the instant's milliseconds into a java.util.Date for the view model.
                this.fragment.viewModel.date.setValue(new Date(titleDate.date.getMillis()));
                return;
            }
            case 8: {
                ReimbursementDocument document = (ReimbursementDocument)object;
                this.fragment.viewModel.currentDocument.setValue(document);
                return;
            }
            case 7: {
                AssetsAccountEvent event = (AssetsAccountEvent)object;
                // Events addressed to other pages are ignored.
                if (!event.target.equals(this.fragment.getPageName())) return;
                AssetsAccount current = this.fragment.viewModel.assetsAccountLiveData.getValue();
                // Null on both sides counts as no change; null against an account, a different id,
                // or a different account currency counts as a change and triggers the clears.
                AssetsAccount assetsAccount = event.assetsAccount;
                // A different account or currency invalidates all cached rate state
                if (current == null ? assetsAccount != null
                        : assetsAccount == null || current.getId() != assetsAccount.getId()
                        || !ReimbursementManageFragment.accountCurrency(current)
                        .equals(ReimbursementManageFragment.accountCurrency(assetsAccount))) {
                    this.fragment.exchangeRates.clear();
                    this.fragment.checkedKeys.clear();
                    this.fragment.requestedKeys.clear();
                    this.fragment.loadingKeys.clear();
                    this.fragment.requestIds.clear();
                    this.fragment.requestSeq += 1L;
                }
                // The new account is stored only after the clears, so refreshRates runs against
                // the new account with empty caches.
                this.fragment.viewModel.assetsAccountLiveData.setValue(event.assetsAccount);
                this.fragment.refreshRates();
                return;
            }
            case 6: {
                StringPair pair = (StringPair)object;
                // A null pair, or one addressed to another page, is ignored.
                if (pair == null || !this.fragment.getPageName().equals(pair.first)) return;
                String text = pair.second;
                // Empty input shows a toast and returns before anything is changed.
                if (com.blankj.utilcode.util.ObjectUtils.isEmpty(text)) {
                    ToastUtils.showLong(R.string.ui_enter_a_reimbursement_amount_e4fd161);
                    return;
                }
                if (this.fragment.viewModel.selectedItemLiveData.getValue() != null) {
                    BillInfoItem item = (BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue();
                    BigDecimal bigDecimal2 = BigDecimal.ZERO;
                    try {
                        // Parsing goes through double; text that is not a number leaves zero,
                        // which the check below rejects with a toast.
                        bigDecimal2 = BigDecimal.valueOf(Double.parseDouble(text));
                    }
                    catch (NumberFormatException numberFormatException) {
                        numberFormatException.printStackTrace();
                    }
                    BigDecimal zero = BigDecimal.ZERO;
                    // Zero and negative amounts are refused, leaving the bill and the total
                    // unchanged.
                    if (bigDecimal2.compareTo(zero) <= 0) {
                        ToastUtils.showLong(R.string.ui_reimbursement_amount_can_t_be_le_5eed177);
                        return;
                    }
                    // The old amount is kept so the total can be moved by the difference between
                    // old and new.
                    BigDecimal previousAmount = item.amount;
                    BillInfo billInfo = item.billInfo;
                    // The difference from the bill's recorded reimbursement money becomes income
                    // when positive and consume when negative, both rounded to 2 places with
                    // HALF_UP. Example: entering 120 against 100 gives income 20.00,
                    // consume 0; entering 80 gives income 0, consume 20.00.
                    BigDecimal bigDecimal3 = bigDecimal2.subtract(billInfo.getReimbursementMoney());
                    if (bigDecimal3.compareTo(zero) > 0) {
                        billInfo.setIncome(bigDecimal3.setScale(2, RoundingMode.HALF_UP));
                        billInfo.setConsume(zero);
                    } else {
                        billInfo.setIncome(zero);
                        billInfo.setConsume(zero.subtract(bigDecimal3).setScale(2, RoundingMode.HALF_UP));
                    }
                    try {
                        // The item is changed in place and written back at its own index only if
                        // it is found in the list; any exception here is only printed.
                        int index = this.fragment.viewModel.items.indexOf(item);
                        item.checked = true;
                        item.amount = bigDecimal2;
                        if (index != -1) {
                            this.fragment.viewModel.items.set(index, item);
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    MutableLiveData total = this.fragment.viewModel.totalLiveData;
                    // The total moves by the new amount minus the old one: a total of 300 with old
                    // 100 and new 120 becomes 320. totalLiveData must already hold a BigDecimal.
                    total.setValue(((BigDecimal)total.getValue()).subtract(previousAmount).add(bigDecimal2));
                }
                // These two calls run even when no item is selected.
                this.fragment.updateSelectAllState();
                this.fragment.refreshRates();
                return;
            }
            case 5: {
                BillInfo billInfo = ((BillInfoItem)object).billInfo;
                // The item is recorded as selected before any check, so a later amount entry (type
                // 6) applies to it.
                this.fragment.viewModel.selectedItemLiveData.setValue(object);
                // Bills with status 0 go to the amount editor; bills with any other status open
                // the details dialog.
                if (billInfo.getStatus() == 0) {
                    // If any item matches predicate 5, a toast is shown instead of opening the
                    // editor.
                    if (this.fragment.viewModel.items.stream().anyMatch(new AllTagsSelectedPredicate(5))) {
                        ToastUtils.showLong(R.string.tip_reimbursed_please_cancel_before_operation);
                    } else {
                        String hint = AppUtils.getApplication().getString(R.string.ui_enter_a_reimbursement_amount_e4fd161);
                        String title = AppUtils.getApplication().getString(R.string.ui_reimbursement_amount_f79e589);
                        String name = (String)this.fragment.sharedViewModel.nameLiveData.getValue();
                        String target = this.fragment.getPageName();
                        HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
                        map.put("name", name);
                        map.put("inputType", 12290);
                        map.put("target", target);
                        // This second "name" entry replaces the shared name put above, so the
                        // editor is prefilled with reimbursement money plus income minus consume;
                        // for example, 100 + 20 - 0 gives 120.
                        map.put("name", billInfo.getReimbursementMoney().add(billInfo.getIncome()).subtract(billInfo.getConsume()).toString());
                        this.fragment.navigate(R.id.action_reimbursementManageFragment_to_nameEditFragment,
                                "ReimbursementManageTabFragment", new NameEditFragmentArgs(map).toBundle());
                    }
                } else {
                    HashMap map = new HashMap<>();
                    map.put("billInfo", billInfo);
                    this.fragment.navigate(R.id.action_reimbursementManageFragment_to_billInfoDetailsDialogFragment,
                            "ReimbursementManageTabFragment", new BillInfoDetailsDialogFragmentArgs(map).toBundle());
                }
                return;
            }
            case 4: {
                // Toggling an item: for status 0 bills, checking sets the item's amount and
                // unchecking takes it back out of the total; for other bills only the checked flag
                // and the select-all state change.
                BillInfoItem clicked = (BillInfoItem)object;
                this.fragment.viewModel.selectedItemLiveData.setValue(clicked);
                if (clicked.billInfo.getStatus() == 0) {
                    if (!clicked.checked) {
                        if (this.fragment.viewModel.items.stream().anyMatch(new AllTagsSelectedPredicate(4))) {
                            ToastUtils.showLong(R.string.tip_reimbursed_please_cancel_before_operation);
                        } else {
                            // The selected value was just set to the clicked item, so selected and
                            // clicked are the same object in this block.
                            if (this.fragment.viewModel.selectedItemLiveData.getValue() != null) {
                                BillInfoItem selected = (BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue();
                                BigDecimal previousAmount = ((BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue()).amount;
                                BigDecimal reimbursementMoney = ((BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue()).billInfo
                                        .getReimbursementMoney();
                                BillInfo billInfo = selected.billInfo;
                                // Both sides read the same bill, so the difference is zero: income
                                // becomes zero, consume becomes 0.00, and the item's amount
                                // becomes the bill's reimbursement money.
                                BigDecimal difference = reimbursementMoney.subtract(billInfo.getReimbursementMoney());
                                BigDecimal zero = BigDecimal.ZERO;
                                if (difference.compareTo(zero) > 0) {
                                    billInfo.setIncome(difference.setScale(2, RoundingMode.HALF_UP));
                                    billInfo.setConsume(zero);
                                } else {
                                    billInfo.setIncome(zero);
                                    billInfo.setConsume(zero.subtract(difference).setScale(2, RoundingMode.HALF_UP));
                                }
                                try {
                                    int index = this.fragment.viewModel.items.indexOf(selected);
                                    selected.amount = reimbursementMoney;
                                    selected.checked = true;
                                    if (index != -1) {
                                        this.fragment.viewModel.items.set(index, selected);
                                    }
                                }
                                catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                MutableLiveData total = this.fragment.viewModel.totalLiveData;
                                // The total grows by the reimbursement money minus the previous
                                // amount; for example, a previous amount of 0 and money of 100
                                // adds 100.
                                total.setValue(((BigDecimal)total.getValue()).subtract(previousAmount).add(reimbursementMoney));
                            }
                            this.fragment.updateSelectAllState();
                            this.fragment.refreshRates();
                        }
                    } else if (this.fragment.viewModel.selectedItemLiveData.getValue() != null) {
                        BillInfoItem selected = (BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue();
                        BillInfo billInfo = selected.billInfo;
                        // The amount removed is recomputed from the bill rather than read from the
                        // item, and it must be taken before income and consume are zeroed. For
                        // example, money 100, consume 20 and income 0 give 80, which is subtracted
                        // from the total.
                        BigDecimal amount = billInfo.getReimbursementMoney().subtract(billInfo.getConsume()).add(billInfo.getIncome());
                        BigDecimal zero = BigDecimal.ZERO;
                        billInfo.setConsume(zero);
                        billInfo.setIncome(zero);
                        try {
                            int index = this.fragment.viewModel.items.indexOf(selected);
                            selected.checked = false;
                            selected.amount = zero;
                            if (index != -1) {
                                this.fragment.viewModel.items.set(index, selected);
                            }
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        MutableLiveData total = this.fragment.viewModel.totalLiveData;
                        total.setValue(((BigDecimal)total.getValue()).subtract(amount));
                        // Unchecking sets select-all to false before updateSelectAllState
                        // recomputes it.
                        this.fragment.viewModel.selectAllLiveData.setValue(Boolean.FALSE);
                        this.fragment.updateSelectAllState();
                    }
                } else if (!clicked.checked) {
                    // For bills with other statuses, predicates 1 and 2 both block checking with
                    // the same toast.
                    if (this.fragment.viewModel.items.stream().anyMatch(new AllTagsSelectedPredicate(1))) {
                        ToastUtils.showLong(R.string.tip_unselected_bills_are_selected);
                    } else if (this.fragment.viewModel.selectedItemLiveData.getValue() != null) {
                        if (this.fragment.viewModel.items.stream().anyMatch(new AllTagsSelectedPredicate(2))) {
                            ToastUtils.showLong(R.string.tip_unselected_bills_are_selected);
                        } else {
                            BillInfoItem selected = (BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue();
                            try {
                                int index = this.fragment.viewModel.items.indexOf(selected);
                                selected.checked = true;
                                if (index != -1) {
                                    this.fragment.viewModel.items.set(index, selected);
                                }
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // Finds the group that ReimbursementBillGroupFilter matches for this
                            // item; with no match a new group is used, which is not in the list,
                            // so the write-back below gets index -1 and is skipped.
                            ReimbursementBillGroup group = (ReimbursementBillGroup)this.fragment.viewModel.items.stream()
                                    .filter(new ReimbursementBillGroupFilter(selected, 3)).findFirst().orElse(new ReimbursementBillGroup());
                            // The group is marked all-selected only when the number of items
                            // matching predicate 3 equals the group's bill count, for example 3
                            // matches against 3 bills.
                            if ((int)this.fragment.viewModel.items.stream().filter(new AllTagsSelectedPredicate(3)).count() == group.getBillInfoList().size()) {
                                group.setAllSelected(true);
                            } else {
                                group.setAllSelected(false);
                            }
                            try {
                                int index = this.fragment.viewModel.items.indexOf(group);
                                if (index != -1) {
                                    this.fragment.viewModel.items.set(index, group);
                                }
                            }
                            catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // In this branch select-all is set to true before updateSelectAllState
                            // recomputes it.
                            this.fragment.viewModel.selectAllLiveData.setValue(Boolean.TRUE);
                            this.fragment.updateSelectAllState();
                        }
                    } else {
                        this.fragment.viewModel.selectAllLiveData.setValue(Boolean.TRUE);
                        this.fragment.updateSelectAllState();
                    }
                } else if (this.fragment.viewModel.selectedItemLiveData.getValue() != null) {
                    BillInfoItem selected = (BillInfoItem)this.fragment.viewModel.selectedItemLiveData.getValue();
                    try {
                        int index = this.fragment.viewModel.items.indexOf(selected);
                        selected.checked = false;
                        if (index != -1) {
                            this.fragment.viewModel.items.set(index, selected);
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    this.fragment.viewModel.selectAllLiveData.setValue(Boolean.TRUE);
                    this.fragment.updateSelectAllState();
                }
                int defaultStatus = ReimbursementManageFragment.DEFAULT_STATUS;
                // Every type 4 path, including those that only show a toast, ends by refreshing
                // rates.
                this.fragment.refreshRates();
                return;
            }
            case 3: {
                BillInfo billInfo = ((BillInfoItem)object).billInfo;
                HashMap map = new HashMap<>();
                // A null bill throws IllegalArgumentException before navigation starts.
                if (billInfo == null) {
                    throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
                }
                map.put("billInfo", billInfo);
                this.fragment.navigate(R.id.action_reimbursementManageFragment_to_billInfoDetailsDialogFragment,
                        "ReimbursementManageTabFragment", new BillInfoDetailsDialogFragmentArgs(map).toBundle());
                return;
            }
            case 2: {
                // Type 2 ignores its payload and only recomputes the select-all state and the
                // rates.
                this.fragment.updateSelectAllState();
                this.fragment.refreshRates();
                return;
            }
            case 1: {
                Theme theme = (Theme)object;
                this.fragment.applyThemeColors(
                        (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                        (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            }
            case 0: 
        }
        // Type 0 falls through to here: a category change is stored only while the page is
        // visible.
        BillCategory category = (BillCategory)object;
        if (this.fragment.isHidden()) return;
        this.fragment.viewModel.billCategory.setValue(category);
    }
}
