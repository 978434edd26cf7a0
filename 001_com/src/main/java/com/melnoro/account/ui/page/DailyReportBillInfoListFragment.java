/*
 * Shows one day's bills in a bottom sheet. On view creation it copies the navigation arguments
 * into a fragment-scoped view model, loads that day's bills for the current user and fills the
 * view model's list. A data-bound click proxy flips the sort key, and an observer re-sorts the
 * list by entry time or by amount. Events from the application-scoped shared view model open the
 * add, reimbursement or details screens or a delete confirmation, each ignored while the fragment
 * is hidden.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.DailyReportBillInfoListViewModel;

import app.account.adapter.BillInfoItem;
import account.points.BillRoomQueries;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class DailyReportBillInfoListFragment extends BaseBottomSheetDialogFragment {

  /**
   * Fragment-scoped state for this list; null until initViewModel runs.
   */
  public DailyReportBillInfoListViewModel viewModel;
  /**
   * Application-scoped, so its events can reach other fragments observing it as well; the isHidden
   * checks below keep a hidden instance from reacting.
   */
  public SharedViewModel sharedViewModel;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The accountBookId argument is stored as billIds; each of the three values is null when the
    // bundle lacks its key.
    viewModel.billIds.setValue(DailyReportBillInfoListFragmentArgs.fromBundle(getArguments()).getAccountBookId());
    viewModel.monetaryUnit.setValue(DailyReportBillInfoListFragmentArgs.fromBundle(getArguments()).getCurrentMonetaryUnit());
    viewModel.date.setValue(DailyReportBillInfoListFragmentArgs.fromBundle(getArguments()).getCurrentDate());

    // Observed with the fragment itself as owner, so it follows the fragment's lifecycle rather
    // than the view's, unlike the sort and query observers.
    viewModel.billClickEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        BillInfo billInfo = (BillInfo) o;
        if (isHidden()) {
          return;
        }
        HashMap<String, Object> arguments = new HashMap<String, Object>();
        // A null bill stops here with an exception instead of opening the details dialog with no
        // bill.
        if (billInfo == null) {
          throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
        }
        arguments.put("billInfo",
                            billInfo);
        Bundle bundle = new com.melnoro.account.ui.page.BillInfoDetailsDialogFragmentArgs(arguments)
                                .toBundle();
        navigate(R.id.action_dailyReportBillInfoListFragment_to_billInfoDetailsDialogFragment,
                                bundle,DailyReportBillInfoListFragment.class.getSimpleName());
      }
    });

    viewModel.dateType.observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String dateType) {

        List<BillInfoItem> items;
        // Any value other than "updateDate" sorts by amount; both branches sort a copy, largest
        // createBy or largest total first.
        if (dateType.equals("updateDate")) {
          // 账单按照记账日期排序
          items = viewModel.items.stream()
                                 .sorted(Comparator.comparing((BillInfoItem item) -> item.billInfo, (b1, b2)-> (int) (b2.getCreateBy() - b1.getCreateBy())))
                                 .collect(Collectors.toList());
        } else {
          // 账单按照金额排序
          items = viewModel.items.stream().sorted(Comparator.comparing((BillInfoItem item) -> item.billInfo, (b1, b2)-> {
            if (b1 != null && b2 != null) {
              // Total is income plus consume, sorted descending: totals 10 and 5 give signum(5 -
              // 10) = -1, so the bill totalling 10 comes first.
              return b2.getIncome().add(b2.getConsume()).subtract(b1.getIncome().add(b1.getConsume())).signum();
            } else {
              // 其中一个是 null 时简单返回 0
              return 0;
            }
          })).collect(Collectors.toList());
        }
        // The sorted copy is complete before this clear, so clearing the source does not empty it;
        // refilling keeps the view model's own list object.
        viewModel.items.clear();
        viewModel.items.addAll(items);
      }
    });

    sharedViewModel.deleteBillEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        BillInfo billInfo = (BillInfo) o;
        if (isHidden()) {
          return;
        }
        // 创建删除确认对话框
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext())
            .setTitle(R.string.title_delete)
            .setMessage(R.string.sure_delete_bill_item_tip)
            .setNegativeButton(R.string.str_cancel, null);

        // 设置确定按钮的点击逻辑
        // Deletes the bill off the main thread (its balance changes are reverted with it).
        dialogBuilder.setPositiveButton(R.string.sure,
            (dialog, which) -> new Thread(() -> BillRoomQueries.applyBillInfo(billInfo)).start());

        // Nothing runs until the positive button is pressed; the negative button has no listener
        // and only dismisses.
        dialogBuilder.show();
      }
    });

    sharedViewModel.reimbursementManageEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        BillInfo billInfo = (BillInfo) o;
        if (isHidden()) {
          return;
        }
        navigate(R.id.action_dailyReportBillInfoListFragment_to_reimbursementManageFragment);
      }
    });

    sharedViewModel.addBillEvent.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        BillInfo billInfo = (BillInfo) o;
        if (isHidden()) {
          return;
        }
        HashMap<String, Object> arguments = new HashMap<String, Object>();
        // Unlike the details handler, a null bill is passed on here rather than rejected.
        arguments.put("billInfo", billInfo);
        Bundle bundle = new BillInfoAddFragmentArgs(arguments).toBundle();
        navigate(R.id.action_dailyReportBillInfoListFragment_to_billInfoAddFragment,bundle,DailyReportBillInfoListFragment.class.getSimpleName());
      }
    });

    // The observers above are already registered, so they stay active even when this guard skips
    // the query for a missing user, unit or date.
    if (getView() == null
        || sharedViewModel.getUserDetails().getValue() == null
        || viewModel.monetaryUnit.getValue() == null
        || viewModel.date.getValue() == null
    ) {
      return;
    }

    // Each emission replaces the list with new items wrapping every bill with the flag false; the
    // date goes in as epoch milliseconds.
    viewModel.reportModel.queryBillListByDate(sharedViewModel.getUserDetails().getValue().user.getId(), viewModel.billIds.getValue(),
        viewModel.monetaryUnit.getValue().getId(), viewModel.date.getValue().getTime())
                         .observe(getViewLifecycleOwner(), bills -> viewModel.replaceDataImmediately(
                             bills.stream().map(bill -> new BillInfoItem(bill, false)).collect(Collectors.toList())));
  }

  @Override
  public DataBindingConfig getDataBindingConfig() {
    // The layout gets the view model under BR.fragment and the click proxy under BR.click.
    DataBindingConfig bindingConfig = new DataBindingConfig(R.layout.fragment_daily_report_bill_info_list, BR.fragment, viewModel);
    bindingConfig.addBindingParam(BR.click, new ClickProxy());
    return bindingConfig;
  }

  public class ClickProxy {

    /** Switches the sort between the entry date ("updateDate") and the amount ("money"). */
    public void switchSortType(String dateType) {
      // "updateDate" becomes "money"; any other value, null included, becomes "updateDate".
      viewModel.dateType.setValue("updateDate".equals(dateType) ? "money" : "updateDate");
    }
  }

  @Override
  public void initViewModel() {
    // Both fields must be set here before onViewCreated reads them.
    viewModel = getFragmentScopeViewModel(DailyReportBillInfoListViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }
}
