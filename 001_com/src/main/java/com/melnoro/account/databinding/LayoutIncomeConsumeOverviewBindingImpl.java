/*
 * Binds a BillInfoReportViewModel to an income and expense summary panel: the formatted amount
 * texts, whether the content block and the service-fee row are shown, and an expand/collapse
 * toggle with an animated height. Changes arrive through setVariable or through the two
 * observables registered in executeBindings. Each change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags, recomputes only the values whose bits are set, and
 * writes them into the views. Bit 0x1 tracks the overview object, 0x2 the show-more flag, 0x4 the
 * view model, and 0x8 a full invalidation. The click callback flips the show-more flag, which
 * comes back through onFieldChange as another rebind.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.state.BillInfoReportViewModel;

import java.math.BigDecimal;


import app.accountbook.util.BillUtils;

import app.binding2.BindingAdapters;


public class LayoutIncomeConsumeOverviewBindingImpl extends LayoutIncomeConsumeOverviewBinding implements ClickCallback {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout toggleMoreLayout;
    public final AppCompatTextView consumeAvgView;
    public final AppCompatTextView incomeTitleView;
    public final AppCompatTextView incomeAvgView;
    public final AppCompatTextView discountAmountView;
    public final AppCompatTextView reimbursementAmountView;
    public final IconTextView toggleMoreIcon;
    public final AppCompatTextView consumeAmountView;
    public final AppCompatTextView incomeAmountView;
    public final AppCompatTextView balanceView;
    public final AppCompatTextView forwardAmountView;
    public final AppCompatTextView serviceAmountView;
    public final AppCompatTextView consumeTitleView;
    /**
     * Created with source id 1, so clicks on toggleMoreLayout are routed back to
     * _internalCallbackOnClick on this same object.
     */
    public final BindingClickListener toggleMoreCallback;

    public LayoutIncomeConsumeOverviewBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns the 15 tagged views in index order. The
        // private constructor unpacks them by fixed position, so these indices must match the
        // layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    private LayoutIncomeConsumeOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // Index 8 goes to the parent class as contentLayout, and index 0 is the FrameLayout at the
        // root of the layout.
        super(bindingComponent, root, (LinearLayout) bindingParams[8]);
        // Clears the layout tag that mapBindings used to locate each view once the view has been
        // captured.
        contentLayout.setTag(null);
        ((FrameLayout) bindingParams[0]).setTag(null);
        toggleMoreLayout = (LinearLayout) bindingParams[1];
        toggleMoreLayout.setTag(null);
        consumeAvgView = (AppCompatTextView) bindingParams[10];
        consumeAvgView.setTag(null);
        incomeTitleView = (AppCompatTextView) bindingParams[11];
        incomeTitleView.setTag(null);
        incomeAvgView = (AppCompatTextView) bindingParams[12];
        incomeAvgView.setTag(null);
        discountAmountView = (AppCompatTextView) bindingParams[13];
        discountAmountView.setTag(null);
        reimbursementAmountView = (AppCompatTextView) bindingParams[14];
        reimbursementAmountView.setTag(null);
        toggleMoreIcon = (IconTextView) bindingParams[2];
        toggleMoreIcon.setTag(null);
        consumeAmountView = (AppCompatTextView) bindingParams[3];
        consumeAmountView.setTag(null);
        incomeAmountView = (AppCompatTextView) bindingParams[4];
        incomeAmountView.setTag(null);
        balanceView = (AppCompatTextView) bindingParams[5];
        balanceView.setTag(null);
        forwardAmountView = (AppCompatTextView) bindingParams[6];
        forwardAmountView.setTag(null);
        serviceAmountView = (AppCompatTextView) bindingParams[7];
        serviceAmountView.setTag(null);
        consumeTitleView = (AppCompatTextView) bindingParams[9];
        consumeTitleView.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        toggleMoreCallback = new BindingClickListener(this, 1, 2);
        // Must run after every view field is assigned, because the first executeBindings reads all
        // of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any partial bits are dropped because 0x8 alone satisfies
            // every mask used in executeBindings (0xd, 0xe and 0x8).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a bind is still owed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.vm == variableId) {
            this.viewModel = (BillInfoReportViewModel) variable;
            synchronized (this) {
                // 0x4 falls inside both 0xd and 0xe, so a new view model recomputes the amounts,
                // the toggle state and the animation.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 for
        // the overview field and 1 for the show-more flag.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIncomeConsumeOverview((ObservableField<IncomeConsumeOverview>) object, fieldId);
            case 1:
                return onChangeViewModelShowMoreOverview((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIncomeConsumeOverview(ObservableField<IncomeConsumeOverview> viewModelIncomeConsumeOverview, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty; any other id is
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                // Dirties only the amount and title half of executeBindings, leaving the toggle
                // and animation alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowMoreOverview(ObservableBoolean viewModelShowMoreOverview, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Dirties only the toggle half, so expanding or collapsing never reformats the
                // amounts.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock. A change that lands while the views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BillInfoReportViewModel viewModel = this.viewModel;
        BigDecimal serviceAmountTotal = null;
        String consumeAvgText = null;
        float chartHeight = 0.0F;
        boolean showMoreOverview;
        String balanceText;
        String consumeTitle;
        String serviceAmountText;
        String incomeAvgText;
        String arrowIcon;
        String discountAmountText;
        String forwardAmountText;
        String consumeAmountText;
        String incomeAmountText;
        boolean hasServiceAmount;
        boolean hasSummaryCurrencyAmounts;
        String reimbursementAmountText;
        String incomeTitle;
        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xe means the show-more flag, the view model or a full invalidation changed.
            long showMoreFlags = dirtyFlags & 0xeL;
            if (showMoreFlags != 0L) {
                ObservableBoolean showMoreOverviewField;
                if (viewModel != null) {
                    chartHeight = viewModel.chartHeight;
                    showMoreOverviewField = viewModel.showMoreOverview;
                } else {
                    showMoreOverviewField = null;
                }
                // Moves slot 1 onto the current view model's flag, so a replaced view model's old
                // flag no longer triggers this binding. Passing null leaves the slot unwatched.
                updateRegistration(1, showMoreOverviewField);
                if (showMoreOverviewField != null) {
                    showMoreOverview = showMoreOverviewField.get();
                } else {
                    // With no view model or flag, the panel is treated as collapsed.
                    showMoreOverview = false;
                }
                if (showMoreFlags != 0L) {
                    dirtyFlags |= !showMoreOverview ? 32L : 16L;
                }
                // Collapsed shows the up arrow and expanded shows the bottom arrow. keyContent
                // gives the text placed in toggleMoreIcon.
                arrowIcon = (!showMoreOverview ? CustomIcons.icon_up_arrow : CustomIcons.icon_bottom_arrow).keyContent();
            } else {
                showMoreOverview = false;
                arrowIcon = null;
            }
            // 0xd means the overview object, the view model or a full invalidation changed. A
            // show-more-only change (0x2) skips all money formatting.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<IncomeConsumeOverview> overviewField;
                if (viewModel != null) {
                    overviewField = viewModel.incomeConsumeOverview;
                } else {
                    overviewField = null;
                }
                // Same re-registration as slot 1, but for the overview field in slot 0.
                updateRegistration(0, overviewField);
                IncomeConsumeOverview overview;
                if (overviewField != null) {
                    overview = overviewField.get();
                } else {
                    overview = null;
                }
                BigDecimal forwardAmountTotal;
                CurrencyEnums currency;
                BigDecimal reimbursementAmountTotal;
                BigDecimal consumeAmountTotal;
                BigDecimal incomeAvg;
                BigDecimal incomeAmountTotal;
                BigDecimal balance;
                BigDecimal discountAmountTotal;
                BigDecimal consumeAvg;
                // With no overview, every amount, the currency and both titles stay null and are
                // passed to formatMoney and the views as null.
                if (overview != null) {
                    discountAmountTotal = overview.getDiscountAmountTotal();
                    consumeTitle = overview.consumeTitle();
                    serviceAmountText = overview.getServiceAmountText();
                    forwardAmountTotal = overview.getForwardAmountTotal();
                    consumeAmountTotal = overview.getConsumeAmountTotal();
                    incomeAvg = overview.getIncomeAvg();
                    incomeAmountTotal = overview.getIncomeAmountTotal();
                    balance = overview.getBalance();
                    serviceAmountTotal = overview.getServiceAmountTotal();
                    consumeAvg = overview.getConsumeAvg();
                    hasSummaryCurrencyAmounts = overview.hasSummaryCurrencyAmounts();
                    incomeTitle = overview.incomeTitle();
                    currency = overview.getCurrency();
                    reimbursementAmountTotal = overview.getReimbursementAmountTotal();
                } else {
                    hasSummaryCurrencyAmounts = false;
                    consumeAmountTotal = null;
                    reimbursementAmountTotal = null;
                    incomeAvg = null;
                    incomeAmountTotal = null;
                    balance = null;
                    discountAmountTotal = null;
                    consumeAvg = null;
                    currency = null;
                    forwardAmountTotal = null;
                    consumeTitle = null;
                    serviceAmountText = null;
                    incomeTitle = null;
                }
                // A null total counts as zero. compareTo ignores scale, so a total of 0.00 gives 0
                // and hides the service row, while -1.50 gives -1 and shows it.
                int serviceAmountSign = serviceAmountTotal != null ? serviceAmountTotal.compareTo(BigDecimal.ZERO) : 0;
                discountAmountText = BillUtils.formatMoney(currency, discountAmountTotal);
                incomeAvgText = BillUtils.formatMoney(currency, incomeAvg);
                balanceText = BillUtils.formatMoney(currency, balance);
                consumeAmountText = BillUtils.formatMoney(currency, consumeAmountTotal);
                forwardAmountText = BillUtils.formatMoney(currency, forwardAmountTotal);
                consumeAvgText = BillUtils.formatMoney(currency, consumeAvg);
                incomeAmountText = BillUtils.formatMoney(currency, incomeAmountTotal);
                reimbursementAmountText = BillUtils.formatMoney(currency, reimbursementAmountTotal);
                hasServiceAmount = serviceAmountSign != 0;
            } else {
                consumeTitle = null;
                incomeTitle = null;
                incomeAvgText = null;
                discountAmountText = null;
                reimbursementAmountText = null;
                consumeAmountText = null;
                incomeAmountText = null;
                balanceText = null;
                serviceAmountText = null;
                hasServiceAmount = false;
                hasSummaryCurrencyAmounts = false;
                forwardAmountText = null;
            }
        } else {
            consumeTitle = null;
            incomeTitle = null;
            incomeAvgText = null;
            discountAmountText = null;
            reimbursementAmountText = null;
            consumeAmountText = null;
            incomeAmountText = null;
            balanceText = null;
            serviceAmountText = null;
            arrowIcon = null;
            chartHeight = 0.0F;
            hasServiceAmount = false;
            hasSummaryCurrencyAmounts = false;
            showMoreOverview = false;
            forwardAmountText = null;
        }
        // Texts and visibility are written only under 0xd, so toggling show-more leaves every
        // amount view untouched.
        if ((dirtyFlags & 0xdL) != 0L) {
            // The content block stays hidden unless the overview reports summary-currency amounts.
            // A null overview hides it.
            BindingAdapters.setVisible(this.contentLayout, hasSummaryCurrencyAmounts);
            TextViewBindingAdapter.setText(this.consumeAvgView, consumeAvgText);
            TextViewBindingAdapter.setText(this.incomeTitleView, incomeTitle);
            TextViewBindingAdapter.setText(this.incomeAvgView, incomeAvgText);
            TextViewBindingAdapter.setText(this.discountAmountView, discountAmountText);
            TextViewBindingAdapter.setText(this.reimbursementAmountView, reimbursementAmountText);
            TextViewBindingAdapter.setText(this.consumeAmountView, consumeAmountText);
            TextViewBindingAdapter.setText(this.incomeAmountView, incomeAmountText);
            TextViewBindingAdapter.setText(this.balanceView, balanceText);
            TextViewBindingAdapter.setText(this.forwardAmountView, forwardAmountText);
            // The row's visibility depends only on the sign of the total, while its text comes
            // ready-made from the overview.
            BindingAdapters.setVisible(this.serviceAmountView, hasServiceAmount);
            TextViewBindingAdapter.setText(this.serviceAmountView, serviceAmountText);
            TextViewBindingAdapter.setText(this.consumeTitleView, consumeTitle);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Animates contentLayout from the show-more state and the view model's chartHeight.
            // chartHeight is read only in the show-more branch, so it is 0 when there is no view
            // model.
            BindingAdapters.animateDpValue(this.contentLayout, showMoreOverview, chartHeight);
            TextViewBindingAdapter.setText(this.toggleMoreIcon, arrowIcon);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The listener is attached only on a full invalidation (0x8), such as the first bind,
            // not on every data change.
            this.toggleMoreLayout.setOnClickListener(toggleMoreCallback);
        }
    }

    // Toggles the extended overview and remembers the choice.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BillInfoReportViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ObservableBoolean showMoreOverview = viewModel.showMoreOverview;
            // Setting the observable notifies slot 1. That sets bit 0x2, and the next rebind flips
            // the arrow and runs the animation.
            showMoreOverview.set(!showMoreOverview.get());
            // The flag is read back after the flip, so the stored preference matches the state now
            // shown.
            MMKV.defaultMMKV().putBoolean("IS_SHOW_TOGGLE_MORE_OVERVIEW", showMoreOverview.get());
        }
    }
}
