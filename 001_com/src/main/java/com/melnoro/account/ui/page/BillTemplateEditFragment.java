/*
 * Edit screen for a bill template. Three view models are bound into the layout: an
 * application-scoped shared one and fragment-scoped template and tag ones. onViewCreated copies
 * the template from the navigation arguments into editParam, seeds the switches, type and tags
 * from it, then subscribes to many shared and tag LiveData streams, each through a
 * BillTemplateEditObserver told its role by an index. showTimePicker opens a 24-hour time dialog
 * for the caller's listener.
 */
package com.melnoro.account.ui.page;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.TopBarType;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.BillTemplateEditViewModel;

import helper.ListDataHelper;

public class BillTemplateEditFragment extends BaseFragment {

  public static final int DEFAULT_VALUE = 0;

  public SharedViewModel sharedViewModel;
  public BillTemplateEditViewModel viewModel;
  public BillDetailsTagViewModel tagViewModel;

  @NonNull
  @Override
  public final com.kunminx.architecture.ui.page.DataBindingConfig getDataBindingConfig() {
    // viewModel, sharedViewModel and tagViewModel are read here, so initViewModel must already
    // have run.
    com.kunminx.architecture.ui.page.DataBindingConfig config = new com.kunminx.architecture.ui.page.DataBindingConfig(Integer.valueOf(R.layout.fragment_bill_template_edit),
        Integer.valueOf(17), viewModel);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    if (bindingParams.get(BR.vm1) == null) {
      bindingParams.put(BR.vm1, tagViewModel);
    }
    if (bindingParams.get(BR.fragment) == null) {
      bindingParams.put(BR.fragment, this);
    }
    // A new holder is created on every call but bound only if nothing is already under BR.click.
    BillTemplateEditFragmentHolder titleBar = new BillTemplateEditFragmentHolder(this);
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, titleBar);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
    viewModel = getFragmentScopeViewModel(BillTemplateEditViewModel.class);
    tagViewModel = getFragmentScopeViewModel(BillDetailsTagViewModel.class);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // 获取传入的账单模板
    viewModel.editParam.setValue(
        BillTemplateEditFragmentArgs.fromBundle(getArguments())
            .getRecycleBillInfoAddParam());

    // 设置参数到视图
    if (viewModel.editParam.getValue() != null) {
      // The flags are ints, and only exactly 1 counts as on; 0 or any other value turns the switch
      // off.
      viewModel.templateEnabled.set(
          viewModel.editParam.getValue().getNoIncludeBudgetFlag() == 1);
      viewModel.autoFill.set(
          viewModel.editParam.getValue().getNoIncludeIncomeConsume() == 1);
      viewModel.templateType.setValue(
          viewModel.editParam.getValue().getForwardType());
    }

    // 回显模板中的标签
    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(viewModel.editParam.getValue().getTagList())) {
      tagViewModel.reloadData(
          ListDataHelper.wrap(viewModel.editParam.getValue().getTagList()));
    }

    // Only this stream is tied to the view lifecycle; the ones below use the fragment as owner.
    sharedViewModel.getUserDetailsLiveData()
        .observe(getViewLifecycleOwner(), new BillTemplateEditObserver(this, 1));

    // Each stream gets its own observer instance, told apart by the index passed.
    sharedViewModel.categoryTypeName
        .observe(this, new BillTemplateEditObserver(this, 2));

    sharedViewModel.selectedBillCategory
        .observe(this, new BillTemplateEditObserver(this, 3));

    sharedViewModel.taxLiveData
        .observe(this, new BillTemplateEditObserver(this, 4));

    sharedViewModel.localeLiveData
        .observe(this, new BillTemplateEditObserver(this, 5));

    sharedViewModel.dutyLiveData
        .observe(this, new BillTemplateEditObserver(this, 6));

    tagViewModel.tagClickEvent
        .observe(this, new BillTemplateEditObserver(this, 7));

    sharedViewModel.sortLiveData.observe(this,
        new BillTemplateEditObserver(this, 8));

    tagViewModel.tagClickEvent.observe(this,
        new BillTemplateEditObserver(this, 9));

    sharedViewModel.internetLiveData.observe(this,
        new BillTemplateEditObserver(this, 0));
  }

  @Override
  public final TopBarType getTopBarType() {
    return TopBarType.None;
  }

  public final void showTimePicker(boolean isSpin, int hourOfDay, int minute,
      TimePickerDialog.OnTimeSetListener listener) {
    // isSpin picks the Material dialog theme; otherwise the context's default dialog theme is
    // used. Both use the 24-hour clock.
    if (isSpin) {
      new TimePickerDialog(getContext(),
          android.R.style.Theme_Material_Dialog, listener, hourOfDay, minute,
          true).show();
    } else {
      new TimePickerDialog(getContext(), listener, hourOfDay, minute,
          true).show();
    }
  }

  @Override
  public final String getPageName() {
    return getClass().getSimpleName();
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // Dark status bar text only when a theme value is present and asks for it; a null theme gives
    // false.
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue()
        .isStatusBarDarkFont();
  }

}
