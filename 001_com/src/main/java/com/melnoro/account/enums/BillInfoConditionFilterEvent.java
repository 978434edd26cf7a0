/*
 * Carries the conditions for filtering bills: a start date, an end date, the selected account
 * books and a currency unit. The fields are public and also have getters and setters, so both
 * routes read and write the same state.
 */
package com.melnoro.account.enums;

import androidx.databinding.ObservableArrayList;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.MonetaryUnit;

import java.util.Date;
import java.util.List;

public class BillInfoConditionFilterEvent {
    public Date startSelectedDate;
    public Date endSelectedDate;
    /**
     * Starts as an empty observable list so that data-binding observers can see items being added
     * or removed. setAccountBooks can replace it with any List, including null.
     */
    public List<AccountBook> accountBooks = new ObservableArrayList<>();

    public MonetaryUnit monetaryUnit;


    public List<AccountBook> getAccountBooks() {
        return accountBooks;
    }

    public Date getEndSelectedDate() {
        return endSelectedDate;
    }

    public MonetaryUnit getMonetaryUnit() {
        return monetaryUnit;
    }

    public Date getStartSelectedDate() {
        return startSelectedDate;
    }

    public void setAccountBooks(List<AccountBook> accountBooks) {
        this.accountBooks = accountBooks;
    }

    public void setEndSelectedDate(Date endSelectedDate) {
        this.endSelectedDate = endSelectedDate;
    }

    public void setMonetaryUnit(MonetaryUnit monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }

    public void setStartSelectedDate(Date startSelectedDate) {
        this.startSelectedDate = startSelectedDate;
    }
}
