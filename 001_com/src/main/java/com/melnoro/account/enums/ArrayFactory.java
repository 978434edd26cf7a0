/*
 * Builds arrays of a requested length, choosing the element type by an integer kind fixed at
 * construction, so a single class can be passed wherever an IntFunction array generator is
 * expected. The interface is implemented raw, so apply returns Object and the caller must cast the
 * result to the array type it expects.
 */
package com.melnoro.account.enums;

import java.util.function.IntFunction;

public final class ArrayFactory implements IntFunction {
    public final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int size) {
        // Kinds 0 to 6 delegate to static methods of other classes in this package, and those
        // methods decide what comes back.
        switch (this.kind) {
            case 0:
                return AutoPageEnums.createArray(size);
            case 1:
                return BillExportType.createArray(size);
            case 2:
                return BillImageOptEnum.createArray(size);
            case 3:
                return BillSummaryTypeEnums.createArray(size);
            case 4:
                return BudgetTypeEnums.newStringArray(size);
            case 5:
                return CategoryTypeTab.newStringArray(size);
            case 6:
                return DebtTypeEnum.newStringArray(size);
            // Kinds 7 to 14 and 16 all give a String array. Kind 15 gives an Object array, and any
            // other value, such as 17 or -1, gives an Integer array.
            case 7:
                return new String[size];
            case 8:
                return new String[size];
            case 9:
                return new String[size];
            case 10: {
                return new String[size];
            }
            case 11: {
                return new String[size];
            }
            case 12: {
                return new String[size];
            }
            case 13: {
                return new String[size];
            }
            case 14:
                return new String[size];
            case 15:
                return new Object[size];
            case 16:
                return new String[size];
            default:
                return new Integer[size];
        }
    }
}
