package com.melnoro.account.enums;

import com.melnoro.account.ui.page.BillExportListSelectFragment;
import com.melnoro.account.ui.page.BillInfoDetailsDialogFragment;
import com.melnoro.account.ui.page.BillInfoSearchFragment;

import java.text.SimpleDateFormat;
import java.util.function.IntFunction;

import org.apache.commons.collections4.IteratorUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

/**
 * Array constructor picked by kind, so one class can serve as the generator for many
 * toArray(IntFunction) calls; each kind value must keep mapping to the same element type.
 */
public final class ArrayFactory implements IntFunction {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int size) {
        // Kinds 10 to 13 read a static field before returning, which forces that fragment class to
        // be initialised; the value itself is not used.
        switch (this.kind) {
            case 0:
                return AutoPageEnums.newArray(size);
            case 1:
                return BillExportType.newArray(size);
            case 2:
                return BillImageOptEnum.newArray(size);
            case 3:
                return BillSummaryTypeEnums.newArray(size);
            case 4:
                return BudgetTypeEnums.newStringArray(size);
            case 5:
                return CategoryTypeTab.newStringArray(size);
            case 6:
                return DebtTypeEnum.newStringArray(size);
            case 7:
                return ReportDataSelectEnums.newArray(size);
            case 8:
                return SwitchWeekEnums.newStringArray(size);
            case 9:
                return WeekBillCollectType.newArray(size);
            case 10: {
                SimpleDateFormat dateFormat = BillExportListSelectFragment.DATE_FORMAT;
                return new String[size];
            }
            case 11: {
                SimpleDateFormat dateFormat = BillExportListSelectFragment.DATE_FORMAT;
                return new String[size];
            }
            case 12: {
                int[] values = BillInfoDetailsDialogFragment.INT_VALUES;
                return new String[size];
            }
            case 13: {
                SimpleDateFormat dateFormat = BillInfoSearchFragment.DATE_FORMAT;
                return new String[size];
            }
            case 14:
                return new String[size];
            case 15:
                return IteratorUtils.a(size);
            case 16:
                return ReflectionToStringBuilder.a(size);
            // Any kind outside 0 to 16, including negatives, falls through to an Integer array.
            default:
                return new Integer[size];
        }
    }
}
