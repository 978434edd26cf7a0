/*
 * Abstract base for a category report row binding. It holds the CategoryReportVo to show and the
 * ReportCategoryListener whose view model receives the selected report.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.ui.state.ReportCategoryListener;

public abstract class ItemBillCategoryReportBinding extends ViewDataBinding {

    public CategoryReportVo mReport;

    public ReportCategoryListener mViewState;

    /**
     * Constructor used by descendants to bind their views starting at some root.
     */
    public ItemBillCategoryReportBinding(Object bindingComponent, View root,
                                         int localFieldCount) {
        // The subclass passes zero local fields.
        super(bindingComponent, root, localFieldCount);
    }
}
