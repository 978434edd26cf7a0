/*
 * Observes several LiveData sources for the tag report fragment, with scheme selecting how each
 * value is handled. Scheme 0 pushes a new theme and scheme 2 a new summary type into the view
 * model, scheme 1 opens the summary type picker, and scheme 4 opens bill search for one tapped
 * tag. Scheme 3 (tag selection) and the default branch (condition filter) both build a fresh
 * BillInfoTagReportParam from the current one, store it in viewModel.reportParam and only then
 * call queryTagReport, so the query runs after the new filter is in place.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.param.BillInfoTagReportParam;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.enums.BillInfoConditionFilterEvent;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.event.ListSelectionState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class BillInfoTagReportListener implements Observer {
    public final /* synthetic */ int scheme;
    public final /* synthetic */ BillInfoTagReportFragment fragment;

    public /* synthetic */ BillInfoTagReportListener(BillInfoTagReportFragment billInfoTagReportFragment, int i) {
        this.scheme = i;
        this.fragment = billInfoTagReportFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.scheme) {
            case 0:
                Theme theme = (Theme) obj;
                this.fragment.viewModel.theme.set(theme);
                return;
            case 1:
                // The emitted value is ignored; any emission opens the picker, passing this page's
                // name.
                this.fragment.navigate(R.id.action_billInfoTagReportFragment_to_billSummaryTypeSelectFragment, this.fragment.getPageName());
                return;
            case 2:
                this.fragment.viewModel.summaryType.set((BillSummaryTypeEnums) obj);
                return;
            case 3:
                ListSelectionState listSelectionState = (ListSelectionState) obj;
                // Only selections whose keyword equals this fragment's page name are applied; any
                // other keyword leaves the report unchanged.
                if (listSelectionState.keyword.equals(this.fragment.getPageName())) {
                    // User, account books, currency and date range are copied from the current
                    // param while the tags come from the selection, copied into a new ArrayList so
                    // later changes to the event's list do not reach the param; this branch
                    // expects reportParam to already hold a value.
                    BillInfoTagReportParam billInfoTagReportParam = new BillInfoTagReportParam();
                    billInfoTagReportParam.setUserId(this.fragment.viewModel.reportParam.getValue().getUserId());
                    billInfoTagReportParam.setAccountBookIds(this.fragment.viewModel.reportParam.getValue().getAccountBookIds());
                    billInfoTagReportParam.setMonetaryUnit(this.fragment.viewModel.reportParam.getValue().getMonetaryUnit());
                    billInfoTagReportParam.setStartDate(this.fragment.viewModel.reportParam.getValue().getStartDate());
                    billInfoTagReportParam.setEndDate(this.fragment.viewModel.reportParam.getValue().getEndDate());
                    billInfoTagReportParam.setTags(new ArrayList(listSelectionState.items));
                    billInfoTagReportParam.setMonetaryUnit(this.fragment.viewModel.reportParam.getValue().getMonetaryUnit());
                    this.fragment.viewModel.reportParam.setValue(billInfoTagReportParam);
                    this.fragment.queryTagReport();
                    return;
                }
                return;
            case 4:
                // Builds a one-element tag list holding only the tapped tag's id and name, and
                // pairs it with the report's current date, full-year flag and date range as
                // BillInfoSearchFragmentArgs.
                BillTagIncomeConsumeOverview billTagIncomeConsumeOverview = (BillTagIncomeConsumeOverview) obj;
                ArrayList arrayList = new ArrayList();
                Tag tag = new Tag();
                tag.setId(billTagIncomeConsumeOverview.getTagId());
                tag.setName(billTagIncomeConsumeOverview.getName());
                arrayList.add(tag);
                HashMap hashMap = new HashMap();
                hashMap.put("currentDate", this.fragment.viewModel.reportParam.getValue().getCurrentDate());
                hashMap.put("isFullYear", this.fragment.viewModel.reportParam.getValue().isFullYear());
                hashMap.put("startDate", this.fragment.viewModel.reportParam.getValue().getStartDate());
                hashMap.put("endDate", this.fragment.viewModel.reportParam.getValue().getEndDate());
                hashMap.put("tags", arrayList);
                this.fragment.navigate(R.id.action_billInfoTagReportFragment_to_billInfoSearchFragment, new BillInfoSearchFragmentArgs(hashMap).toBundle());
                return;
            default:
                BillInfoConditionFilterEvent billInfoConditionFilterEvent = (BillInfoConditionFilterEvent) obj;
                // Filter events are ignored until reportParam holds a value, since the current
                // tags are carried over from it.
                if (this.fragment.viewModel.reportParam.getValue() != null) {
                    BillInfoTagReportParam billInfoTagReportParam2 = new BillInfoTagReportParam();
                    billInfoTagReportParam2.setUserId(this.fragment.viewModel.reportParam.getValue().getUserId());
                    // Account book ids come from the event's selected books, mapped to a
                    // List<Long>, rather than from the previous param.
                    billInfoTagReportParam2.setAccountBookIds((List<Long>) billInfoConditionFilterEvent.accountBooks.stream().map(new BillInfoCategoryMapper(2)).collect(Collectors.toList()));
                    // Each date is set only when the event carries one.
                    if (billInfoConditionFilterEvent.startSelectedDate != null) {
                        billInfoTagReportParam2.setStartDate(billInfoConditionFilterEvent.startSelectedDate);
                    }
                    if (billInfoConditionFilterEvent.endSelectedDate != null) {
                        billInfoTagReportParam2.setEndDate(billInfoConditionFilterEvent.endSelectedDate);
                    }
                    // Tags are kept from the previous param as a copy, while the currency is taken
                    // from the event.
                    billInfoTagReportParam2.setTags(new ArrayList(this.fragment.viewModel.reportParam.getValue().getTags()));
                    billInfoTagReportParam2.setMonetaryUnit(billInfoConditionFilterEvent.monetaryUnit);
                    this.fragment.viewModel.reportParam.setValue(billInfoTagReportParam2);
                    this.fragment.queryTagReport();
                    return;
                }
                return;
        }
    }
}
