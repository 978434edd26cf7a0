/*
 * Single Consumer class whose taskType picks one of four jobs, each using the target and payload
 * captured at construction. Type 0 forwards an accessibility event's source node to the service
 * handler when the page entry belongs to the current app. Type 1 gathers tag names and keys into a
 * buffer and list. Types 3 and 4 turn a day's BillCollect totals into a marked calendar day for
 * one of two calendar fragments. taskType values 2 and above 4 match no case, so accept does
 * nothing for them.
 */
package com.melnoro.account.auto.service;

import android.os.Message;
import android.view.accessibility.AccessibilityEvent;

import com.haibin.calendarview.Calendar;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.vo.AccountBookIcons;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarFragment;
import com.melnoro.account.ui.page.BillInfoListWitchCalendarTabFragment;

import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import app.core.DateUtils;
import app.data.query.ColorResolver;
import app.security.DecimalText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;
import java.util.function.Consumer;

import org.joda.time.DateTime;

/**
 * accept casts target, payload and its argument to the types the chosen case expects; a mismatched
 * combination fails with ClassCastException.
 */
public final class BillCollectConsumer implements Consumer {
    public final Object target;
    public final Object payload;
    public BillCollectConsumer(Object target,Object payload,int taskType) {

        this.taskType = taskType;
        this.target=target;
        this.payload=payload;
    }

    public final int taskType;
    @Override
    public void accept(Object o) {
        switch (this.taskType) {
            case 0 : {
                dispatchPageEvent((AutoReadBillAccessibilityService)this.target,(AccessibilityEvent)this.payload,(AutoPageEnums)o);
                break;
            }
            case 1 : {
                appendTagName((StringBuffer)this.target,(ArrayList)this.payload,(AccountBookIcons)o);
                break;
            }
            case 3 : {
                addCalendarScheme((BillInfoListWitchCalendarFragment)this.target,(HashMap)this.payload,(BillCollect)o);
                break;
            }
            case 4 : {
                addTabCalendarScheme((BillInfoListWitchCalendarTabFragment)this.target,(HashMap)this.payload, (BillCollect)o);
                break;
            }
        }
    }

    private void dispatchPageEvent(AutoReadBillAccessibilityService autoReadBillAccessibilityService,AccessibilityEvent accessibilityEvent,AutoPageEnums it) {
        // A null current package is compared as "", so no page entry matches when the package is
        // unknown unless its name is empty.
        boolean match = it.getName().equals(Optional.ofNullable(autoReadBillAccessibilityService.currentPackageName).orElse(""));
        if (match) {
            Message msg = Message.obtain();
            msg.obj = accessibilityEvent.getSource();
            // The enum ordinal becomes msg.what, so the handler has to decode messages in the same
            // declaration order as AutoPageEnums.
            msg.what = it.ordinal();
            autoReadBillAccessibilityService.handler.sendMessage(msg);
        }
    }

    /**
     * Each call appends "name," to the buffer, so the joined text ends with a trailing comma. The
     * same call adds the icon key wrapped in braces to the list, for example "{food}".
     */
    private void appendTagName(StringBuffer sbTagName,ArrayList names,AccountBookIcons it) {
        sbTagName.append(it.getIcon().getZhName()).append(",");
        names.add("{" + it.getIcon().key() + "}");
    }

    /**
     * Days with neither consumption nor income above zero are skipped, so the map holds only days
     * with activity.
     */
    private void addCalendarScheme(BillInfoListWitchCalendarFragment fragment,HashMap schemeMap,BillCollect billCollect) {
        BigDecimal consume = billCollect.getConsume();
        BigDecimal zero = BigDecimal.ZERO;
        if (consume.compareTo(zero) > 0 || billCollect.getIncome().compareTo(zero) > 0) {
            Calendar calendar = new Calendar();
            // The month comes from Joda's getMonthOfYear, which is 1-based (January is 1).
            DateTime dateTime = new DateTime(DateUtils.parseDate(billCollect.getBillDay()));
            calendar.setYear(dateTime.getYear());
            calendar.setMonth(dateTime.getMonthOfYear());
            calendar.setDay(dateTime.getDayOfMonth());
            // consumeField holds the budget of one day (the period total over its days).
            // 扣除不计入预算的金额后仍超出预算时标记超支
            if (zero.compareTo(fragment.viewModel.consumeField.get()) != 0 && billCollect.getConsume()
                    .subtract(billCollect.getNoIncludeBudgetAmount()).compareTo(fragment.viewModel.consumeField.get())
                    > 0) {
                // For example, with consume 120, excluded amount 30 and a daily budget of 80, 90 >
                // 80 adds the "budget" mark. A budget of 0 skips the check entirely.
                if (ColorResolver.isDarkMode(fragment.getContext())) {
                    calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), R.color.color_over_budget_dark), "budget");
                } else {
                    calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), R.color.color_over_budget), "budget");
                }
            }
            // Income is labelled with a leading "+" and consumption with a leading "-". A day with
            // both gets two schemes, plus the budget mark when it applies.
            if (billCollect.getIncome().compareTo(zero) > 0) {
                calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor()), "+" + DecimalText.format(billCollect.getIncome()));
            }
            if (billCollect.getConsume().compareTo(zero) > 0) {
                calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor()), "-" + DecimalText.format(billCollect.getConsume()));
            }
            // The key is calendar.toString(), so a second BillCollect for the same day replaces
            // the first entry.
            schemeMap.put(calendar.toString(), calendar);
        }
    }

    /**
     * Same steps as addCalendarScheme, but the budget is read from the tab fragment's view model.
     */
    private void addTabCalendarScheme(BillInfoListWitchCalendarTabFragment fragment,HashMap schemeMap,BillCollect billCollect) {
        BigDecimal consume = billCollect.getConsume();
        BigDecimal zero = BigDecimal.ZERO;
        if (consume.compareTo(zero) > 0 || billCollect.getIncome().compareTo(zero) > 0) {
            Calendar calendar = new Calendar();
            DateTime dateTime = new DateTime(DateUtils.parseDate(billCollect.getBillDay()));
            calendar.setYear(dateTime.getYear());
            calendar.setMonth(dateTime.getMonthOfYear());
            calendar.setDay(dateTime.getDayOfMonth());
            // 扣除不计入预算的金额后仍超出预算时标记超支
            if (zero.compareTo(fragment.viewModel.consumeField.get()) != 0 && billCollect.getConsume()
                    .subtract(billCollect.getNoIncludeBudgetAmount()).compareTo(fragment.viewModel.consumeField.get())
                    > 0) {
                if (ColorResolver.isDarkMode(fragment.getContext())) {
                    calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), R.color.color_over_budget_dark), "budget");
                } else {
                    calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), R.color.color_over_budget), "budget");
                }
            }
            if (billCollect.getIncome().compareTo(zero) > 0) {
                calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor()), "+" + DecimalText.format(billCollect.getIncome()));
            }
            if (billCollect.getConsume().compareTo(zero) > 0) {
                calendar.addScheme(ColorResolver.getColor(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor()), "-" + DecimalText.format(billCollect.getConsume()));
            }
            schemeMap.put(calendar.toString(), calendar);
        }
    }
}
