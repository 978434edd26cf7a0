// Stand-in for the month cell of CalendarView's year view (com.haibin:calendarview, not served),
// not its code: the month's name over a small grid of its days; marked days get a dot in their
// mark's colour and today a ring.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import calendar.CalendarDelegate;
import calendar.DisplayUtils;

import java.text.DateFormatSymbols;

public class DefaultYearView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarDelegate delegate;
    private int year;
    private int month;

    public DefaultYearView(Context context) {
        super(context);
    }

    public void setup(CalendarDelegate delegate, int year, int month) {
        this.delegate = delegate;
        this.year = year;
        this.month = month;
        requestLayout();
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    private int titleHeight() {
        return DisplayUtils.dpToPx(getContext(), 24);
    }

    private int rowHeight(int width) {
        return Math.min(Math.max(width / 7, 1), DisplayUtils.dpToPx(getContext(), 28));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, titleHeight() + 6 * rowHeight(width) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null || month < 1) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        float cellW = (getWidth() - left - getPaddingRight()) / 7f;
        int rowH = rowHeight(getWidth());
        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        paint.setTextSize(DisplayUtils.dpToPx(getContext(), 14));
        paint.setColor(delegate.yearViewMonthTextColor);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(new DateFormatSymbols().getShortMonths()[month - 1], left, top + titleHeight() * 0.7f, paint);
        paint.setFakeBoldText(false);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(rowH * 0.5f, DisplayUtils.dpToPx(getContext(), 11)));
        int offset = MonthMath.firstWeekday(year, month);
        int days = MonthMath.daysInMonth(year, month);
        Calendar today = delegate.currentDate;
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = left + (cell % 7 + 0.5f) * cellW;
            float cy = top + titleHeight() + (cell / 7 + 0.5f) * rowH;
            Calendar day = Calendar.of(year, month, d);
            Calendar scheme = delegate.schemeOf(day);
            if (today != null && day.equals(today)) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(delegate.yearViewMonthTextColor);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.45f, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(scheme != null ? delegate.yearViewSchemeTextColor : delegate.yearViewDayTextColor);
            canvas.drawText(String.valueOf(d), cx, cy + paint.getTextSize() / 3, paint);
            if (scheme != null && !scheme.getSchemes().isEmpty()) {
                paint.setColor(scheme.getSchemes().get(0).color);
                canvas.drawCircle(cx, cy + rowH * 0.38f, Math.max(2f, rowH * 0.06f), paint);
            }
        }
    }
}
