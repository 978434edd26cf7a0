/*
 * Handles LiveData updates for the second-level category settings list, with the int given to the
 * constructor choosing the branch in onChanged. Option events for this page and category tasks are
 * not run at once but are posted to the shared main handler with a 100 ms delay. A category click
 * opens the more-operations sheet, a new category list reloads the view model unless edit mode is
 * on, and a theme recolors the page.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.HashMap;
import java.util.List;

public final class SecondBillInfoCategorySettingObserver implements Observer {
    /**
     * Cases 0 to 3 have branches; any other value expects an OptMoreEvent.
     */
    public final int type;
    public final SecondBillInfoCategorySettingListFragment fragment;

    public SecondBillInfoCategorySettingObserver(
            SecondBillInfoCategorySettingListFragment secondBillInfoCategorySettingListFragment, int n) {
        this.type = n;
        this.fragment = secondBillInfoCategorySettingListFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            default: {
                OptMoreEvent event = (OptMoreEvent)object;
                // Events addressed to other pages are skipped.
                if (!event.getTarget().equals(this.fragment.getPageName())) return;
                // Posting instead of calling directly means the option is handled at least 100 ms
                // later, after the current dispatch has returned; the runnable gets both this
                // observer and the event.
                BaseFragment.MAIN_HANDLER.postDelayed((Runnable)new OptMoreCategoryRunnable(this, event), 100L);
                return;
            }
            case 3: {
                BillCategory category = (BillCategory)object;
                // Saving is likewise delayed 100 ms; 27 is the task type code BudgetMenuTask
                // branches on.
                BaseFragment.MAIN_HANDLER.postDelayed(
                        (Runnable)new BudgetMenuTask(
                                this,
                                category,
                                27),
                        100L);
                return;
            }
            case 2: {
                BillCategory category = (BillCategory)object;
                // No sheet is opened while the page is hidden.
                if (this.fragment.isHidden()) return;
                HashMap map = new HashMap<>();
                map.put("target", this.fragment.getPageName());
                // Move, change-root and migration options are all offered, with the category as
                // obj and this page as target, so the resulting OptMoreEvent passes the target
                // check in the default branch.
                Boolean show = Boolean.TRUE;
                map.put("isShowMoveOtherRoomCategory", show);
                map.put("isShowChangeRootCategory", show);
                map.put("obj", category);
                map.put("isShowMigrationBill", show);
                Bundle bundle = new MoreOperateFragmentArgs(map).toBundle();
                this.fragment.navigate(R.id.action_secondBillInfoCategorySettingListFragment_to_moreOperateFragment, this.fragment.getPageName(), bundle);
                return;
            }
            case 1: {
                List list = (List)object;
                // Incoming lists are dropped while the list is being edited rather than queued, so
                // one update can be lost.
                if (this.fragment.viewModel.editMode.get()) return;
                // The list is wrapped in a Flowable that emits just this one list and is handed to
                // reloadData.
                this.fragment.viewModel.reloadData(io.reactivex.rxjava3.core.Flowable.just(list));
                return;
            }
            case 0: 
        }
        // Type 0 ends here: the theme's primary and reverse colors are resolved and applied to the
        // page.
        Theme theme = (Theme)object;
        this.fragment.applyThemeColors(
                (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                (Integer)org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
    }
}
