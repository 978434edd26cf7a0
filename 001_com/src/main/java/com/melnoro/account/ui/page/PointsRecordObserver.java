/*
 * Reacts to the points record screen's LiveData streams, with type saying which one this instance
 * observes. Member and task lists refill the fragment's id caches, and then the record list is
 * redrawn from the view model's current daily records, so names come from fresh data. Other types
 * redraw the filters, the overview, the records or the refresh spinner. A theme change reapplies
 * the colors and then redraws everything.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.PointsTaskEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.RecordSummary;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class PointsRecordObserver implements Observer {
    public final PointsRecordFragment fragment;

    /**
     * Fixed for each instance; each value expects a different type of emitted object.
     */
    public final int type;

    public PointsRecordObserver(PointsRecordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                List<PointsMemberEntity> members = (List) obj;
                PointsRecordFragment fragment = this.fragment;
                HashMap<Long, PointsMemberEntity> memberCache = fragment.memberCache;
                // Cleared first so members missing from the new list drop out; a null list leaves
                // the cache empty.
                memberCache.clear();
                if (members != null) {
                    Iterator<PointsMemberEntity> it = members.iterator();
                    while (it.hasNext()) {
                        PointsMemberEntity next = it.next();
                        memberCache.put(next.getPointsMemberId(), next);
                    }
                }
                // Filters and records are redrawn from the refreshed cache. The records come from
                // the value the view model already holds, not from this emission.
                fragment.rebuildFilters();
                fragment.renderRecords((List) fragment.viewModel.dailyRecords.getValue());
                return;
            }
            case 1: {
                List<PointsTaskEntity> tasks = (List) obj;
                PointsRecordFragment fragment = this.fragment;
                HashMap<Long, String> taskNames = fragment.entityCache;
                // Maps task id to name. Clearing first drops tasks missing from the new list, and
                // only the records are redrawn afterwards.
                taskNames.clear();
                if (tasks != null) {
                    Iterator<PointsTaskEntity> it = tasks.iterator();
                    while (it.hasNext()) {
                        PointsTaskEntity next = it.next();
                        taskNames.put(next.getPointsTaskId(), next.getName());
                    }
                }
                fragment.renderRecords((List) fragment.viewModel.dailyRecords.getValue());
                return;
            }
            case 2: {
                PointsRecordFragment fragment = this.fragment;
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                fragment.rebuildFilters();
                return;
            }
            case 3: {
                PointsRecordFragment fragment = this.fragment;
                RecordSummary selectionState = (RecordSummary) obj;
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                fragment.renderOverview(selectionState);
                return;
            }
            case 4: {
                PointsRecordFragment fragment = this.fragment;
                List records = (List) obj;
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                fragment.renderRecords(records);
                return;
            }
            case 5: {
                SwipeRefreshLayout swipeRefreshLayout = this.fragment.swipeRefresh;
                if (swipeRefreshLayout != null) {
                    // Only an emitted TRUE shows the spinner; null or FALSE hides it. Nothing
                    // happens once the layout reference is null.
                    swipeRefreshLayout.setRefreshing(Boolean.TRUE.equals((Boolean) obj));
                    return;
                }
                return;
            }
            case 6: {
                PointsRecordFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                // Any emission, whatever its value, just redraws the current records.
                fragment.renderRecords((List) fragment.viewModel.dailyRecords.getValue());
                return;
            }
            case 7: {
                PointsRecordFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                fragment.renderRecords((List) fragment.viewModel.dailyRecords.getValue());
                return;
            }
            default: {
                PointsRecordFragment fragment = this.fragment;
                int flag = PointsRecordFragment.DEFAULT_FLAG;
                fragment.getClass();
                // The primary and reverse colors come from the theme through colorOrResource,
                // which is also given the colorPrimary and colorPrimaryReverse resources.
                fragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, Optional.of(((Theme) obj).getColorPrimary())), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor((Theme) obj)));
                // The overview, filters and records are all redrawn so they pick up the new
                // colors.
                fragment.renderOverview(fragment.viewModel.summary.getValue());
                fragment.rebuildFilters();
                fragment.renderRecords((List) fragment.viewModel.dailyRecords.getValue());
                return;
            }
        }
    }
}
