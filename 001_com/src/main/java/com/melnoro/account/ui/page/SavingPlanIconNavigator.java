/*
 * Opens the category icon picker from the saving plan add page, with the plan's current icon
 * preselected. Nothing happens while the fragment is hidden or before the edit parameter has a
 * value.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;

import java.util.ArrayList;
import java.util.HashMap;

public final class SavingPlanIconNavigator {
    public final SavingPlanAddFragment fragment;

    public SavingPlanIconNavigator(SavingPlanAddFragment savingPlanAddFragment) {
        this.fragment = savingPlanAddFragment;
    }

    public final void openCategoryIconSelect() {
        SavingPlanAddFragment savingPlanAddFragment = this.fragment;
        if (!savingPlanAddFragment.isHidden() && savingPlanAddFragment.viewModel.editParam.getValue() != null) {
            ArrayList arrayList = new ArrayList();
            // The picker takes a list of icons, which here holds only the icon currently set on
            // the plan.
            arrayList.add(savingPlanAddFragment.viewModel.editParam.getValue().getIcon());
            String target = savingPlanAddFragment.getPageName();
            HashMap hashMap = new HashMap();
            // target is this page's name, the same one passed to navigate as the source.
            hashMap.put("target", target);
            hashMap.put("icons", arrayList);
            hashMap.put("icChose", Boolean.TRUE);
            savingPlanAddFragment.navigate(R.id.action_savingPlanAddFragment_to_categoryIconSelectFragment, savingPlanAddFragment.getPageName(), new CategoryIconSelectFragmentArgs(hashMap).toBundle());
        }
    }
}
