/*
 * Binds a budget header layout to a BudgetCenterViewModel by watching four observable values of
 * the model (isPlanOrBudget, dateLiveData, theme and budgetVo) plus the model itself, each tracked
 * by one bit of mDirtyFlags. setVariable and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * inputs changed, and pushes colors, texts, progress and visibility into the cached views. Clicks
 * on three views come back through _internalCallbackOnClick, which turns them into events on the
 * model. Bit 0x20 marks a full rebind, and it is the only case that attaches the click listeners.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import actions.BindingClickListener;
import listeners.ClickCallback;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.BudgetCenterViewModel;
import com.melnoro.account.ui.widget.CustomProgressBar;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class LayoutHeaderBudgetCenterBindingImpl extends LayoutHeaderBudgetCenterBinding implements ClickCallback {

    // views
    public final CardView cardView;
    public final AppCompatTextView dayBudgetAvgLabel;
    public final AppCompatTextView dayBudgetAvgText;
    public final AppCompatTextView dayBudgetLabel;
    public final AppCompatTextView dayBudgetText;
    public final AppCompatTextView editButton;
    public final LinearLayout planLayout;
    public final LinearLayout titleLayout;
    public final IconTextView monthBalanceTitle;
    public final AppCompatTextView monthBudgetBalance;
    public final CustomProgressBar budgetProgressBar;
    public final LinearLayout progressLayout;
    public final AppCompatTextView budgetTitle;
    public final AppCompatImageView titleLayoutIcon;
    public final AppCompatTextView totalMonthBudgetMoney;
    // click listeners
    public final BindingClickListener editClickListener;
    public final BindingClickListener copyClickListener;
    public final BindingClickListener addClickListener;

    /**
     * mapBindings walks root and collects 16 views into an array, which the private constructor
     * then casts into the view fields by index.
     */
    public LayoutHeaderBudgetCenterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }
    private LayoutHeaderBudgetCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, and it must cover the local field ids
        // 0 to 3 that executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 4);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once the view is taken; index 0 is the root LinearLayout, and
        // the other indices map to the fields below.
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.dayBudgetAvgLabel = (AppCompatTextView) bindings[10];
        this.dayBudgetAvgLabel.setTag(null);
        this.dayBudgetAvgText = (AppCompatTextView) bindings[11];
        this.dayBudgetAvgText.setTag(null);
        this.dayBudgetLabel = (AppCompatTextView) bindings[12];
        this.dayBudgetLabel.setTag(null);
        this.dayBudgetText = (AppCompatTextView) bindings[13];
        this.dayBudgetText.setTag(null);
        this.editButton = (AppCompatTextView) bindings[14];
        this.editButton.setTag(null);
        this.planLayout = (LinearLayout) bindings[15];
        this.planLayout.setTag(null);
        this.titleLayout = (LinearLayout) bindings[2];
        this.titleLayout.setTag(null);
        this.monthBalanceTitle = (IconTextView) bindings[3];
        this.monthBalanceTitle.setTag(null);
        this.monthBudgetBalance = (AppCompatTextView) bindings[4];
        this.monthBudgetBalance.setTag(null);
        this.budgetProgressBar = (CustomProgressBar) bindings[5];
        this.budgetProgressBar.setTag(null);
        this.progressLayout = (LinearLayout) bindings[6];
        this.progressLayout.setTag(null);
        this.budgetTitle = (AppCompatTextView) bindings[7];
        this.budgetTitle.setTag(null);
        this.titleLayoutIcon = (AppCompatImageView) bindings[8];
        this.titleLayoutIcon.setTag(null);
        this.totalMonthBudgetMoney = (AppCompatTextView) bindings[9];
        this.totalMonthBudgetMoney.setTag(null);
        // Marks root with this binding after all views are cached.
        setRootTag(root);
        // listeners
        editClickListener = new BindingClickListener(this, 3, 2);
        // The second argument matches a case in _internalCallbackOnClick: 3 for editClickListener
        // above posts editEvent, 1 posts copyEvent and 2 posts addEvent.
        copyClickListener = new BindingClickListener(this, 1, 2);
        addClickListener = new BindingClickListener(this, 2, 2);
        // Sets the full-rebind bit, so the first executeBindings reads every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them in, because 0x20 alone
                // passes every mask test in executeBindings; each mask includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a pending full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the vm variable is accepted, and any other id returns false. Setting the model
        // marks bit 0x10, which every recompute block includes, so a new model refreshes all bound
        // values but does not reattach the click listeners.
        if (BR.vm == variableId) {
            this.viewModel = (BudgetCenterViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Unknown slots return false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlanOrBudget((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDateLiveData((MutableLiveData<DateTime>) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 3 :
                return onChangeViewModelBudgetVo((ObservableField<BudgetVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlanOrBudget(ObservableField<Boolean> ViewModelIsPlanOrBudget, int fieldId) {
        // Only fieldId 0 counts as a change. Each of the four handlers maps its slot n to the
        // single dirty bit 1 << n and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(MutableLiveData<DateTime> ViewModelDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBudgetVo(ObservableField<BudgetVo> ViewModelBudgetVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BudgetCenterViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelIsPlanOrBudget = null;
        boolean viewModelIsPlanOrBudgetBoxing = false;
        LiveData<DateTime> viewModelDateLiveData = null;
        DateTime date = null;
        ObservableField<Theme> viewModelTheme = null;
        Theme theme = null;
        int colorAccent = 0;
        int colorPrimary = 0;
        int colorPrimaryReverse = 0;
        ColorStateList colorStateList = null;
        ObservableField<BudgetVo> viewModelBudgetVo = null;
        BudgetVo budgetVo = null;
        BigDecimal amount = null;
        BigDecimal consume = null;
        BigDecimal dayBudgetAvg = null;
        BigDecimal dayBudget = null;
        String amountValue = null;
        String monthBalanceTitleValue = null;
        String balanceDisplayValue = null;
        String dayBudgetAvgValue = null;
        String dayBudgetValue = null;
        int currentProgress = 0;
        int progressTotalColor = 0;

        // Each mask is the OR of the bits whose change can alter the value. For example, 0x31 is
        // isPlanOrBudget (0x1), the model (0x10) and a full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelIsPlanOrBudget = viewModel.isPlanOrBudget;
                }
                // Registering the current field, or null, moves the observer from a previous
                // model's field to this one.
                updateRegistration(0, viewModelIsPlanOrBudget);

            // safeUnbox turns a null field or a null value into false, so setVisible then receives
            // false.
            viewModelIsPlanOrBudgetBoxing = ViewDataBinding.safeUnbox(viewModelIsPlanOrBudget != null ? viewModelIsPlanOrBudget.get() : null);
        }
        // 0x3a adds budgetVo (0x8) to the date bit (0x2) because the day budget figures below need
        // both, so the date is always re-read whenever they are recomputed.
        if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    viewModelDateLiveData = viewModel.dateLiveData;
                }
                updateLiveDataRegistration(1, viewModelDateLiveData);

                if (viewModelDateLiveData != null) {
                    date = viewModelDateLiveData.getValue();
                }
        }
        // The theme is also read on a budgetVo-only change (0x3c includes 0x8), because
        // progressTotalColor needs colorPrimaryReverse then too.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    viewModelTheme = viewModel.theme;
                }
                updateRegistration(2, viewModelTheme);

                if (viewModelTheme != null) {
                    theme = viewModelTheme.get();
                }

                // colorPrimary, colorAccent and the tint list are needed only when the theme or
                // the model changed (0x34), so a budget-only change skips them.
                if ((dirtyFlags & 0x34L) != 0 && theme != null) {
                    colorPrimary = theme.getColorPrimary();
                    colorAccent = theme.getColorAccent();
                }
                // This must run before the tint list is built, because the tint list is derived
                // from this color.
                if (theme != null) {
                    colorPrimaryReverse = theme.getColorPrimaryReverse();
                }
                if ((dirtyFlags & 0x34L) != 0 && theme != null) {
                    colorStateList = theme.getColorStateList(colorPrimaryReverse);
                }
        }
        // Example: a budgetVo change alone gives dirty 0x8, so this block, the date block and the
        // 0x38, 0x3a and 0x3c sub-blocks all run, while the isPlanOrBudget block and the
        // color-setting block are skipped.
        if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModel != null) {
                    viewModelBudgetVo = viewModel.budgetVo;
                }
                updateRegistration(3, viewModelBudgetVo);

                if (viewModelBudgetVo != null) {
                    budgetVo = viewModelBudgetVo.get();
                }

                // A null budgetVo leaves amount, consume and every derived string null and
                // currentProgress 0, so the views are set to null texts and zero progress.
                if (budgetVo != null) {
                    amount = budgetVo.getAmount();
                    consume = budgetVo.getConsume();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (amount != null) {
                        amountValue = amount.toString();
                    }
                    if (budgetVo != null) {
                        monthBalanceTitleValue = budgetVo.getMonthBalanceTitle(amount, consume);
                        balanceDisplayValue = budgetVo.getBalanceDisplayText(amount, consume);
                    }
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (budgetVo != null) {
                        // date comes from the 0x3a block above, which always ran whenever this
                        // sub-block runs.
                        dayBudgetAvg = budgetVo.getDayBudgetAvg(amount, date);
                        dayBudget = budgetVo.getDayBudget(amount, consume, date);
                    }
                    if (dayBudgetAvg != null) {
                        dayBudgetAvgValue = dayBudgetAvg.toString();
                    }
                    if (dayBudget != null) {
                        dayBudgetValue = dayBudget.toString();
                    }
                }
                if ((dirtyFlags & 0x3cL) != 0) {
                    if (budgetVo != null) {
                        // currentProgress feeds progressTotalColor, so the two calls must keep
                        // this order.
                        currentProgress = budgetVo.currentProgress(amount, consume);
                        progressTotalColor = budgetVo.progressTotalColor(currentProgress, colorPrimaryReverse);
                    }
                }
        }
        // This also runs on a model change while theme is null; in that case every color argument
        // is 0 and the tint list is null.
        if ((dirtyFlags & 0x34L) != 0) {
            ColorBindingAdapter.setCardColor(this.cardView, colorPrimary);
            ColorBindingAdapter.setTextColor(this.dayBudgetAvgLabel, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.dayBudgetAvgText, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.dayBudgetLabel, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.dayBudgetText, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.editButton, colorAccent);
            ColorBindingAdapter.setTextColor(this.monthBalanceTitle, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.monthBudgetBalance, colorPrimaryReverse);
            ColorBindingAdapter.setProgressColor(this.budgetProgressBar, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.budgetTitle, colorPrimaryReverse);
            ColorBindingAdapter.setTextColor(this.totalMonthBudgetMoney, colorPrimaryReverse);
            // setImageTintList exists only from API 21, so older builds skip the icon tint.
            if(ViewDataBinding.getBuildSdkInt()>=21) {
                this.titleLayoutIcon.setImageTintList(colorStateList);
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            TextViewBindingAdapter.setText(this.dayBudgetAvgText, dayBudgetAvgValue);
            TextViewBindingAdapter.setText(this.dayBudgetText, dayBudgetValue);
        }
        // The click listeners are final and never change, so they are attached only on the full
        // rebind requested by invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setThrottledClickListener(this.editButton, editClickListener);
            this.titleLayout.setOnClickListener(copyClickListener);
            BindingAdapters.setThrottledClickListener(this.progressLayout, addClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisible(this.planLayout, viewModelIsPlanOrBudgetBoxing);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.monthBalanceTitle, monthBalanceTitleValue);
            TextViewBindingAdapter.setText(this.monthBudgetBalance, balanceDisplayValue);
            // currentProgress is set here under 0x38. Every bit of 0x38 is also in 0x3c, so the
            // value was computed above whenever this line runs.
            this.budgetProgressBar.setProgress(currentProgress);
            TextViewBindingAdapter.setText(this.totalMonthBudgetMoney, amountValue);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            ColorBindingAdapter.setProgressTotalColor(this.budgetProgressBar, progressTotalColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read once into a local variable. A null model makes every click a no-op.
        BudgetCenterViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    // copyEvent receives the current time rather than a constant, so repeated
                    // clicks post distinct values.
                    viewModel.copyEvent.setValue(System.currentTimeMillis());
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.addEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.editEvent.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlanOrBudget
        flag 1 (0x2L): viewModel.dateLiveData
        flag 2 (0x4L): viewModel.theme
        flag 3 (0x8L): viewModel.budgetVo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
