/*
 * Shows the category matching rules, with a bulk editing mode and a switch that turns rule
 * matching on or off. State lives in the list view model. The fragment keeps the two header texts
 * in step with the view model's isEditing and ruleEnabled flags, and writes ruleEnabled to MMKV so
 * the setting persists. Events from the list view model and the shared view model reach numbered
 * observers that carry this fragment.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleListViewModel;

import java.util.List;
import java.util.stream.Collectors;

import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CategoryMatchingRuleListFragment
    extends BaseFragment {
  public CategoryMatchingRuleListViewModel listViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public CategoryMatchingRuleListViewModel viewModel;
  public SharedViewModel sharedViewModel;

  /**
   * Creates a new rule and assigns each listed field from the source. Object-valued fields such as
   * tagList are shared by reference, not duplicated. Entering editing mode uses this to give the
   * list new item objects.
   */
  public final MatchingRuleBillCategoryVo copy(MatchingRuleBillCategoryVo entity) {
    MatchingRuleBillCategoryVo target = new MatchingRuleBillCategoryVo();
    {
      target.id = entity.id;
      target.parentId = entity.parentId;
      target.billCategoryId = entity.billCategoryId;
      target.category = entity.category;
      target.parentBillCategoryName = entity.parentBillCategoryName;
      target.packageName = entity.packageName;
      target.shopName = entity.shopName;
      target.path = entity.path;
      target.userId = entity.userId;
      target.accountBookId = entity.accountBookId;
      target.name = entity.name;
      target.icon = entity.icon;
      target.color = entity.color;
      target.categoryName = entity.categoryName;
      target.accountBookName = entity.accountBookName;
      target.billType = entity.billType;
      target.assetsAccountId = entity.assetsAccountId;
      target.assetsAccountName = entity.assetsAccountName;
      target.toAssetsAccountId = entity.toAssetsAccountId;
      target.toAssetsAccountName = entity.toAssetsAccountName;
      target.createBy = entity.createBy;
      target.tags = entity.tags;
      target.tagList = entity.tagList;
    }
    return target;
  }

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    // Binds the list view model as vm and adds the click holder under click only if that slot is
    // empty. initViewModel must already have filled listViewModel.
    DataBindingConfig config = new DataBindingConfig(
            R.layout.fragment_category_matching_rule_list,
            BR.vm,
            listViewModel);
    CategoryMatchingRuleListFragmentHolder holder = new CategoryMatchingRuleListFragmentHolder(this);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    sharedViewModel =
        getApplicationScopeViewModel(SharedViewModel.class);
    listViewModel =
        getFragmentScopeViewModel(CategoryMatchingRuleListViewModel.class);
    viewModel = listViewModel;
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onRightTextClick(View view) {
    // The view's tag selects the action: the tag rightText toggles editing, and any other tag
    // toggles rule matching. The tag is cast to String, so the clicked view must carry a non-null
    // String tag.
    if (((String) view.getTag()).equals("rightText")) {
      listViewModel.isEditing.set(!listViewModel.isEditing.get());
      // The header text is recomputed from the new flag value, so it reflects the mode just
      // entered.
      setRightText(listViewModel.getBulkActionText(
              listViewModel.isEditing.get()));
      if (listViewModel.isEditing.get()) {
        // Entering editing replaces every item with a fresh copy. The list contents are swapped in
        // place with clear and addAll, so the same list object is kept.
        List<MatchingRuleBillCategoryVo> maps = listViewModel
            .items
            .stream()
            .map(this::copy)
            .collect(Collectors.toList());
        listViewModel.items.clear();
        listViewModel.items.addAll(maps);
      } else {
        // Leaving editing clears the selected flag on each item. peek changes the existing
        // objects, and the list is then refilled with those same objects.
        List<MatchingRuleBillCategoryVo> collect = listViewModel
            .items
            .stream()
            .peek(data -> data.setSelected(false))
            .collect(
                Collectors.toList());
        listViewModel.items.clear();
        listViewModel.items.addAll(collect);
      }
      return;
    }
    // A click not tagged rightText flips rule matching. The second header text shows the close
    // label while matching is on and the enable label while it is off, and the new value is saved
    // under CATEGORY_MATCHING_RULE_ENABLE.
    listViewModel.ruleEnabled.set(!listViewModel.ruleEnabled.get());
    setRightSecondText(listViewModel.ruleEnabled.get() ? Utils.getApp()
        .getString(R.string.ui_close_6c14bd7) : Utils.getApp().getString(R.string.ui_enable));
    MMKV.defaultMMKV().putBoolean("CATEGORY_MATCHING_RULE_ENABLE", listViewModel.ruleEnabled.get());
  }

  @Override
  public final void onViewCreated(
      View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(Utils.getApp()
        .getString(R.string.ui_matching_rules_f1c3fed));
    // Header texts are set from the view model's current flags, so a recreated view shows the
    // state the view model kept.
    setRightSecondText(listViewModel.ruleEnabled.get() ? Utils.getApp()
        .getString(R.string.ui_close_6c14bd7) : Utils.getApp().getString(R.string.ui_enable));
    setRightText(listViewModel.getBulkActionText(
            listViewModel.isEditing.get()));

    // Observers 0 and 5 are tied to the view lifecycle. Observers 1 to 4 use the fragment as their
    // owner and stay registered until the fragment itself is destroyed.
    sharedViewModel
        .getThemeLiveData()
        .observe(
            getViewLifecycleOwner(), new CategoryMatchingRuleListObserver(this, 0));

    listViewModel.deleteEvent.observe(
        this,
        new CategoryMatchingRuleListObserver(this, 1));

    listViewModel.editEvent.observe(
        this,
        new CategoryMatchingRuleListObserver(this, 2));

    sharedViewModel.importLiveData.observe(
        this,
        new CategoryMatchingRuleListObserver(this, 3));

    sharedViewModel.pensionLiveData.observe(
        this,
        new CategoryMatchingRuleListObserver(this, 4));

    listViewModel.searchKeyword.observe(
        getViewLifecycleOwner(),
        new CategoryMatchingRuleListObserver(this, 5));
  }

  @Override
  public final String getPageName() {
    return getClass().getSimpleName();
  }

}
