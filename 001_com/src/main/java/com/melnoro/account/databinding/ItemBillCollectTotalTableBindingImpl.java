/*
 * Shows an IncomeConsumeOverview as a small table. It displays a report title plus consume and
 * income titles and averages, with each average formatted as money in the overview's currency.
 * setVariable stores the overview and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * takes and clears the bits and, on either one, recomputes all five strings and writes them to the
 * five text views. The row has no click handling and only one variable.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.accountbook.util.BillUtils;
import com.melnoro.account.BR;

public class ItemBillCollectTotalTableBindingImpl extends ItemBillCollectTotalTableBinding  {

    public final androidx.appcompat.widget.AppCompatTextView reportTitleView;
    public final androidx.appcompat.widget.AppCompatTextView consumeTitleView;
    public final androidx.appcompat.widget.AppCompatTextView consumeAvgView;
    public final androidx.appcompat.widget.AppCompatTextView incomeTitleView;
    public final androidx.appcompat.widget.AppCompatTextView incomeAvgView;

    /**
     * Bits: 0x1 overview, 0x2 full rebind; the 0x3 test in executeBindings matches either one.
     */
    public long mModifiedFlags = 0xffffffffffffffffL;

    public ItemBillCollectTotalTableBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 6 tagged views: the root layout at [0], whose tag is cleared but which is not kept in a
        // field, and the five text views at [1] to [5].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemBillCollectTotalTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
);
        ((LinearLayout) bindings[0]).setTag(null);
        this.reportTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.reportTitleView.setTag(null);
        this.consumeTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.consumeTitleView.setTag(null);
        this.consumeAvgView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.consumeAvgView.setTag(null);
        this.incomeTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.incomeTitleView.setTag(null);
        this.incomeAvgView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.incomeAvgView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites pending bits; 0x2 alone still passes the 0x3 test, so a full pass
            // rewrites all five views.
            mModifiedFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mModifiedFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // BR.data is the only variable; any other id returns false so the caller knows it was not
        // taken.
        if (BR.data == variableId) {
            this.mOverview = (com.melnoro.account.data.entity.vo.IncomeConsumeOverview) variable;
            synchronized(this) {
                // 0x1 also passes 0x3, so a new overview, even a null one, rewrites all five views
                // on the next pass.
                mModifiedFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mModifiedFlags;
            mModifiedFlags = 0;
        }
        java.math.BigDecimal overviewConsumeAvg = null;
        com.melnoro.account.data.entity.vo.IncomeConsumeOverview overview = mOverview;
        java.lang.String overviewConsumeTitle = null;
        java.math.BigDecimal overviewIncomeAvg = null;
        java.lang.String consumeAvgAndOverviewIncomeAvg = null;
        java.lang.String incomeAvgAndOverviewConsumeAvg = null;
        java.lang.String overviewReportTitle = null;
        java.lang.String overviewIncomeTitle = null;
        com.melnoro.account.enums.CurrencyEnums overviewCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null overview every title, both averages and the currency stay null.
                if (overview != null) {
                    // read overview.consumeAvg
                    overviewConsumeAvg = overview.getConsumeAvg();
                    // read overview.incomeTitle()
                    overviewIncomeTitle = overview.incomeTitle();
                    // read overview.incomeAvg
                    overviewIncomeAvg = overview.getIncomeAvg();
                    // read overview.currency
                    overviewCurrency = overview.getCurrency();
                    // read overview.consumeTitle()
                    overviewConsumeTitle = overview.consumeTitle();
                    // read overview.reportTitle()
                    overviewReportTitle = overview.reportTitle();
                }

                // read BillUtils.formatMoney(overview.currency, overview.consumeAvg)
                consumeAvgAndOverviewIncomeAvg = BillUtils.formatMoney(overviewCurrency, overviewConsumeAvg);
                // read BillUtils.formatMoney(overview.currency, overview.incomeAvg)
                incomeAvgAndOverviewConsumeAvg = BillUtils.formatMoney(overviewCurrency, overviewIncomeAvg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportTitleView, overviewReportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeTitleView, overviewConsumeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeAvgView, consumeAvgAndOverviewIncomeAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeTitleView, overviewIncomeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeAvgView, incomeAvgAndOverviewConsumeAvg);
        }
    }
}
