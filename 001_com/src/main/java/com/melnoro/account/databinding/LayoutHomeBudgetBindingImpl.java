/*
 * Keeps the home budget card in step with a MainFragmentViewModel. setVariable stores the model
 * and each watched ObservableField reports changes through onFieldChange; both paths set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads only the fields whose bits are set, and derives the texts, colours and visibility. It then
 * writes each view only when that view's mask matches. Bits 0x1 to 0x100 match local field ids 0
 * to 8, 0x200 marks a new view model and 0x400 a full refresh, so any mask containing 0x600 runs
 * after either. Tapping the card sends TRUE to the model's settingEvent through the click
 * callback.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.data.entity.vo.BillCollectTotal;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.MainFragmentViewModel;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.math.BigDecimal;
import java.util.ArrayList;

import listeners.ClickCallback;

import org.joda.time.DateTime;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.DefaultAdapterConfig;

import app.core.AppUtils;

public class LayoutHomeBudgetBindingImpl extends LayoutHomeBudgetBinding implements ClickCallback {

    // views
    public final CardView mboundView1;
    /**
     * Gets the common_item_bg drawable as background whenever a new model is bound or a full
     * refresh runs, and a null background when no model is bound.
     */
    public final LinearLayout mboundView2;
    /**
     * mboundView3 shows the income text, mboundView4 the surplus title and mboundView5 the expense
     * text, each rewritten only when its own mask in executeBindings is dirty.
     */
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    /**
     * Shows the day budget text and is hidden whenever formatDayBudget gives an empty string.
     */
    public final AppCompatTextView mboundView7;
    // listeners
    public final BindingClickListener mCallback1;
    // Dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the nine views under root into an array: slot 0 is the root
     * FrameLayout, slots 6 and 8 go to the superclass and the rest become the mboundView fields.
     */
    public LayoutHomeBudgetBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private LayoutHomeBudgetBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (NumberProgressBar) bindings[6]
            , (RecyclerView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, which drops no work because 0x400 is
                // part of every mask in executeBindings, so one full refresh rewrites every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the model and full-refresh bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the vm variable is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (BR.vm == variableId) {
            mViewModel = (MainFragmentViewModel) variable;
            synchronized(this) {
                // 0x200 is in every mask in executeBindings, so a new model re-reads all nine
                // fields and moves every listener registration over to the new model's fields.
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // weekBillProgress to 8 for incomeAmount; an unknown id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeekBillProgress((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelBillCollectTotal((androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.BillCollectTotal>) object, fieldId);
            case 2 :
                return onChangeViewModelWeekBillCollectEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTheme((androidx.databinding.ObservableField<com.melnoro.account.theme.Theme>) object, fieldId);
            case 4 :
                return onChangeViewModelExpenseAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
            case 5 :
                return onChangeViewModelSurplusTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMonthTitle((androidx.databinding.ObservableField<org.joda.time.DateTime>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrencyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIncomeAmount((androidx.databinding.ObservableField<java.math.BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeekBillProgress(androidx.databinding.ObservableField<java.lang.Float> ViewModelWeekBillProgress, int fieldId) {
        // Only field id 0 marks the field dirty; any other id returns false and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBillCollectTotal(androidx.databinding.ObservableField<com.melnoro.account.data.entity.vo.BillCollectTotal> ViewModelBillCollectTotal, int fieldId) {
        // Bit 0x2 feeds only the day budget, whose mask 0x742 joins it with monthTitle (0x40) and
        // incomeAmount (0x100).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekBillCollectEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWeekBillCollectEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTheme(androidx.databinding.ObservableField<com.melnoro.account.theme.Theme> ViewModelTheme, int fieldId) {
        // Bit 0x8 reaches only the progress bar colours, through mask 0x609.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseAmount(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelExpenseAmount, int fieldId) {
        // Bit 0x10 refreshes only the expense text, through masks 0x690 and 0x790.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurplusTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSurplusTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthTitle(androidx.databinding.ObservableField<org.joda.time.DateTime> ViewModelMonthTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrencyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrencyCode, int fieldId) {
        // Bit 0x80 redraws both the income and expense texts, because both are formatted with the
        // currency code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncomeAmount(androidx.databinding.ObservableField<java.math.BigDecimal> ViewModelIncomeAmount, int fieldId) {
        // Bit 0x100 re-runs both the income text and the day budget, since formatDayBudget also
        // takes the income amount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once into a local so the whole pass uses the same instance even if
        // setVariable runs meanwhile.
        MainFragmentViewModel viewModel = mViewModel;
        float progress = 0.0F;
        int colorAccent;
        Drawable background;
        String incomeText;
        boolean dayBudgetVisible;
        String dayBudgetText;
        int colorAccentTransparent;
        boolean weekBillCollectEnabled;
        ArrayList<ItemBinding> footBinding;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<Object, BaseViewHolder> bindingAdapter;
        ArrayList<ItemBinding> headBinding;
        String expenseText;
        String surplusTitle;
        // 0x7ff covers all eleven bits; with none set every value keeps its default and none of
        // the guarded writes below run.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x609 means full refresh, new model, theme (0x8) or progress (0x1), the inputs of
            // both bar colours.
            if ((dirtyFlags & 0x609L) != 0L) {
                ObservableField viewModelWeekBillProgress;
                ObservableField viewModelTheme;
                if (viewModel != null) {
                    viewModelWeekBillProgress = viewModel.weekBillProgress;
                    viewModelTheme = viewModel.theme;
                } else {
                    viewModelTheme = null;
                    viewModelWeekBillProgress = null;
                }
                // updateRegistration makes this binding listen to the field under the given local
                // id, or drops the listener when the field is null, which is how later set() calls
                // reach onFieldChange.
                updateRegistration(0, viewModelWeekBillProgress);
                updateRegistration(3, viewModelTheme);
                Float progressValue = viewModelWeekBillProgress != null ? (Float) viewModelWeekBillProgress.get() : null;
                Theme theme;
                if (viewModelTheme != null) {
                    theme = (Theme) viewModelTheme.get();
                } else {
                    theme = null;
                }
                // safeUnbox turns a null Float into 0, so a missing progress value is drawn as 0
                // with the theme colours.
                progress = ViewDataBinding.safeUnbox(progressValue);
                if (theme != null) {
                    colorAccentTransparent = theme.getColorAccentTransparent();
                    colorAccent = theme.getColorAccent();
                } else {
                    colorAccentTransparent = 0;
                    colorAccent = 0;
                }
                // Strict comparisons decide the band: progress 85 switches both colours to
                // yellow900, 95 to red400, while exactly 80 keeps the theme accent and exactly 90
                // stays yellow.
                if (viewModel != null) {
                    // warning colors once the progress passes 80 and 90
                    if (progress > 90.0F) {
                        colorAccentTransparent = ColorResolver.getColor(AppUtils.getAppContext(), R.color.red400Transparent);
                    } else if (progress > 80.0F) {
                        colorAccentTransparent = ColorResolver.getColor(AppUtils.getAppContext(), R.color.yellow900Transparent);
                    }
                    if (progress > 90.0F) {
                        colorAccent = ColorResolver.getColor(AppUtils.getAppContext(), R.color.red400);
                    } else if (progress > 80.0F) {
                        colorAccent = ColorResolver.getColor(AppUtils.getAppContext(), R.color.yellow900);
                    }
                } else {
                    colorAccentTransparent = 0;
                    colorAccent = 0;
                }
            } else {
                colorAccentTransparent = 0;
                colorAccent = 0;
            }
            // 0x742 means full refresh, new model, incomeAmount, monthTitle or billCollectTotal;
            // it is kept in dayBudgetDirty because the day budget is only computed later, inside
            // the income block.
            long dayBudgetDirty = dirtyFlags & 0x742L;
            DateTime monthTitle;
            BigDecimal noIncludeBudgetAmount;
            BigDecimal monthConsumeTotal;
            if (dayBudgetDirty != 0L) {
                ObservableField viewModelBillCollectTotal;
                ObservableField viewModelMonthTitle;
                if (viewModel != null) {
                    viewModelBillCollectTotal = viewModel.billCollectTotal;
                    viewModelMonthTitle = viewModel.monthTitle;
                } else {
                    viewModelBillCollectTotal = null;
                    viewModelMonthTitle = null;
                }
                updateRegistration(1, viewModelBillCollectTotal);
                updateRegistration(6, viewModelMonthTitle);
                BillCollectTotal billCollectTotal;
                if (viewModelBillCollectTotal != null) {
                    billCollectTotal = (BillCollectTotal) viewModelBillCollectTotal.get();
                } else {
                    billCollectTotal = null;
                }
                if (viewModelMonthTitle != null) {
                    monthTitle = (DateTime) viewModelMonthTitle.get();
                } else {
                    monthTitle = null;
                }
                // With no total both amounts stay null and are passed on to formatDayBudget as
                // null.
                if (billCollectTotal != null) {
                    noIncludeBudgetAmount = billCollectTotal.getNoIncludeBudgetAmount();
                    monthConsumeTotal = billCollectTotal.getMonthConsumeTotal();
                } else {
                    monthConsumeTotal = null;
                    noIncludeBudgetAmount = null;
                }
            } else {
                monthConsumeTotal = null;
                monthTitle = null;
                noIncludeBudgetAmount = null;
            }
            // 0x604 adds weekBillCollectEnabled (0x4); a null field or value unboxes to false,
            // which hides the card.
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField viewModelWeekBillCollectEnabled;
                if (viewModel != null) {
                    viewModelWeekBillCollectEnabled = viewModel.weekBillCollectEnabled;
                } else {
                    viewModelWeekBillCollectEnabled = null;
                }
                updateRegistration(2, viewModelWeekBillCollectEnabled);
                weekBillCollectEnabled = ViewDataBinding.safeUnbox(viewModelWeekBillCollectEnabled != null ? (Boolean) viewModelWeekBillCollectEnabled.get() : null);
            } else {
                weekBillCollectEnabled = false;
            }
            // 0x600 fires only for a new model or a full refresh, because the recycler settings
            // come from homeStateHolder, which is not a watched field.
            if ((dirtyFlags & 0x600L) != 0L) {
                BaseItemBindingViewModel viewModelHomeStateHolder;
                if (viewModel != null) {
                    viewModelHomeStateHolder = viewModel.homeStateHolder;
                    background = ColorResolver.getDrawable(AppUtils.getAppContext(), R.drawable.common_item_bg);
                } else {
                    viewModelHomeStateHolder = null;
                    background = null;
                }
                // With no holder every recycler setting is null, and the recycler is rebound with
                // nulls.
                if (viewModelHomeStateHolder != null) {
                    itemDecoration = viewModelHomeStateHolder.itemDecoration;
                    bindingAdapter = viewModelHomeStateHolder.bindingAdapter;
                    headBinding = viewModelHomeStateHolder.getHeadBinding();
                    footBinding = viewModelHomeStateHolder.getFootBinding();
                } else {
                    footBinding = null;
                    itemDecoration = null;
                    bindingAdapter = null;
                    headBinding = null;
                }
            } else {
                footBinding = null;
                background = null;
                itemDecoration = null;
                bindingAdapter = null;
                headBinding = null;
            }
            // 0x690 means expense (0x10), currency (0x80), new model or full refresh.
            long expenseDirty = dirtyFlags & 0x690L;
            BigDecimal expenseAmountAbs;
            if (expenseDirty != 0L) {
                ObservableField viewModelExpenseAmount;
                if (viewModel != null) {
                    viewModelExpenseAmount = viewModel.expenseAmount;
                } else {
                    viewModelExpenseAmount = null;
                }
                updateRegistration(4, viewModelExpenseAmount);
                BigDecimal expenseAmount;
                if (viewModelExpenseAmount != null) {
                    expenseAmount = (BigDecimal) viewModelExpenseAmount.get();
                } else {
                    expenseAmount = null;
                }
                if (expenseAmount != null) {
                    // The sign is dropped before formatting, so an expense of -42.50 is shown as
                    // 42.50.
                    expenseAmountAbs = expenseAmount.abs();
                } else {
                    expenseAmountAbs = null;
                }
            } else {
                expenseAmountAbs = null;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField viewModelSurplusTitle;
                if (viewModel != null) {
                    viewModelSurplusTitle = viewModel.surplusTitle;
                } else {
                    viewModelSurplusTitle = null;
                }
                updateRegistration(5, viewModelSurplusTitle);
                if (viewModelSurplusTitle != null) {
                    surplusTitle = (String) viewModelSurplusTitle.get();
                } else {
                    surplusTitle = null;
                }
            } else {
                surplusTitle = null;
            }
            String currencyCode;
            // 0x790 adds incomeAmount (0x100) to the expense mask because the currency code read
            // here also feeds the income text; the expense text itself is only formatted when
            // expenseDirty is set.
            if ((dirtyFlags & 0x790L) != 0L) {
                ObservableField viewModelCurrencyCode;
                if (viewModel != null) {
                    viewModelCurrencyCode = viewModel.currencyCode;
                } else {
                    viewModelCurrencyCode = null;
                }
                updateRegistration(7, viewModelCurrencyCode);
                if (viewModelCurrencyCode != null) {
                    currencyCode = (String) viewModelCurrencyCode.get();
                } else {
                    currencyCode = null;
                }
                if (expenseDirty != 0L && viewModel != null) {
                    expenseText = MainFragmentViewModel.formatCurrency(currencyCode, expenseAmountAbs);
                } else {
                    expenseText = null;
                }
            } else {
                expenseText = null;
                currencyCode = null;
            }
            // 0x7c2 is the union of the income text mask 0x780 and the day budget mask 0x742, so
            // incomeAmount is read and registered once for both.
            if ((dirtyFlags & 0x7c2L) != 0L) {
                ObservableField viewModelIncomeAmount;
                if (viewModel != null) {
                    viewModelIncomeAmount = viewModel.incomeAmount;
                } else {
                    viewModelIncomeAmount = null;
                }
                updateRegistration(8, viewModelIncomeAmount);
                BigDecimal incomeAmount;
                if (viewModelIncomeAmount != null) {
                    incomeAmount = (BigDecimal) viewModelIncomeAmount.get();
                } else {
                    incomeAmount = null;
                }
                if ((dirtyFlags & 0x780L) != 0L) {
                    // Income is rounded half up to two places before formatting: 12.345 becomes
                    // 12.35 and 12.344 becomes 12.34.
                    BigDecimal incomeAmountScaled = incomeAmount != null ? incomeAmount.setScale(2, BigDecimal.ROUND_HALF_UP) : null;
                    if (viewModel != null) {
                        incomeText = MainFragmentViewModel.formatCurrency(currencyCode, incomeAmountScaled);
                    } else {
                        incomeText = null;
                    }
                } else {
                    incomeText = null;
                }
                // Testing dayBudgetDirty again skips the day budget when only the currency code
                // changed.
                if (dayBudgetDirty != 0L) {
                    String dayBudget;
                    if (viewModel != null) {
                        // The day budget view is shown only when formatDayBudget returns a
                        // non-empty string, and that string becomes its text.
                        dayBudgetVisible = !MainFragmentViewModel.formatDayBudget(incomeAmount, monthConsumeTotal, noIncludeBudgetAmount, monthTitle).isEmpty();
                        dayBudget = MainFragmentViewModel.formatDayBudget(incomeAmount, monthConsumeTotal, noIncludeBudgetAmount, monthTitle);
                    } else {
                        dayBudget = null;
                        dayBudgetVisible = false;
                    }
                    if (dayBudget != null) {
                        dayBudgetText = dayBudget.toString();
                    } else {
                        dayBudgetText = null;
                    }
                } else {
                    dayBudgetVisible = false;
                    dayBudgetText = null;
                }
            } else {
                incomeText = null;
                dayBudgetVisible = false;
                dayBudgetText = null;
            }
        } else {
            progress = 0.0F;
            colorAccentTransparent = 0;
            incomeText = null;
            dayBudgetVisible = false;
            weekBillCollectEnabled = false;
            colorAccent = 0;
            surplusTitle = null;
            expenseText = null;
            dayBudgetText = null;
            background = null;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
        }
        // The throttled click listener is attached only on a full refresh, since mCallback1 is
        // fixed when the binding is built.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            BindingAdapters.setVisible(this.mboundView1, weekBillCollectEnabled);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // setBackground exists only from API 16, so older platforms keep their current
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.mboundView2.setBackground(background);
            }
            // The recycler gets the holder's adapter, header and footer bindings and item
            // decoration, all null when no model or holder is bound.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, headBinding, footBinding, null, itemDecoration, null, null, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x780L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, incomeText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, surplusTitle);
        }
        if ((dirtyFlags & 0x690L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, expenseText);
        }
        if ((dirtyFlags & 0x742L) != 0L) {
            BindingAdapters.setVisible(this.mboundView7, dayBudgetVisible);
            TextViewBindingAdapter.setText(this.mboundView7, dayBudgetText);
        }
        if ((dirtyFlags & 0x609L) != 0L) {
            // The reached part uses the accent colour and the unreached part the transparent
            // accent, either of which the warning colours above may have replaced.
            ColorBindingAdapter.setReachedColor(this.progressBar, colorAccent);
            ColorBindingAdapter.setUnreachedColor(this.progressBar, colorAccentTransparent);
        }
        // 0x601 moves the bar for progress changes, a new model or a full refresh, but not for
        // theme changes.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.progressBar.setProgress(progress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melnoro.account.ui.state.MainFragmentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A tap with no bound model does nothing; otherwise settingEvent gets TRUE.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.settingEvent.setValue(Boolean.TRUE);
        }
    }
}
