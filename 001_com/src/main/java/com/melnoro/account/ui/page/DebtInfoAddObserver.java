/*
 * Applies picker results to the debt form's parameter object held in the view model's
 * paramLiveData. Each accepted account or date event changes the current DebtInfoParam and then
 * publishes it again through toDebtInfoParam so LiveData observers are notified. Events keyed to
 * another page, or arriving while the fragment is hidden, are ignored.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.event.TitleDate;

import java.util.ArrayList;

import helper.ListDataHelper;

/**
 * Routes debt-form events by kind: 0 account picks, 1 date picks, anything else tag selections,
 * each matched to this form by the key from getPageName().
 */
public final class DebtInfoAddObserver implements Observer {
  public final int kind;

  public final DebtInfoAddFragment fragment;

  public DebtInfoAddObserver(DebtInfoAddFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    final DebtInfoAddFragment bs;
    switch (kind) {
      case 0:
        AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) object;
        bs = fragment;

        // The event must target this page's name, so an account picker opened by another form
        // leaves this one unchanged.
        if (!bs.isHidden()
            && bs.getPageName().equals(assetsAccountEvent.getTarget())
            && !bs.isHidden()) {
          // A pick is dropped when no param has been published yet.
          if (bs.viewModel.paramLiveData.getValue() != null) {
            bs.viewModel
                .paramLiveData
                .getValue()
                .setAssetsAccountId(assetsAccountEvent.assetsAccount.getId());
            bs.viewModel
                .paramLiveData
                .getValue()
                .setAssetsAccount(assetsAccountEvent.assetsAccount);
            // setValue with a param built from the changed one makes LiveData notify observers;
            // changing the held object's fields alone would not trigger an update.
            bs.viewModel.paramLiveData.setValue(
                DebtInfoParam.toDebtInfoParam(bs.viewModel.paramLiveData.getValue()));
          }
        }
        break;
      case 1:
        TitleDate titleDate = (TitleDate) object;
        bs = fragment;

        // The title is the page name plus a suffix that chooses the field. For page name P, the
        // title P-startDate sets the start date, P-endDate the end date and P-createAt the
        // creation time, each stored as the date's millisecond value; any other title changes
        // nothing.
        if (!bs.isHidden()
            && bs.getPageName().concat("-startDate").equals(titleDate.title)) {
          if (bs.viewModel.paramLiveData.getValue() != null) {
            bs.viewModel.paramLiveData.getValue().setStartDate(titleDate.date.getMillis());
            bs.viewModel.paramLiveData.setValue(
                DebtInfoParam.toDebtInfoParam(bs.viewModel.paramLiveData.getValue()));
          }
        } else if (!bs.isHidden()
            && bs.getPageName().concat("-endDate").equals(titleDate.title)) {
          if (bs.viewModel.paramLiveData.getValue() != null) {
            bs.viewModel.paramLiveData.getValue().setEndDate(titleDate.date.getMillis());
            bs.viewModel.paramLiveData.setValue(
                DebtInfoParam.toDebtInfoParam(bs.viewModel.paramLiveData.getValue()));
          }
        } else if (!bs.isHidden()
            && bs.getPageName().concat("-createAt").equals(titleDate.title)) {
          if (bs.viewModel.paramLiveData.getValue() != null) {
            bs.viewModel.paramLiveData.getValue().setCreateAt(titleDate.date.getMillis());
            bs.viewModel.paramLiveData.setValue(
                DebtInfoParam.toDebtInfoParam(bs.viewModel.paramLiveData.getValue()));
          }
        }

        break;
      default:
        ListSelectionState listSelectionState1 = (ListSelectionState) object;
        final String category1 = listSelectionState1.keyword;
        final ArrayList selectedList = listSelectionState1.items;
        bs = fragment;

        // The tag branch stores the selected list on the current param in place, without
        // publishing paramLiveData again, and reloads the tag view model so the shown tags match
        // that list.
        if (category1.equals(bs.getPageName())) {
          bs.viewModel.paramLiveData.getValue().setTags(selectedList);
          bs.tagViewModel.reloadData(ListDataHelper.wrap(selectedList));
        }
        break;
    }
  }
}
