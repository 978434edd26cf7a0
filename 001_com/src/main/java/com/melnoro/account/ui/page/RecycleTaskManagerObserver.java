/*
 * Drives RecycleTaskManagerFragment from five LiveData feeds, choosing the branch by the type
 * given at construction. Type 0 applies theme colours. Type 1 opens a list screen that depends on
 * the tapped record's type. Type 2 stores the record and opens MoreOperateFragment. Type 3 reacts
 * to that screen's edit or delete result after a short delay. Any other type takes user details,
 * builds a status-filtered Room query, and replaces the LiveData it observes, which is the only
 * state this object keeps.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.HashMap;
import java.util.List;

import account.points.BillRoomQueries;
import app.data.query.CurrencyFixCallback;
import app.data.query.QueryCallable;
import app.data.query.RecycleDao;

// One observer class for several LiveData sources of the fragment; the type picks the branch.
public final class RecycleTaskManagerObserver implements Observer {
    public final int type;
    public final RecycleTaskManagerFragment fragment;
    /**
     * Query LiveData from the latest user-details emission; it is null until the first query, and
     * the next emission detaches its observers before replacing it.
     */
    private LiveData recycleListLiveData;

    public RecycleTaskManagerObserver(RecycleTaskManagerFragment recycleTaskManagerFragment, int i) {
        this.type = i;
        this.fragment = recycleTaskManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Theme theme = (Theme) obj;
                int intValue = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme))).intValue();
                int intValue2 = ((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme))).intValue();
                RecycleTaskManagerFragment recycleTaskManagerFragment = this.fragment;
                recycleTaskManagerFragment.applyThemeColors(intValue, intValue2);
                return;
            case 1:
                RecycleInfoVo recycleInfoVo = (RecycleInfoVo) obj;
                RecycleTaskManagerFragment recycleTaskManagerFragment2 = this.fragment;
                if (!recycleTaskManagerFragment2.isHidden()) {
                    // Record type 1 opens the bill list by id, and type 2 opens the installment
                    // list with the whole value; other types do nothing.
                    if (recycleInfoVo.getRecycleInfo().getType() == 1) {
                        long id = recycleInfoVo.getRecycleInfo().getId();
                        HashMap hashMap = new HashMap();
                        hashMap.put("recycleId", id);
                        RecycleBillInfoListFragmentArgs args = new RecycleBillInfoListFragmentArgs(hashMap);
                        Bundle bundle = new Bundle();
                        // The map was just filled with recycleId, boxed to a Long by the put
                        // above, so this check always passes here.
                        if (args.arguments.containsKey("recycleId")) {
                            bundle.putLong("recycleId", (Long) args.arguments.get("recycleId"));
                        }
                        recycleTaskManagerFragment2.navigate(R.id.action_cycleTaskManagerFragment_to_recycleBillInfoListFragment, recycleTaskManagerFragment2.getPageName(), bundle);
                    } else if (recycleInfoVo.getRecycleInfo().getType() == 2) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("recycleInfoVo", recycleInfoVo);
                        Bundle bundle = new InstallmentBillListFragmentArgs(hashMap).toBundle();
                        recycleTaskManagerFragment2.navigate(R.id.action_cycleTaskManagerFragment_to_installmentBillListFragment, recycleTaskManagerFragment2.getPageName(), bundle);
                    }
                }
                return;
            case 2:
                RecycleInfoVo recycleInfoVo2 = (RecycleInfoVo) obj;
                RecycleTaskManagerFragment recycleTaskManagerFragment3 = this.fragment;
                recycleTaskManagerFragment3.viewModel.recycleInfoLiveData.setValue(recycleInfoVo2);
                HashMap hashMap2 = new HashMap<>();
                // The target key joins the fragment's getPageName() value and taskType, for example
                // "x-0"; case 3 must build the same string to recognise its own result.
                hashMap2.put("target", recycleTaskManagerFragment3.getPageName() + "-" + recycleTaskManagerFragment3.viewModel.taskType);
                Bundle bundle2 = new MoreOperateFragmentArgs(hashMap2).toBundle();
                recycleTaskManagerFragment3.navigate(R.id.action_cycleTaskManagerFragment_to_moreOperateFragment, recycleTaskManagerFragment3.getPageName(), bundle2);
                return;
            case 3:
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                RecycleTaskManagerFragment recycleTaskManagerFragment4 = this.fragment;
                // Results with a target built for another screen or another taskType are dropped,
                // and a hidden fragment ignores every result.
                if (!recycleTaskManagerFragment4.isHidden() && optMoreEvent.getTarget().equals(recycleTaskManagerFragment4.getPageName() + "-" + recycleTaskManagerFragment4.viewModel.taskType)) {
                    String action = optMoreEvent.getAction();
                    // getClass() only forces a null check, so a null action throws before the
                    // comparisons.
                    action.getClass();
                    if (!action.equals("onEdit")) {
                        if (action.equals("onDel") && recycleTaskManagerFragment4.getContext() != null) {
                            // Delete also needs a context. Both actions post RecycleBillTask to
                            // the main handler 100 ms later, with 0 passed for onDel and 1 for
                            // onEdit.
                            BaseFragment.MAIN_HANDLER.postDelayed(new RecycleBillTask(this, 0), 100L);
                            return;
                        }
                        return;
                    }
                    BaseFragment.MAIN_HANDLER.postDelayed(new RecycleBillTask(this, 1), 100L);
                    return;
                }
                return;
            default:
                UserDetailsVo userDetailsVo = (UserDetailsVo) obj;
                RecycleTaskManagerFragment recycleTaskManagerFragment5 = this.fragment;
                BillRoomQueries queries = recycleTaskManagerFragment5.viewModel.billQueries;
                long id = userDetailsVo.getUser().getId();
                long accountBookId = userDetailsVo.user.getAccountBookId();
                // taskType 0 selects statuses 0 and 1; any other taskType selects status 2 only.
                // The list length sets the number of IN placeholders.
                List<Integer> statuses = recycleTaskManagerFragment5.viewModel.taskType == 0
                        ? com.blankj.utilcode.util.CollectionUtils.newArrayList(new Integer[]{0, 1}) : com.blankj.utilcode.util.CollectionUtils.newArrayList(new Integer[]{2});
                queries.getClass();
                CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
                RecycleDao detailsVoFromRecycleMapDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleDao();
                detailsVoFromRecycleMapDao.getClass();
                StringBuilder builder = StringUtil.newStringBuilder();
                // The subquery joins each record's tag ids into one tags column via GROUP_CONCAT,
                // and the LEFT JOIN keeps records that have no tags.
                builder.append("select r.*,t.tags as tags from recycle_info r LEFT JOIN (SELECT  recycle_id,GROUP_CONCAT(tag_id) as tags FROM recycle_tags GROUP BY recycle_id) t ON r.recycle_id=t.recycle_id  where r.user_id=");
                builder.append("?");
                builder.append(" and r.account_book_id=");
                builder.append("?");
                builder.append(" and r.status in (");
                int size = statuses.size();
                // Writes size comma-separated question marks, for example "?,?" for two statuses.
                StringUtil.appendPlaceholders(builder, size);
                builder.append(")");
                // The argument count is size plus the fixed user and account book parameters: with
                // statuses {0, 1} that gives 4, bound at positions 1 to 4.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), size + 2);
                acquire.bindLong(1, id);
                acquire.bindLong(2, accountBookId);
                // Bind positions are 1-based, so statuses start at 3, after the user id at 1 and
                // the account book id at 2.
                int i2 = 3;
                for (Integer num : statuses) {
                    if (num == null) {
                        acquire.bindNull(i2);
                    } else {
                        acquire.bindLong(i2, num.intValue());
                    }
                    i2++;
                }
                // Old observers are removed first; otherwise each user-details emission would
                // leave another observer attached to a stale query.
                if (this.recycleListLiveData != null) {
                    this.recycleListLiveData.removeObservers(recycleTaskManagerFragment5.getViewLifecycleOwner());
                }
                // createLiveData reruns the query whenever any of the five listed tables is
                // invalidated; true runs the query inside a transaction.
                this.recycleListLiveData = detailsVoFromRecycleMapDao.database.getInvalidationTracker().createLiveData(new String[]{"bill_category", "account_book", "installment_bill", "recycle_info", "recycle_tags"}, true, new QueryCallable(detailsVoFromRecycleMapDao, acquire, 8));
                // Results go to SwitchObserver case 9, bound to the view lifecycle like the
                // removal above.
                this.recycleListLiveData.observe(recycleTaskManagerFragment5.getViewLifecycleOwner(), new SwitchObserver(this, 9));
                return;
        }
    }
}
