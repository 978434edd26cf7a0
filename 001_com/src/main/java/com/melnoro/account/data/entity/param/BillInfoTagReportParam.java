/*
 * Groups the inputs of a tag-based bill report: the user, a list of account book ids, a monetary
 * unit, a reference date with a full-year switch, a tag category id with its tags, and an explicit
 * start and end date. The reference date is a Joda DateTime, while the range ends are
 * java.util.Date values, and the class holds them side by side without converting between them.
 */
package com.melnoro.account.data.entity.param;

import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class BillInfoTagReportParam implements Serializable {

    private long userId;

    private List<Long> accountBookIds;

    private MonetaryUnit monetaryUnit;

    private DateTime currentDate;

    private boolean isFullYear;

    private Long tagCategoryId;

    /**
     * Starts as an empty list, unlike accountBookIds, which stays null until setAccountBookIds is
     * called.
     */
    private List<Tag> tags = new ArrayList<>();

    private Date startDate;

    private Date endDate;

    public List<Long> getAccountBookIds() {
        return accountBookIds;
    }

    public DateTime getCurrentDate() {
        return currentDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public MonetaryUnit getMonetaryUnit() {
        return monetaryUnit;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Long getTagCategoryId() {
        return tagCategoryId;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * The getter is isFullYear and the setter is setFullYear, so JavaBeans-based tools see the
     * property as fullYear, not isFullYear.
     */
    public boolean isFullYear() {
        return isFullYear;
    }

    public void setAccountBookIds(List<Long> accountBookIds) {
        this.accountBookIds = accountBookIds;
    }

    public void setCurrentDate(DateTime currentDate) {
        this.currentDate = currentDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setFullYear(boolean fullYear) {
        isFullYear = fullYear;
    }

    public void setMonetaryUnit(MonetaryUnit monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTagCategoryId(Long tagCategoryId) {
        this.tagCategoryId = tagCategoryId;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
