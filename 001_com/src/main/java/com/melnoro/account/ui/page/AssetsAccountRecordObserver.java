/*
 * Dispatches LiveData updates for the assets-account record list page: one observer class serves
 * several sources, and the int type given at construction decides how each emitted value is cast
 * and handled. Branches apply theme colors, feed a new record list to the view model, open the
 * more-operations page for a record, act on a delete choice sent back from that page, and start
 * observing the bill linked to a record. Every branch works through the fragment passed in and its
 * viewModel.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AssetsAccountRecordVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.OptMoreEvent;

import java.util.HashMap;
import java.util.List;

import helper.ListDataHelper;

public final class AssetsAccountRecordObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 to 3 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int type;
    public final AssetsAccountRecordListFragment fragment;

    public AssetsAccountRecordObserver(AssetsAccountRecordListFragment assetsAccountRecordListFragment, int type) {
        this.type = type;
        this.fragment = assetsAccountRecordListFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Theme theme;
        switch (this.type) {
            case 0:
                AssetsAccountRecordListFragment assetsAccountRecordListFragment = this.fragment;
                // The primary color and the reversed primary color are each taken from the theme
                // and resolved together with a color resource through colorOrResource before both
                // are pushed to the fragment.
                theme = (Theme) obj;
                assetsAccountRecordListFragment.applyThemeColors((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme)), (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme)));
                return;
            case 1:
                // The list is wrapped with ListDataHelper.wrap before reloadData, so the view
                // model receives the wrapper rather than the raw List.
                this.fragment.viewModel.reloadData(ListDataHelper.wrap((List) obj));
                return;
            case 2:
                AssetsAccountRecordListFragment assetsAccountRecordListFragment2 = this.fragment;
                final AssetsAccountRecordVo assetsAccountRecordVo = (AssetsAccountRecordVo) obj;
                // A hidden fragment ignores the click, so no navigation starts from a page that is
                // not on screen.
                if (assetsAccountRecordListFragment2.isHidden()) {
                    return;
                }
                // The arguments offer only delete for this record: edit and copy flags are false,
                // and the record goes along as obj, which case 3 later reads back from the reply
                // event.
                HashMap map = new HashMap();
                map.put("target", assetsAccountRecordListFragment2.getPageName());
                Boolean notShown = Boolean.FALSE;
                map.put("isShowEdit", notShown);
                map.put("isShowCopy", notShown);
                map.put("isShowDel", Boolean.TRUE);
                map.put("obj", assetsAccountRecordVo);
                Bundle bundle = new MoreOperateFragmentArgs(map).toBundle();
                assetsAccountRecordListFragment2.navigate(R.id.action_assetsAccountRecordListFragment_to_moreOperateFragment, assetsAccountRecordListFragment2.getPageName(), bundle);
                return;
            case 3:
                AssetsAccountRecordListFragment assetsAccountRecordListFragment3 = this.fragment;
                OptMoreEvent optMoreEvent = (OptMoreEvent) obj;
                // A reply is acted on only when the fragment is visible, has a context, and the
                // action is exactly "onDel"; any other action is dropped.
                if (!assetsAccountRecordListFragment3.isHidden() && assetsAccountRecordListFragment3.getContext() != null) {
                    if (optMoreEvent.getAction().equals("onDel")) {
                        final AssetsAccountRecordVo assetsAccountRecordVo2 = (AssetsAccountRecordVo) optMoreEvent.obj;
                        if (assetsAccountRecordListFragment3.getContext() != null) {
                            // The deletion is posted to the main handler with a 100 ms delay,
                            // through DispatchRunnable code 19 carrying the fragment and the
                            // record.
                            BaseFragment.MAIN_HANDLER.postDelayed(new DispatchRunnable(assetsAccountRecordListFragment3, assetsAccountRecordVo2, 19), 100L);
                        }
                    }
                }
                return;
            default:
                AssetsAccountRecordListFragment assetsAccountRecordListFragment4 = this.fragment;
                AssetsAccountRecordVo assetsAccountRecordVo4 = (AssetsAccountRecordVo) obj;
                // Records whose billInfoId is 0 are skipped; any other id starts observing the
                // bill with that id.
                if (assetsAccountRecordVo4.assetsAccountRecord.getBillInfoId() == 0) {
                    return;
                }
                // Observing with the view lifecycle owner ties the subscription to the fragment's
                // view, so it stops when that view is destroyed; results go to ResultObserver code
                // 12.
                assetsAccountRecordListFragment4.viewModel.billRoomQueries.observeBillInfo(assetsAccountRecordVo4.assetsAccountRecord.getBillInfoId()).observe(assetsAccountRecordListFragment4.getViewLifecycleOwner(), new ResultObserver(this, 12));
                return;
        }
    }
}
