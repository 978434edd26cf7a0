// Stand-in for YearViewPager (com.haibin:calendarview, not served), not its code: one page a
// year, from the delegate's first year (X) to its last; a page shows the twelve months, span
// count of them a row, as year views of the delegate's year view class. A tap on a month goes to
// the month-selected listener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calendar.CalendarDelegate;
import callback.YearMonthCallback;

public class YearViewPager extends ViewPager {

    private final AttributeSet attrs;
    private CalendarDelegate delegate;
    private int spanCount = 3;
    private YearMonthCallback monthSelectedListener;

    public YearViewPager(Context context) {
        this(context, null);
    }

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        this.delegate = new CalendarDelegate(context, attrs);
    }

    public AttributeSet getAttrs() {
        return attrs;
    }

    public CalendarDelegate getDelegate() {
        return delegate;
    }

    /** Takes the delegate and shows the year of its current date. */
    public void setup(CalendarDelegate delegate) {
        this.delegate = delegate;
        setAdapter(new YearAdapter());
        if (delegate.currentDate != null) {
            setCurrentItem(delegate.currentDate.getYear() - delegate.X, false);
        }
    }

    public void setYearViewSpanCount(int spanCount) {
        this.spanCount = spanCount > 0 ? spanCount : 3;
    }

    public void setOnMonthSelectedListener(YearMonthCallback listener) {
        this.monthSelectedListener = listener;
    }

    /** Redraws the pages, for changed marks. */
    public void update() {
        PagerAdapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private DefaultYearView newMonthView() {
        try {
            Class<?> type = delegate.yearViewClass;
            if (type != null && DefaultYearView.class.isAssignableFrom(type)) {
                return (DefaultYearView) type.getConstructor(Context.class).newInstance(getContext());
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
        return new DefaultYearView(getContext());
    }

    private View yearPage(int year) {
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        int padding = delegate.yearViewPadding;
        LinearLayout row = null;
        for (int month = 1; month <= 12; month++) {
            if ((month - 1) % spanCount == 0) {
                row = new LinearLayout(getContext());
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            DefaultYearView monthView = newMonthView();
            monthView.setPadding(padding, padding, padding, padding);
            monthView.setup(delegate, year, month);
            final int selectedMonth = month;
            monthView.setOnClickListener(v -> {
                if (monthSelectedListener != null) {
                    monthSelectedListener.onMonthSelected(year, selectedMonth);
                }
            });
            row.addView(monthView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        return scroll;
    }

    private final class YearAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return delegate.maxYear - delegate.X + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = yearPage(delegate.X + position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
