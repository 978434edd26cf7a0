/*
 * Keeps the four text views of the points statistics screen in step with a PointsStatsViewModel.
 * setVariable stores the view model and sets bit 64, each observable's change callback sets its
 * own bit from 1 to 16, and invalidateAll sets bit 512. executeBindings clears the bits under the
 * lock, then re-registers and reads only the observables whose bits are set, and writes text or
 * color only into the views those bits cover. create maps the inflated tree, builds the binding
 * and runs invalidateAll, so the first pass binds everything.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.PointsStatsFragment;
import com.melnoro.account.ui.page.PointsStatsHolder;
import com.melnoro.account.ui.state.PointsStatsViewModel;

import app.data.query.ColorBindingAdapter;

public class FragmentPointsStatsBindingImpl extends FragmentPointsStatsBinding {
    /**
     * Lets mapBindings place the ranking container, found by its resource id, into slot 5 of the
     * array it returns.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ranking_container, 5);
    }

    /**
     * Pending-work bits, read and cleared only while holding this object's lock: 1 expense, 2
     * income, 4 balance, 8 text color, 16 budget, 64 view model, 512 full rebind.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        String expenseText;
        String incomeText;
        String balanceText;
        String budgetText;
        int textColor;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        PointsStatsViewModel pointsStatsViewModel = viewModel;
        // 607 is 512|64|31, so any pending bit means at least one value is recomputed. Each inner
        // mask is 512|64 plus one observable's bit; for example, 577 = 512+64+1 covers the expense
        // text.
        if ((flags & 607) != 0) {
            if ((flags & 577) != 0) {
                ObservableField observableField = pointsStatsViewModel != null ? pointsStatsViewModel.expenseText : null;
                // Ties local slot 0 to the observable the current view model holds, so
                // onFieldChange with id 0 reports changes from this instance.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    expenseText = (String) observableField.get();
                } else {
                    expenseText = null;
                }
            } else {
                expenseText = null;
            }
            if ((flags & 578) != 0) {
                ObservableField observableField2 = pointsStatsViewModel != null ? pointsStatsViewModel.incomeText : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    incomeText = (String) observableField2.get();
                } else {
                    incomeText = null;
                }
            } else {
                incomeText = null;
            }
            if ((flags & 580) != 0) {
                ObservableField observableField3 = pointsStatsViewModel != null ? pointsStatsViewModel.balanceText : null;
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    balanceText = (String) observableField3.get();
                } else {
                    balanceText = null;
                }
            } else {
                balanceText = null;
            }
            if ((flags & 584) != 0) {
                ObservableInt observableInt = pointsStatsViewModel != null ? pointsStatsViewModel.textColor : null;
                updateRegistration(3, observableInt);
                if (observableInt != null) {
                    // A missing view model or observable yields color 0, and that 0 is still
                    // passed to setTextColor below.
                    textColor = observableInt.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((flags & 592) != 0) {
                ObservableField observableField4 = pointsStatsViewModel != null ? pointsStatsViewModel.budgetText : null;
                updateRegistration(4, observableField4);
                if (observableField4 != null) {
                    budgetText = (String) observableField4.get();
                } else {
                    budgetText = null;
                }
            } else {
                budgetText = null;
            }
        } else {
            expenseText = null;
            incomeText = null;
            balanceText = null;
            budgetText = null;
            textColor = 0;
        }
        // Each write uses the same mask that computed its value, so no view is set from a value
        // left null only because its bit was clear. Income goes to pointsText, expense to
        // labelText, budget to dateText, and balance with its color to valueText.
        if ((flags & 578) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, incomeText);
        }
        if ((flags & 577) != 0) {
            TextViewBindingAdapter.setText(this.labelText, expenseText);
        }
        if ((flags & 592) != 0) {
            TextViewBindingAdapter.setText(this.dateText, budgetText);
        }
        if ((flags & 580) != 0) {
            TextViewBindingAdapter.setText(this.valueText, balanceText);
        }
        if ((flags & 584) != 0) {
            ColorBindingAdapter.setTextColor(this.valueText, textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the view-model bit 64 and the full-rebind bit 512, counts
            // as pending work.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops every earlier bit. 512 alone passes every mask in
            // executeBindings, so all values are read and written again.
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 expense, 1 income, 2 balance, 3 text
        // color, 4 budget. Ids above 4 report no change.
        if (localFieldId == 0) {
            return onChangeViewModelExpenseText((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelIncomeText((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelBalanceText((ObservableField) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelTextColor((ObservableInt) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelBudgetText((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelExpenseText(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is bit 1 set and true
        // returned, and a true result makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIncomeText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBalanceText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextColor(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBudgetText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The fragment, the holder (id 3) and the shared view model (id 14) are cast but stored
        // nowhere, so only vm affects this binding. A value of the wrong type still throws
        // ClassCastException at the cast.
        if (BR.fragment == variableId) {
            // only the type is checked; this layout does not use the value
            PointsStatsFragment fragment = (PointsStatsFragment) variable;
        } else if (BR.vm == variableId) {
            this.viewModel = (PointsStatsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            // 17 is the property id paired with vm across these bindings. requestRebind schedules
            // executeBindings so bit 64 is acted on.
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (14 != variableId) {
            if (3 != variableId) {
                // Unknown ids return false, which tells the caller this layout has no such
                // variable.
                return false;
            }
            PointsStatsHolder holder = (PointsStatsHolder) variable;
        } else {
            SharedViewModel sharedViewModel = (SharedViewModel) variable;
        }
        return true;
    }

    public FragmentPointsStatsBindingImpl(DataBindingComponent dataBindingComponent, View view, AppCompatTextView pointsText, AppCompatTextView labelText, AppCompatTextView dateText, AppCompatTextView valueText) {
        super(dataBindingComponent, view, pointsText, labelText, dateText, valueText);
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static FragmentPointsStatsBindingImpl create(DataBindingComponent component, View view) {
    Object viewsWithIds = FragmentPointsStatsBindingImpl.viewIds;
    // Collects six views: slot 0 is the root scroll view, slots 1 to 4 are the text views, and
    // slot 5 is the ranking container from viewIds.
    Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
        FragmentPointsStatsBindingImpl.viewIds);
    LinearLayout contentLayout = (LinearLayout) bindings[5];
    // Slot order differs from field order: slot 2 becomes pointsText, 3 labelText, 4 dateText and
    // 1 valueText.
    AppCompatTextView textView1 = (AppCompatTextView) bindings[2];
    AppCompatTextView textView2 = (AppCompatTextView) bindings[3];
    AppCompatTextView textView3 = (AppCompatTextView) bindings[4];
    AppCompatTextView textView4 = (AppCompatTextView) bindings[1];
    FragmentPointsStatsBindingImpl binding = new FragmentPointsStatsBindingImpl(component, view, textView1,
        textView2, textView3, textView4);
    binding.dirtyFlags = -1L;
    ((NestedScrollView) bindings[0]).setTag(null);
    binding.pointsText.setTag(null);
    binding.labelText.setTag(null);
    binding.dateText.setTag(null);
    binding.valueText.setTag(null);
    binding.setRootTag(view);
    // Replaces the -1 set above with 512, which still makes the first executeBindings read and
    // write every value.
    binding.invalidateAll();
    return binding;
  }
}
