/*
 * Observer for the bill template list fragment that handles five streams chosen by caseId. Theme
 * changes recolor the page, and a template event posts a BudgetMenuTask. A more-options request
 * opens the operation sheet with editing turned off. User details start observing the user's
 * templates for the current account book, and an OptMoreEvent dispatches edit or delete. Cases 1
 * and 4 defer their work through BaseFragment.MAIN_HANDLER instead of running it inside onChanged.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import account.points.BillRoomQueries;

import java.util.HashMap;

public final class BillTemplateObserver implements Observer {

    public final int caseId;
    public final BillTemplateListFragment fragment;

    public BillTemplateObserver(BillTemplateListFragment billTemplateListFragment, int i4) {
        this.caseId = i4;
        this.fragment = billTemplateListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                Theme theme = (Theme) obj;
                this.fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 1:
                BillTemplate billTemplate = (BillTemplate) obj;
                // Posting makes the task run after the current dispatch returns; BudgetMenuTask
                // with selector 9 receives this observer and the template.
                BaseFragment.MAIN_HANDLER.post(new BudgetMenuTask(this, billTemplate, 9));
                return;
            case 2:
                BillTemplate billTemplate2 = (BillTemplate) obj;
                BillTemplateListFragment billTemplateListFragment2 = this.fragment;
                // A hidden fragment ignores the request, so navigation is never attempted from a
                // page that is not shown.
                if (!billTemplateListFragment2.isHidden()) {
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("obj", billTemplate2);
                    hashMap.put("isShowEdit", Boolean.FALSE);
                    billTemplateListFragment2.navigate(R.id.action_billTemplateListFragment_to_moreOperateFragment, new MoreOperateFragmentArgs(hashMap).toBundle());
                    return;
                }
                return;
            case 3:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                BillTemplateListFragment billTemplateListFragment = this.fragment;
                // Templates are observed only while loaded is false, and a null user skips the
                // query.
                if (!billTemplateListFragment.viewModel.loaded.get()) {
                    if (userDetailsVo != null) {
                        // The query is keyed by user id and account book id, and its results go to
                        // ResultObserver selector 16 for as long as the view lifecycle lasts.
                        BillRoomQueries.observeBillTemplates(userDetailsVo.getUser().getId(), userDetailsVo.getUser().getAccountBookId()).observe(billTemplateListFragment.getViewLifecycleOwner(), new ResultObserver(this, 16));
                    }
                    billTemplateListFragment.viewModel.loaded.set(Boolean.FALSE);
                    return;
                }
                return;
            default:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                final BillTemplateListFragment billTemplateListFragment3 = this.fragment;
                // The fragment must be visible and have a context; otherwise the event is dropped.
                if (!billTemplateListFragment3.isHidden() && billTemplateListFragment3.getContext() != null) {
                    final BillTemplate billTemplate3 = (BillTemplate) optMoreEvent.getObj();
                    String action = optMoreEvent.getAction();
                    // Only onEdit and onDel are handled, and any other action is ignored.
                    if (!action.equals("onEdit")) {
                        if (action.equals("onDel")) {
                            // Both actions run after a 100 ms delay on the main handler; selector
                            // 0 handles delete and selector 1 handles edit.
                            BaseFragment.MAIN_HANDLER.postDelayed(new BillTemplateActionRunnable(this, billTemplate3, 0), 100L);
                            return;
                        }
                        return;
                    }
                    BaseFragment.MAIN_HANDLER.postDelayed(new BillTemplateActionRunnable(this, billTemplate3, 1), 100L);
                    return;
                }
                return;
        }
    }
}
