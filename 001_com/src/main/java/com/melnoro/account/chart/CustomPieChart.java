/*
 * A PieChart subclass that runs the library's own init, then swaps in an AccountDetailsObserver
 * renderer built from this chart's animator and viewport handler, handing it a new Paint and the
 * preset text "2.0%".
 */
package com.melnoro.account.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

import render.AccountDetailsObserver;

// 自定义饼图
public class CustomPieChart extends PieChart {

    public CustomPieChart(Context context) {
        super(context);
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void init() {
        super.init();
        AccountDetailsObserver mChartRender =
                new AccountDetailsObserver(this, mAnimator, mViewPortHandler);
        mChartRender.paint = new Paint();
        mChartRender.percentText = "2.0%";
        // Assigning mRenderer after super.init() replaces whatever renderer the base init
        // installed, so this renderer is the one the chart uses.
        mRenderer = mChartRender;
    }
}
