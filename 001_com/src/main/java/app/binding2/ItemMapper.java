/*
 * Packs many unrelated one-argument mappings into one Function, with the kind fixed at
 * construction selecting the branch that apply runs. Some kinds build new objects from the input,
 * some change the input and return it, and some only cast it. The input must match the type the
 * chosen branch casts to, or a ClassCastException is thrown.
 */
package app.binding2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.appwidget.BillCollectTotalService;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.enums.EltaRioEventType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.function.Function;
import java.util.regex.Pattern;

import app.core.DateUtils;
import statistics.ReportRow;

public final class ItemMapper implements Function {
  public final int kind;

  public ItemMapper(int i) {
    this.kind = i;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        // Kind 0 builds a new vo carrying only date, type and consume, with an empty category, so
        // the source is not changed; kind 1 does the same with income instead of consume.
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo =
            (EveryDayIncomeConsumeReportVo) obj;
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo2 =
            new EveryDayIncomeConsumeReportVo();
        everyDayIncomeConsumeReportVo2.setCategory("");
        everyDayIncomeConsumeReportVo2.setSameDate(everyDayIncomeConsumeReportVo.getSameDate());
        everyDayIncomeConsumeReportVo2.setType(everyDayIncomeConsumeReportVo.getType());
        everyDayIncomeConsumeReportVo2.setConsume(everyDayIncomeConsumeReportVo.getConsume());
        return everyDayIncomeConsumeReportVo2;
      case 1:
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo3 =
            (EveryDayIncomeConsumeReportVo) obj;
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo4 =
            new EveryDayIncomeConsumeReportVo();
        everyDayIncomeConsumeReportVo4.setCategory("");
        everyDayIncomeConsumeReportVo4.setSameDate(everyDayIncomeConsumeReportVo3.getSameDate());
        everyDayIncomeConsumeReportVo4.setType(everyDayIncomeConsumeReportVo3.getType());
        everyDayIncomeConsumeReportVo4.setIncome(everyDayIncomeConsumeReportVo3.getIncome());
        return everyDayIncomeConsumeReportVo4;
      case 2:
        DisplayBillInfoVo displayBillInfoVo = (DisplayBillInfoVo) obj;
        int defaultFlags = BillCollectTotalService.DEFAULT_FLAGS;
        // Copies the bill day from the wrapper onto the inner bill info and returns that inner
        // object, changing the one held by the input.
        displayBillInfoVo.getBillInfo().setBillDay(displayBillInfoVo.getBillDay());
        return displayBillInfoVo.getBillInfo();
      case 3:
        Long l = (Long) obj;
        // Builds a new ReportRow whose amount and total both start at BigDecimal.ZERO.
        ReportRow reportRow = new ReportRow();
        reportRow.amount = BigDecimal.ZERO;
        reportRow.total = reportRow.amount;
        return reportRow;
      case 4:
        return ((UserCurrenciesEntity) obj).getCurrencyRate();
      case 5:
        return AutoRegulaRuleEntity.toAutoRegulaRuleEntity((EltaRioEventType) obj);
      case 6:
        // Kinds 6 and 8 clear the selection flag on the given book and return the same instance,
        // so the input object itself is changed.
        AccountBook accountBook = (AccountBook) obj;
        accountBook.setSelect(false);
        return accountBook;
      case 7:
        // Kinds 7 and 9 only narrow a MultiItemEntity to a concrete type, and fail if the item is
        // of another type.
        return (BillCategory) ((MultiItemEntity) obj);
      case 8:
        AccountBook accountBook2 = (AccountBook) obj;
        accountBook2.setSelect(false);
        return accountBook2;
      case 9:
        return (AssetsAccount) ((MultiItemEntity) obj);
      case 10:
        // Compiles the string as a regular expression; invalid syntax throws
        // PatternSyntaxException.
        return Pattern.compile((String) obj);
      case 11:
        String str = (String) obj;
        // Returns a new, empty, mutable list for every input.
        return new ArrayList<>();
      default:
        // Every kind from 12 upward casts the input to Long and passes it to
        // DateUtils.formatIsoDateMillis.
        return DateUtils.formatIsoDateMillis((Long) obj);
    }
  }
}
