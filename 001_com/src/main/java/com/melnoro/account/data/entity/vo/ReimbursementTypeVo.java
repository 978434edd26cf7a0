/*
 * Wraps one reimbursement enum value with a selection flag so a picker can colour the chosen
 * entry. textColor reads the flag each time it is called, so the colour follows the latest
 * setSelect.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.R;
import com.melnoro.account.enums.ReimbursementEnums;

import app.data.query.ColorResolver;

import java.io.Serializable;

import app.core.AppUtils;

public class ReimbursementTypeVo implements Serializable {

    public ReimbursementEnums reimbursementEnums;

    private boolean isSelect;

    public ReimbursementEnums getReimbursementEnums() {
        return reimbursementEnums;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setReimbursementEnums(ReimbursementEnums reimbursementEnums) {
        this.reimbursementEnums = reimbursementEnums;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Resolves the accent colour when selected and the primary text colour otherwise, using the
     * application context from AppUtils, so it can be called with no view at hand.
     */
    public int textColor() {
        if (isSelect) {
            return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }
}
