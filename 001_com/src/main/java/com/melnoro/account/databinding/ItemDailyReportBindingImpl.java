/*
 * Binds one daily report row. setVariable stores either the state holder or the report, marks a
 * dirty bit and asks for a rebind. executeBindings later copies the report's background, date
 * text, income, consume, loss and balance texts, and its money color onto the six row views. A
 * click on the row reaches _internalCallbackOnClick, which reads the state and report as they are
 * at that moment. Dirty bits are only read or written under the binding's own lock, while view
 * updates work on a snapshot taken outside it.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.BindingClickListener;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.DailyReportVo;
import com.melnoro.account.ui.state.DailyReportObserver;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

public class ItemDailyReportBindingImpl extends ItemDailyReportBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    // listeners
    public final BindingClickListener mCallback10;

    public ItemDailyReportBindingImpl(View view, DataBindingComponent component) {
        // Maps six slots, 0 to 5, from the inflated layout. Slot 0 is the root LinearLayout and
        // slots 1 to 5 are the text views filled from the report.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private ItemDailyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each captured view has its tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new BindingClickListener(this, 1, 2);
        // Replaces the all-ones initial flags with only 0x4. Because 0x4 lies inside the 0x6 mask
        // as well, the first pass both attaches the listener and fills the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even 0x1 alone, although executeBindings changes no
            // view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The action id carries the state holder and the data id carries the report. Any other id
        // leaves the fields untouched and returns false.
        if (BR.action == variableId) {
            this.state = (DailyReportObserver) variable;
            synchronized (this) {
                // Bit 0x1 feeds no view, because the click path reads this.state when the click
                // arrives.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.report = (DailyReportVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding was built with a local field count of zero and observes
        // no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setVariable that lands during
            // the view work sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyReportVo report = this.report;
        Drawable reportItemBg = null;
        String reportLoss = null;
        int reportMoneyColor = 0;
        String reportBalanceText = null;
        String reportSameDateText = null;
        String reportIncomeText = null;
        String reportConsumeText = null;

        // Example: dirty 0x2 gives 0x2 & 0x6 = 2, so the report is read, while dirty 0x1 gives 0
        // and skips it. A null report leaves every value at null or 0, and those values are still
        // written below.
        if ((dirtyFlags & 0x6L) != 0 && report != null) {
            reportItemBg = report.itemBg();
            reportLoss = report.getLoss();
            reportMoneyColor = report.moneyColor();
            reportBalanceText = report.getBalanceText();
            reportSameDateText = report.sameDateText();
            reportIncomeText = report.getIncomeText();
            reportConsumeText = report.getConsumeText();
        }
        // Listeners are attached only on a full pass. Dirty 0x2 gives 0x2 & 0x4 = 0, so swapping
        // reports does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            // set listeners
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setBackground exists from API 16 on, so on an older build the row background is
            // left unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.mboundView0.setBackground(reportItemBg);
            }
            TextViewBindingAdapter.setText(this.mboundView1, reportSameDateText);
            TextViewBindingAdapter.setText(this.mboundView2, reportIncomeText);
            TextViewBindingAdapter.setText(this.mboundView3, reportConsumeText);
            TextViewBindingAdapter.setText(this.mboundView4, reportLoss);
            // The same money color is applied to both the loss text and the balance text.
            this.mboundView4.setTextColor(reportMoneyColor);
            TextViewBindingAdapter.setText(this.mboundView5, reportBalanceText);
            this.mboundView5.setTextColor(reportMoneyColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read at click time, so the latest values set through setVariable are
        // used. The sourceId and view arguments are ignored.
        DailyReportObserver state = this.state;
        DailyReportVo report = this.report;
        // only reports of days with bills are forwarded
        if (state != null && report != null && report.hasBillDay()) {
            // Pushes the clicked report into the dailyReportData holder on the view model reached
            // through the state.
            state.viewModel.dailyReportData.setValue(report);
        }
    }

    // dirty flags: 0x1 state, 0x2 report, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
