/*
 * Range-change callback for observable lists that belong to several list view models. The
 * constructor passes the adapter to CSBindingListChangedCallBack and keeps a type code and the
 * owning view model. onItemRangeChanged switches on that code, casts the view model to the
 * matching class, and reads the list's size and hash and that model's adapter item count. Sixteen
 * classes are covered: codes 0 to 14 each name one, and every other code names
 * TagsManagerViewModel. The override writes nothing to the list, the adapter or the view model.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableList;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSBindingListChangedCallBack;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

public final class BindingListChangedCallback extends CSBindingListChangedCallBack {
  /**
   * Set once at construction and never changed, it fixes which cast every later call performs.
   */
  public final int type;
  /**
   * Held as the base type; each branch narrows it.
   */
  public final BaseBindingViewModel viewModel;

  public BindingListChangedCallback(BaseBindingViewModel viewModel, CSBindingAdapter bindingAdapter,
      int type) {
    // The adapter goes to the superclass; this class keeps no reference of its own to it.
    super(bindingAdapter);
    this.type = type;
    this.viewModel = viewModel;
  }

  /**
   * i and i2 are the start position and item count of the changed range, as ObservableList's
   * range-changed callback passes them; neither is read here.
   */
  @Override
  public final void onItemRangeChanged(ObservableList observableList, int i,
      int i2) {
    switch (this.type) {
      // Code 0 must be paired with an AccountBookListBottomSheetDialogViewModel; a mismatched pair
      // throws ClassCastException at the cast.
      case 0:
        // Every branch reads the size, then the hash, then the adapter count, and then breaks,
        // with no fallthrough into the next case.
        observableList.size();
        observableList.hashCode();
        AccountBookListBottomSheetDialogViewModel accountBookListBottomSheetDialogViewModel = (AccountBookListBottomSheetDialogViewModel) this.viewModel;
        accountBookListBottomSheetDialogViewModel.bindingAdapter.getItemCount();
        break;
      case 1:
        observableList.size();
        observableList.hashCode();
        AccountBookListViewModel accountBookListViewModel = (AccountBookListViewModel) this.viewModel;
        accountBookListViewModel.bindingAdapter.getItemCount();
        break;
      case 2:
        observableList.size();
        observableList.hashCode();
        AssetsAccountTypeSelectViewModel assetsAccountTypeSelectViewModel = (AssetsAccountTypeSelectViewModel) this.viewModel;
        assetsAccountTypeSelectViewModel.bindingAdapter.getItemCount();
        break;
      case 3:
        observableList.size();
        observableList.hashCode();
        AssetsAccountViewModel assetsAccountViewModel = (AssetsAccountViewModel) this.viewModel;
        assetsAccountViewModel.bindingAdapter.getItemCount();
        break;
      case 4:
        observableList.size();
        observableList.hashCode();
        BillInfoCategorySettingListViewModel billInfoCategorySettingListViewModel = (BillInfoCategorySettingListViewModel) this.viewModel;
        billInfoCategorySettingListViewModel.bindingAdapter.getItemCount();
        break;
      // Codes 5 and 6 keep the template list page and the template picker sheet apart, because
      // each is its own class with its own adapter.
      case 5:
        observableList.size();
        observableList.hashCode();
        BillTemplateListViewModel billTemplateListViewModel = (BillTemplateListViewModel) this.viewModel;
        billTemplateListViewModel.bindingAdapter.getItemCount();
        break;
      case 6:
        observableList.size();
        observableList.hashCode();
        BillTemplateSelectListBottomSheetViewModel billTemplateSelectListBottomSheetViewModel = (BillTemplateSelectListBottomSheetViewModel) this.viewModel;
        billTemplateSelectListBottomSheetViewModel.bindingAdapter.getItemCount();
        break;
      case 7:
        observableList.size();
        observableList.hashCode();
        BudgetCenterViewModel budgetCenterViewModel = (BudgetCenterViewModel) this.viewModel;
        budgetCenterViewModel.bindingAdapter.getItemCount();
        break;
      case 8:
        observableList.size();
        observableList.hashCode();
        MainTabSettingViewModel mainTabSettingViewModel = (MainTabSettingViewModel) this.viewModel;
        mainTabSettingViewModel.bindingAdapter.getItemCount();
        break;
      case 9:
        observableList.size();
        observableList.hashCode();
        ReimbursementDocumentArchiveListViewModel reimbursementDocumentArchiveListViewModel = (ReimbursementDocumentArchiveListViewModel) this.viewModel;
        reimbursementDocumentArchiveListViewModel.bindingAdapter.getItemCount();
        break;
      case 10:
        observableList.size();
        observableList.hashCode();
        ReimbursementDocumentListViewModel reimbursementDocumentListViewModel = (ReimbursementDocumentListViewModel) this.viewModel;
        reimbursementDocumentListViewModel.bindingAdapter.getItemCount();
        break;
      case 11:
        observableList.size();
        observableList.hashCode();
        SavingPlanListViewModel savingPlanListViewModel = (SavingPlanListViewModel) this.viewModel;
        savingPlanListViewModel.bindingAdapter.getItemCount();
        break;
      // Code 12 sits beside code 4 because the two category setting lists are separate classes,
      // each needing its own code.
      case 12:
        observableList.size();
        observableList.hashCode();
        SecondBillInfoCategorySettingListViewModel secondBillInfoCategorySettingListViewModel = (SecondBillInfoCategorySettingListViewModel) this.viewModel;
        secondBillInfoCategorySettingListViewModel.bindingAdapter.getItemCount();
        break;
      case 13:
        observableList.size();
        observableList.hashCode();
        TagCategorySelectListBottomSheetViewModel tagCategorySelectListBottomSheetViewModel = (TagCategorySelectListBottomSheetViewModel) this.viewModel;
        tagCategorySelectListBottomSheetViewModel.bindingAdapter.getItemCount();
        break;
      case 14:
        observableList.size();
        observableList.hashCode();
        TagsCategoryManagerViewModel tagsCategoryManagerViewModel = (TagsCategoryManagerViewModel) this.viewModel;
        tagsCategoryManagerViewModel.bindingAdapter.getItemCount();
        break;
      // Any code outside 0 to 14 lands here, so an unexpected code is treated as the tags manager
      // and fails the cast for any other view model.
      default:
        observableList.size();
        observableList.hashCode();
        TagsManagerViewModel tagsManagerViewModel = (TagsManagerViewModel) this.viewModel;
        tagsManagerViewModel.bindingAdapter.getItemCount();
        break;
    }
  }
}
