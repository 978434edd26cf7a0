/*
 * Routes LiveData updates for the bill export page by the kind fixed at construction. Kind 0
 * applies the user's WebDAV settings to the sync manager and reloads the tag filters. Kind 1
 * recolours the page from the theme. Kind 2 applies a preset date option, kind 3 replaces the
 * export items, and any other kind handles start or end date picks. Kinds 0, 2 and 3 do nothing
 * while the fragment is hidden. Every date change is pushed to the view model's dateSelectEvent,
 * so listeners get the start and end together.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import app.core.DateUtils;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.event.TitleDate;
import com.melnoro.account.wdsyncer.SyncConfig;
import helper.ListDataHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账单导出页面的数据观察者。
 */
public final class BillExportObserver implements Observer {

    public final int kind;
    public final BillExportFragment fragment;

    public BillExportObserver(BillExportFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object param0) {

        UserDetailsVo userDetailsVo;
        switch (kind) {
            case 0:
                userDetailsVo = (UserDetailsVo) param0;
                if (!fragment.isHidden()) {
                    // A fresh SyncConfig replaces the sync manager's config on each visible user
                    // update. The server URL, account and password are taken together from the
                    // latest user details, and getUser() must be non-null here.
                    SyncConfig syncConfig = new SyncConfig();
                    syncConfig.setServerUrl(userDetailsVo.getUser().getWebDavServerUrl());
                    syncConfig.setUserAccount(userDetailsVo.getUser().getWebDavAccount());
                    syncConfig.setPassWord(userDetailsVo.getUser().getWebDavPassword());
                    fragment.syncManager.config = syncConfig;
                    fragment.tagFilterViewModel.reloadData(ListDataHelper.wrap(userDetailsVo.getOwnTags()));
                }
                break;
            case 1:
                Theme theme = (Theme) param0;
                // Both colours are resolved from a resource id plus a theme-derived value and
                // unboxed from Integer. They are passed in a fixed order: primary first, then
                // reverse.
                int colorPrimary = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                            com.umeng.commonsdk.a_2.primaryColor(theme));
                int colorPrimaryReverse = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse,
                            com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                fragment.applyThemeColors(colorPrimary, colorPrimaryReverse);
                break;
            case 2:
                AccountDateSelectVo accountDateSelectVo = (AccountDateSelectVo) param0;
                if (!fragment.isHidden()) {
                    // Any start or end date left over from an earlier manual pick is cleared, so a
                    // preset option never mixes with a hand-picked bound.
                    if (fragment.viewModel.accountSelectViewModel.startDate.get() != null
                            || fragment.viewModel.accountSelectViewModel.endDate.get() != null) {
                        fragment.viewModel.accountSelectViewModel.startDate.set(null);
                        fragment.viewModel.accountSelectViewModel.endDate.set(null);
                    }
                    // Only the option whose name equals this literal turns on the custom range.
                    // That name is not written to MMKV, so SELECTED_DATE_NAME only ever holds the
                    // names of other options.
                    if (accountDateSelectVo.getName().equals("\u81ea\u5b9a\u4e49")) {
                        fragment.viewModel.accountSelectViewModel.customRange.set(true);
                    } else {
                        fragment.viewModel.accountSelectViewModel.customRange.set(false);
                        MMKV.defaultMMKV().putString("SELECTED_DATE_NAME", accountDateSelectVo.getName());
                    }
                    // 显示所选日期名称
                    fragment.viewModel.accountSelectViewModel.dateLabel.set(accountDateSelectVo.getName());
                    // 发送日期选择事件
                    DateSelectEvent dateSelectEvent = new DateSelectEvent();
                    // The event carries the option's own start and end dates, not the custom
                    // fields that were just cleared.
                    dateSelectEvent.setStartDate(accountDateSelectVo.getStartDate());
                    dateSelectEvent.setEndDate(accountDateSelectVo.getEndDate());
                    fragment.viewModel.dateSelectEvent.setValue(dateSelectEvent);

                    // 更新日期范围
                    fragment.viewModel.accountSelectViewModel.loadDateSelectOptions(true, fragment.sharedViewModel.getTheme().getValue());

                }
                break;
            case 3:
                List detailRequests = (List) param0;
                if (!fragment.isHidden()) {
                    // Clearing and then adding replaces the contents in place, so the same
                    // exportItems object stays referenced while its items change.
                    fragment.viewModel.exportItems.clear();
                    fragment.viewModel.exportItems.addAll(detailRequests);
                }
                break;
            default:
                TitleDate titleDate = (TitleDate) param0;
                // Date picks are told apart by title. Only this page's name followed by
                // -onSelectStartDate or -onSelectEndDate is handled, so picks aimed at other pages
                // fall through with no effect.
                if (titleDate.title.equals(fragment.getPageName().concat("-onSelectStartDate"))) {
                    // The picked time is passed through DateUtils.getDayStartMillis before it is
                    // stored. The event then pairs it with whatever end date is already set, which
                    // may still be null.
                    fragment.viewModel.accountSelectViewModel.startDate.set(new Date(DateUtils.getDayStartMillis(titleDate.date.getMillis())));
                    DateSelectEvent dateSelectEvent = new DateSelectEvent();
                    dateSelectEvent.setStartDate((Date) fragment.viewModel.accountSelectViewModel.startDate.get());
                    dateSelectEvent.setEndDate((Date) fragment.viewModel.accountSelectViewModel.endDate.get());
                    fragment.viewModel.dateSelectEvent.setValue(dateSelectEvent);
                } else if (titleDate.title.equals(fragment.getPageName().concat("-onSelectEndDate"))) {
                    // The end date goes through DateUtils.setEndOfDay on a calendar before it is
                    // stored. Like the start branch, it sends both current bounds, either of which
                    // may be null.
                    Calendar calendar = DateUtils.getCalendar(titleDate.date.getMillis());
                    DateUtils.setEndOfDay(calendar);
                    fragment.viewModel.accountSelectViewModel.endDate.set(calendar.getTime());
                    DateSelectEvent dateSelectEvent = new DateSelectEvent();
                    dateSelectEvent.setStartDate((Date) fragment.viewModel.accountSelectViewModel.startDate.get());
                    dateSelectEvent.setEndDate((Date) fragment.viewModel.accountSelectViewModel.endDate.get());
                    fragment.viewModel.dateSelectEvent.setValue(dateSelectEvent);

                }
                break;

        }

    }
}
