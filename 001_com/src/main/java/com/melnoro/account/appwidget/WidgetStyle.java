/*
 * Immutable holder of the widget look. showExpense and showIncome turn trendMode into two flags.
 */
package com.melnoro.account.appwidget;

/**
 * The look the user chose for the period and weekly summary widgets: which bars the weekly trend
 * shows ("expense", "income" or "both"), the appearance ("light", "dark" or "system") and whether
 * expense and income swap their colours.
 */
public final class WidgetStyle {
    public final String trendMode;
    public final String appearanceMode;
    public final boolean swapColors;

    public WidgetStyle(String trendMode, String appearanceMode, boolean swapColors) {
        this.trendMode = trendMode;
        this.appearanceMode = appearanceMode;
        this.swapColors = swapColors;
    }

    /**
     * Any trendMode other than "income", null included, shows expense bars. So "both" or an
     * unknown value shows both kinds of bar.
     */
    public boolean showExpense() {
        return !"income".equals(trendMode);
    }

    public boolean showIncome() {
        return !"expense".equals(trendMode);
    }
}
