/*
 * Keeps one registration on the view model's overview ObservableField, in slot 0. Setting vm sets
 * bit 0x2, an overview change sets bit 0x1 and invalidateAll sets bit 0x4. Any of these runs one
 * pass that reads the overview's total, total text and three summary texts. The pass writes the
 * visibility and all five views together, so they always reflect the same overview snapshot. When
 * the view model or the overview is missing, the total stays 0 and every text is null.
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
import com.melnoro.account.data.entity.vo.BillCategoryStatisticsOverview;
import com.melnoro.account.ui.state.BillCategoryStatisticsViewModel;

import app.binding2.BindingAdapters;

/**
 * 统计页账单汇总文本。
 *
 * <p>从 {@link BillCategoryStatisticsOverview} 中读取汇总数据，显示总计文本及左、中、右三段汇总文案。</p>
 *
 * <p>绑定使用 {@link ObservableField} 追踪汇总对象，概览刷新时会自动更新文案及可见性；总数不大于 0 时隐藏整个容器。</p>
 */
public class LayoutCategoryBillSummaryBindingImpl extends LayoutCategoryBillSummaryBinding  {

    /**
     * Root at bindings[0]. Its visibility follows the overview total.
     */
    public final FrameLayout rootLayout;
    /**
     * Shows the overview's totalText, which is a plain String.
     */
    public final AppCompatTextView totalTextView;
    /**
     * The left and right texts are SpannableStringBuilder values, so spans set by the overview
     * survive on screen.
     */
    public final AppCompatTextView leftTextView;
    public final AppCompatTextView middleTextView;
    public final AppCompatTextView rightTextView;

    public LayoutCategoryBillSummaryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at index 0 and the total, left, middle and right text views at
        // indexes 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutCategoryBillSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the overview ObservableField.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalTextView = (AppCompatTextView) bindings[1];
        this.totalTextView.setTag(null);
        this.leftTextView = (AppCompatTextView) bindings[2];
        this.leftTextView.setTag(null);
        this.middleTextView = (AppCompatTextView) bindings[3];
        this.middleTextView.setTag(null);
        this.rightTextView = (AppCompatTextView) bindings[4];
        this.rightTextView.setTag(null);
        setRootTag(root);
        // The first pass runs with no view model, so the container starts hidden and the texts
        // start empty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so every binding is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is stored. Other ids return false.
        if (BR.vm == variableId) {
            this.mViewModel = (BillCategoryStatisticsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverview((ObservableField<BillCategoryStatisticsOverview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverview(ObservableField<BillCategoryStatisticsOverview> ViewModelOverview, int fieldId) {
        // Only a whole-object change (id 0) marks the overview bit. Replacing the overview value
        // with set() is what triggers a refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelOverviewMiddleBillSummaryText = null;
        int viewModelOverviewTotalGetInt = 0;
        ObservableField<BillCategoryStatisticsOverview> viewModelOverview = null;
        BillCategoryStatisticsViewModel viewModel = mViewModel;
        java.lang.String viewModelOverviewTotalText = null;
        SpannableStringBuilder viewModelOverviewLeftBillSummaryText = null;
        boolean viewModelOverviewTotalInt0 = false;
        BillCategoryStatisticsOverview viewModelOverviewGet = null;
        SpannableStringBuilder viewModelOverviewRightBillSummaryText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.overview
                    viewModelOverview = viewModel.overview;
                }
                // Re-registers slot 0 on each pass, so a replaced view model's old overview field
                // stops triggering rebinds.
                updateRegistration(0, viewModelOverview);


                if (viewModelOverview != null) {
                    // read viewModel.overview.get()
                    viewModelOverviewGet = viewModelOverview.get();
                }


                // Without an overview, the total keeps its default of 0 and totalText stays null.
                if (viewModelOverviewGet != null) {
                    // read viewModel.overview.get().total
                    viewModelOverviewTotalGetInt = viewModelOverviewGet.getTotal();
                    // read viewModel.overview.get().totalText
                    viewModelOverviewTotalText = viewModelOverviewGet.getTotalText();
                }
                // Each summary-text getter receives the overview object itself as its argument.
                if (viewModelOverviewGet != null) {
                    // read viewModel.overview.get().getMiddleBillSummaryText(viewModel.overview.get())
                    viewModelOverviewGet.getMiddleBillSummaryText(viewModelOverviewGet);
                    viewModelOverviewMiddleBillSummaryText = viewModelOverviewGet.getMiddleBillSummaryText(viewModelOverviewGet);
                    // read viewModel.overview.get().getLeftBillSummaryText(viewModel.overview.get())
                    viewModelOverviewGet.getLeftBillSummaryText(viewModelOverviewGet);
                    viewModelOverviewLeftBillSummaryText = viewModelOverviewGet.getLeftBillSummaryText(viewModelOverviewGet);
                    // read viewModel.overview.get().getRightBillSummaryText(viewModel.overview.get())
                    viewModelOverviewGet.getRightBillSummaryText(viewModelOverviewGet);
                    viewModelOverviewRightBillSummaryText = viewModelOverviewGet.getRightBillSummaryText(viewModelOverviewGet);
                }

                // Visible only for a strictly positive total. For example, total 3 shows the
                // container, while 0 or a negative total hides it.
                if ((viewModelOverviewTotalGetInt) > (0)) {
                    viewModelOverviewTotalInt0 = true;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is applied before the texts, but all five writes happen in the same pass.
            BindingAdapters.setVisible(this.rootLayout, viewModelOverviewTotalInt0);
            // A null value leaves the text view empty.
            TextViewBindingAdapter.setText(this.totalTextView, viewModelOverviewTotalText);
            TextViewBindingAdapter.setText(this.leftTextView, viewModelOverviewLeftBillSummaryText);
            TextViewBindingAdapter.setText(this.middleTextView, viewModelOverviewMiddleBillSummaryText);
            TextViewBindingAdapter.setText(this.rightTextView, viewModelOverviewRightBillSummaryText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.overview
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
