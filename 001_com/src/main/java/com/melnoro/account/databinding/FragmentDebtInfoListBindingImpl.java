/*
 * Binds the debt list screen from a DebtInfoListViewModel and a SharedViewModel. It fills the
 * summary labels and amounts, and the RecyclerView with its adapter, header, footer, decoration
 * and empty view. It also tints the add button from the theme. Each setVariable call or observable
 * change ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock, recomputes only the values whose masks match, re-registers the
 * observables it read and writes the results to the views. A click on the add button publishes the
 * view model's debt type through the shared view model.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DebtInfoListFragment;
import com.melnoro.account.ui.page.DebtInfoListHolder;
import com.melnoro.account.ui.state.DebtInfoListViewModel;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Optional;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.accountbook.util.BillUtils;

public class FragmentDebtInfoListBindingImpl extends FragmentDebtInfoListBinding implements ClickCallback {

    /**
     * Bits of pending work: 0x1 totalAmount, 0x2 emptyContentText, 0x4 theme LiveData, 0x8
     * emptyResId, 0x10 currency, 0x20 borrowedAmount, 0x40 lentAmount, 0x80 vm variable, 0x100 sm
     * variable, 0x200 click handler and 0x400 full rebind. The constructor's invalidateAll
     * replaces the -1 start value with 0x400.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout clickLayout;
    /**
     * Attached to clickLayout only on a full rebind.
     */
    public final BindingClickListener layoutClickListener;
    public final AppCompatTextView remainingLabel;
    public final AppCompatTextView remainingAmount;
    public final AppCompatTextView totalLabel;
    public final AppCompatTextView totalAmount;
    public final AppCompatTextView totalCaption;
    public final AppCompatTextView balanceAmount;
    /**
     * Attached to the add button only on a full rebind; it is built with this binding as its
     * callback.
     */
    public final BindingClickListener rootClickListener;

    public FragmentDebtInfoListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten views are mapped from the inflated layout, indexes 0 to 9. Index 8 and index 9 go to
        // the superclass as the RecyclerView and the add button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentDebtInfoListBindingImpl(View root, DataBindingComponent bindingComponent,
                                            Object[] bindings) {
        super(root, bindingComponent
                , (RecyclerView) bindings[8]
                , (FloatingActionButton) bindings[9]
        );
        // Each captured view has its tag cleared once it is held in a field.
        this.addButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.clickLayout = (LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.remainingLabel = (AppCompatTextView) bindings[2];
        this.remainingLabel.setTag(null);
        this.remainingAmount = (AppCompatTextView) bindings[3];
        this.remainingAmount.setTag(null);
        this.totalLabel = (AppCompatTextView) bindings[4];
        this.totalLabel.setTag(null);
        this.totalAmount = (AppCompatTextView) bindings[5];
        this.totalAmount.setTag(null);
        this.totalCaption = (AppCompatTextView) bindings[6];
        this.totalCaption.setTag(null);
        this.balanceAmount = (AppCompatTextView) bindings[7];
        this.balanceAmount.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.layoutClickListener = new BindingClickListener(this, 1, 2);
        this.rootClickListener = new BindingClickListener(this, 2, 2);
        // Schedules the first full bind (0x400), so the listeners and every view value are set on
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 (the summary layout) has no action; source 2 is the add button.
        if (sourceId == 2) {
            DebtInfoListHolder handler = this.handler;
            if (handler != null) {
                DebtInfoListFragment fragment = handler.fragment;
                fragment.sharedViewModel.phoneLiveData.setValue(fragment.viewModel.debtType);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the ids given to updateRegistration and updateLiveDataRegistration
        // in executeBindings: 0 totalAmount, 1 emptyContentText, 2 theme, 3 emptyResId, 4
        // currency, 5 borrowedAmount and 6 lentAmount. Any other id returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTotalAmount((ObservableField<BigDecimal>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyContentText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 3:
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelCurrency((ObservableField<CurrencyEnums>) object, fieldId);
            case 5:
                return onChangeViewModelBorrowedAmount((ObservableField<BigDecimal>) object, fieldId);
            case 6:
                return onChangeViewModelLentAmount((ObservableField<BigDecimal>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalAmount(ObservableField<BigDecimal> ViewModelTotalAmount2, int fieldId) {
        // As in every onChange handler here, only a whole-object change (BR._all) marks the bit. A
        // change reported for any other field id is ignored and returns false.
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyContentText(ObservableField<String> ViewModelEmptyContentText1, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData3, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId5, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrency(ObservableField<CurrencyEnums> ViewModelCurrency6, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBorrowedAmount(ObservableField<BigDecimal> ViewModelBorrowedAmount7, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLentAmount(ObservableField<BigDecimal> ViewModelLentAmount8, int fieldId) {
        if (fieldId == com.melnoro.account.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognized variable is stored, its bit set under the lock and a rebind requested.
        // An unknown variable id returns false.
        if (BR.vm == variableId) {
            viewModel = (DebtInfoListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Setting the handler only sets 0x200, which no mask in executeBindings tests, so no view
        // changes. The click callback reads the handler field directly when the click happens.
        if (BR.click == variableId) {
            handler = (DebtInfoListHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 start value.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because the 0x400 bit is contained in every mask
            // in executeBindings and so rebinds everything on its own.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DebtInfoListViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        ColorStateList colorStateList = null;
        String viewModelRemainingLabel;
        String viewModelTotalCaption;
        String viewModelTotalLabel;
        ObservableField<String> viewModelEmptyContentText;
        String viewModelBalanceText;
        String viewModelTotalAmountText;
        ArrayList<ItemBinding> viewModelHeadBinding;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        CSItemBindingAdapter<DebtInfoVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelFootBinding;
        ObservableInt viewModelEmptyResId;
        String formatMoneyViewModelCurrencyViewModelTotalAmount;

        // 0x4fb is the union of the view-model observable bits (0x1, 0x2, 0x8, 0x10, 0x20, 0x40),
        // the vm variable 0x80 and the full rebind 0x400. The theme, sm and handler bits are left
        // out, so a theme-only change skips every view-model read.
        if ((dirtyFlags & 0x4fbL) != 0L) {
            // Labels, adapter, header, footer and decoration depend only on the vm object itself,
            // so they are recomputed on 0x80 or 0x400 and not when an observable field changes.
            // DebtTypeEnum.VALUE_0 selects the repayment and borrowed strings; every other type
            // selects the collection and lent strings.
            if ((dirtyFlags & 0x480L) != 0L && viewModel != null) {
                viewModelHeadBinding = viewModel.getHeadBinding();
                viewModelItemDecoration = viewModel.itemDecoration;
                DebtTypeEnum viewModelDebtType = viewModel.debtType;
                DebtTypeEnum borrowedType = DebtTypeEnum.VALUE_0;
                viewModelRemainingLabel = viewModelDebtType == borrowedType
                        ? Utils.getApp().getString(R.string.ui_remaining_repayment)
                        : Utils.getApp().getString(R.string.ui_remaining_collection);
                viewModelTotalCaption = viewModel.debtType == borrowedType
                        ? Utils.getApp().getString(R.string.ui_total_repayment)
                        : Utils.getApp().getString(R.string.ui_total_collection);
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelTotalLabel = viewModel.debtType == borrowedType
                        ? Utils.getApp().getString(R.string.ui_total_borrowed)
                        : Utils.getApp().getString(R.string.ui_total_lent);
            } else {
                viewModelHeadBinding = null;
                viewModelItemDecoration = null;
                viewModelRemainingLabel = null;
                viewModelTotalLabel = null;
                viewModelTotalCaption = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
            }
            // 0x491 covers totalAmount, currency, the vm variable and a full rebind. The
            // registrations under ids 0 and 4 are replaced with the current fields, or cleared
            // when the view model is null.
            if ((dirtyFlags & 0x491L) != 0L) {
                ObservableField ViewModelTotalAmount2;
                ObservableField ViewModelCurrency6;
                if (viewModel != null) {
                    ViewModelTotalAmount2 = viewModel.totalAmount;
                    ViewModelCurrency6 = viewModel.currency;
                } else {
                    ViewModelCurrency6 = null;
                    ViewModelTotalAmount2 = null;
                }
                updateRegistration(0, ViewModelTotalAmount2);
                updateRegistration(4, ViewModelCurrency6);
                BigDecimal viewModelTotalAmount;
                if (ViewModelTotalAmount2 != null) {
                    viewModelTotalAmount = (BigDecimal) ViewModelTotalAmount2.get();
                } else {
                    viewModelTotalAmount = null;
                }
                CurrencyEnums viewModelCurrency = ViewModelCurrency6 != null ? (CurrencyEnums) ViewModelCurrency6.get() : null;
                // abs drops the sign before formatting, so a total of -50 and a total of 50 are
                // both passed to formatMoney as 50.
                BigDecimal viewModelTotalAmountAbs = viewModelTotalAmount != null ? viewModelTotalAmount.abs() : null;
                if (viewModel != null) {
                    formatMoneyViewModelCurrencyViewModelTotalAmount = BillUtils.formatMoney(viewModelCurrency, viewModelTotalAmountAbs);
                } else {
                    formatMoneyViewModelCurrencyViewModelTotalAmount = null;
                }
            } else {
                formatMoneyViewModelCurrencyViewModelTotalAmount = null;
            }
            // 0x48a covers emptyContentText, emptyResId, the vm variable and a full rebind. The
            // observables themselves, not their values, are handed to bindEmptyView.
            if ((dirtyFlags & 0x48aL) != 0L) {
                if (viewModel != null) {
                    viewModelEmptyContentText = viewModel.emptyContentText;
                    viewModelEmptyResId = viewModel.emptyResId;
                } else {
                    viewModelEmptyResId = null;
                    viewModelEmptyContentText = null;
                }
                updateRegistration(1, viewModelEmptyContentText);
                updateRegistration(3, viewModelEmptyResId);
                if ((dirtyFlags & 0x482L) != 0L && viewModelEmptyContentText != null) {
                    viewModelEmptyContentText.get();
                }
                if ((dirtyFlags & 0x488L) != 0L && viewModelEmptyResId != null) {
                    viewModelEmptyResId.get();
                }
            } else {
                viewModelEmptyResId = null;
                viewModelEmptyContentText = null;
            }
            // 0x4f0 covers currency, borrowedAmount, lentAmount, the view model or a full rebind.
            // The currency bit 0x10 is part of this mask.
            if ((dirtyFlags & 0x4f0L) != 0L) {
                ObservableField ViewModelBorrowedAmount7;
                ObservableField ViewModelLentAmount8;
                if (viewModel != null) {
                    ViewModelBorrowedAmount7 = viewModel.borrowedAmount;
                    ViewModelLentAmount8 = viewModel.lentAmount;
                } else {
                    ViewModelLentAmount8 = null;
                    ViewModelBorrowedAmount7 = null;
                }
                updateRegistration(5, ViewModelBorrowedAmount7);
                updateRegistration(6, ViewModelLentAmount8);
                BigDecimal viewModelBorrowedAmount = ViewModelBorrowedAmount7 != null ? (BigDecimal) ViewModelBorrowedAmount7.get() : null;
                BigDecimal viewModelLentAmount = ViewModelLentAmount8 != null ? (BigDecimal) ViewModelLentAmount8.get() : null;
                // For VALUE_0, balanceAmount shows borrowedAmount and totalAmount shows
                // lentAmount; for other types the two swap. A null currency falls back to the CNY
                // symbol and a null amount to zero, and the amount is rounded half up to two
                // places. For example, borrowed 12.345 with no currency gives the CNY symbol
                // followed by "12.35".
                if (viewModel != null) {
                    ObservableField viewModelCurrencyField = viewModel.currency;
                    DebtTypeEnum viewModelDebtType = viewModel.debtType;
                    DebtTypeEnum borrowedType = DebtTypeEnum.VALUE_0;
                    if (viewModelDebtType == borrowedType) {
                        viewModelBalanceText = Optional.ofNullable((CurrencyEnums) viewModelCurrencyField.get()).orElse(CurrencyEnums.CNY)
                                .getSymbol() + Optional.ofNullable(viewModelBorrowedAmount).orElse(BigDecimal.ZERO)
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    } else {
                        viewModelBalanceText = Optional.ofNullable((CurrencyEnums) viewModelCurrencyField.get()).orElse(CurrencyEnums.CNY)
                                .getSymbol() + Optional.ofNullable(viewModelLentAmount).orElse(BigDecimal.ZERO)
                                .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    }
                    ObservableField viewModelCurrencyField1 = viewModel.currency;
                    viewModelTotalAmountText = viewModel.debtType == borrowedType
                            ? Optional.ofNullable((CurrencyEnums) viewModelCurrencyField1.get()).orElse(CurrencyEnums.CNY)
                            .getSymbol() + Optional.ofNullable(viewModelLentAmount).orElse(BigDecimal.ZERO)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                            : Optional.ofNullable((CurrencyEnums) viewModelCurrencyField1.get()).orElse(CurrencyEnums.CNY)
                            .getSymbol() + Optional.ofNullable(viewModelBorrowedAmount).orElse(BigDecimal.ZERO)
                            .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                } else {
                    viewModelTotalAmountText = null;
                    viewModelBalanceText = null;
                }
            } else {
                viewModelTotalAmountText = null;
                viewModelBalanceText = null;
            }
        } else {
            // These locals stay null when no view-model bit is set. Every view write below is
            // guarded by a mask inside 0x4fb, so the views keep their old values.
            viewModelTotalAmountText = null;
            viewModelBalanceText = null;
            formatMoneyViewModelCurrencyViewModelTotalAmount = null;
            viewModelEmptyResId = null;
            viewModelRemainingLabel = null;
            viewModelTotalLabel = null;
            viewModelTotalCaption = null;
            viewModelEmptyContentText = null;
            viewModelBindingAdapter = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
        }
        // 0x504 covers the theme LiveData, the sm variable and a full rebind. With no shared view
        // model or no theme value, colorStateList stays null and the add button's tint is set from
        // null.
        long themeFlags = dirtyFlags & 0x504L;
        if (themeFlags != 0L) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            updateLiveDataRegistration(2, sharedViewModelThemeLiveData);
            Theme sharedViewModelTheme;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelTheme = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                sharedViewModelTheme = null;
            }
            int colorAccent = sharedViewModelTheme != null ? sharedViewModelTheme.getColorAccent() : 0;
            if (sharedViewModelTheme != null) {
                colorStateList = sharedViewModelTheme.getColorStateList(colorAccent);
            }
        }
        // Both listeners are final fields, so attaching them once per full rebind is enough.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.addButton.setOnClickListener(this.rootClickListener);
            this.clickLayout.setOnClickListener(this.layoutClickListener);
        }
        if (themeFlags != 0L) {
            ColorBindingAdapter.backgroundTint(this.addButton, colorStateList);
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            TextViewBindingAdapter.setText(this.remainingLabel, viewModelRemainingLabel);
            TextViewBindingAdapter.setText(this.totalLabel, viewModelTotalLabel);
            TextViewBindingAdapter.setText(this.totalCaption, viewModelTotalCaption);
            // The adapter, header and footer lists and the decoration all come from the vm. A new
            // DefaultAdapterConfig is built on each such pass.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter,
                    new DefaultAdapterConfig(), null, viewModelHeadBinding, viewModelFootBinding, null,
                    viewModelItemDecoration, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x491L) != 0L) {
            // remainingAmount follows totalAmount and currency, while totalAmount and
            // balanceAmount follow borrowedAmount, lentAmount and currency.
            TextViewBindingAdapter.setText(this.remainingAmount, formatMoneyViewModelCurrencyViewModelTotalAmount);
        }
        if ((dirtyFlags & 0x4f0L) != 0L) {
            TextViewBindingAdapter.setText(this.totalAmount, viewModelTotalAmountText);
            TextViewBindingAdapter.setText(this.balanceAmount, viewModelBalanceText);
        }
        if ((dirtyFlags & 0x48aL) != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText, null, null, false);
        }
    }
}
