/*
 * Renders a summary header from the overview field of the view model: a total text plus left,
 * middle and right summary texts. The whole root layout is shown only when the overview's total is
 * above zero. executeBindings reads the overview object, registers its ObservableField as local
 * field 0 and pushes the computed values to five views. A new value in that field reaches
 * onFieldChange, which sets bit 0x1 so the next pass recomputes. A new view model set through
 * setVariable sets bit 0x2.
 */
package com.melnoro.account.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.ui.state.BillInfoSearchViewModel;

import app.binding2.BindingAdapters;

public class LayoutHeadBillSummaryInfoBindingImpl extends LayoutHeadBillSummaryInfoBinding {

    // bit 0: viewModel.overview, bit 1: viewModel, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final FrameLayout summaryLayout;
    public final AppCompatTextView totalView;
    public final AppCompatTextView leftSummaryView;
    public final AppCompatTextView middleSummaryView;
    public final AppCompatTextView rightSummaryView;

    public LayoutHeadBillSummaryInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five tagged views are mapped: index 0 is the root FrameLayout, which is itself bound,
        // and indexes 1 to 4 are the total and the left, middle and right summary texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutHeadBillSummaryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, held by the registration of the overview field.
        super(bindingComponent, root, 1);
        this.summaryLayout = (FrameLayout) bindings[0];
        this.summaryLayout.setTag(null);
        this.totalView = (AppCompatTextView) bindings[1];
        this.totalView.setTag(null);
        this.leftSummaryView = (AppCompatTextView) bindings[2];
        this.leftSummaryView.setTag(null);
        this.middleSummaryView = (AppCompatTextView) bindings[3];
        this.middleSummaryView.setTag(null);
        this.rightSummaryView = (AppCompatTextView) bindings[4];
        this.rightSummaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoSearchViewModel viewModel = mViewModel;
        // These defaults apply when the view model, its overview field or the overview object is
        // null: the layout is hidden and every text is null.
        boolean viewModelOverviewObjTotalGt0 = false;
        String viewModelOverviewObjTotalText = null;
        CharSequence viewModelOverviewObjMiddleBillSummaryText = null;
        SpannableStringBuilder viewModelOverviewObjLeftBillSummaryText = null;
        SpannableStringBuilder viewModelOverviewObjRightBillSummaryText = null;

        if ((dirtyFlags & 0x7L) != 0L) {
            ObservableField viewModelOverview = null;
            if (viewModel != null) {
                viewModelOverview = viewModel.overview;
            }
            // Points the listener at the current overview field; with no view model it drops the
            // previous registration.
            updateRegistration(0, viewModelOverview);

            IncomeConsumeOverview viewModelOverviewObj = null;
            if (viewModelOverview != null) {
                // The field's value must be an IncomeConsumeOverview or null, otherwise the cast
                // throws.
                viewModelOverviewObj = (IncomeConsumeOverview) viewModelOverview.get();
            }

            int viewModelOverviewObjTotal = 0;
            if (viewModelOverviewObj != null) {
                viewModelOverviewObjTotal = viewModelOverviewObj.getTotal();
                viewModelOverviewObjTotalText = viewModelOverviewObj.getTotalText();
            }

            if (viewModelOverviewObj != null) {
                // The overview object builds each summary text with itself as the argument; left
                // and right come back as SpannableStringBuilder, and the middle as a CharSequence.
                viewModelOverviewObj.getMiddleBillSummaryText(viewModelOverviewObj);
                viewModelOverviewObjMiddleBillSummaryText = viewModelOverviewObj.getMiddleBillSummaryText(viewModelOverviewObj);
                viewModelOverviewObj.getLeftBillSummaryText(viewModelOverviewObj);
                viewModelOverviewObjLeftBillSummaryText = viewModelOverviewObj.getLeftBillSummaryText(viewModelOverviewObj);
                viewModelOverviewObj.getRightBillSummaryText(viewModelOverviewObj);
                viewModelOverviewObjRightBillSummaryText = viewModelOverviewObj.getRightBillSummaryText(viewModelOverviewObj);
            }

            // Only a strictly positive total shows the summary: a total of 0 or below hides it,
            // while a total of 12 shows it.
            if (viewModelOverviewObjTotal > 0) {
                viewModelOverviewObjTotalGt0 = true;
            }
        }

        // Every dirty bit lies within 0x7, so the visibility and all four texts are reapplied
        // together on any change.
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setVisible(this.summaryLayout, viewModelOverviewObjTotalGt0);
            TextViewBindingAdapter.setText(this.totalView, viewModelOverviewObjTotalText);
            TextViewBindingAdapter.setText(this.leftSummaryView, viewModelOverviewObjLeftBillSummaryText);
            TextViewBindingAdapter.setText(this.middleSummaryView, viewModelOverviewObjMiddleBillSummaryText);
            TextViewBindingAdapter.setText(this.rightSummaryView, viewModelOverviewObjRightBillSummaryText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only the initial-binding bit; because that bit is inside the 0x7 mask, the
            // next pass redoes the whole summary.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOverview((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelOverview(ObservableField ViewModelOverview, int fieldId) {
        // Only field id 0 counts as a new overview value; the true result lets the library request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoSearchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids return false and change nothing.
        return false;
    }
}
