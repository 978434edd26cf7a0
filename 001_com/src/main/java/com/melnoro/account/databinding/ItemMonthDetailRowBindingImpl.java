/*
 * Binds one row layout, a LinearLayout holding four TextViews, to six variables: a date text, a
 * title, a highlighted flag, a view model, an expense and an income. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, and rewrites only the views whose inputs carry a set bit.
 * Bit 0x40 is the full-refresh bit set by invalidateAll, and every update mask in executeBindings
 * includes it. The fourth view's text and colour come from the static formatMomText and
 * getMomColor of MainFragmentViewModel.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.melnoro.account.BR;

public class ItemMonthDetailRowBindingImpl extends ItemMonthDetailRowBinding {

  /**
   * Both are null because the layout has no included layouts and no extra views looked up by id,
   * so mapBindings collects only the five tagged views.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final android.widget.TextView mboundView1;
  /**
   * mboundView1 shows title, mboundView2 shows dateText followed by the income text, mboundView3
   * shows dateText followed by the expense text, and mboundView4 shows the formatMomText result in
   * the getMomColor colour.
   */
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;

  public ItemMonthDetailRowBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings walks the root and returns five views indexed by their binding tags, with index
    // 0 being the root LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMonthDetailRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // The all-ones initial flag value is replaced here by the refresh bit alone, so the first pass
    // still writes every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, yet since every view mask tests it, the next pass writes all four
        // TextViews, including both the colour and the text of mboundView4.
        mDirtyFlags = 0x40L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are matched as they stand: BR.symbol goes to setDateText and BR.currentVal to
    // setIncome, for example. A value of the wrong type throws ClassCastException, and a null for
    // BR.isInverse throws NullPointerException when it is unboxed to boolean. Returning false
    // tells the caller the id is not one of these six.
    if (BR.symbol == variableId) {
      setDateText((String) variable);
    }
    else if (BR.label == variableId) {
      setTitle((String) variable);
    }
    else if (BR.isInverse == variableId) {
      setHighlighted((Boolean) variable);
    }
    else if (BR.vm == variableId) {
      setViewModel((com.melnoro.account.ui.state.MainFragmentViewModel) variable);
    }
    else if (BR.prevVal == variableId) {
      setExpense((java.math.BigDecimal) variable);
    }
    else if (BR.currentVal == variableId) {
      setIncome((java.math.BigDecimal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public final void setDateText(@Nullable String DateText) {
        this.mDateText = DateText;
        // Every setter follows the same steps: store the value, set its own bit under the lock
        // (0x1 here, then 0x2 to 0x20 down to income), notify with a fixed id, then request a
        // rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setHighlighted(boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.melnoro.account.ui.state.MainFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void setExpense(@Nullable java.math.BigDecimal Expense) {
        this.mExpense = Expense;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setIncome(@Nullable java.math.BigDecimal Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means that a setter call arriving during
    // this pass leaves its bit set for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dateText = mDateText;
    java.lang.String title = mTitle;
    boolean highlighted = mHighlighted;
    com.melnoro.account.ui.state.MainFragmentViewModel viewModel = mViewModel;
    java.math.BigDecimal expense = mExpense;
    java.math.BigDecimal income = mIncome;
    boolean incomeNull = false;
    int viewModelGetMomColorIncomeExpenseHighlighted = 0;
    java.lang.String stringViewModelFormatMomTextIncomeExpense = null;
    java.lang.String valueOfExpense = null;
    java.lang.String valueOfIncome = null;
    boolean expenseNull = false;

    // 0x7d covers every input except title, so a change to the title alone skips all of the
    // derived values below.
    if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 is expense, dateText or refresh, which are exactly the inputs of mboundView3's
            // text.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read expense == null
                    expenseNull = (expense) == (null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(expenseNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        // formatMomText is static but is called only when viewModel is non-null; otherwise the
        // text stays null, and that null is what mboundView4 receives.
        if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read MainFragmentViewModel.formatMomText(income, expense)
                    stringViewModelFormatMomTextIncomeExpense = com.melnoro.account.ui.state.MainFragmentViewModel.formatMomText(income, expense);
                }
        }
        // A null income shows as "0.00". For example, dateText "In " with income 12.50 gives "In
        // 12.50", while a null income gives "In 0.00". A null dateText concatenates as "null".
        if ((dirtyFlags & 0x61L) != 0) {

                    // read income == null
                    incomeNull = (income) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(incomeNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read income == null ? "0.00" : income
                    valueOfIncome = String.valueOf(incomeNull ? "0.00" : income);
        }


        if ((dirtyFlags & 0x51L) != 0) {


                    // read expense == null ? "0.00" : expense
                    valueOfExpense = String.valueOf(expenseNull ? "0.00" : expense);
        }
        // This uses the same inputs as the text plus highlighted. When viewModel is null the
        // colour stays 0, which setTextColor applies as a fully transparent colour.
        if ((dirtyFlags & 0x7cL) != 0) {

                if (viewModel != null) {
                    // read MainFragmentViewModel.getMomColor(income, expense, highlighted)
                    viewModelGetMomColorIncomeExpenseHighlighted = com.melnoro.account.ui.state.MainFragmentViewModel.getMomColor(income, expense, highlighted);
                }
        }
    }
    // The views are written only after all values are computed, each under the same mask that
    // gated its value.
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((dateText) + (valueOfIncome)));
    }
    if ((dirtyFlags & 0x51L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ((dateText) + (valueOfExpense)));
    }
    // The title is copied straight through, so a null title is passed to setText as null.
    if ((dirtyFlags & 0x42L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
    if ((dirtyFlags & 0x7cL) != 0) {

        this.mboundView4.setTextColor(viewModelGetMomColorIncomeExpenseHighlighted);
    }
    if ((dirtyFlags & 0x78L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringViewModelFormatMomTextIncomeExpense);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dateText
      flag 1 (0x2L): title
      flag 2 (0x4L): highlighted
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): expense
      flag 5 (0x20L): income
      flag mapping end*/
}
