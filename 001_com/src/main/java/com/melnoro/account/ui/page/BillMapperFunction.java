/*
 * Maps stream elements for several pages with one class; the kind fixed at construction chooses
 * the cast or getter that apply performs.
 */
package com.melnoro.account.ui.page;

import app.account.adapter.BillInfoItem;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.enums.XlsBillAttributeEnums;

import java.util.function.Function;

/**
 * Stream mappings of the pages, chosen by kind. Kind 2: a selected account book (the report
 * pages' itemList) to its id, the form the report queries take off the main thread. Kinds 5, 9,
 * 10, 13, 14, 17, 19 and 24: a list row, already filtered to bill rows, as its BillInfoItem. Kind
 * 18: an export column to its header, the Chinese name the import reads back. Kind 29: a queried
 * bill row (the debt details' bills) to its BillInfo.
 */
public final class BillMapperFunction implements Function {
    public final int kind;

    public BillMapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2:
                return ((AccountBook) obj).getId();
            case 5:
            case 9:
            case 10:
            case 13:
            case 14:
            case 17:
            case 19:
            case 24:
                // Only a cast: an element that is not a BillInfoItem throws ClassCastException,
                // which is why callers filter to bill rows first.
                return (BillInfoItem) obj;
            case 18:
                return ((XlsBillAttributeEnums) obj).getZhName();
            case 29:
                return ((DisplayBillInfoVo) obj).getBillInfo();
            default:
                // Any other kind throws at the first mapped element, not at construction.
                throw new IllegalArgumentException("BillMapperFunction has no kind " + kind + " yet");
        }
    }
}
