/*
 * Edits one category matching rule. The rule arrives as a navigation argument and is held in the
 * edit view model's saveEvent, where observers on the shared view model and the tag view model
 * change it. When the save text is tapped, the rule is checked and handed to a background task.
 * initViewModel must run before getDataBindingConfig and onViewCreated, because both read the view
 * model fields it fills. While editing, the tag view model owns the rule's tag list: it is seeded
 * from the rule on entry and copied back into the rule just before saving.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BillDetailsTagViewModel;
import com.melnoro.account.ui.state.CategoryMatchingRuleEditViewModel;

import app.core.BackgroundExecutor;
import app.core.AppUtils;
import helper.ListDataHelper;
import com.kunminx.architecture.ui.page.DataBindingConfig;

public class CategoryMatchingRuleEditFragment
    extends BaseFragment {
  public SharedViewModel sharedViewModel;
  public CategoryMatchingRuleEditViewModel ruleEditViewModel;
    /** The same view model, under the name the layout and handlers use. */
    public CategoryMatchingRuleEditViewModel viewModel;
  public BillDetailsTagViewModel billDetailsTagViewModel;

  public static final int NO_ID = 0;

  /**
   * Builds a new rule object and assigns every listed field from the source. Assignment copies
   * references, so object-valued fields such as tagList point at the same objects as the source.
   * Changing the contents of the copy's list therefore changes the source's list too.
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
    // Binds the edit view model as vm. The tag view model, the shared view model and the click
    // holder go under vm1, sm and click only when those slots are still empty, so entries already
    // in the config are kept.
    DataBindingConfig config = new DataBindingConfig(
            R.layout.fragment_category_matching_rule_edit,
            BR.vm,
            ruleEditViewModel);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.vm1) == null) {
      bindingParams.put(BR.vm1, billDetailsTagViewModel);
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    CategoryMatchingRuleEditHolder holder = new CategoryMatchingRuleEditHolder(this);
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, holder);
    }
    return config;
  }

  @Override
  public final void initViewModel() {
    sharedViewModel =
        getApplicationScopeViewModel(SharedViewModel.class);
    ruleEditViewModel =
        getFragmentScopeViewModel(CategoryMatchingRuleEditViewModel.class);
    viewModel = ruleEditViewModel;
    billDetailsTagViewModel =
        getFragmentScopeViewModel(BillDetailsTagViewModel.class);
  }

  @Override
  public final boolean isStatusBarDarkFont() {
    // Returns false while no theme has been published yet, so a missing theme gives a non-dark
    // status bar font.
    return sharedViewModel.getThemeLiveData().getValue() != null
        && sharedViewModel.getThemeLiveData().getValue().isStatusBarDarkFont();
  }

  @Override
  public final void onRightTextClick(View view) {
    // Nothing happens when no rule is loaded. The checks run in order, and the first failure shows
    // a toast and stops the save. A non-transfer rule needs a name, and a transfer needs a nonzero
    // account id on both sides.
    if (ruleEditViewModel.saveEvent.getValue() != null) {
      if (!"转账".equals(ruleEditViewModel.saveEvent.getValue().getCategoryText()) &&
          ObjectUtils.isEmpty(ruleEditViewModel.saveEvent.getValue().getName())) {
        ToastUtils.showLong(R.string.ui_select_category_8403762);
        return;
      }
      // A transfer has no bill category but needs both accounts
      if ("转账".equals(ruleEditViewModel.saveEvent.getValue().getCategoryText())) {
        // The category id is forced to 0 before the account checks, so it stays cleared even when
        // a check fails and the save stops.
        ruleEditViewModel.saveEvent.getValue().setBillCategoryId(0L);
        if (ruleEditViewModel.saveEvent.getValue().getAssetsAccountId() == 0) {
          ToastUtils.showLong(R.string.ui_select_a_destination_account_c2d70f2);
          return;
        }
        if (ruleEditViewModel.saveEvent.getValue().getToAssetsAccountId() == 0) {
          ToastUtils.showLong(R.string.ui_select_a_source_account_1ef76b1);
          return;
        }
      }
      // The rule takes the tag view model's current items, so the tags edited on this page are
      // what gets saved. billType becomes 1 when isEnabled is set and 0 otherwise.
      ruleEditViewModel.saveEvent.getValue().setTagList(billDetailsTagViewModel.items);
      ruleEditViewModel.saveEvent.getValue().setBillType(ruleEditViewModel.isEnabled.get() ? 1 : 0);
      // The write runs off the main thread through a holder that carries this fragment, while the
      // validation above stays on the calling thread.
      BackgroundExecutor.INSTANCE.execute(new CategoryRuleHolder(this, 6));
    }
  }

  @Override
  public final void onViewCreated(
      View view,
      Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setTitle(AppUtils.getContext().getString(R.string.ui_edit_a7f814c));
    setRightText(getString(R.string.save));
    // The theme observer is tied to the view lifecycle. The observers registered below use the
    // fragment itself as their owner.
    sharedViewModel
        .getThemeLiveData()
        .observe(
            getViewLifecycleOwner(), new CategoryMatchingRuleEditObserver(this, 0));

    // fromBundle throws when the rule argument is missing or null, so the page cannot open without
    // a rule.
    ruleEditViewModel.saveEvent.setValue(
        CategoryMatchingRuleEditFragmentArgs.fromBundle(getArguments())
            .getMatchingRuleBillCategoryVo());
    // The tag list is seeded only when the rule has tags. For an empty or absent list, the tag
    // view model keeps whatever items it already holds.
    if (ruleEditViewModel.saveEvent.getValue() != null &&
        ObjectUtils.isNotEmpty(ruleEditViewModel.saveEvent.getValue().getTagList())) {
      billDetailsTagViewModel.reloadData(ListDataHelper.wrap(ruleEditViewModel.saveEvent.getValue().getTagList()));
    }
    sharedViewModel.categoryTypeName.observe(
        this,
        new CategoryMatchingRuleEditObserver(this, 1));

    sharedViewModel.selectedBillCategory.observe(
        this,
        new CategoryMatchingRuleEditObserver(this, 2));

    sharedViewModel.localeLiveData.observe(
        this,
        new CategoryMatchingRuleEditObserver(this, 3));

    sharedViewModel.selectedTagsEvent.observe(
        this,
        new CategoryMatchingRuleEditObserver(this, 4));

    billDetailsTagViewModel.tagClickEvent.observe(
        this,
        new CategoryMatchingRuleEditObserver(this, 5));
  }

  @Override
  public final String getPageName() {
    // Uses the runtime class, so a subclass would report its own simple name.
    return getClass().getSimpleName();
  }

}
