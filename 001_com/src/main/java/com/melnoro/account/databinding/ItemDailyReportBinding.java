/*
 * Abstract view binding holding a DailyReportVo named report and a DailyReportObserver named
 * state; its constructor only passes its arguments on to ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.DailyReportVo;
import com.melnoro.account.ui.state.DailyReportObserver;

public abstract class ItemDailyReportBinding extends ViewDataBinding {

    public DailyReportVo report;
    public DailyReportObserver state;

    public ItemDailyReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
