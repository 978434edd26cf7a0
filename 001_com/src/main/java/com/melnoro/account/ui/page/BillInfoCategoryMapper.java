/*
 * Converts one input object into another value, for use as a mapping function, and an integer kind
 * fixed at construction picks the conversion. Most kinds take a DisplayBillInfoVo, copy its bill
 * day onto the BillInfo it holds and return that BillInfo. The other kinds do one of these: narrow
 * a list entity to BillInfoItem, pull the BillInfo out of a BillInfoItem, read an account book id,
 * a BillCollect same-date value or an attribute's Chinese name, or build a CategoryBillSelectVo
 * from a BillCategory. Every branch casts its input without checking, so a mismatched object
 * throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.enums.XlsBillAttributeEnums;

import app.account.adapter.BillInfoItem;

import java.text.SimpleDateFormat;
import java.util.function.Function;

public final class BillInfoCategoryMapper implements Function {
    /**
     * Chooses the branch of apply. Kinds with the same body give the same result, and any value
     * outside the listed cases, negatives included, falls to the default branch.
     */
    public final int kind;

    public BillInfoCategoryMapper(int i9) {
        this.kind = i9;
    }

    /**
     * Input and output are raw Object because the interface is implemented without type arguments,
     * so the caller must pass the type the chosen kind expects.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1, 26, 27 and 28 run this same body. The returned BillInfo is the object
            // getBillInfo gave, changed in place rather than copied.
            case 0:
                DisplayBillInfoVo displayBillInfoVo = (DisplayBillInfoVo)obj;
                BillInfo billInfo = displayBillInfoVo.getBillInfo();
                billInfo.setBillDay(displayBillInfoVo.getBillDay());
                return billInfo;
            case 1:
                DisplayBillInfoVo displayBillInfoVo2 = (DisplayBillInfoVo)obj;
                BillInfo billInfo2 = displayBillInfoVo2.getBillInfo();
                billInfo2.setBillDay(displayBillInfoVo2.getBillDay());
                return billInfo2;
            // Kinds 2 to 4 are identical and yield only the account book's id.
            case 2:
                return ((AccountBook)obj).getId();
            case 3:
                return ((AccountBook)obj).getId();
            case 4:
                return ((AccountBook)obj).getId();
            // Kinds 5 to 7, 9 to 14, 17, 19, 21, 22 and 24 only narrow a MultiItemEntity to
            // BillInfoItem. An entity of any other item class throws ClassCastException here.
            case 5:
                MultiItemEntity multiItemEntity = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity;
            case 6:
                MultiItemEntity multiItemEntity2 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat2 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity2;
            case 7:
                MultiItemEntity multiItemEntity3 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat3 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity3;
            // Kinds 8 and 20 unwrap the billInfo field of a BillInfoItem. Kind 20 first treats the
            // input as a MultiItemEntity, which does not change the result.
            case 8:
                return ((BillInfoItem)obj).billInfo;
            case 9:
                MultiItemEntity multiItemEntity4 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat4 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity4;
            case 10:
                MultiItemEntity multiItemEntity5 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat5 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity5;
            case 11:
                MultiItemEntity multiItemEntity6 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat6 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity6;
            case 12:
                MultiItemEntity multiItemEntity7 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat7 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity7;
            case 13:
                MultiItemEntity multiItemEntity8 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat8 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity8;
            case 14:
                MultiItemEntity multiItemEntity9 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat9 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity9;
            // Kind 15 returns the BillCollect's same-date value as it is.
            case 15:
                return ((BillCollect)obj).getSameDate();
            case 16:
                DisplayBillInfoVo displayBillInfoVo3 = (DisplayBillInfoVo)obj;
                SimpleDateFormat simpleDateFormat10 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                displayBillInfoVo3.getBillInfo().setBillDay(displayBillInfoVo3.getBillDay());
                return displayBillInfoVo3.getBillInfo();
            case 17:
                MultiItemEntity multiItemEntity10 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat11 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity10;
            case 18:
                // Kind 18 returns the attribute's Chinese name from getZhName.
                XlsBillAttributeEnums xlsBillAttributeEnums = (XlsBillAttributeEnums)obj;
                SimpleDateFormat simpleDateFormat12 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return xlsBillAttributeEnums.getZhName();
            case 19:
                MultiItemEntity multiItemEntity11 = (MultiItemEntity)obj;
                SimpleDateFormat simpleDateFormat13 = BillInfoSearchFragment.FILE_TIME_FORMAT;
                return (BillInfoItem)multiItemEntity11;
            case 20:
                MultiItemEntity multiItemEntity12 = (MultiItemEntity)obj;
                int i = BillListCheckFragment.DEFAULT_FLAG;
                return ((BillInfoItem)multiItemEntity12).billInfo;
            case 21:
                MultiItemEntity multiItemEntity13 = (MultiItemEntity)obj;
                int i10 = BillListCheckFragment.DEFAULT_FLAG;
                return (BillInfoItem)multiItemEntity13;
            case 22:
                MultiItemEntity multiItemEntity14 = (MultiItemEntity)obj;
                int i11 = BillListCheckFragment.DEFAULT_FLAG;
                return (BillInfoItem)multiItemEntity14;
            case 23:
                DisplayBillInfoVo displayBillInfoVo4 = (DisplayBillInfoVo)obj;
                int i12 = BillListCheckFragment.DEFAULT_FLAG;
                displayBillInfoVo4.getBillInfo().setBillDay(displayBillInfoVo4.getBillDay());
                return displayBillInfoVo4.getBillInfo();
            case 24:
                return (BillInfoItem)((MultiItemEntity)obj);
            // Kind 25 builds a fresh CategoryBillSelectVo and copies seven fields into it: id,
            // parent id, account book id, name, icon, color and category name. Any other field of
            // the new object keeps its default.
            case 25:
                BillCategory billCategory = (BillCategory)obj;
                CategoryBillSelectVo categoryBillSelectVo = new CategoryBillSelectVo();
                categoryBillSelectVo.setId(billCategory.getId());
                categoryBillSelectVo.setParentId(billCategory.getParentId());
                categoryBillSelectVo.setAccountBookId(billCategory.getAccountBookId());
                categoryBillSelectVo.setName(billCategory.getName());
                categoryBillSelectVo.setIcon(billCategory.getIcon());
                categoryBillSelectVo.setColor(billCategory.getColor());
                categoryBillSelectVo.setCategoryName(billCategory.getCategoryName());
                return categoryBillSelectVo;
            case 26:
                DisplayBillInfoVo displayBillInfoVo5 = (DisplayBillInfoVo)obj;
                BillInfo billInfo3 = displayBillInfoVo5.getBillInfo();
                billInfo3.setBillDay(displayBillInfoVo5.getBillDay());
                return billInfo3;
            case 27:
                DisplayBillInfoVo displayBillInfoVo6 = (DisplayBillInfoVo)obj;
                BillInfo billInfo4 = displayBillInfoVo6.getBillInfo();
                billInfo4.setBillDay(displayBillInfoVo6.getBillDay());
                return billInfo4;
            case 28:
                DisplayBillInfoVo displayBillInfoVo7 = (DisplayBillInfoVo)obj;
                BillInfo billInfo5 = displayBillInfoVo7.getBillInfo();
                billInfo5.setBillDay(displayBillInfoVo7.getBillDay());
                return billInfo5;
            // Reached by every kind not listed above, for example 29 or -1, and it behaves like
            // kind 0.
            default:
                DisplayBillInfoVo displayBillInfoVo8 = (DisplayBillInfoVo)obj;
                displayBillInfoVo8.getBillInfo().setBillDay(displayBillInfoVo8.getBillDay());
                return displayBillInfoVo8.getBillInfo();
        }
    }
}
