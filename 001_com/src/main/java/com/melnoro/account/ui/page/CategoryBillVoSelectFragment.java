/*
 * Runs a bottom sheet for picking bill categories from one account book. onViewCreated loads
 * navigation arguments into a fragment-scoped view model, attaches event observers and loads
 * category data by name for an account book. loadBillsByAccountBook swaps the observed LiveData,
 * so repeated loads keep a single data observer. A fragment-scoped multi-data view model is
 * attached to the state view model, and its select event is observed too.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.multidata.SecondBillInfoCategoryListMultiData;
import com.melnoro.account.ui.state.CategoryBillVoSelectViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CategoryBillVoSelectFragment extends BaseBottomSheetDialogFragment {

  public CategoryBillVoSelectViewModel categoryBillVoSelectViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public CategoryBillVoSelectViewModel viewModel;
  public SharedViewModel sharedViewModel;
  /**
   * Tag given to the expand-event observer; the other observers here use 1, 2 and 3.
   */
  public static final int defaultValue = 0;

  @Override
  public final DataBindingConfig createDataBindingConfig() {
    // binding variable ids: 17 for the state view model, 3 for the click proxy
    return new DataBindingConfig(
        R.layout.fragment_category_bill_vo_select, BR.vm, categoryBillVoSelectViewModel)
        .addBindingParam(BR.click, new CategoryBillVoSelectFragmentRef(this));
  }

  @Override
  public final void initViewModel() {
    categoryBillVoSelectViewModel = getFragmentScopeViewModel(CategoryBillVoSelectViewModel.class);
    viewModel = categoryBillVoSelectViewModel;
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    categoryBillVoSelectViewModel.multiData =
        getFragmentScopeViewModel(SecondBillInfoCategoryListMultiData.class);
  }

  /**
   * Needs titleLiveData to hold the category first, because its value names the categories to
   * load. Returns when there is no view, since getViewLifecycleOwner throws without one.
   */
  public final void loadBillsByAccountBook(long accountBookId) {
    if (getView() == null) {
      return;
    }

    // Drops the observers of the previous query, so each call leaves only the new LiveData
    // observed.
    if (this.categoryBillVoSelectViewModel.timeLiveData != null) {
      this.categoryBillVoSelectViewModel
          .timeLiveData
          .removeObservers(getViewLifecycleOwner());
    }

    this.categoryBillVoSelectViewModel.timeLiveData =
        this.categoryBillVoSelectViewModel.itemState.getBillCategoryVosByName(
            accountBookId,
            this.categoryBillVoSelectViewModel.titleLiveData.getValue());

    this.categoryBillVoSelectViewModel
        .timeLiveData
        .observe(
            getViewLifecycleOwner(),
            new CategoryBillVoSelectChangeObserver(this, 3));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    categoryBillVoSelectViewModel.setSpan(new CategoryBillSpanSizeLookup(this));
    categoryBillVoSelectViewModel.titleLiveData.setValue(
        CategoryBillVoSelectFragmentArgs.fromBundle(getArguments()).getCategory());
    categoryBillVoSelectViewModel.billCategoryId.setValue(
        CategoryBillVoSelectFragmentArgs.fromBundle(getArguments()).getBillCategoryId());
    categoryBillVoSelectViewModel.accountBookId.setValue(
        CategoryBillVoSelectFragmentArgs.fromBundle(getArguments()).getAccountBookId());
    categoryBillVoSelectViewModel
        .expandEvent
        .observe(this, new CategoryBillVoSelectChangeObserver(this, defaultValue));

    // An accountBookId of 0 is the args default for a missing id. In that case the current account
    // book from the application-scoped user details is used instead, and if those are not loaded
    // yet nothing is queried.
    if (categoryBillVoSelectViewModel.accountBookId.getValue() == null || categoryBillVoSelectViewModel.accountBookId.getValue() == 0) {
      if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
        loadBillsByAccountBook(
            sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId());
      }
    } else {
      loadBillsByAccountBook(categoryBillVoSelectViewModel.accountBookId.getValue());
    }

    categoryBillVoSelectViewModel
        .collapseEvent
        .observe(this, new CategoryBillVoSelectChangeObserver(this, 1));

    if (categoryBillVoSelectViewModel.multiData != null) {
      categoryBillVoSelectViewModel
          .multiData
          .secondBillInfoCategorySelectEvent
          .observe(this, new CategoryBillVoSelectChangeObserver(this, 2));
    }
  }
}
