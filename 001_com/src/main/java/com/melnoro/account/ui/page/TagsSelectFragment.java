/*
 * Tag-selection dialog: in onViewCreated it copies its navigation arguments into the
 * fragment-scoped TagsSelectViewModel and the target field. It binds that view model, the
 * SharedViewModel and a click holder to fragment_tags_select. It then observes the theme, the
 * search condition and the add-tag event through observer objects keyed by a numeric selector.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.TagsSelectViewModel;
import account.points.TagPersistenceHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

/**
 * Description：标签选择
 */
public class TagsSelectFragment extends BaseDialogFragment {

  public TagsSelectViewModel viewModel;
  public SharedViewModel sharedViewModel;
  public final TagPersistenceHelper tagSelection = new TagPersistenceHelper();
  /**
   * Starts empty and is replaced in onViewCreated by the "target" argument;
   * TagsSelectFragmentArgs.fromBundle throws IllegalArgumentException if that argument is missing.
   */
  public String target = "";
  public static final int DEFAULT_INDEX = 0;

  @Override
  public final void initViewModel() {
    this.viewModel = getFragmentScopeViewModel(TagsSelectViewModel.class);
    this.sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config = new DataBindingConfig(R.layout.fragment_tags_select, BR.vm, viewModel);
    // 绑定变量，已存在时不覆盖
    TagsSelectHolder holder = new TagsSelectHolder(this);
    SparseArray clickParams = (SparseArray) config.getBindingParams();
    if (clickParams.get(BR.click) == null) {
      clickParams.put(BR.click, holder);
    }
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    return config;
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Each value re-parses getArguments() with fromBundle; every call builds a new args object
    // from the same Bundle, so the results agree.
    this.viewModel.selectedTags.setValue(
        TagsSelectFragmentArgs.fromBundle(getArguments())
            .getSelectTags()
    );
    // isAllSelected is fed from the isAllocationAccounting argument and isMultiSelect from
    // showAllocationAccounting; both are false when the argument is absent.
    this.viewModel.isAllSelected.setValue(
        TagsSelectFragmentArgs.fromBundle(getArguments())
            .getAllocationAccounting()
    );
    this.viewModel.isMultiSelect.setValue(
        TagsSelectFragmentArgs.fromBundle(getArguments())
            .getShowAllocationAccounting()
    );
    this.target = TagsSelectFragmentArgs.fromBundle(getArguments())
        .getTarget();

    sharedViewModel.getThemeLiveData()
        .observe(getViewLifecycleOwner(), new TagsSelectObserver2(this, 0));

    // The search condition follows the view lifecycle, while onAddTagEvent uses the fragment as
    // owner, so it stays observed while the view is recreated.
    viewModel.searchCondition.observe(getViewLifecycleOwner(), new TagsSelectObserver(this, 0));
    viewModel.onAddTagEvent.observe(this, new TagsSelectObserver(this, 1));
  }
}
