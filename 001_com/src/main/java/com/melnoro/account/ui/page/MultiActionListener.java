/*
 * Implements six callback interfaces in one class, and whichever callback fires casts target to
 * the page type it serves. Only accept and submit branch on kind. accept feeds a result list into
 * the tag report or the full-year bill list, and submit checks a typed name before adding a
 * shopping item or running a shopping-list task in the background. The other callbacks ignore kind
 * and update MainFragment's overview, AccountBookEditFragment's base currency,
 * BillInfoDetailsDialogFragment's overflow actions or PointsRecordFragment's paging.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.param.AccountBookEditParam;
import com.melnoro.account.data.entity.vo.BillTagsReportChartVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.widget.InputCallback;


import function.ResultConsumer;
import app.core.BackgroundExecutor;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 多用途回调，{@code kind} 决定执行哪个页面的逻辑。
 */
public final class MultiActionListener
        implements FragmentResultListener,
                   PopupMenu.OnMenuItemClickListener,
                   ResultConsumer,
                   java.util.function.BiFunction,
                   SwipeRefreshLayout.OnRefreshListener, InputCallback {

    /**
     * Its runtime type must match the callback in use, for example a MainFragment for apply, or
     * the cast throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public MultiActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 3:
                BillInfoTagReportFragment billInfoTagReportFragment = (BillInfoTagReportFragment) target;
                List list = (List) obj;
                int i9 = BillInfoTagReportFragment.DEFAULT_INT;
                // Logs every tag report entry at debug level before it is used.
                LogUtils.d(list.toArray());
                // Each report row is mapped through MultiCaseFunction(27) into list items for the
                // view model. The chart below is built from the unmapped list.
                billInfoTagReportFragment.viewModel.reloadData(ListDataHelper.wrap((List) list.stream().map(new MultiCaseFunction(27)).collect(Collectors.toList())));
                BillTagsReportChartVo billTagsReportChartVo = new BillTagsReportChartVo();
                billTagsReportChartVo.setTagsReportVos(list);
                // The chart also records which income or consume tab is checked.
                billTagsReportChartVo.setCheckedIncomeConsumeTab(billInfoTagReportFragment.viewModel.checkedIncomeConsumeTab);
                billInfoTagReportFragment.viewModel.reportChartVo.set(billTagsReportChartVo);
                return;
            default:
                // Any kind other than 3 lands here, and the result list replaces the year list's
                // LiveData value.
                FullYearBillInfoListFragment fullYearBillInfoListFragment = (FullYearBillInfoListFragment) target;
                List list2 = (List) obj;
                fullYearBillInfoListFragment.yearListViewModel.billList.setValue(list2);
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        MainFragment mainFragment = (MainFragment) this.target;
        IncomeConsumeOverview incomeConsumeOverview = (IncomeConsumeOverview) obj;
        IncomeConsumeOverview incomeConsumeOverview2 = (IncomeConsumeOverview) obj2;
        // The third argument is passed as false, and the call always returns TRUE whatever the
        // overviews hold.
        mainFragment.viewModel.updateOverview(incomeConsumeOverview, incomeConsumeOverview2, false);
        return Boolean.TRUE;
    }

    @Override
    public void submit(String str) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 7:
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) target;
                int i9 = ShoppingListFragment.DEFAULT_ID;
                // Only an empty name is rejected. A name made of spaces passes, and a null one
                // throws NullPointerException.
                if (str.isEmpty()) {
                    ToastUtils.showLong(R.string.ui_shopping_list_item_name_can_t_be_8571374);
                    return;
                }
                // The target list is the first one matching TagCategoryTypeFilter(20). If none
                // matches, the name is dropped without a message.
                ShoppingListVo shoppingListVo = shoppingListFragment.shoppingListViewModel.items.stream().filter(new TagCategoryTypeFilter(20)).findFirst().orElse(null);
                if (shoppingListVo != null) {
                    ShoppingItemEntity shoppingItemEntity = new ShoppingItemEntity();
                    shoppingItemEntity.setItemName(str);
                    shoppingItemEntity.setShoppingListId(shoppingListVo.getShoppingList().getShoppingListId());
                    shoppingItemEntity.setNote("");
                    // A new item starts with price zero, quantity 1, an empty note and purchased
                    // 0.
                    shoppingItemEntity.setPrice(BigDecimal.ZERO);
                    shoppingItemEntity.setPurchased(0);
                    shoppingItemEntity.setQuantity(1);
                    shoppingItemEntity.setUserId(shoppingListFragment.sharedViewModel.getUserDetails().getValue().user.getId());
                    shoppingItemEntity.setAccountBookId(shoppingListFragment.sharedViewModel.getUserDetails().getValue().user.getAccountBookId());
                    shoppingItemEntity.setCreateAt(System.currentTimeMillis());
                    // The flag is raised before the insert task is queued, so it is already true
                    // when the task starts.
                    shoppingListFragment.shoppingItemViewModel.isAddingItem = true;
                    BackgroundExecutor.INSTANCE.execute(new ShoppingItemRunnable(shoppingListFragment, shoppingItemEntity, 2));
                    return;
                }
                return;
            case 8:
                ShoppingListObserver2 shoppingListObserver2 = (ShoppingListObserver2) target;
                // Nothing happens until the fragment holds a shopping list.
                if (shoppingListObserver2.fragment.shoppingListVo != null) {
                    if (str.isEmpty()) {
                        ToastUtils.showLong(R.string.ui_shopping_list_name_can_t_be_empt_6250381);
                        return;
                    } else {
                        BackgroundExecutor.INSTANCE.execute(new ActionDispatchRunnable(shoppingListObserver2, str, 0));
                        return;
                    }
                }
                return;
            default:
                ShoppingListHolder shoppingListHolder = (ShoppingListHolder) target;
                // Without loaded user details the name is ignored.
                if (shoppingListHolder.fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    if (str.isEmpty()) {
                        ToastUtils.showLong(R.string.ui_shopping_list_name_can_t_be_empt_6250381);
                        return;
                    } else {
                        BackgroundExecutor.INSTANCE.execute(new ActionDispatchRunnable(shoppingListHolder, str, 1));
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        AccountBookEditFragment accountBookEditFragment = (AccountBookEditFragment) this.target;
        if (accountBookEditFragment.viewModel.editParam.getValue() == null) {
            return;
        }
        String string = bundle.getString("currency_code");
        if (string != null) {
            // The LiveData value is replaced by a new param object built from the current one,
            // with the base currency changed.
            AccountBookEditParam accountBookEditParam = new AccountBookEditParam(accountBookEditFragment.viewModel.editParam.getValue());
            accountBookEditParam.setBaseCurrencyCode(string);
            accountBookEditFragment.viewModel.editParam.setValue(accountBookEditParam);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Iterator it = ((BillInfoDetailsDialogFragment) this.target).overflowActions.iterator();
        while (it.hasNext()) {
            PendingRunnable pendingRunnable = (PendingRunnable) it.next();
            if (pendingRunnable.requestCode == menuItem.getItemId()) {
                pendingRunnable.action.run();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRefresh() {
        ((PointsRecordFragment) this.target).viewModel.loadNextPage();
    }
}
