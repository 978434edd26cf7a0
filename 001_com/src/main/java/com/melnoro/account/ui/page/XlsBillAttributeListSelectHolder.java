/*
 * Holds a final reference to XlsBillAttributeListSelectDialogFragment, set once by the constructor
 * and readable by callers.
 */
package com.melnoro.account.ui.page;

/**
 * <p>    xls 账单属性选择持有者 </p>
 */
public final class XlsBillAttributeListSelectHolder {

    public final XlsBillAttributeListSelectDialogFragment fragment;

    public XlsBillAttributeListSelectHolder(XlsBillAttributeListSelectDialogFragment fragment) {
        this.fragment = fragment;
    }
}
