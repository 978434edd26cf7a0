/*
 * Reacts to three kinds of LiveData values for BillInfoConditionFilterFragment, with actionId
 * deciding how each value is cast and applied. Action 0 turns a Theme into primary and reverse
 * colors for the fragment, action 1 replaces the view model's selected tags, and any other action
 * reads a TitleDate and stores it as the filter's start or end time.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.TitleDate;

import app.core.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.base.BaseDateTime;

/**
 * 条件筛选 Fragment 的 LiveData 观察者。
 *
 * <p>监听主题变更、列表更新和日期选择事件。
 */
public final class ConditionFilterObserver implements Observer {

    /** 操作类型 */
    public final int actionId;

    /** 所属 Fragment */
    public final BillInfoConditionFilterFragment fragment;

    /**
     * 构造观察者。
     *
     * @param fragment 所属 Fragment
     * @param actionId 操作类型
     */
    public ConditionFilterObserver(BillInfoConditionFilterFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    /**
     * 处理数据变更。
     *
     * @param obj 变更的数据
     */
    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type for the chosen actionId throws ClassCastException when cast.
        switch (actionId) {
            case 0:
                Theme theme = (Theme) obj;
                // Each color is resolved through colorOrResource from a resource id and the
                // theme's matching color, and the result is unboxed to int.
                int i2 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int i3 = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                fragment.applyThemeColors(i2, i3);
                return;
            case 1:
                List list = (List) obj;
                // Lists that arrive while the fragment is hidden are dropped, not queued. A
                // visible fragment has its selected tags cleared and refilled, so the list
                // replaces rather than merges.
                if (!fragment.isHidden()) {
                    fragment.viewModel.selectedTagsList.clear();
                    fragment.viewModel.selectedTagsList.addAll(list);
                    return;
                }
                return;
            default:
                TitleDate pageEvent = (TitleDate) obj;
                String title = pageEvent.title;
                BaseDateTime date = pageEvent.date;
                // Date events carry a title prefixed by this fragment's getPageName() value, so a
                // date picked for another screen is ignored.
                if (title.equals(fragment.getPageName().concat("-onSelectStartDate"))) {
                    // A start date is moved to the start of its day, and an end date to the end of
                    // its day through a Calendar, so both chosen days are included in full.
                    fragment.viewModel.beginTimeField.set(new Date(DateUtils.getDayStartMillis(date.getMillis())));
                } else if (pageEvent.title.equals(fragment.getPageName().concat("-onSelectEndDate"))) {
                    ObservableField observableField = fragment.viewModel.endTimeField;
                    Calendar calendar = DateUtils.getCalendar(date.getMillis());
                    DateUtils.setEndOfDay(calendar);
                    observableField.set(calendar.getTime());
                }
                return;
        }
    }
}
