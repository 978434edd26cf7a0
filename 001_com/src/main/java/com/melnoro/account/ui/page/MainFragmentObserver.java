package com.melnoro.account.ui.page;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.enums.SwitchWeekEnums;
import com.melnoro.account.enums.WeekBillCollectType;
import com.melnoro.account.ui.helper.BillCollectCurrencyAccumulator;
import com.tencent.mmkv.MMKV;

import org.joda.time.DateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.account.adapter.AmountItem;
import app.account.adapter.BillInfoItem;
import app.accountbook.util.BillUtils;
import app.util.CommonUtils;

/**
 * The home page's LiveData observers; the case number picks which LiveData it follows (see
 * MainFragment.onViewCreated and the load methods).
 */
public final class MainFragmentObserver implements Observer {
    public final MainFragment fragment;
    public final int caseId;

    public MainFragmentObserver(MainFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public final void onChanged(Object obj) {
        MainFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                // The user or its current account book changed: reload every home card.
                if (obj == null) {
                    return;
                }
                fragment.loadBillList();
                fragment.loadBillSummary();
                MainFragment.reloadBillData(fragment);
                fragment.loadSavingPlans();
                fragment.loadPointsActivities();
                return;
            case 1: {
                DateTime date = (DateTime) obj;
                if (date == null) {
                    return;
                }
                fragment.viewModel.currentDate.set(date);
                fragment.viewModel.monthTitle.set(date);
                fragment.viewModel.selectedTab.set(date.getDayOfMonth());
                fragment.loadBillList();
                fragment.loadBillSummary();
                MainFragment.reloadBillData(fragment);
                return;
            }
            case 2:
                // Budgets changed: the summary and the budget card are recomputed.
                fragment.loadBillSummary();
                MainFragment.reloadBillData(fragment);
                return;
            case 3:
                // Signed in or out, or the membership changed.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 20));
                fragment.loadBillSummary();
                return;
            case 4:
                // The week card's collect type was tapped: choose another one.
                BillUtils.showItemsDialog(fragment.getContext(), (WeekBillCollectType) obj, new MultiCaseClickListener(this, 17));
                return;
            case 5:
                // The week card's title was tapped: switch to the last, next or current week.
                BillUtils.showItemsDialog(fragment.getContext(), SwitchWeekEnums.CURRENT_WEEK, new MultiCaseClickListener(this, 18));
                return;
            case 6:
            case 7:
            case 8:
            case 9: {
                // A budget on one of the home cards, or the budget settings, was tapped.
                if (obj == null || fragment.sharedViewModel.getCurrentDateLiveData().getValue() == null) {
                    return;
                }
                HashMap map = new HashMap();
                map.put("currentDate", fragment.sharedViewModel.getCurrentDateLiveData().getValue());
                Bundle bundle = new BudgetCenterFragmentArgs(map).toBundle();
                fragment.navigate(R.id.action_mainFragment_to_budgetCenterFragment, fragment.getPageName(), bundle);
                return;
            }
            case 10:
                // A widget asked for fresh totals.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 22));
                return;
            case 11:
            case 12:
            case 14:
            case 25:
            case 27:
            case 28:
                // Sort order, colours, transfers, skin, layout or icons changed: redraw the list.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 21));
                return;
            case 13:
                // The user agreement flag: the tab page shows the dialog, the home page only
                // reloads once it is settled.
                if (Boolean.FALSE.equals(obj)) {
                    fragment.loadBillList();
                }
                return;
            case 15: {
                // The period title was tapped: pick another date.
                if (fragment.sharedViewModel.getCurrentDateLiveData().getValue() == null) {
                    return;
                }
                HashMap map = new HashMap();
                map.put("target", "MainFragment");
                map.put("currentDate", fragment.sharedViewModel.getCurrentDateLiveData().getValue());
                map.put("minYear", 1980);
                map.put("isShowFullYear", Boolean.FALSE);
                map.put("maxYear", Integer.valueOf(new DateTime(new Date()).getYear() + 1));
                fragment.navigate(R.id.action_mainFragment_to_dateSelectFragment, fragment.getPageName(), new DateSelectFragmentArgs(map).toBundle());
                return;
            }
            case 16: {
                IncomeConsumeOverview overview = (IncomeConsumeOverview) obj;
                if (overview != null) {
                    fragment.viewModel.overviewText.set(overview.reportTitle());
                }
                return;
            }
            case 17:
                // The footer was tapped: back to the top of the list.
                if (fragment.recyclerView != null) {
                    fragment.recyclerView.smoothScrollToPosition(0);
                }
                return;
            case 18: {
                // A bill row was tapped: its details dialog.
                BillInfo billInfo = (BillInfo) obj;
                if (billInfo == null || fragment.isHidden()) {
                    return;
                }
                HashMap map = new HashMap();
                map.put("billInfo", billInfo);
                fragment.navigate(R.id.action_mainFragment_to_billInfoDetailsDialogFragment, fragment.getPageName(), new BillInfoDetailsDialogFragmentArgs(map).toBundle());
                return;
            }
            case 19:
                showBills((List<DisplayBillInfoVo>) obj);
                return;
            case 20: {
                // Current and previous period totals, as BillRoomQueries.observeBillSummary gives.
                List<IncomeConsumeOverview> overviews = (List<IncomeConsumeOverview>) obj;
                if (overviews == null || overviews.isEmpty()) {
                    return;
                }
                boolean fullYear = MMKV.defaultMMKV().getBoolean("IS_YEAR_BILL_DATE", false);
                fragment.viewModel.updateOverview(overviews.get(0), overviews.size() > 1 ? overviews.get(1) : null, fullYear);
                return;
            }
            case 21:
                setItems(fragment.viewModel.savePlanState, (List) obj);
                return;
            case 22:
                setItems(fragment.viewModel.pointsActivityState, (List) obj);
                return;
            case 24:
                fragment.viewModel.theme.set(obj);
                return;
            case 26:
                // The month chart's settings changed: its totals are read again.
                MainFragment.reloadBillData(fragment);
                return;
            default:
                return;
        }
    }

    private static void setItems(BaseItemBindingViewModel state, List list) {
        state.items.clear();
        if (list != null) {
            state.items.addAll(list);
        }
    }

    /** Groups the period's bills by day: a header (the day's totals) followed by its bills. */
    private void showBills(List<DisplayBillInfoVo> bills) {
        MainFragment fragment = this.fragment;
        LinkedHashMap<String, BillCollect> days = new LinkedHashMap<>();
        if (bills != null) {
            for (DisplayBillInfoVo vo : bills) {
                BillInfo billInfo = vo.getBillInfo();
                // The row reads the user's settings and the bill's tags (BillInfoItem), as the other bill lists fill them.
                BillUtils.fillBillInfoDefaults(fragment.sharedViewModel, billInfo);
                BillCollect billCollect = days.get(vo.getBillDay());
                if (billCollect == null) {
                    billCollect = new BillCollect();
                    billCollect.setKey(vo.getBillDay());
                    billCollect.setBillDay(vo.getBillDay());
                    billCollect.setSameDate(app.core.DateUtils.parseDate(vo.getBillDay()).getTime());
                    billCollect.setUserId(billInfo.getUserId());
                    billCollect.setAccountBookId(billInfo.getAccountBookId());
                    billCollect.setConsume(BigDecimal.ZERO);
                    billCollect.setIncome(BigDecimal.ZERO);
                    billCollect.setBaseCurrencyCode(CommonUtils.resolveCurrencyForBook(
                            fragment.sharedViewModel.getUserDetailsLiveData().getValue(), billInfo.getAccountBookId()));
                    billCollect.setBillInfoList(new ArrayList<>());
                    days.put(vo.getBillDay(), billCollect);
                }
                billCollect.getBillInfoList().add(billInfo);
                if (("支出".equals(billInfo.getCategory()) || "收入".equals(billInfo.getCategory()) || "转账".equals(billInfo.getCategory()))) {
                    billCollect.setSum(billCollect.getSum() + 1);
                    if (billInfo.getNoIncludeIncomeConsume() != 1) {
                        billCollect.setIncomeSum(billCollect.getIncomeSum() + 1);
                        BillCollectCurrencyAccumulator.addIncome(billCollect, billInfo, billInfo.getIncome(), fragment.sharedViewModel.dateCache);
                        billCollect.setConsumeSum(billCollect.getConsumeSum() + 1);
                        BillCollectCurrencyAccumulator.addConsume(billCollect, billInfo, billInfo.getConsume(), fragment.sharedViewModel.dateCache);
                    }
                }
            }
        }
        List items = new ArrayList();
        for (BillCollect billCollect : days.values()) {
            items.add(new AmountItem(new MutableLiveData<>(billCollect)));
            List<BillInfo> list = billCollect.getBillInfoList();
            for (int i = 0; i < list.size(); i++) {
                items.add(new BillInfoItem(list.get(i), i == list.size() - 1));
            }
        }
        fragment.viewModel.items.clear();
        fragment.viewModel.items.addAll(items);
        // A new refresh time stops the pull-to-refresh spinner.
        fragment.viewModel.refreshTime.set(new Date());
    }
}
