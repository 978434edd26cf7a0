/*
 * Carries the text, a type string and the counters billCount, useDay and continuousDays for a
 * guide or notice message, filled in by whoever builds it.
 */
package com.melnoro.account.data.entity.vo;

import java.io.Serializable;

public class GuideNoticeVo implements Serializable {

    private int billCount;
    private String content;
    private String type;
    /**
     * Both day counters start at 0, so an object built without them reads as zero days and never
     * needs a null check.
     */
    private int useDay = 0;
    private int continuousDays = 0;

    public int getBillCount() {
        return billCount;
    }

    public String getContent() {
        return content;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public String getType() {
        return type;
    }

    public int getUseDay() {
        return useDay;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseDay(int useDay) {
        this.useDay = useDay;
    }
}
