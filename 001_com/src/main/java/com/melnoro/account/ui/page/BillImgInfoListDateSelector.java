/*
 * Opens the date picker from the bill image list by navigating to the date select page, with
 * arguments built from the fragment's current state.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.R;
import com.melnoro.account.ui.event.DateSelectEvent;

import java.util.Date;
import java.util.HashMap;

import org.joda.time.DateTime;

/**
 *  账单图片信息列表日期选择器
 *
 */
public final class BillImgInfoListDateSelector {

    public final BillImgInfoListFragment fragment; // 账单图片列表页面

    public BillImgInfoListDateSelector(BillImgInfoListFragment billImgInfoListFragment) {
        this.fragment = billImgInfoListFragment;
    }

    // 展示日期选择对话框
    public final void showDateSelectDialog() {
        BillImgInfoListFragment billImgInfoListFragment = this.fragment;
        // A hidden fragment returns at once, so no navigation happens while the page is not shown.
        if (billImgInfoListFragment.isHidden()) {
            return;
        }
        // 创建日期选择参数对象
        HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", billImgInfoListFragment.getPageName());
        // dateLiveData must already hold a DateSelectEvent, because its value is cast and read
        // with no null check.
        map.put("currentDate", ((DateSelectEvent) billImgInfoListFragment.viewModel.dateLiveData.getValue()).getCurrentDate());
        map.put("minYear", 1980);
        map.put("isShowFullYear", Boolean.TRUE);
        // The upper bound is the current calendar year plus one, so the picker covers 1980 through
        // next year.
        map.put("maxYear", new DateTime(new Date()).getYear() + 1);
        // 创建日期选择对话框参数对象
        DateSelectFragmentArgs dateSelectFragmentArgs = new DateSelectFragmentArgs(map);
        // 跳转到日期选择页面
        billImgInfoListFragment.navigate(R.id.action_billImgInfoListFragment_to_dateSelectFragment, billImgInfoListFragment.getPageName(), dateSelectFragmentArgs.toBundle());
    }
}
