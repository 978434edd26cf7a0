/*
 * Immutable holder of one int, set once by the constructor.
 */
package org.apache.commons.lang3.function;

/**
 * The app's own chart option holder under the name its callers use (not a commons-lang3 class):
 * kind carries the kind that BarChartHelper.setBarData switches on.
 */
public final class p0_2 {
    public final int kind;

    public p0_2(int a) {
        this.kind = a;
    }
}
