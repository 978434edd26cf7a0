/*
 * Runs a bottom sheet that shows bill categories to select from. onViewCreated copies the
 * navigation arguments into a fragment-scoped state view model, then queries category data for the
 * user's current account book and observes the result. User details come from an
 * application-scoped shared view model and must already be loaded for the query to run. The layout
 * binds to the state view model and to a click handler built around this fragment.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategoryBillSelectViewModel;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CategoryBillSelectFragment extends BaseBottomSheetDialogFragment {

  public CategoryBillSelectViewModel categoryBillSelectViewModel;
  public SharedViewModel sharedViewModel;

  /**
   * Reads categoryBillSelectViewModel at call time, so initViewModel must have assigned it first,
   * or the binding gets null.
   */
  @Override
  public final DataBindingConfig createDataBindingConfig() {
    // binding variable ids: 17 for the state view model, 3 for the click proxy
    return new DataBindingConfig(
        R.layout.fragment_category_bill_select, BR.vm, categoryBillSelectViewModel)
        .addBindingParam(BR.click, new CategoryBillSelectHolder(this));
  }

  @Override
  public final void initViewModel() {
    categoryBillSelectViewModel = getFragmentScopeViewModel(CategoryBillSelectViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // All fields are filled before any observer is attached. titleField takes the category
    // argument and subTitleField the target argument; the query below reads these values.
    categoryBillSelectViewModel.setSpan(new CategoryBillSelectSpanSizeLookup(this));
    categoryBillSelectViewModel.titleField.setValue(
        CategoryBillSelectFragmentArgs.fromBundle(getArguments()).getCategory());
    categoryBillSelectViewModel.subTitleField.setValue(
        CategoryBillSelectFragmentArgs.fromBundle(getArguments()).getTarget());
    categoryBillSelectViewModel.selectedField.setValue(
        CategoryBillSelectFragmentArgs.fromBundle(getArguments()).getSelectIds());
    categoryBillSelectViewModel.expandField.setValue(
        CategoryBillSelectFragmentArgs.fromBundle(getArguments()).getIsLoadSecondCategory());
    // This observer uses the fragment itself as owner and is tagged 0. The data observer below is
    // tagged 1 and tied to the view lifecycle instead.
    categoryBillSelectViewModel.selectEvent.observe(
        this, new CategoryBillSelectObserver(this, 0));
    // Returns early when the view is gone or user details are not loaded yet. In that case only
    // the select-event observer is in place and no category data is queried.
    if (getView() == null
        || categoryBillSelectViewModel.expandField.getValue() == null
        || sharedViewModel.getUserDetailsLiveData().getValue() == null
        || categoryBillSelectViewModel.titleField.getValue() == null) {
      return;
    }

    LiveData billCategoryVoLiveData =
        categoryBillSelectViewModel.itemState.getComposeBillCategoryVos(
            sharedViewModel.getUserDetailsLiveData().getValue().getCurrentAccountBook().getId(),
            categoryBillSelectViewModel.titleField.getValue(),
            categoryBillSelectViewModel.expandField.getValue());
    billCategoryVoLiveData.observe(
        getViewLifecycleOwner(), new CategoryBillSelectObserver(this, 1));
  }
}
