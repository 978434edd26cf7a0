/*
 * Observer whose kind, fixed at construction, picks which of four values it handles for the bill
 * template selection sheet: a chosen template (0), a template whose more-actions screen should
 * open (1), user details that trigger a template reload (2), or a more-actions result (any other
 * kind). Each branch casts the incoming object to the type its kind expects, so a holder must only
 * be registered on a source that emits values of that type.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.HashMap;

public final class BillTemplateFragmentHolder implements Observer {
  /**
   * Values other than 0, 1 and 2 all fall to the more-actions branch.
   */
  public final int kind;

  public final BillTemplateSelectListBottomSheetFragment fragment;

  public BillTemplateFragmentHolder(
      BillTemplateSelectListBottomSheetFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(final Object object) {
    final BillTemplateSelectListBottomSheetFragment bs;
    switch (kind) {
      case 0:
        BillTemplate billTemplate = (BillTemplate) object;
        bs = fragment;
        // The selection is published to the shared view model before navigating up, so the
        // previous screen sees it when it resumes: the add page fills its form from it and its
        // category grid selects the template's category, as with a template applied on opening.
        bs.sharedViewModel.billTemplate.setValue(billTemplate);
        bs.sharedViewModel.beautyLiveData.setValue(billTemplate);
        NavHostFragment.findNavController(bs).navigateUp();
        break;
      case 1:
        BillTemplate template1 = (BillTemplate) object;

        // Navigation happens only while the sheet is visible, so a long-press arriving while it is
        // hidden is dropped.
        if (!fragment.isHidden()) {
          HashMap argsMap = new HashMap();
          argsMap.put("obj", template1);

          fragment.navigate(
              R.id.action_billTemplateSelectListBottomSheetFragment_to_moreOperateFragment,
              new MoreOperateFragmentArgs(argsMap).toBundle());
        }

        break;
      case 2:
        UserDetailsVo userDetailsVo = (UserDetailsVo) object;
        // A reload runs only when no refresh is in progress and details are present; each reload
        // adds a new observer tied to the view lifecycle owner.
        if (!fragment.viewModel.refreshing.get()) {
          if (userDetailsVo != null) {
            fragment.viewModel.itemState
                .observeBillTemplates(
                    userDetailsVo.getUser().getId(), userDetailsVo.getUser().getAccountBookId())
                .observe(
                    fragment.getViewLifecycleOwner(),
                    new ResultObserver(this, 17));
          }
          fragment.viewModel.refreshing.set(false);
        }

        break;
      default:
        OptMoreEvent optMoreEvent = (OptMoreEvent) object;

        if (!fragment.isHidden()) {
          if (fragment.getContext() != null) {
            final BillTemplate selectedTemplate = (BillTemplate) optMoreEvent.getObj();
            switch (optMoreEvent.getAction()) {
              case "onEdit":
                // Edit and delete share one runnable class, told apart by the kind passed (1 for
                // onEdit, 0 for onDel), and are posted to the main handler 100 ms later rather
                // than run inline. Any other action string is ignored.
                BaseBottomSheetDialogFragment.MAIN_HANDLER.postDelayed(
                    new BillTemplateActionRunnable2(this, selectedTemplate, 1), 100);
                break;
              case "onDel":
                BaseBottomSheetDialogFragment.MAIN_HANDLER.postDelayed(
                    new BillTemplateActionRunnable2(this, selectedTemplate, 0), 100);
                break;
            }
          }
        }
        break;
    }
  }
}
