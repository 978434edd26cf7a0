/*
 * Parses date strings into epoch milliseconds and formats timestamps and Dates in the device's
 * default time zone, using shared SimpleDateFormat instances. It also has Calendar helpers that
 * move a date to the start or end of a day, month or year. Most formatters treat 0 milliseconds or
 * a null Date as "no value" and return an empty string. The day-boundary helpers change the
 * Calendar passed in, and the range builders call them after setting the year, month or day.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public abstract class DateUtils {
    /**
     * Fixed extreme instants at year 0 and year 9999, set in UTC so they do not shift with the
     * device zone.
     */
    public static final DateTime minDateTime = new DateTime(0, 1, 1, 0, 0, 0, DateTimeZone.UTC);
    public static final DateTime maxDateTime = new DateTime(9999, 1, 1, 0, 0, 0, DateTimeZone.UTC);
    public static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat monthDayHourMinuteFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat dateTimeMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat dateTimeSecondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
    public static final SimpleDateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINESE);
    public static final SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日", Locale.CHINESE);
    public static final SimpleDateFormat chineseMonthFormat = new SimpleDateFormat("MM月", Locale.CHINESE);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.CHINESE);
    public static final SimpleDateFormat slashMonthDayFormat = new SimpleDateFormat("MM/dd", Locale.CHINESE);
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
    public static final SimpleDateFormat chineseMonthDayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINESE);
    public static final SimpleDateFormat chineseYearMonthDayFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
    public static final SimpleDateFormat chineseYearMonthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINESE);
    public static final SimpleDateFormat dayOfMonthFormat = new SimpleDateFormat("dd", Locale.CHINESE);

    static {
        new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE);
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.CHINESE);
        new SimpleDateFormat("yyyy-MM-dd E", Locale.CHINESE);
        new SimpleDateFormat("yyyy/MM/dd E", Locale.CHINESE);
        new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINESE);
        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.CHINESE);
    }

    /**
     * Tries patterns from most to least detailed and stops at the first that parses. The value 0
     * means "not parsed yet", and it is also the final result when no pattern matches.
     */
    public static long parseDateTime(String timeStr) {
        long milliseconds = 0;
        // Longer patterns must come first, because SimpleDateFormat.parse(String) ignores trailing
        // text: "yyyy-MM-dd" alone would accept "2024-05-01 10:20:30" and drop the time. A null
        // timeStr makes parse throw NullPointerException, which is not caught here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        try {
            milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
        } catch (ParseException ignored) {}
        if (milliseconds == 0) {
            // Example: "2024-05-01 10:20" fails the seconds pattern with a ParseException, then
            // parses here.
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
            try {
                milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
            } catch (ParseException ignored) {
                //No Log
            }
        }
        if (milliseconds == 0) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            {
                try {
                    milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
                } catch (ParseException ignored) {
                    //No Log

                }
            }
        }

        // Chinese-style dates such as "2024年05月01日" are tried only after every dash form has
        // failed.
        sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINESE);
        if (milliseconds == 0) {
            try {
                milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
            } catch (ParseException ignored) {
                //No log
            }
        }

        sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINESE);
        if (milliseconds == 0) {
            try {
                milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
            } catch (ParseException ignored) {
            }
        }

        if (milliseconds == 0) {
            sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
            try {
                milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
            } catch (ParseException ignored) {
            }
        }

        // Slash forms come last, again longest first.
        if (milliseconds == 0) {
            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINESE);
            {
                try {
                    milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
                } catch (ParseException ignored) {
                }
            }

            if (milliseconds == 0) {
                sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINESE);
                {
                    try {
                        milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
                    } catch (ParseException ignored) {
                    }
                }

            }
            if (milliseconds == 0) {
                sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINESE);
                {
                    try {
                        milliseconds = Objects.requireNonNull(sdf.parse(timeStr)).getTime();
                    } catch (ParseException ignored) {
                    }
                }
            }
        }


        return milliseconds;
    }

    /** The first moment of the year. */
    public static Date getYearStart(int year) {
        return new DateTime(year, 1, 1, 0, 0).toDate();
    }

    /** The last millisecond of the year. */
    public static Date getYearEnd(int year) {
        // Example: 2024 gives 2025-01-01 00:00 minus 1 ms, that is 2024-12-31 23:59:59.999 in the
        // default zone.
        return new DateTime(year, 1, 1, 0, 0).plusYears(1).minusMillis(1).toDate();
    }

    /**
     * The millisecond field is left unchanged, so the result lies somewhere within the last second
     * of the day rather than exactly on 23:59:59.000.
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
    }

    /**
     * Changes the given calendar in place. All four time fields are zeroed, so two calendars on
     * the same date compare equal.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static String formatMonthDay(Date date) {
        if (date == null) {
            return "";
        }
        return monthDayFormat.format(date);
    }

    public static String formatSlashMonthDay(Date date) {
        if (date == null) {
            return "";
        }
        return slashMonthDayFormat.format(date);
    }

    /**
     * 0 is treated as no date and gives an empty string, as in the other millisecond formatters
     * except formatSecond.
     */
    public static String formatIsoDateMillis(long millis) {
        if (millis == 0) {
            return "";
        }
        return formatIsoDate(new Date(millis));
    }

    public static String formatIsoDate(Date date) {
        if (date == null) {
            return "";
        }
        return dateFormat.format(date);
    }

    public static String formatMinute(long millis) {
        if (millis == 0) {
            return "";
        }
        Date date = new Date(millis);
        return dateTimeMinuteFormat.format(date);
    }

    public static String formatChineseDate(long millis) {
        if (millis == 0) {
            return "";
        }
        Date date = new Date(millis);
        return chineseYearMonthDayFormat.format(date);
    }

    /**
     * There is no zero check here: 0 formats as the epoch in the local zone, for example
     * "1970-01-01 08:00:00" at UTC+8.
     */
    public static String formatSecond(long millis) {
        Date date = new Date(millis);
        return dateTimeSecondFormat.format(date);
    }

    public static String formatSlashDate(Date date) {
        if (date == null) {
            return "";
        }
        return slashDateFormat.format(date);
    }

    /**
     * Labels the day relative to today as 前天, 昨天, 今天, 明天 or 后天, covering two days ago through two
     * days ahead. Any other day falls back to yyyy-MM-dd.
     */
    public static String formatRelativeDay(long millis) {
        if (millis == 0) {
            return "";
        }

        Calendar wantDate = Calendar.getInstance();
        wantDate.setTimeInMillis(millis);

        Calendar dayBeforeYesterday = Calendar.getInstance();
        dayBeforeYesterday.add(Calendar.DAY_OF_YEAR, -2);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        Calendar today = Calendar.getInstance();


        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);


        Calendar dayAfterTomorrow = Calendar.getInstance();
        dayAfterTomorrow.add(Calendar.DAY_OF_YEAR, 2);

        // Both the year and the day-of-year must match. On 1 January, yesterday is day 365 or 366
        // of the previous year, so day-of-year alone could match a date in the wrong year.
        if (wantDate.get(Calendar.YEAR) == dayBeforeYesterday.get(Calendar.YEAR)
                && wantDate.get(Calendar.DAY_OF_YEAR) == dayBeforeYesterday.get(Calendar.DAY_OF_YEAR)) {
            return "前天";
        }
        if (wantDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && wantDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }

        if (wantDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && wantDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
            return "今天";
        }

        if (wantDate.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && wantDate.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            return "明天";
        }

        if (wantDate.get(Calendar.YEAR) == dayAfterTomorrow.get(Calendar.YEAR)
                && wantDate.get(Calendar.DAY_OF_YEAR) == dayAfterTomorrow.get(Calendar.DAY_OF_YEAR)) {
            return "后天";
        }

        return formatIsoDate(wantDate.getTime());
    }

    /**
     * Returns a new default-zone calendar set to the given instant, which callers may change
     * freely.
     */
    public static Calendar getCalendar(long millis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        return instance;
    }

    /**
     * 给指定日期加上系统当前时分秒
     *
     * @param date 指定日期
     * @return 日期和时间共同组成的新日期
     */
    public static Date withCurrentTime(Date date) {
        // Keeps the year, month and day of date in the default zone and takes the hour, minute,
        // second and millisecond from now. A null date throws NullPointerException.
        DateTime now = new DateTime();
        Calendar calendar = getCalendar(date.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, now.getHourOfDay());
        calendar.set(Calendar.MINUTE, now.getMinuteOfHour());
        calendar.set(Calendar.SECOND, now.getSecondOfMinute());
        calendar.set(Calendar.MILLISECOND, now.getMillisOfSecond());
        return calendar.getTime();
    }

    /**
     * 获取当前年份中给定月份给定日期的开始时间
     *
     * @param month           月份
     * @param startDayInMonth 给定日期
     * @return 日期
     */
    public static Date getStartOfDate(int month, int startDayInMonth) {
        Calendar calendar = Calendar.getInstance();
        // month is 1-based here, while Calendar months are 0-based. Example: (3, 15) gives 15
        // March of the current year at 00:00:00.000. An out-of-range day rolls over leniently, so
        // (4, 31) gives 1 May.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, startDayInMonth);
        setStartOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * 获取给定年份给定月份的最后一天
     *
     * @param monthDay 月份
     * @param year     年
     * @return 日期
     */
    public static Date getLastDayOfMonth(int year, int monthDay) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthDay - 1);
        int endDayOfMonth = 0;

        // For February, a year divisible by 4 gives 29; otherwise getLeastMaximum is used, which
        // is 28 for the Gregorian calendar.
        if (monthDay == 2) {
            endDayOfMonth = (year % 4 == 0) ? 29 : cal.getLeastMaximum(Calendar.DAY_OF_MONTH);
        } else if (monthDay == 1 || monthDay == 3 || monthDay == 5 || monthDay == 7 || monthDay == 8 || monthDay == 10 || monthDay == 12) { // 大月
            // Months 1, 3, 5, 7, 8, 10 and 12 take getActualMaximum, which is 31; the rest are
            // fixed at 30. Example: (2024, 2) gives 29 February 2024 at 23:59:59.
            endDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else { // 小月
            endDayOfMonth = 30;
        }
        cal.set(Calendar.DAY_OF_MONTH, endDayOfMonth);
        setEndOfDay(cal);
        return cal.getTime();
    }

    /**
     * 毫秒的开始时间
     * 获取一天的开始时间，为了比较同一天
     *
     * @param time 毫秒时间戳
     * @return 返回的结果由传入的参数决定  (yyyy/MM/dd 00:00:00:000)
     */
    public static long getDayStartMillis(long time) {
        Calendar c = getCalendar(time);
        DateUtils.setStartOfDay(c);
        return c.getTimeInMillis();
    }

    /**
     * Gives the same result as getDayStartMillis: local midnight of the day that contains millis.
     */
    public static long getStartOfDayMillis(long millis) {
        Calendar calendar = getCalendar(millis);
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static String formatMonthDayTime(long timeInMillis) {
        if (timeInMillis == 0) {
            return "";
        }
        Date date = new Date(timeInMillis);
        return chineseMonthDayTimeFormat.format(date);
    }

    public static Date getStartOfYear(int year) {
        Calendar calendarStart = Calendar.getInstance();
        // clear() resets every field, so setting only the year yields 1 January 00:00:00.000 of
        // that year in the default zone.
        calendarStart.clear();
        calendarStart.set(Calendar.YEAR, year);
        setStartOfDay(calendarStart);
        return calendarStart.getTime();
    }

    public static Date getEndOfYear(int year) {
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.clear();
        calendarEnd.set(Calendar.YEAR, year);
        // roll wraps within the year without changing it, so day 1 minus one becomes the last day,
        // 31 December (day 365 or 366). Milliseconds stay 0 from clear(), so the result is
        // 23:59:59.000.
        calendarEnd.roll(Calendar.DAY_OF_YEAR, -1);
        setEndOfDay(calendarEnd);
        return calendarEnd.getTime();
    }


    /**
     * Any failure, including unparseable text or null, is printed and yields null.
     */
    public static Date parseDate(String strDate) {
        try {
            return dateFormat.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
