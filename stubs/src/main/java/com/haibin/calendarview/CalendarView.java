// Stand-in for CalendarView (com.haibin:calendarview, not served), not its code: a month
// calendar. A week bar (f) and a line (c) over a grid of the month's days (b); a tap selects a
// day, a sideways swipe turns the month, and each new selection goes to the select listener.
// Days with a mark in the scheme map show the mark's text in its colour. While the year
// selection is shown (a.V), a grid of the year's months replaces the days; a tap on a month goes
// back to it. The one-letter fields are the names the app's code reads.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import calendar.CalendarDelegate;
import calendar.DisplayUtils;

import java.text.DateFormatSymbols;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /** A day was selected, by a tap (isClick) or otherwise (swipe, scroll). */
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public final CalendarDelegate a;
    /** The grid of the month's days. */
    public final MonthGrid b;
    /** The line under the week bar. */
    public final View c;
    /** The week bar. */
    public final LinearLayout f;
    /** The CalendarLayout holding this view, if any. */
    public CalendarLayout g;
    private final YearGrid yearGrid;

    private OnCalendarSelectListener listener;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private int monthStartDay = 1;
    private final int accentColor = 0xFF3F51B5;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new CalendarDelegate(context, attrs);
        f = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        // The week bar always starts on Sunday, while the library's CalendarView starts on Sunday
        // by default but can be set to start on Monday or Saturday.
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            TextView day = new TextView(context);
            day.setText(names[i]);
            day.setGravity(Gravity.CENTER);
            day.setTextColor(Color.GRAY);
            day.setPadding(0, DisplayUtils.dpToPx(context, 6), 0, DisplayUtils.dpToPx(context, 6));
            f.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        c = new View(context);
        c.setBackgroundColor(Color.LTGRAY);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, DisplayUtils.dpToPx(context, 0.5F))));
        b = new MonthGrid(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        yearGrid = new YearGrid(context);
        yearGrid.setVisibility(GONE);
        addView(yearGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = a.currentDate;
        selected = Calendar.of(today.getYear(), today.getMonth(), today.getDay());
        shownYear = today.getYear();
        shownMonth = today.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Scrolls to the day (month 1-12) and selects it. */
    public void c(int year, int month, int day) {
        select(year, month, day, false);
    }

    /** The day of the month on which a bill month starts; days outside the selected one's are dimmed. */
    public void setMonthStartDay(int day) {
        monthStartDay = Math.max(1, Math.min(day, 28));
        b.invalidate();
    }

    /** Replaces the marks, keyed by each day's Calendar#toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        a.schemeDatesMap.clear();
        if (schemes != null) {
            a.schemeDatesMap.putAll(schemes);
        }
        b.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return shownYear;
    }

    public int getCurMonth() {
        return shownMonth;
    }

    /**
     * Leaves the year selection and shows the month at position (months since month a.Z of year
     * a.X); the selected day number is kept where the month has it.
     */
    public static void a(CalendarView view, int position) {
        int months = position + view.a.Z - 1;
        int year = view.a.X + Math.floorDiv(months, 12);
        int month = Math.floorMod(months, 12) + 1;
        view.yearGrid.setVisibility(GONE);
        view.b.setVisibility(VISIBLE);
        view.b.setScaleX(1);
        view.b.setScaleY(1);
        view.f.setVisibility(VISIBLE);
        view.f.setTranslationY(0);
        view.c.setVisibility(VISIBLE);
        if (view.g != null) {
            view.g.showContent();
        }
        int day = Math.min(view.selected.getDay(), MonthMath.daysInMonth(year, month));
        view.select(year, month, day, false);
    }

    /** Replaces the week bar and the days by the months of the year (the year selection). */
    public void showYearGrid(int year) {
        if (!a.V) {
            return;
        }
        f.setVisibility(GONE);
        b.setVisibility(GONE);
        yearGrid.year = year >= a.X && year <= a.maxYear ? year : shownYear;
        yearGrid.setVisibility(VISIBLE);
        yearGrid.invalidate();
    }

    private void select(int year, int month, int day, boolean isClick) {
        if (year < a.X || year > a.maxYear) {
            return;
        }
        shownYear = year;
        shownMonth = month;
        Calendar day1 = Calendar.of(year, month, day);
        day1.setCurrentDay(day1.equals(a.currentDate));
        boolean changed = !day1.equals(selected);
        selected = day1;
        b.invalidate();
        if ((changed || isClick) && listener != null) {
            listener.onDateSelected(day1, isClick);
        }
    }

    private void turnMonth(int step) {
        int months = shownYear * 12 + shownMonth - 1 + step;
        int year = Math.floorDiv(months, 12);
        int month = Math.floorMod(months, 12) + 1;
        select(year, month, Math.min(selected.getDay(), MonthMath.daysInMonth(year, month)), false);
    }

    /** First and last day (inclusive, as yyyyMMdd numbers) of the bill month of the selected day. */
    private long[] billMonth() {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(selected.getYear(), selected.getMonth() - 1, monthStartDay);
        if (selected.getDay() < monthStartDay) {
            start.add(java.util.Calendar.MONTH, -1);
        }
        java.util.Calendar end = (java.util.Calendar) start.clone();
        end.add(java.util.Calendar.MONTH, 1);
        end.add(java.util.Calendar.DAY_OF_MONTH, -1);
        return new long[] {number(start), number(end)};
    }

    private static long number(java.util.Calendar c) {
        return c.get(java.util.Calendar.YEAR) * 10000L + (c.get(java.util.Calendar.MONTH) + 1) * 100L + c.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Tap and sideways swipe handling shared by the two grids. */
    private abstract static class Grid extends View {
        private float downX;
        private float downY;

        Grid(Context context) {
            super(context);
        }

        abstract void onTap(float x, float y);

        abstract void onSwipe(int step);

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = event.getX() - downX;
                    if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                        onSwipe(dx < 0 ? 1 : -1);
                    } else {
                        performClick();
                        onTap(event.getX(), event.getY());
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }

    /** The days of the shown month, six weeks of seven days. */
    public final class MonthGrid extends Grid {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MonthGrid(Context context) {
            super(context);
        }

        private int rowHeight() {
            return DisplayUtils.dpToPx(getContext(), 52);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 6 * rowHeight());
        }

        @Override
        void onTap(float x, float y) {
            int cell = (int) (y / rowHeight()) * 7 + (int) (x * 7 / Math.max(1, getWidth()));
            int day = cell - MonthMath.firstWeekday(shownYear, shownMonth) + 1;
            if (day >= 1 && day <= MonthMath.daysInMonth(shownYear, shownMonth)) {
                select(shownYear, shownMonth, day, true);
            }
        }

        @Override
        void onSwipe(int step) {
            turnMonth(step);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellW = getWidth() / 7f;
            int rowH = rowHeight();
            int offset = MonthMath.firstWeekday(shownYear, shownMonth);
            int days = MonthMath.daysInMonth(shownYear, shownMonth);
            long[] period = billMonth();
            paint.setTextAlign(Paint.Align.CENTER);
            for (int d = 1; d <= days; d++) {
                int cell = offset + d - 1;
                float cx = (cell % 7 + 0.5f) * cellW;
                float top = (cell / 7) * rowH;
                Calendar day = Calendar.of(shownYear, shownMonth, d);
                long n = shownYear * 10000L + shownMonth * 100L + d;
                boolean isSelected = day.equals(selected);
                if (isSelected) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(accentColor);
                    canvas.drawCircle(cx, top + rowH / 2f, Math.min(cellW, rowH) * 0.45f, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setFakeBoldText(day.equals(a.currentDate));
                paint.setTextSize(DisplayUtils.dpToPx(getContext(), 15));
                paint.setColor(isSelected ? Color.WHITE : n < period[0] || n > period[1] ? Color.LTGRAY : Color.DKGRAY);
                canvas.drawText(String.valueOf(d), cx, top + rowH * 0.45f, paint);
                paint.setFakeBoldText(false);
                Calendar scheme = a.schemeOf(day);
                if (scheme != null) {
                    paint.setTextSize(DisplayUtils.dpToPx(getContext(), 9));
                    float y = top + rowH * 0.7f;
                    for (Calendar.Scheme mark : scheme.getSchemes()) {
                        paint.setColor(isSelected ? Color.WHITE : mark.color);
                        canvas.drawText(mark.text, cx, y, paint);
                        y += paint.getTextSize();
                    }
                }
            }
        }
    }

    /** The twelve months of a year, three a row; a tap goes back to that month. */
    final class YearGrid extends Grid {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int year;

        YearGrid(Context context) {
            super(context);
        }

        private int rowHeight() {
            return DisplayUtils.dpToPx(getContext(), 64);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 5 * rowHeight());
        }

        @Override
        void onTap(float x, float y) {
            int row = (int) (y / rowHeight()) - 1;
            if (row < 0 || row > 3) {
                return;
            }
            int month = row * 3 + (int) (x * 3 / Math.max(1, getWidth())) + 1;
            a(CalendarView.this, a.position(year, month));
            a.V = false;
        }

        @Override
        void onSwipe(int step) {
            if (year + step >= a.X && year + step <= a.maxYear) {
                year += step;
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int rowH = rowHeight();
            float cellW = getWidth() / 3f;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(true);
            paint.setTextSize(DisplayUtils.dpToPx(getContext(), 18));
            paint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(year), getWidth() / 2f, rowH * 0.6f, paint);
            paint.setFakeBoldText(false);
            paint.setTextSize(DisplayUtils.dpToPx(getContext(), 15));
            String[] names = new DateFormatSymbols().getShortMonths();
            for (int m = 0; m < 12; m++) {
                boolean current = year == shownYear && m + 1 == shownMonth;
                paint.setColor(current ? accentColor : Color.DKGRAY);
                canvas.drawText(names[m], (m % 3 + 0.5f) * cellW, (m / 3 + 1) * rowH + rowH * 0.6f, paint);
            }
        }
    }
}
