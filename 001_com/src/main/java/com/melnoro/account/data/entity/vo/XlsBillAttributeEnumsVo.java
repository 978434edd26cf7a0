/*
 * Pairs a spreadsheet bill attribute constant with a select flag as a single-type list item, so an
 * adapter can show attributes and mark them selected.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.XlsBillAttributeEnums;

public class XlsBillAttributeEnumsVo implements MultiItemEntity {

    private XlsBillAttributeEnums xlsBillAttributeEnums;
    /**
     * Defaults to false, and only setSelect changes it.
     */
    private boolean select;

    public XlsBillAttributeEnums getXlsBillAttributeEnums() {
        return xlsBillAttributeEnums;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setXlsBillAttributeEnums(XlsBillAttributeEnums xlsBillAttributeEnums) {
        this.xlsBillAttributeEnums = xlsBillAttributeEnums;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
