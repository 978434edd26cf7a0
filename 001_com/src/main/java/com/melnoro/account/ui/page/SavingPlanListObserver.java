/*
 * Drives the saving-plan list screen from LiveData, with a kind fixed at construction choosing how
 * each emitted value is handled. On user details (kind 2) it builds a Room query that sums the
 * status-1 item amounts of each of the user's plans, and it observes that query through a new kind
 * 0 instance, which rebuilds the list and a summary. The remaining kinds apply theme colours, open
 * the more-operations page for a plan, and act on an edit or delete choice. planData belongs to
 * each instance, so an earlier plan query is replaced only when the same kind 2 instance receives
 * each user-details emission.
 */
package com.melnoro.account.ui.page;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.SavingPlanSummaryVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.accountbook.util.BillUtils;
import helper.ListDataHelper;
import account.points.BillRoomQueries;
import app.data.query.CurrencyFixCallback;
import app.data.query.CollectBillsConsumer;
import app.data.query.SavingPlanQuery;

/**
 * Observer for {@link SavingPlanListFragment}; {@code kind} selects which event it handles.
 */
public final class SavingPlanListObserver implements Observer {
    /**
     * 0 plan list, 1 theme, 2 user details, 3 plan chosen for more actions, and every other value
     * an OptMoreEvent.
     */
    public final int kind;
    public final SavingPlanListFragment fragment;
    /**
     * The plan query this instance observed last, kept so the next user-details emission can
     * detach it before observing a new one.
     */
    private LiveData<Object> planData;

    public SavingPlanListObserver(SavingPlanListFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(final Object value) {
        final SavingPlanListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                List<SavingPlanVo> list = (List<SavingPlanVo>) value;
                // Rebuild the list data unless the reload is being skipped
                if (!fragment.listViewModel.editMode.get()) {
                    fragment.listViewModel.reloadData(ListDataHelper.wrap(list.stream().peek(new MultiCaseConsumer(this, 15)).collect(Collectors.toList())));
                }
                // editMode is cleared after every emission, so it suppresses only one rebuild, and
                // the summary below is computed either way.
                fragment.listViewModel.editMode.set(false);

                // A fresh summary is built on each emission: MultiCaseConsumer with kind 14 visits
                // every plan with it, and the result replaces the previous summary.
                SavingPlanSummaryVo savingPlanSummaryVo = new SavingPlanSummaryVo();
                list.stream().forEach(new MultiCaseConsumer(savingPlanSummaryVo, 14));
                fragment.listViewModel.summaryVo.set(savingPlanSummaryVo);
                break;
            case 1:
                Theme theme = (Theme) value;
                fragment.applyThemeColors(
                    (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)),
                    (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                fragment.listViewModel.theme.set(theme);
                break;
            case 2:
                UserDetailsVo userDetailsVo = (UserDetailsVo) value;
                // Without a current account book, monetaryUnit keeps its earlier value.
                if (userDetailsVo.getCurrentAccountBookVo() != null) {
                    fragment.listViewModel.monetaryUnit.set(userDetailsVo.getCurrentAccountBookVo().getMonetaryUnit());
                }
                // The user id is read again from the shared view model, not from the emitted
                // value.
                if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    BillRoomQueries repo = fragment.listViewModel.repository;
                    long id = fragment.sharedViewModel.getUserDetails().getValue().getUser().getId();
                    StringBuilder sb = new StringBuilder();
                    // The left join keeps plans that have no status-1 items, and for those
                    // SUM(amount) gives NULL, not 0; a plan with items of 100 and 50 at status 1
                    // and 30 at another status gets currentAmount 150.
                    sb.append("select s.*,SUM(amount) as currentAmount from saving_plan s LEFT JOIN ");
                    sb.append("(SELECT * FROM saving_plan_item WHERE status=1) si ON ");
                    sb.append("si.saving_plan_id=s.saving_plan_id where user_id=? ");
                    sb.append(" group by s.saving_plan_id order by order_num");

                    CurrencyFixCallback handle = RoomDatabaseManager.currencyFixCallback;
                    CollectBillsConsumer savingPlanDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
                    // One bind argument, the user id for the single ? placeholder.
                    RoomSQLiteQuery ac = RoomSQLiteQuery.acquire(sb.toString(), 1);
                    ac.bindLong(1, id);
                    RoomDatabase db = (RoomDatabase) savingPlanDao.database;
                    // Room runs the query again whenever either table changes, and true makes it
                    // run inside a transaction.
                    LiveData<Object> data = db.getInvalidationTracker().createLiveData(
                        new String[]{"saving_plan", "saving_plan_item"}, true, new SavingPlanQuery(savingPlanDao, ac, 0));
                    // Each call replaces the observer from the previous emission, so only one
                    // plan query is observed on the view lifecycle at a time.
                    if (planData != null) {
                        planData.removeObservers(fragment.getViewLifecycleOwner());
                    }
                    planData = data;
                    // Because it observes with the view lifecycle owner, delivery stops when the
                    // fragment's view is destroyed.
                    data.observe(fragment.getViewLifecycleOwner(), new SavingPlanListObserver(fragment, 0));
                }
                break;
            case 3:
                SavingPlanVo savingPlanVo = (SavingPlanVo) value;
                // A hidden fragment ignores the request, so only the visible list opens the page.
                if (!fragment.isHidden()) {
                    // Arguments for the more-operations page: target, isShowEdit and, under obj,
                    // the plan itself.
                    HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", "BillInfoCategorySettingTabFragment");
                    map.put("isShowEdit", Boolean.TRUE);
                    map.put("obj", savingPlanVo);
                    Bundle bundle = new MoreOperateFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_savingPlanListFragment_to_moreOperateFragment, fragment.getPageName(), bundle);
                }
                break;
            default:
                OptMoreEvent optMoreEvent = (OptMoreEvent) value;
                // The return leaves onChanged at once, and a context is needed for the delete
                // dialog.
                if (fragment.isHidden() || fragment.getContext() == null) {
                    return;
                }
                SavingPlanVo savingPlanVo2 = (SavingPlanVo) optMoreEvent.getObj();
                String action = optMoreEvent.getAction();
                // Actions other than onEdit and onDel are ignored; edit navigation is posted to
                // the main handler and runs 100 ms later rather than at once.
                if (action.equals("onEdit")) {
                    BaseFragment.MAIN_HANDLER.postDelayed(new SavingPlanEditNavRunnable(this, savingPlanVo2, 0), 100L);
                } else if (action.equals("onDel")) {
                    Context context = fragment.getContext();
                    String string = fragment.getString(R.string.ui_delete_saving_plan_title);
                    String string2 = fragment.getString(R.string.sure_delete_bill_item_tip);
                    String string3 = fragment.getString(R.string.delete_confirm_action);
                    // The listener receives this observer and the plan, with kind 9 choosing its
                    // behaviour.
                    BillDialogClickListener billDialogClickListener = new BillDialogClickListener(this, savingPlanVo2, 9);
                    BillUtils.showDeleteConfirmDialog(context, string, string2, string3, billDialogClickListener);
                }
                break;
        }
    }
}
