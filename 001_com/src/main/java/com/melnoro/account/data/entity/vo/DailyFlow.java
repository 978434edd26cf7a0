/*
 * Holds one day's inflow and outflow as doubles, keyed by a day string; the constructor sets the
 * values and only getters are exposed.
 */
package com.melnoro.account.data.entity.vo;

public class DailyFlow {
    private String day;
    private double inflow;
    private double outflow;

    public DailyFlow(String day, double inflow, double outflow) {
        this.day = day;
        this.inflow = inflow;
        this.outflow = outflow;
    }

    public String getDay() {
        return day;
    }

    public double getInflow() {
        return inflow;
    }

    public double getOutflow() {
        return outflow;
    }
}
