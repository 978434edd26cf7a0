/*
 * Renders a CategoryReportVo as a report row. The row shows a background, an icon, a name, a
 * count, two money texts in a shared color, a progress bar, a month comparison, and an arrow shown
 * only when the category has children. A tap stores the row's report in the listener's view model
 * as selectedCategoryReport. setVariable records dirty bits and requests a rebind; executeBindings
 * takes and clears them under the lock, reads every value from the report, then writes them to the
 * views.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.CategoryReportVo;
import com.melnoro.account.ui.state.ReportCategoryListener;
import com.melnoro.account.ui.widget.IconView;
import com.melnoro.account.ui.widget.NumberProgressBar;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemBillCategoryReportBindingImpl extends ItemBillCategoryReportBinding implements ClickCallback {

    // Bits: 0x1 viewState, 0x2 report, 0x4 initial bind
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final IconView iconView;

    public final ImageView arrowView;

    public final AppCompatTextView nameText;

    public final AppCompatTextView countText;

    public final AppCompatTextView moneyFixText;

    public final AppCompatTextView moneyText;

    public final NumberProgressBar progressBar;

    public final TextView monthComparisonText;

    public final BindingClickListener clickCallback;

    public ItemBillCategoryReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots, one per view field, in the order they are assigned below.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemBillCategoryReportBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (IconView) bindings[1];
        this.iconView.setTag(null);
        this.arrowView = (ImageView) bindings[2];
        this.arrowView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.countText = (AppCompatTextView) bindings[4];
        this.countText.setTag(null);
        this.moneyFixText = (AppCompatTextView) bindings[5];
        this.moneyFixText.setTag(null);
        this.moneyText = (AppCompatTextView) bindings[6];
        this.moneyText.setTag(null);
        this.progressBar = (NumberProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.monthComparisonText = (TextView) bindings[8];
        this.monthComparisonText.setTag(null);
        setRootTag(root);
        // Created once; executeBindings hands it to setThrottledClickListener on the initial bind.
        clickCallback = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The listener and the report are read when the click arrives. With no listener the tap
        // changes nothing; otherwise the report, even a null one, becomes the selected category
        // report.
        ReportCategoryListener viewState = mViewState;
        CategoryReportVo report = mReport;

        if (viewState != null) {
            viewState.viewModel.selectedCategoryReport.setValue(report);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryReportVo report = mReport;
        float reportCurrentProgress = 0.0F;
        int reportMoneyColor = 0;
        Drawable reportItemBg = null;
        String reportMonthComparison = null;
        String reportIconColor = null;
        String reportCountText = null;
        String reportMoney = null;
        String reportMoneyFix = null;
        int reportColorPrimaryReverse = 0;
        String reportIcon = null;
        boolean reportChildCountGreaterThanZero = false;
        String reportName = null;

        // Mask 0x6 covers the report bit and the initial-bind bit. The listener bit 0x1 is left
        // out because the listener is used only on click.
        if ((dirtyFlags & 0x6L) != 0) {
            int reportChildCount = 0;
            if (report != null) {
                reportItemBg = report.itemBg();
                reportCurrentProgress = report.currentProgress();
                reportMonthComparison = report.getMonthComparison();
                reportMoneyColor = report.moneyColor();
                reportIconColor = report.getIconColor();
                reportCountText = report.countText();
                reportMoney = report.getMoney();
                reportMoneyFix = report.moneyFix();
                reportChildCount = report.getChildCount();
                reportName = report.getName();
                reportColorPrimaryReverse = report.colorPrimaryReverse();
                reportIcon = report.getIcon();
            }
            // The arrow shows only for a positive child count. Three children give true and a
            // visible arrow, while zero, or a null report, give false and hide it.
            reportChildCountGreaterThanZero = reportChildCount > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setBackground exists from API 16, so older builds keep their existing
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.rootLayout.setBackground(reportItemBg);
            }
            BindingAdapters.setCardColorHex(this.iconView, reportIconColor);
            BindingAdapters.setIconAndColor(this.iconView, reportIcon, reportColorPrimaryReverse);
            BindingAdapters.setVisible(this.arrowView, reportChildCountGreaterThanZero);
            TextViewBindingAdapter.setText(this.nameText, reportName);
            TextViewBindingAdapter.setText(this.countText, reportCountText);
            TextViewBindingAdapter.setText(this.moneyFixText, reportMoneyFix);
            // Both money texts take the same moneyColor, so their colors always match.
            this.moneyFixText.setTextColor(reportMoneyColor);
            TextViewBindingAdapter.setText(this.moneyText, reportMoney);
            this.moneyText.setTextColor(reportMoneyColor);
            this.progressBar.setProgress(reportCurrentProgress);
            TextViewBindingAdapter.setText(this.monthComparisonText, reportMonthComparison);
        }
        // The listener is attached only on the initial bind, after the views are filled.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setThrottledClickListener(this.rootLayout, this.clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit is set. It lies inside both the 0x6 and 0x4 masks, so the
            // first pass fills every view and attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // BR.action carries the ReportCategoryListener and BR.data carries the report. Each sets
        // its own bit, notifies observers and requests a rebind; unknown ids return false.
        if (BR.action == variableId) {
            this.mViewState = (ReportCategoryListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            this.mReport = (CategoryReportVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }
}
