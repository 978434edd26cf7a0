/*
 * Maps one value to another according to kind, mostly extracting ids, wrapped BillInfo objects,
 * file paths or enum names. Some kinds modify their input in place before returning it, such as
 * clearing a category's selection or setting a report's type. Several kinds behave identically,
 * for example 0 and 1, 10 and 11, and 28 and any unlisted kind.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.BillCategoryVo;
import com.melnoro.account.data.entity.vo.BillTagIncomeConsumeOverview;
import com.melnoro.account.data.entity.vo.CategoryBillSelectVo;
import com.melnoro.account.data.entity.vo.DisplayBillInfoVo;
import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.data.entity.vo.FileVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.BillImportTypeEnums;
import com.melnoro.account.enums.TemplateGetTypeEnums;

import app.account.adapter.BillInfoItem;
import app.core.AppUtils;

import java.io.File;
import java.util.function.Function;

public final class MultiCaseFunction implements Function {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0:
                return AssetAccountTypeEnums.getAssetAccountType((String) o);
            case 1:
                return AssetAccountTypeEnums.getAssetAccountType((String) o);
            case 2:
                // Returns the same BillCategory after clearing its selection, so the change is
                // visible to any other holder of that object; kind 17 does the same.
                BillCategory billCategory = (BillCategory) o;
                billCategory.setSelect(false);
                return billCategory;
            case 3:
                return ((Tag) o).getId();
            case 4:
                return ((AccountBook) o).getId();
            case 5:
                BillInfo billInfo = (BillInfo) o;
                // Wraps the bill in a new row item that starts checked and hidden, with false
                // passed as the constructor's second argument.
                BillInfoItem item = new BillInfoItem(billInfo, false);
                item.checked = true;
                item.hidden = true;
                return item;
            case 6:
                BillInfoItem item2 = (BillInfoItem) o;
                return item2.billInfo;
            case 7:
                // Copies the display bill day onto the wrapped BillInfo before returning it, as
                // kind 14 does, so the day is kept once the wrapper is dropped.
                DisplayBillInfoVo displayVo = (DisplayBillInfoVo) o;
                displayVo.getBillInfo().setBillDay(displayVo.getBillDay());
                return displayVo.getBillInfo();
            case 8:
                return ((BillInfo) o).getSameDate();
            case 9:
                // Passes the app files directory, separators, "img" and the input name to
                // appendPartsToString and returns the string; kind 19 passes the same parts and
                // wraps the result in a File.
                StringBuilder append = new StringBuilder().append(AppUtils.getApplication().getFilesDir());
                String str = File.separator;
                return androidx.documentfile.provider.a_2.appendPartsToString(append, str, "img", str, (String) o);
            case 10:
                FileVo fileVo = (FileVo) o;
                return fileVo.getFile();
            case 11:
                FileVo fileVo2 = (FileVo) o;
                return fileVo2.getFile();
            case 12:
                return ((TemplateGetTypeEnums) o).getName();
            case 13:
                return ((BillImportTypeEnums) o).getName();
            case 14:
                DisplayBillInfoVo displayVo2 = (DisplayBillInfoVo) o;
                displayVo2.getBillInfo().setBillDay(displayVo2.getBillDay());
                return displayVo2.getBillInfo();
            case 15:
                BillInfoItem billInfoItem = (BillInfoItem) o;
                return billInfoItem.billInfo;
            case 16:
                BillInfoItem billInfoItem2 = (BillInfoItem) o;
                return billInfoItem2.billInfo;
            case 17:
                BillCategory billCategory2 = (BillCategory) o;
                billCategory2.setSelect(false);
                return billCategory2;
            case 18:
                // Attaches the wrapper's tags to its BillCategory and returns that category, so
                // callers get the tags without the wrapper.
                BillCategoryVo billCategoryVo = (BillCategoryVo) o;
                billCategoryVo.getBillCategory().setTags(billCategoryVo.getTags());
                return billCategoryVo.getBillCategory();
            case 19:
                return new File(androidx.documentfile.provider.a_2.appendPartsToString(new StringBuilder().append(AppUtils.getApplication().getFilesDir()), File.separator, "img", File.separator, (String) o));
            case 20:
                // Sets type 1 on the report in place and returns the same object; kind 21 is
                // identical.
                EveryDayIncomeConsumeReportVo report = (EveryDayIncomeConsumeReportVo) o;
                report.setType(1);
                return report;
            case 21:
                EveryDayIncomeConsumeReportVo vo = (EveryDayIncomeConsumeReportVo) o;
                vo.setType(1);
                return vo;
            case 22:
                return ((AccountBook) o).getId();
            case 23:
                BillInfoItem item3 = (BillInfoItem) o;
                return item3.billInfo;
            case 24:
                BillInfoItem item4 = (BillInfoItem) o;
                return item4.billInfo;
            case 25:
                return ((AccountBook) o).getId();
            case 26:
                return ((Tag) o).getId();
            case 27:
                // Only casts, so an input of another type fails here with a ClassCastException.
                return (BillTagIncomeConsumeOverview) o;
            case 28:
                // Kind 28 and any kind without its own case both return the selection's id.
                CategoryBillSelectVo selectVo = (CategoryBillSelectVo) o;
                return selectVo.getId();
            default:
                CategoryBillSelectVo selectVo2 = (CategoryBillSelectVo) o;
                return selectVo2.getId();
        }
    }
}
