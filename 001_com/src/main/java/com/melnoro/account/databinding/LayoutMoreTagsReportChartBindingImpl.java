/*
 * Binds a view model's summary type and tag summary to a report card made of a frame, a clickable
 * row, a label and a pie chart. Setting the view model or changing either observable field sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then reads the flags and refreshes
 * only the views whose masks match. The card's visibility comes from the tag summary and the label
 * from the summary type. The chart is rebuilt from the tag list, filtered by the chosen summary
 * type. A click on the row posts the current summary type to the view model's tagClickAction.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.chart.CustomPieChart;
import com.melnoro.account.data.entity.vo.BillTagsReportChartVo;
import com.melnoro.account.enums.BillSummaryTypeEnums;
import com.melnoro.account.ui.page.MultiActionConsumer;
import com.melnoro.account.ui.state.BillInfoTagReportViewModel;

import app.bill.OverviewAmountPredicate;

import app.chart.PieChartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.binding.CallbackDispatcher;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

/**
 * Implementing ClickCallback lets the BindingClickListener in mCallback1 send row clicks back to
 * _internalCallbackOnClick.
 */
public class LayoutMoreTagsReportChartBindingImpl extends LayoutMoreTagsReportChartBinding implements ClickCallback {

    /**
     * The three view references are taken from binding slots 0 to 2, and slot 3 holds the pie
     * chart that is handed to the superclass.
     */
    public final FrameLayout mboundView0;
    public final LinearLayout mboundView1;
    public final AppCompatTextView mboundView2;
    /**
     * Click listener with source id 1. It is attached to mboundView1 only on the pass that carries
     * the initial-binding flag.
     */
    public final BindingClickListener mCallback1;

    public LayoutMoreTagsReportChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects four views from the layout, in the slot order the private
        // constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutMoreTagsReportChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomPieChart) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each located view has its tag cleared once its reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pieChart.setTag(null);
        setRootTag(root);
        // The callback is created after the views are assigned and before invalidateAll, so the
        // first executeBindings pass can attach it.
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. That loses
                // nothing, because 0x8 is part of every mask (0xd, 0xe, 0xf) and forces every view
                // to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial-binding bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the vm variable is accepted. Every other id returns false so the caller knows this
        // layout does not use it.
        if (BR.vm == variableId) {
            this.mViewModel = (BillInfoTagReportViewModel) variable;
            synchronized(this) {
                // Bit 0x4 falls inside masks 0xd, 0xe and 0xf, so a new view model refreshes the
                // label, the visibility and the chart.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateRegistration slots 0 and 1 used in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummaryType((ObservableField<BillSummaryTypeEnums>) object, fieldId);
            case 1 :
                return onChangeViewModelTagSummary((ObservableField<BillTagsReportChartVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummaryType(ObservableField<BillSummaryTypeEnums> ViewModelSummaryType, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagSummary(ObservableField<BillTagsReportChartVo> ViewModelTagSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes that arrive while views
            // are being updated set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<BillSummaryTypeEnums> viewModelSummaryType = null;
        String viewModelSummaryTypeName = null;
        ObservableField<BillTagsReportChartVo> viewModelTagSummary = null;
        BillTagsReportChartVo viewModelTagSummaryGet = null;
        boolean viewModelTagSummaryIsVisible = false;
        BillInfoTagReportViewModel viewModel = mViewModel;
        BillSummaryTypeEnums viewModelSummaryTypeGet = null;
        List viewModelTagSummaryTagsReportVos = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    viewModelSummaryType = viewModel.summaryType;
                    viewModelTagSummary = viewModel.tagSummary;
                }
                // Registration runs even when the view model is null, so slots 0 and 1 always
                // follow the fields currently in use.
                updateRegistration(0, viewModelSummaryType);
                updateRegistration(1, viewModelTagSummary);

                if (viewModelSummaryType != null) {
                    viewModelSummaryTypeGet = viewModelSummaryType.get();
                }
                if (viewModelTagSummary != null) {
                    viewModelTagSummaryGet = viewModelTagSummary.get();
                }

                // Mask 0xd is summaryType, viewModel or the initial pass, which are the only
                // inputs to the label text.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModelSummaryTypeGet != null) {
                            viewModelSummaryTypeName = viewModelSummaryTypeGet.getName();
                        }
                }

                // Mask 0xe is tagSummary, viewModel or the initial pass, which are the only inputs
                // to the frame's visibility.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModelTagSummaryGet != null) {
                            viewModelTagSummaryIsVisible = viewModelTagSummaryGet.isVisible();
                        }
                }
                // The tag list is read on every pass that reaches this block, because the chart
                // depends on both fields and is redrawn under mask 0xf.
                if (viewModelTagSummaryGet != null) {
                    viewModelTagSummaryTagsReportVos = viewModelTagSummaryGet.getTagsReportVos();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or no tag summary this gets false.
            BindingAdapters.setVisible(this.mboundView0, viewModelTagSummaryIsVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only once, on the initial pass.
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The label text is null when no summary type is set.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSummaryTypeName);
        }
        // For example, if only summaryType changes the flags are 0x1. Then 0x1 & 0xd is non-zero
        // and the label updates, 0x1 & 0xe is zero and visibility is left alone, and 0x1 & 0xf is
        // non-zero so the chart is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {

            CustomPieChart chart = this.pieChart;
            // The chart is cleared on every rebuild, so a null or empty tag list leaves it empty,
            // showing only its no-data text.
            chart.clear();
            chart.setNoDataText("\u6682\u65e0\u6570\u636e");
            if (viewModelTagSummaryTagsReportVos != null && !viewModelTagSummaryTagsReportVos.isEmpty()) {
                // The name of the selected summary type decides which filter and center text
                // apply. A name that matches no branch leaves the list unfiltered and sets no
                // center text here.
                String name = viewModelSummaryTypeGet.getName();
                PieChartHelper helper = new PieChartHelper(chart);
                List list = viewModelTagSummaryTagsReportVos;
                // keep only the entries of the selected summary type
                if (BillSummaryTypeEnums.Consume.getName().equals(name)) {
                    chart.setCenterText("\u652f\u51fa\u6bd4\u4f8b");
                    // Each branch pairs its own predicate with its own peek action. The action
                    // runs on each kept element as the stream is collected.
                    list = (List) list.stream().filter(new OverviewAmountPredicate(5)).peek(new MultiActionConsumer(25)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.Income.getName().equals(name)) {
                    chart.setCenterText("\u6536\u5165\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(6)).peek(new MultiActionConsumer(14)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.NoConsume.getName().equals(name)) {
                    chart.setCenterText("\u4e0d\u8ba1\u652f\u51fa");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(7)).peek(new MultiActionConsumer(15)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.NoIncome.getName().equals(name)) {
                    chart.setCenterText("\u4e0d\u8ba1\u6536\u5165");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(8)).peek(new MultiActionConsumer(16)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.NoConsumeBudget.getName().equals(name)) {
                    chart.setCenterText("\u4e0d\u8ba1\u9884\u7b97");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(9)).peek(new MultiActionConsumer(17)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.ForwardAmount.getName().equals(name)) {
                    chart.setCenterText("\u8f6c\u8d26\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(10)).peek(new MultiActionConsumer(18)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.ServiceAmount.getName().equals(name)) {
                    chart.setCenterText("\u670d\u52a1\u8d39\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(11)).peek(new MultiActionConsumer(19)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.Reimbursement.getName().equals(name)) {
                    chart.setCenterText("\u62a5\u9500\u603b\u989d");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(12)).peek(new MultiActionConsumer(20)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.NormalReimbursement.getName().equals(name)) {
                    chart.setCenterText("\u5f85\u62a5\u9500\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(13)).peek(new MultiActionConsumer(21)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.AlreadyReimbursement.getName().equals(name)) {
                    chart.setCenterText("\u5df2\u62a5\u9500\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(14)).peek(new MultiActionConsumer(22)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.RealAlreadyReimbursement.getName().equals(name)) {
                    chart.setCenterText("\u5b9e\u62a5\u9500\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(15)).peek(new MultiActionConsumer(26)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.RefundAmount.getName().equals(name)) {
                    chart.setCenterText("\u9000\u6b3e\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(16)).peek(new MultiActionConsumer(27)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.DiscountAmount.getName().equals(name)) {
                    chart.setCenterText("\u4f18\u60e0\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(17)).peek(new MultiActionConsumer(28)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.DebtConsumeAmount.getName().equals(name)) {
                    chart.setCenterText("\u501f\u51fa\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(18)).peek(new MultiActionConsumer(29)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.DebtIncomeAmount.getName().equals(name)) {
                    chart.setCenterText("\u501f\u5165\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(19)).peek(new MultiActionConsumer(11)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.RepaymentAmount.getName().equals(name)) {
                    chart.setCenterText("\u8fd8\u6b3e\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(20)).peek(new MultiActionConsumer(12)).collect(Collectors.toList());
                } else if (BillSummaryTypeEnums.CollectionAmount.getName().equals(name)) {
                    chart.setCenterText("\u6536\u6b3e\u6bd4\u4f8b");
                    list = (List) list.stream().filter(new OverviewAmountPredicate(21)).peek(new MultiActionConsumer(13)).collect(Collectors.toList());
                }
                // The filtered list is copied into a new ArrayList before the helper receives it.
                helper.setPieData(new ArrayList<>(list));
                // The value-selected listener is installed again on each rebuild that has data.
                chart.setOnChartValueSelectedListener(new CallbackDispatcher(chart, 19));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        BillInfoTagReportViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.tagClickAction.setValue(viewModel.summaryType.get());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summaryType
        flag 1 (0x2L): viewModel.tagSummary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
