/*
 * Binds the month bill detail dialog: three included row bindings show consume, income and balance
 * figures, and six text views show counts, averages and month-on-month comparisons. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings snapshots the
 * bits, derives only the values whose inputs changed, pushes them into the text views and rows,
 * and finally runs the rows' own bindings. Invalidation, pending checks and the lifecycle owner
 * are forwarded to the three rows so that parent and children stay in step.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.ui.state.MainFragmentViewModel;

import java.math.BigDecimal;

public class DialogMonthBillDetailBindingImpl extends DialogMonthBillDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    public final TextView averageRateText;
    public final TextView averageText;
    public final ItemMonthDetailRowBinding balanceRow;
    public final TextView balanceRateText;
    public final ItemMonthDetailRowBinding consumeRow;
    public final TextView consumeCountText;
    public final TextView incomeCountText;
    public final ItemMonthDetailRowBinding incomeRow;
    public final TextView incomeRateText;

    /**
     * Dirty bits: 0x1 current overview, 0x2 view model, 0x4 prefix, 0x8 previous overview, 0x10
     * full rebind. The masks in executeBindings combine these; for example, 0x15 means current
     * overview, prefix or full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // The LinearLayout in slot 1 includes three item_month_detail_row layouts, and their
        // bindings land in slots 8, 9 and 10 of the eleven.
        includes.setIncludes(1, new String[]{"item_month_detail_row", "item_month_detail_row", "item_month_detail_row"},
                new int[]{8, 9, 10}, new int[]{R.layout.item_month_detail_row, R.layout.item_month_detail_row, R.layout.item_month_detail_row});
    }

    public DialogMonthBillDetailBindingImpl(
            View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);

        // Rows come from the include slots 8 to 10, and the six text views come from slots 2 to 7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, null);
        ScrollView scrollView0 = (ScrollView) bindings[0];
        scrollView0.setTag(null);
        LinearLayout linearLayout0 = (LinearLayout) bindings[1];
        linearLayout0.setTag(null);

        this.consumeRow = (ItemMonthDetailRowBinding) bindings[8];
        // setContainedBinding ties each row to this binding as its parent.
        setContainedBinding(this.consumeRow);
        this.incomeRow = (ItemMonthDetailRowBinding) bindings[9];
        setContainedBinding(this.incomeRow);
        this.balanceRow = (ItemMonthDetailRowBinding) bindings[10];
        setContainedBinding(this.balanceRow);

        this.averageRateText = (TextView) bindings[2];
        this.averageRateText.setTag(null);
        this.averageText = (TextView) bindings[3];
        this.averageText.setTag(null);
        this.balanceRateText = (TextView) bindings[4];
        this.balanceRateText.setTag(null);
        this.consumeCountText = (TextView) bindings[5];
        this.consumeCountText.setTag(null);
        this.incomeCountText = (TextView) bindings[6];
        this.incomeCountText.setTag(null);
        this.incomeRateText = (TextView) bindings[7];
        this.incomeRateText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 0x10 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        // The rows track their own dirty state, so each one is invalidated as well.
        this.consumeRow.invalidateAll();
        this.incomeRow.invalidateAll();
        this.balanceRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (this.consumeRow.hasPendingBindings()) {
            return true;
        }
        if (this.incomeRow.hasPendingBindings()) {
            return true;
        }
        return this.balanceRow.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagated so that the rows use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.consumeRow.setLifecycleOwner(lifecycleOwner);
        this.incomeRow.setLifecycleOwner(lifecycleOwner);
        this.balanceRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each recognised id is forwarded to its setter, which marks that setter's dirty bit. Any
        // other id returns false, telling the caller it was not handled.
        if (BR.prev == variableId) {
            setCurrentOverview((IncomeConsumeOverview) variable);
        } else if (BR.vm == variableId) {
            setViewModel((MainFragmentViewModel) variable);
        } else if (BR.currencySymbol == variableId) {
            setPrefix((String) variable);
        } else if (BR.current == variableId) {
            setPreviousOverview((IncomeConsumeOverview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCurrentOverview(IncomeConsumeOverview currentOverview) {
        this.currentOverview = currentOverview;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(MainFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setPrefix(String prefix) {
        this.prefix = prefix;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setPreviousOverview(IncomeConsumeOverview previousOverview) {
        this.previousOverview = previousOverview;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change made during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals so the whole pass works from one consistent set of inputs.
        IncomeConsumeOverview currentOverview = this.currentOverview;
        MainFragmentViewModel viewModel = this.viewModel;
        String prefix = this.prefix;
        IncomeConsumeOverview previousOverview = this.previousOverview;

        String incomeCountText = null;
        int currentTotal = 0;
        boolean averageTextIsPrev = false;
        boolean incomeRateIsPrev = false;
        int previousTotal = 0;
        String averageRateMomText = null;
        int averageRateColor = 0;
        String averageTextVal = null;
        String previousAverageTextVal = null;
        BigDecimal currentExpense = null;
        String balanceRateMomText = null;
        BigDecimal currentIncome = null;
        BigDecimal currentAvg = null;
        int balanceRateColor = 0;
        BigDecimal prevAvg = null;
        BigDecimal prevIncome = null;
        BigDecimal prevExpense = null;
        String consumeCountText = null;
        BigDecimal prevBalance = null;
        BigDecimal currentBalance = null;

        // Nothing in this block runs unless at least one input bit or the full-rebind bit is set.
        if ((0x1fL & dirtyFlags) != 0L) {
            if ((0x11L & dirtyFlags) != 0L) {
                if (currentOverview != null) {
                    currentIncome = currentOverview.getIncomeAmountTotal();
                    currentExpense = currentOverview.getConsumeAmountTotal();
                    currentBalance = currentOverview.getBalance();
                }
            }

            // Totals default to 0 when an overview is missing, so a null previous overview shows
            // "0" and is compared as 0 below.
            if ((0x1bL & dirtyFlags) != 0L) {
                if (currentOverview != null) {
                    currentTotal = currentOverview.getTotal();
                }
                if (previousOverview != null) {
                    previousTotal = previousOverview.getTotal();
                }
                if ((0x11L & dirtyFlags) != 0L) {
                    // The current total is written to averageText and the previous total to
                    // averageRateText, further down.
                    incomeCountText = String.valueOf(currentTotal);
                }
                if ((0x18L & dirtyFlags) != 0L) {
                    consumeCountText = String.valueOf(previousTotal);
                }
            }

            // Averages are read whenever any bit is set, because both the average texts and the
            // month-on-month comparison use them.
            if (currentOverview != null) {
                currentAvg = currentOverview.getConsumeAvg();
            }
            if (previousOverview != null) {
                prevAvg = previousOverview.getConsumeAvg();
            }

            if ((0x15L & dirtyFlags) != 0L) {
                // A missing current average is shown as zero. With prefix "$", a null average
                // gives "$0.00", while an average of 12.50 gives "$12.50".
                averageTextIsPrev = (currentAvg == null);
                if ((0x15L & dirtyFlags) != 0L) {
                    dirtyFlags |= averageTextIsPrev ? 0x40L : 0x20L;
                }
            }
            if ((0x1cL & dirtyFlags) != 0L) {
                // The previous average follows the same rule and is written to consumeCountText.
                incomeRateIsPrev = (prevAvg == null);
                if ((0x1cL & dirtyFlags) != 0L) {
                    dirtyFlags |= incomeRateIsPrev ? 0x100L : 0x80L;
                }
            }

            if ((0x18L & dirtyFlags) != 0L) {
                if (previousOverview != null) {
                    prevIncome = previousOverview.getIncomeAmountTotal();
                    prevExpense = previousOverview.getConsumeAmountTotal();
                    prevBalance = previousOverview.getBalance();
                }
            }
        }

        if ((0x1bL & dirtyFlags) != 0L) {
            // The comparison texts and colours are computed only when a view model is set;
            // otherwise the text stays null and the colour stays 0 when applied below.
            if (viewModel != null) {
                balanceRateMomText = MainFragmentViewModel.formatMomText(previousTotal, currentTotal);
                balanceRateColor = MainFragmentViewModel.getMomColor(previousTotal, currentTotal, false);
                // Totals are compared with the last argument false, and averages with true.
                averageRateColor = MainFragmentViewModel.getMomColor(prevAvg, currentAvg, true);
                averageRateMomText = MainFragmentViewModel.formatMomText(prevAvg, currentAvg);
            }
        }

        if ((0x15L & dirtyFlags) != 0L) {
            if (averageTextIsPrev) {
                averageTextVal = prefix + "0.00";
            } else {
                averageTextVal = prefix + String.valueOf(currentAvg);
            }
        }

        if ((0x1cL & dirtyFlags) != 0L) {
            if (incomeRateIsPrev) {
                previousAverageTextVal = prefix + "0.00";
            } else {
                previousAverageTextVal = prefix + String.valueOf(prevAvg);
            }
        }

        // Previous-overview amounts go into each row's expense slot: consume, income and balance
        // respectively.
        if ((0x18L & dirtyFlags) != 0L) {
            this.consumeRow.setExpense(prevExpense);
            this.incomeRow.setExpense(prevIncome);
            this.balanceRow.setExpense(prevBalance);

            TextViewBindingAdapter.setText(this.averageRateText, consumeCountText);
        }

        // Titles and highlight state never change, so they are set only on a full rebind; only the
        // consume row is highlighted.
        if ((0x10L & dirtyFlags) != 0L) {
            String consumeLabel = getRoot().getResources().getString(R.string.month_bill_detail_label_consume);
            String incomeLabel = getRoot().getResources().getString(R.string.month_bill_detail_label_income);
            String balanceLabel = getRoot().getResources().getString(R.string.month_bill_detail_label_balance);

            this.consumeRow.setHighlighted(true);
            this.consumeRow.setTitle(consumeLabel);
            this.incomeRow.setHighlighted(false);
            this.incomeRow.setTitle(incomeLabel);
            this.balanceRow.setHighlighted(false);
            this.balanceRow.setTitle(balanceLabel);
        }

        // Current-overview amounts go into each row's income slot.
        if ((0x11L & dirtyFlags) != 0L) {
            this.consumeRow.setIncome(currentExpense);
            this.incomeRow.setIncome(currentIncome);
            this.balanceRow.setIncome(currentBalance);

            TextViewBindingAdapter.setText(this.averageText, incomeCountText);
        }

        if ((0x14L & dirtyFlags) != 0L) {
            this.consumeRow.setDateText(prefix);
            this.incomeRow.setDateText(prefix);
            this.balanceRow.setDateText(prefix);
        }

        if ((0x12L & dirtyFlags) != 0L) {
            this.consumeRow.setViewModel(viewModel);
            this.incomeRow.setViewModel(viewModel);
            this.balanceRow.setViewModel(viewModel);
        }

        // balanceRateText compares the totals and incomeRateText compares the averages, each
        // coloured by getMomColor.
        if ((0x1bL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.balanceRateText, balanceRateMomText);
            this.balanceRateText.setTextColor(balanceRateColor);
            TextViewBindingAdapter.setText(this.incomeRateText, averageRateMomText);
            this.incomeRateText.setTextColor(averageRateColor);
        }

        if ((0x1cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.consumeCountText, previousAverageTextVal);
        }

        if ((0x15L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.incomeCountText, averageTextVal);
        }

        // The rows are flushed synchronously after receiving their new values, so the dialog and
        // its rows update in the same pass.
        executeBindingsOn(this.consumeRow);
        executeBindingsOn(this.incomeRow);
        executeBindingsOn(this.balanceRow);
    }
}
