/*
 * Per-element callback whose kind decides both what payload is and what happens to each item. It
 * can number accounts, mark the selected reimbursement type, update bills, or feed collections,
 * writers and builders. It can also attach a CSV line to an error, build calendar day marks, or
 * copy a group's hide flag. Kinds with no case of their own, such as 5 or 17, fall to the default
 * string join.
 */
package com.melnoro.account.ui.state;

import com.haibin.calendarview.Calendar;
import com.opencsv.exceptions.CsvException;
import com.opencsv.exceptions.CsvFieldAssignmentException;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.data.entity.vo.ReimbursementTypeVo;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.commons.collections4.bag.AbstractMapBag;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.commons.text.TextStringBuilder;
import org.joda.time.DateTime;

import app.accountbook.util.BillUtils;
import app.core.AppUtils;
import app.core.DateUtils;
import app.data.query.BillInfoDaoImpl;
import app.data.query.ColorResolver;
import app.security.DecimalText;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object payload;

    public DispatchConsumer(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object item) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                AtomicInteger atomicInteger = (AtomicInteger) payload;
                ((AssetsAccount) item).setOrderNum(atomicInteger.addAndGet(1));
                return;
            case 1:
                ReimbursementSelectViewModel reimbursementSelectViewModel = (ReimbursementSelectViewModel) payload;
                ReimbursementTypeVo reimbursementTypeVo = (ReimbursementTypeVo) item;
                reimbursementSelectViewModel.getClass();
                // Only types whose enum value equals the view model's current reimbursementValue
                // are marked. If several match, the last one processed ends as
                // selectedReimbursementType, and non-matching types keep their flag.
                if (reimbursementTypeVo.getReimbursementEnums().getValue().equals(reimbursementSelectViewModel.reimbursementValue.getValue())) {
                    reimbursementTypeVo.setSelect(true);
                    reimbursementSelectViewModel.selectedReimbursementType.setValue(reimbursementTypeVo);
                    return;
                }
                return;
            case 2:
                ((BillInfoDaoImpl) payload).updateAdapterFour((BillInfo) item);
                return;
            case 3:
                ((AbstractMapBag) payload).add(item);
                return;
            case 4:
                ((Collection) payload).add(item);
                return;
            // Here and in kind 13, the commons-lang helper runs the failable consumer and lets its
            // checked exceptions escape unchecked, so one failure aborts the whole forEach.
            case 8:
                Functions.accept((Functions.FailableConsumer) payload, item);
                return;
            case 10:
                ((PrintStream) payload).println((String) item);
                return;
            case 11:
                ((PrintWriter) payload).println((String) item);
                return;
            case 12:
                ((Function) payload).apply(item);
                return;
            case 13:
                Failable.accept((FailableConsumer) payload, item);
                return;
            case 14:
                ((StrBuilder) payload).append(item);
                return;
            case 15:
                ((org.apache.commons.text.StrBuilder) payload).append(item);
                return;
            case 16:
                ((TextStringBuilder) payload).append(item);
                return;
            case 18:
                String[] line = (String[]) payload;
                CsvException csvException = (CsvFieldAssignmentException) item;
                // Attaches the CSV row held as payload to each field-assignment error passed in.
                csvException.setLine(line);
                return;
            case 19:
                HashMap hashMap = (HashMap) payload;
                BillCollect billCollect = (BillCollect) item;
                // Days with neither spending nor income above zero get no calendar entry.
                if (billCollect.getConsume().compareTo(BigDecimal.ZERO) > 0 || billCollect.getIncome().compareTo(BigDecimal.ZERO) > 0) {
                    int none = BillUtils.NONE;
                    Calendar calendar = new Calendar();
                    DateTime dateTime = new DateTime(DateUtils.parseDate(billCollect.getBillDay()));
                    calendar.setYear(dateTime.getYear());
                    // Joda's getMonthOfYear is 1-based, so January is stored as 1.
                    calendar.setMonth(dateTime.getMonthOfYear());
                    calendar.setDay(dateTime.getDayOfMonth());
                    // A day with both amounts gets two schemes, income first: for example, income
                    // 20 and spending 5 give "+" and "-" texts, each followed by
                    // DecimalText.format of its amount.
                    if (billCollect.getIncome().compareTo(BigDecimal.ZERO) > 0) {
                        calendar.addScheme(ColorResolver.resolve(AppUtils.getApplication(), BillUtils.getSecondaryFadeColor()), "+" + DecimalText.format(billCollect.getIncome()));
                    }
                    if (billCollect.getConsume().compareTo(BigDecimal.ZERO) > 0) {
                        calendar.addScheme(ColorResolver.resolve(AppUtils.getApplication(), BillUtils.getPrimaryFadeColor()), "-" + DecimalText.format(billCollect.getConsume()));
                    }
                    // Entries are keyed by calendar.toString(), so a later entry producing the
                    // same string overwrites the earlier one.
                    hashMap.put(calendar.toString(), calendar);
                    return;
                }
                return;
            case 20:
                AssetsAccountGroupVo assetsAccountGroupVo = (AssetsAccountGroupVo) payload;
                ((AssetsAccount) item).setHide(assetsAccountGroupVo.isHide());
                return;
            default:
                // Default: appends each string followed by " | ", so "a" then "b" gives "a | b |
                // ", with a trailing separator.
                StringBuilder sb = (StringBuilder) payload;
                sb.append((String) item);
                sb.append(" | ");
                return;
        }
    }
}
