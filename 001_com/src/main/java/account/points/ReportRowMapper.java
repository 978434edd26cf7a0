/*
 * A Function whose behavior is chosen by the kind given at construction. Most kinds make one small
 * conversion of the argument, such as turning a Long into a decimal string, reading a field or
 * method name, unwrapping a Pair or Map.Entry, or listing a class's declared methods. Kind 28 and
 * every unlisted kind turn a daily report row into a one-sided row for either expenses or income.
 * Kinds that cast the argument throw ClassCastException when it has another type.
 */
package account.points;

import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Stream;

import org.apache.commons.lang3.concurrent.UncheckedFuture;
import org.apache.commons.lang3.tuple.Pair;

/**
 * 报表行数据映射器
 */
public final class ReportRowMapper implements Function {

    public final int kind;

    public ReportRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 9 behave the same; string concatenation turns a null Long into "null"
                // instead of throwing.
                return "" + (Long) it;
            case 1:
                return "" + (Long) it;
            case 2:
                return "" + (Long) it;
            case 3:
                return "" + (Long) it;
            case 4:
                return "" + (Long) it;
            case 5:
                return "" + (Long) it;
            case 6:
                return "" + (Long) it;
            case 7:
                return "" + (Long) it;
            case 8:
                return "" + (Long) it;
            case 9:
                return "" + (Long) it;
            case 10:
                // Unlike kind 12, a null argument throws NullPointerException here.
                return it.toString();
            case 11:
                return ((Field) it).getName();
            case 12:
                // Objects.toString gives "null" for a null argument.
                return Objects.toString(it);
            case 13:
                // Wraps the Future in commons-lang3's UncheckedFuture, whose get rethrows checked
                // exceptions as unchecked ones.
                return UncheckedFuture.on((Future) it);
            case 14:
                // Kind 14 yields the Pair's value, and kind 15 yields its key cast to String.
                return ((Pair) it).getValue();
            case 15:
                return (String) ((Pair) it).getKey();
            case 16:
                return String.valueOf((Class) it);
            case 17:
                return ((Method) it).toString();
            case 18:
                // No caller uses this kind; it named an obfuscated library method (MethodUtils.j).
                throw new UnsupportedOperationException("ReportRowMapper kind " + this.kind);
            case 19:
                // Kind 19 yields a class's declared methods as an array, and kind 20 turns such an
                // array into a Stream, so the two can be chained.
                return ((Class) it).getDeclaredMethods();
            case 20:
                return Stream.of((Method[]) it);
            case 21:
                return ((StringBuilder) it).toString();
            case 22:
                return ((StringJoiner) it).toString();
            case 23:
                // No caller uses this kind; it named an obfuscated library method (StrBuilder.c).
                throw new UnsupportedOperationException("ReportRowMapper kind " + this.kind);
            case 24:
                // No caller uses this kind; it named an obfuscated library method (StrBuilder.b).
                throw new UnsupportedOperationException("ReportRowMapper kind " + this.kind);
            case 25:
                // No caller uses this kind; it named an obfuscated library method (Slf4jLogFactory.I).
                throw new UnsupportedOperationException("ReportRowMapper kind " + this.kind);
            case 26:
                // The entry's value (kind 26) or key (kind 27) must be a CharSequence, or the cast
                // fails.
                return (CharSequence) ((Map.Entry) it).getValue();
            case 27:
                return (CharSequence) ((Map.Entry) it).getKey();
            case 28:
                EveryDayIncomeConsumeReportVo consumReportVo = (EveryDayIncomeConsumeReportVo) it;
                // The new row carries only the category 支出, the same-date value and consume;
                // income and every other field keep the defaults of a fresh
                // EveryDayIncomeConsumeReportVo.
                EveryDayIncomeConsumeReportVo outgoingReportVo = new EveryDayIncomeConsumeReportVo();
                outgoingReportVo.setCategory("支出");
                outgoingReportVo.setSameDate(consumReportVo.getSameDate());
                outgoingReportVo.setConsume(consumReportVo.getConsume());
                return outgoingReportVo;
            default:
                // Every kind not listed above, including negative ones, lands here and builds the
                // matching 收入 row, with income in place of consume.
                consumReportVo = (EveryDayIncomeConsumeReportVo) it;
                outgoingReportVo = new EveryDayIncomeConsumeReportVo();
                outgoingReportVo.setCategory("收入");
                outgoingReportVo.setSameDate(consumReportVo.getSameDate());
                outgoingReportVo.setIncome(consumReportVo.getIncome());
                return outgoingReportVo;
        }
    }
}
