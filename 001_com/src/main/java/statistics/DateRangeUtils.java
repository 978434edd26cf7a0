/*
 * Builds Joda-Time date ranges for statistics periods, counts inclusive days and clamps a day to a
 * month's length. Each DateRange receives four values in order: a start, an end one period later,
 * a start one period earlier, and the start again. The last pair therefore covers the stretch just
 * before the range.
 */
package statistics;

import com.melnoro.account.ui.helper.BillStatisticsPeriod;

import app.data.query.DateRange;

import org.joda.time.DateTime;
import org.joda.time.Days;

public abstract class DateRangeUtils {
    public static DateRange rangeOfPeriod(com.melnoro.account.ui.helper.BillStatisticsPeriod period, DateTime dateTime) {
        DateTime dateTimeAtStartOfDay = dateTime.withTimeAtStartOfDay();
        // MONTH or YEAR gives the calendar month of the date plus the month before; any other
        // period gives that single day plus the day before.
        return (period == com.melnoro.account.ui.helper.BillStatisticsPeriod.MONTH || period == com.melnoro.account.ui.helper.BillStatisticsPeriod.YEAR) ? new DateRange(dateTimeAtStartOfDay.withDayOfMonth(1), dateTimeAtStartOfDay.withDayOfMonth(1).plusMonths(1), dateTimeAtStartOfDay.withDayOfMonth(1).minusMonths(1), dateTimeAtStartOfDay.withDayOfMonth(1)) : new DateRange(dateTimeAtStartOfDay, dateTimeAtStartOfDay.plusDays(1), dateTimeAtStartOfDay.minusDays(1), dateTimeAtStartOfDay);
    }

    public static int daysInclusive(DateTime dateTime, DateTime dateTime2) {
        // An end day before the start day gives 0; the same day gives 1, and days 3 to 7 give 5.
        if (dateTime2.toLocalDate().isBefore(dateTime.toLocalDate())) {
            return 0;
        }
        return Days.daysBetween(dateTime.toLocalDate(), dateTime2.toLocalDate()).getDays() + 1;
    }

    public static DateTime dateOfMonth(int year, int monthOfYear, int dayOfMonth) {
        DateTime withDayOfMonth = new DateTime(year, monthOfYear, 1, 0, 0);
        // Asking for day 31 in a 30-day month gives day 30; the result is at midnight in the
        // default zone.
        return withDayOfMonth.withDayOfMonth(Math.min(dayOfMonth, withDayOfMonth.dayOfMonth().getMaximumValue()));
    }

    public static DateRange periodAround(DateTime dateTime, com.melnoro.account.ui.helper.BillStatisticsPeriod period, int startDay) {
        DateTime dateTimeAtStartOfDay;
        DateTime plusYears;
        DateTime minusYears;
        switch (period) {
            case YEAR:
                dateTimeAtStartOfDay = dateTime.withDayOfYear(1).withTimeAtStartOfDay();
                plusYears = dateTimeAtStartOfDay.plusYears(1);
                minusYears = dateTimeAtStartOfDay.minusYears(1);
                break;
            case WEEK:
                dateTimeAtStartOfDay = dateTime.withDayOfWeek(1).withTimeAtStartOfDay();
                plusYears = dateTimeAtStartOfDay.plusWeeks(1);
                minusYears = dateTimeAtStartOfDay.minusWeeks(1);
                break;
            default:
                // The start day is clamped to 1..31. With start day 25 and a date on day 10, the
                // period begins on day 25 of the previous month.
                int iMax = Math.max(1, Math.min(31, startDay));
                dateTimeAtStartOfDay = dateOfMonth(dateTime.getYear(), dateTime.getMonthOfYear(), iMax);
                if (dateTime.getDayOfMonth() < dateTimeAtStartOfDay.getDayOfMonth()) {
                    dateTimeAtStartOfDay = dateOfMonth(dateTime.minusMonths(1).getYear(), dateTime.minusMonths(1).getMonthOfYear(), iMax);
                }
                DateTime plusMonths = dateTimeAtStartOfDay.plusMonths(1);
                // Clamping again from the start day, not from the anchor, lets start day 31 return
                // to day 31 after a 30-day month.
                plusYears = dateOfMonth(plusMonths.getYear(), plusMonths.getMonthOfYear(), iMax);
                DateTime minusMonths = dateTimeAtStartOfDay.minusMonths(1);
                minusYears = dateOfMonth(minusMonths.getYear(), minusMonths.getMonthOfYear(), iMax);
                break;
        }
        return new DateRange(dateTimeAtStartOfDay, plusYears, minusYears, dateTimeAtStartOfDay);
    }

    public static DateRange rangeBetween(DateTime dateTime, DateTime dateTime2) {
        DateTime dateTimeWithTimeAtStartOfDay = dateTime.withTimeAtStartOfDay();
        DateTime dateTimePlusDays = dateTime2.withTimeAtStartOfDay().plusDays(1);
        // The end is the day after the last day, and the earlier start steps back by the range
        // length. For example, days 3 to 7 end on day 8, and the earlier start falls five days
        // before day 3.
        return new DateRange(dateTimeWithTimeAtStartOfDay, dateTimePlusDays, dateTimeWithTimeAtStartOfDay.minusDays(Days.daysBetween(dateTimeWithTimeAtStartOfDay.toLocalDate(), dateTimePlusDays.toLocalDate()).getDays()), dateTimeWithTimeAtStartOfDay);
    }
}
