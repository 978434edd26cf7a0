/*
 * Drives the reimbursement document details page from its LiveData feeds, with the mode given at
 * construction choosing how each value is handled. Mode 0 turns the loaded bills into a flat list
 * of status groups, each followed by its bill rows. Modes 2 to 4 react to row clicks, long clicks
 * and typed amounts. They update a bill's income and consume, the row's checked flag and amount,
 * and its group's fee and all-selected flag. The other modes pass theme, date, account and
 * category values on to the fragment or its view model.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.ReimbursementBillGroup;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.StringPair;
import com.melnoro.account.ui.event.TitleDate;

import app.account.adapter.BillInfoItem;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class ReimbursementDocumentObserver2 implements Observer {
  /**
   * Picks the feed: 0 bill list, 1 checked-state refresh, 2 row click, 3 long click, 4 amount
   * input, 5 account, 6 date, 7 theme, anything else a category.
   */
  public final int mode;

  public final ReimbursementDocumentDetailsFragment fragment;

  public ReimbursementDocumentObserver2(ReimbursementDocumentDetailsFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.mode) {
      case 0:
        subscribeToReimbursementItems((List) value, this.fragment);
        break;
      case 1:
        this.fragment.updateCheckedState();
        break;
      case 2:
        onReimbursementDocumentItem2Event(this.fragment, (BillInfoItem) value);
        break;

      case 3:
        // A long click passes the row's bill rather than the row itself.
        onBillInfoItem2LClickEvent(this.fragment, ((BillInfoItem) value).billInfo);
        break;

      case 4: {
        String text = ((StringPair) value).second;
        // An empty amount only shows a toast; no data changes.
        if (com.blankj.utilcode.util.ObjectUtils.isEmpty(text)) {
          ToastUtils.showLong(R.string.ui_enter_a_reimbursement_amount_e4fd161);
        } else {
          ReimbursementDocumentDetailsFragment fragment = this.fragment;
          // The row being edited is the editEvent value; without one, only the checked state is
          // refreshed.
          if (fragment.viewModel.editEvent.getValue() != null) {
            BillInfoItem editingItem = (BillInfoItem) fragment.viewModel.editEvent.getValue();
            BigDecimal money = BigDecimal.ZERO;
            try {
              // Text that cannot be parsed leaves money at zero, so the edit is treated as an
              // amount of 0.
              money = BigDecimal.valueOf(Double.parseDouble(text));
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
            BigDecimal amount = editingItem.amount;
            BillInfo billInfo = editingItem.billInfo;
            // The difference from the bill's reimbursement money becomes income when positive and
            // consume otherwise, rounded half-up to 2 places. With reimbursement money 100, input
            // 120 gives income 20.00 and consume 0, while input 80 gives income 0 and consume
            // 20.00.
            BigDecimal subtract = money.subtract(billInfo.getReimbursementMoney());
            BigDecimal zero = BigDecimal.ZERO;
            if (subtract.compareTo(zero) > 0) {
              billInfo.setIncome(subtract.setScale(2, RoundingMode.HALF_UP));
              billInfo.setConsume(zero);
            } else {
              billInfo.setIncome(zero);
              billInfo.setConsume(zero.subtract(subtract).setScale(2, RoundingMode.HALF_UP));
            }

            try {
              // The index is looked up before the row changes; set writes the same object back at
              // that index, and a missing row (-1) is skipped.
              int index = fragment.viewModel.items.indexOf(editingItem);
              editingItem.checked = true;
              editingItem.amount = money;
              if (index != -1) {
                fragment.viewModel.items.set(index, editingItem);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }

            // The row's group is found with ReimbursementBillGroupFilter; when none matches, a
            // fresh group object is used instead.
            ReimbursementBillGroup reimbursementBillGroup =
                (ReimbursementBillGroup)
                    fragment.viewModel.items
                        .stream()
                        .filter(new ReimbursementBillGroupFilter(editingItem, 1))
                        .findFirst()
                        .orElse(new ReimbursementBillGroup());

            // The group fee swaps the row's old amount for the new one: fee 50, old amount 30 and
            // new money 120 give 140.
            reimbursementBillGroup.setFee(
                reimbursementBillGroup.getFee().subtract(amount).add(money));

            // All-selected is set only when the count of rows passing ItemPredicate(27) equals the
            // group's bill count.
            long checkedSize =
                fragment.viewModel.items
                    .stream()
                    .filter(new ItemPredicate(27))
                    .count();
            int sum = reimbursementBillGroup.getBillInfoList().size();
            if ((int) checkedSize == sum) {
              reimbursementBillGroup.setAllSelected(true);
            } else {
              reimbursementBillGroup.setAllSelected(false);
            }

            try {
              int index2 =
                  fragment.viewModel.items.indexOf(reimbursementBillGroup);
              if (index2 != -1) {
                fragment.viewModel.items.set(index2, reimbursementBillGroup);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          // Runs whether or not an edit row was present.
          fragment.updateCheckedState();
        }
        break;
      }

      case 5: {
        AssetsAccountEvent event = (AssetsAccountEvent) value;
        String target = event.target;
        // Account events addressed by name to another page are ignored.
        if (target.equals(this.fragment.getFragmentName())) {
          this.fragment.viewModel.assetsAccountLiveData.setValue(event.assetsAccount);
        }
        break;
      }

      case 6:
        this.fragment.viewModel.date.setValue(((TitleDate) value).date.toDate());
        break;

      case 7: {
        Theme theme = (Theme) value;
        int colorPrimary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
            com.umeng.commonsdk.a_2.primaryColor(theme));
        int colorPrimaryReverse =
            (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                com.umeng.commonsdk.a_2.primaryReverseColor(theme));
        this.fragment.applyThemeColors(colorPrimary, colorPrimaryReverse);
        break;
      }

      default: {
        BillCategory category = (BillCategory) value;
        // Category changes apply only while this page is visible.
        if (!this.fragment.isHidden()) {
          this.fragment.viewModel.billCategoryLiveData.setValue(category);
        }
        break;
      }
    }
  }

  /**
   * Builds the grouped list shown on the page. Incoming values are mapped and passed through
   * MultiCaseConsumer. The resulting bills are bucketed by status, one ReimbursementBillGroup per
   * distinct status, with totals summed per group. The groups and their bills are then flattened
   * into a single list for reloadData.
   */
  private void subscribeToReimbursementItems(List value, ReimbursementDocumentDetailsFragment fragment) {
    List value1 = (List) value.stream()
        .map(new MappingFunction(4))
        .peek(new MultiCaseConsumer(this, 10))
        .collect(Collectors.toList());

    List<Object> data = new ArrayList<>();
    List<ReimbursementBillGroup> viewBillInfoList;
    // A null or empty result gives an empty list, so the page reloads with no rows.
    if (value1 != null && !value1.isEmpty()) {
      HashMap<Integer, ReimbursementBillGroup> map = new HashMap<>();
      for (BillInfo billInfo : (List<BillInfo>) value1) {
        int status = billInfo.getStatus();
        ReimbursementBillGroup reimbursementBillGroup = map.get(status);
        if (reimbursementBillGroup == null) {
          // A new group starts with a zero fee, an empty bill list and the current shared theme.
          reimbursementBillGroup = new ReimbursementBillGroup();
          reimbursementBillGroup.setStatus(status);
          reimbursementBillGroup.setFee(BigDecimal.ZERO);
          reimbursementBillGroup.setBillInfoList(new ArrayList<>());
          reimbursementBillGroup.setTheme(fragment.sharedViewModel.getTheme().getValue());
          map.put(status, reimbursementBillGroup);
        }

        reimbursementBillGroup.getBillInfoList().add(billInfo);
        // Each bill adds one to the group's count and adds its reimbursement money, converted by
        // computeBaseCurrency and rounded half-up to 2 places, to the group total.
        reimbursementBillGroup.setSum(reimbursementBillGroup.getSum() + 1);
        reimbursementBillGroup.setReimbursementMoney(
            reimbursementBillGroup.getReimbursementMoney()
                .add(billInfo.computeBaseCurrency(billInfo.getReimbursementMoney()).setScale(2, RoundingMode.HALF_UP)));
        // Only status 1 bills add to the fee, as base reimbursement minus base consume plus base
        // income; reimbursement 100, consume 20 and income 0 add 80.
        if (billInfo.getStatus() == 1) {
          reimbursementBillGroup.setFee(
              reimbursementBillGroup.getFee()
                  .add(
                      billInfo.computeBaseCurrency(billInfo.getReimbursementMoney())
                          .subtract(billInfo.computeBaseCurrency(billInfo.getConsume()))
                          .add(billInfo.computeBaseCurrency(billInfo.getIncome()))));
        }
      }

      for (ReimbursementBillGroup reimbursementBillGroup : map.values()) {
        List billInfoList = reimbursementBillGroup.getBillInfoList();
        if (billInfoList.size() > 1) {
          billInfoList.sort(new BillCollectComparator(19));
        }
      }

      // HashMap iteration order is not defined, so the groups are sorted to give a fixed display
      // order.
      viewBillInfoList = new ArrayList<>(map.values());
      viewBillInfoList.sort(new BillCollectComparator(20));
    } else {
      viewBillInfoList = new ArrayList<>();
    }

    for (ReimbursementBillGroup reimbursementBillGroupx : viewBillInfoList) {
      data.add(reimbursementBillGroupx);
      // Each group's header row comes before its own bill rows.
      if (reimbursementBillGroupx.getBillInfoList() != null) {
        for (int i = 0; i < reimbursementBillGroupx.getBillInfoList().size(); i++) {
          BillInfo billInfo = reimbursementBillGroupx.getBillInfoList().get(i);
          billInfo.setTheme(fragment.sharedViewModel.getTheme().getValue());
          BillInfoItem billInfoItem =
              new BillInfoItem(billInfo, i == reimbursementBillGroupx.getBillInfoList().size() - 1);
          billInfoItem.dateFormatType = 1;
          // Every row gets dateFormatType 1, and rows for status 0 bills are marked hidden.
          billInfoItem.hidden = billInfo.getStatus() == 0;
          data.add(billInfoItem);
        }
      }
    }

    fragment.viewModel.reloadData(ListDataHelper.wrap(data));
    fragment.updateCheckedState();
  }

  /**
   * Handles a row click. For status 0 bills it toggles the row held by itemClickEvent. Checking
   * the row sets its amount to the reimbursement money, and unchecking it sets the amount back to
   * zero. Either way the group's fee and all-selected flag are updated to match. A bill with any
   * other status opens its details dialog instead.
   */
  private void onReimbursementDocumentItem2Event(ReimbursementDocumentDetailsFragment fragment, BillInfoItem event) {
    if (event.billInfo.getStatus() == 0) {
      // An unchecked row becomes checked; a checked row goes to the else-if branch and is cleared.
      if (!event.checked) {
        if (fragment.viewModel.itemClickEvent.getValue() != null) {
          BillInfoItem oldMoneyItem = (BillInfoItem) fragment.viewModel.itemClickEvent.getValue();
          // The row's previous amount, kept so it can be taken back out of the group fee.
          BigDecimal amount = ((BillInfoItem) fragment.viewModel.itemClickEvent.getValue()).amount;
          BigDecimal reimbursementMoney =
              ((BillInfoItem) fragment.viewModel.itemClickEvent.getValue()).billInfo.getReimbursementMoney();
          // 判断当前金额与报销金额的差异
          BillInfo billInfo = oldMoneyItem.billInfo;
          BigDecimal subtract = reimbursementMoney.subtract(billInfo.getReimbursementMoney());
          BigDecimal zero = BigDecimal.ZERO;
          if (subtract.compareTo(zero) > 0) {
            // 正数，表示收入
            billInfo.setIncome(subtract.setScale(2, RoundingMode.HALF_UP));
            billInfo.setConsume(zero);
          } else {
            billInfo.setIncome(zero);
            billInfo.setConsume(zero.subtract(subtract).setScale(2, RoundingMode.HALF_UP));
          }

          try {
            int index =
                fragment.viewModel.items.indexOf(oldMoneyItem);
            oldMoneyItem.amount = reimbursementMoney;
            oldMoneyItem.checked = true;
            if (index != -1) {
              fragment.viewModel.items.set(index, oldMoneyItem);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }

          ReimbursementBillGroup reimbursementBillGroup =
              (ReimbursementBillGroup)
                  fragment.viewModel.items
                      .stream()
                      .filter(new ReimbursementBillGroupFilter(oldMoneyItem, 0))
                      .findFirst()
                      .orElse(new ReimbursementBillGroup());

          // The fee drops the old amount and adds the reimbursement money: fee 0, old amount 0 and
          // reimbursement 100 give 100.
          reimbursementBillGroup.setFee(
              reimbursementBillGroup.getFee().subtract(amount).add(reimbursementMoney));

          long checkedSize =
              fragment.viewModel.items
                  .stream()
                  .filter(new ItemPredicate(26))
                  .count();
          int sum = reimbursementBillGroup.getBillInfoList().size();
          if ((int) checkedSize == sum) {
            reimbursementBillGroup.setAllSelected(true);
          } else {
            reimbursementBillGroup.setAllSelected(false);
          }

          try {
            int index2 =
                fragment.viewModel.items.indexOf(reimbursementBillGroup);
            if (index2 != -1) {
              fragment.viewModel.items.set(index2, reimbursementBillGroup);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        fragment.updateCheckedState();
      } else if (fragment.viewModel.itemClickEvent.getValue() != null) {
        BillInfoItem value = (BillInfoItem) fragment.viewModel.itemClickEvent.getValue();
        BillInfo billInfo = value.billInfo;
        // 记录报销金额差异
        BigDecimal subtract = billInfo.getReimbursementMoney().subtract(billInfo.getConsume())
            .add(billInfo.getIncome());
        // With reimbursement 100, consume 0 and income 20, subtract is 120, so a group fee of 120
        // falls to 0 below.
        BigDecimal zero = BigDecimal.ZERO;
        // Consume and income are reset only after their effect has been captured in subtract.
        billInfo.setConsume(zero);
        billInfo.setIncome(zero);
        try {
          int index =
              fragment.viewModel.items.indexOf(value);
          value.checked = false;
          value.amount = zero;
          if (index != -1) {
            fragment.viewModel.items.set(index, value);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        ReimbursementBillGroup reimbursementBillGroup =
            (ReimbursementBillGroup)
                fragment.viewModel.items
                    .stream()
                    .filter(new ReimbursementBillGroupFilter(value, 2))
                    .findFirst()
                    .orElse(new ReimbursementBillGroup());

        // 扣减金额
        reimbursementBillGroup.setFee(reimbursementBillGroup.getFee().subtract(subtract));

        long checkedSize =
            fragment.viewModel.items
                .stream()
                .filter(new ItemPredicate(24))
                .count();
        int sum = reimbursementBillGroup.getBillInfoList().size();
        if ((int) checkedSize == sum) {
          reimbursementBillGroup.setAllSelected(true);
        } else {
          reimbursementBillGroup.setAllSelected(false);
        }

        try {
          int index2 =
              fragment.viewModel.items.indexOf(reimbursementBillGroup);
          if (index2 != -1) {
            fragment.viewModel.items.set(index2, reimbursementBillGroup);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        fragment.updateCheckedState();
      }
    } else {
      BillInfo billInfo = event.billInfo;
      HashMap map = new HashMap<>();
      // A null bill throws before any navigation.
      if (billInfo == null) {
        throw new IllegalArgumentException("Argument \"billInfo\" is marked as non-null but was passed a null value.");
      }
      map.put("billInfo", billInfo);
      Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
      fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_billInfoDetailsDialogFragment,
          fragment.getFragmentName(), bundle);
    }
  }

  /**
   * Handles a long click. A status 0 bill opens a text editor for its reimbursement amount; any
   * other bill opens its details dialog.
   */
  private void onBillInfoItem2LClickEvent(ReimbursementDocumentDetailsFragment fragment, BillInfo event) {
    BillInfo billInfo = event;
    if (billInfo.getStatus() == 0) {
      String hint = fragment.getString(R.string.ui_enter_a_reimbursement_amount_e4fd161);
      String title = fragment.getString(R.string.ui_reimbursement_amount_f79e589);
      String name = (String) fragment.sharedViewModel.inputName.getValue();
      String pageName = fragment.getFragmentName();
      HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("hint", hint, "title", title);
      map.put("name", name);
      map.put("inputType", 12290);
      // The target is this page's name, the same name case 5 compares against.
      map.put("target", pageName);
      // Putting name a second time replaces the shared input name, so the editor is prefilled with
      // reimbursement plus income minus consume: 100, 20 and 0 give "120".
      map.put("name",
          billInfo.getReimbursementMoney().add(billInfo.getIncome()).subtract(billInfo.getConsume()).toString());
      Bundle bundle = new NameEditFragmentArgs(map).toBundle();
      fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_nameEditFragment,
          fragment.getFragmentName(), bundle);
    } else {
      HashMap map = new HashMap<>();
      map.put("billInfo", billInfo);
      Bundle bundle = new BillInfoDetailsDialogFragmentArgs(map).toBundle();
      fragment.navigate(R.id.action_reimbursementDocumentDetailsFragment_to_billInfoDetailsDialogFragment,
          fragment.getFragmentName(), bundle);
    }
  }
}
