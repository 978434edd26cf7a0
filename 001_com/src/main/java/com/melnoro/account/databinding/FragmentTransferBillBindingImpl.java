/*
 * Keeps a screen's views in step with a TransferBillViewModel. The value held in amount fills the
 * from icon and name, selectedBill fills the to icon and name, the theme's accent tints fabButton
 * and tintView, and the view model's adapter objects feed the RecyclerView. Setting vm or click,
 * or a change in one of the three observed values, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * inputs changed. A click on fabButton runs _internalCallbackOnClick, which checks the fragment's
 * view model before handing work to BackgroundExecutor.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.page.DeferredAction;
import com.melnoro.account.ui.page.TransferBillFragment;
import com.melnoro.account.ui.page.TransferBillHolder;
import com.melnoro.account.ui.state.TransferBillViewModel;
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;
import app.core.BackgroundExecutor;
import listeners.ClickCallback;
import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import app.data.query.ColorBindingAdapter;
import app.binding2.BindingAdapters;

import java.util.ArrayList;

public class FragmentTransferBillBindingImpl extends FragmentTransferBillBinding implements ClickCallback {

    /**
     * Bits: 0x1 selectedBill, 0x2 theme, 0x4 amount, 0x8 vm, 0x10 click, 0x20 full rebind. The
     * constructor's invalidateAll replaces the initial -1 with 0x20, and every mask checked in
     * executeBindings includes 0x20, so the first pass binds all views.
     */
    public long mDirtyFlags = -1L;
    public final View tintView;
    public final IconView fromIcon;
    public final AppCompatTextView fromName;
    public final IconView toIcon;
    public final AppCompatTextView toName;
    public final RecyclerView recyclerView;
    /**
     * Built with this binding as its ClickCallback, so a click on fabButton comes back to
     * _internalCallbackOnClick.
     */
    public final BindingClickListener clickListener;

    public FragmentTransferBillBindingImpl(View root, DataBindingComponent component) {
        // Asks for 8 slots, so the private constructor may index bindings[0] to bindings[7].
        this(root, component, ViewDataBinding.mapBindings(component, root, 8, null, null));
    }

    // Receives the views mapped once from the layout
    private FragmentTransferBillBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // The floating button in slot 7 goes to the base constructor and is reached afterwards
        // through fabButton. The root LinearLayout in slot 0 is only cleared, not kept.
        super(component, root, (FloatingActionButton) bindings[7]);
        // Each mapped view has its layout tag cleared once the mapping step no longer needs it to
        // find the view.
        this.fabButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tintView = (View) bindings[1];
        this.tintView.setTag(null);
        this.fromIcon = (IconView) bindings[2];
        this.fromIcon.setTag(null);
        this.fromName = (AppCompatTextView) bindings[3];
        this.fromName.setTag(null);
        this.toIcon = (IconView) bindings[4];
        this.toIcon.setTag(null);
        this.toName = (AppCompatTextView) bindings[5];
        this.toName.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedBill((MutableLiveData<BillCategory>) object, fieldId);
            case 1:
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 2:
                return onChangeViewModelAmount((MutableLiveData<BillCategory>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedBill(MutableLiveData<BillCategory> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; any other property id leaves the
        // bits alone and returns false. The same holds for the two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTheme(ObservableField<Theme> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmount(MutableLiveData<BillCategory> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            viewModel = (TransferBillViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // Bit 0x10 is in none of the masks executeBindings checks, so setting click changes no
            // view; the handler is read only when a click arrives.
            clickHandler = (TransferBillHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the same lock means a bit set by a change after this
            // point is kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TransferBillViewModel viewModel = this.viewModel;
        int viewModelAccentColor = 0;
        String viewModelSelectedBillIcon;
        String viewModelSelectedBillName;
        ColorStateList viewModelThemeGetColorStateList;
        String viewModelAmountIcon;
        String viewModelAmountName;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<BillCategory, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelGetFootBinding;
        BaseAnimation viewModelCustomAnimation;

        // 0x2f is the union of every data mask below. If only 0x10 is set, all locals stay null
        // and no view is touched.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 is full, vm or selectedBill. For example, a selectedBill change sets only 0x1:
            // this block reads the value, the 0x28, 0x2a and 0x2c checks fail, and only toIcon and
            // toName are refreshed.
            if ((dirtyFlags & 0x29L) != 0L) {
                // read viewModel.selectedBill
                LiveData viewModelSelectedBill = viewModel != null ? viewModel.selectedBill : null;
                // Registers this LiveData in slot 0 so later changes reach onFieldChange case 0.
                // After vm is replaced, the slot follows the new view model's LiveData.
                updateLiveDataRegistration(0, viewModelSelectedBill);
                BillCategory viewModelSelectedBillValue = viewModelSelectedBill != null ? (BillCategory) viewModelSelectedBill.getValue() : null;
                // With no view model, or an empty selectedBill, the to views are given a null icon
                // and a null name.
                if (viewModelSelectedBillValue != null) {
                    viewModelSelectedBillIcon = viewModelSelectedBillValue.getIcon();
                    viewModelSelectedBillName = viewModelSelectedBillValue.getName();
                } else {
                    viewModelSelectedBillName = null;
                    viewModelSelectedBillIcon = null;
                }
            } else {
                viewModelSelectedBillName = null;
                viewModelSelectedBillIcon = null;
            }
            // The list inputs are read only on a full or vm pass and only from a non-null view
            // model; otherwise bind below receives nulls.
            if ((dirtyFlags & 0x28L) != 0L && viewModel != null) {
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelOnItemDragListener = viewModel.onItemDragListener;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelGetFootBinding = viewModel.getFootBinding();
                viewModelCustomAnimation = viewModel.customAnimation;
            } else {
                viewModelItemDecoration = null;
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelGetFootBinding = null;
                viewModelCustomAnimation = null;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                // read viewModel.theme
                ObservableField viewModelTheme = viewModel != null ? viewModel.theme : null;
                updateRegistration(1, viewModelTheme);
                Theme viewModelThemeGet = viewModelTheme != null ? (Theme) viewModelTheme.get() : null;
                // With no theme value the accent stays 0 and the button's state list stays null.
                if (viewModelThemeGet != null) {
                    viewModelAccentColor = viewModelThemeGet.getColorAccent();
                }
                viewModelThemeGetColorStateList = viewModelThemeGet != null ? viewModelThemeGet.getColorStateList(viewModelAccentColor) : null;
            } else {
                viewModelThemeGetColorStateList = null;
            }
            // 0x2c is full, vm or amount, so the from views are refreshed only by those bits.
            if ((dirtyFlags & 0x2cL) != 0L) {
                // read viewModel.amount
                LiveData viewModelAmount = viewModel != null ? viewModel.amount : null;
                updateLiveDataRegistration(2, viewModelAmount);
                BillCategory viewModelAmountValue = viewModelAmount != null ? (BillCategory) viewModelAmount.getValue() : null;
                if (viewModelAmountValue != null) {
                    viewModelAmountIcon = viewModelAmountValue.getIcon();
                    viewModelAmountName = viewModelAmountValue.getName();
                } else {
                    viewModelAmountName = null;
                    viewModelAmountIcon = null;
                }
            } else {
                viewModelAmountName = null;
                viewModelAmountIcon = null;
            }
        } else {
            viewModelAmountName = null;
            viewModelSelectedBillName = null;
            viewModelSelectedBillIcon = null;
            viewModelThemeGetColorStateList = null;
            viewModelAmountIcon = null;
            viewModelBindingAdapter = null;
            viewModelGetFootBinding = null;
            viewModelItemDecoration = null;
            viewModelCustomAnimation = null;
            viewModelOnItemDragListener = null;
        }
        // clickListener never changes, so it is attached once on the full pass.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.fabButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            ColorBindingAdapter.setFabBackgroundTint(this.fabButton, viewModelThemeGetColorStateList);
            // tintView gets a single-color state list built from the accent; with no theme this is
            // color 0.
            ColorBindingAdapter.setBackgroundTint(this.tintView, Converters.convertColorToColorStateList(viewModelAccentColor));
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            // The amount value's icon and name fill the from views, with no explicit color.
            BindingAdapters.setIconAndColor(this.fromIcon, viewModelAmountIcon, null);
            TextViewBindingAdapter.setText(this.fromName, viewModelAmountName);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdapters.setIconAndColor(this.toIcon, viewModelSelectedBillIcon, null);
            TextViewBindingAdapter.setText(this.toName, viewModelSelectedBillName);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Rebinds the list on a full or vm pass with a fresh DefaultAdapterConfig each time,
            // even when the view model is null.
            RecyclerViewBindingAdapter.bind(this.recyclerView,
                    viewModelBindingAdapter,
                    new DefaultAdapterConfig(),
                    null,
                    null,
                    viewModelGetFootBinding,
                    null,
                    viewModelItemDecoration,
                    viewModelCustomAnimation,
                    null,
                    viewModelOnItemDragListener,
                    null,
                    null,
                    null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // The callback number is not checked; every click goes through the same steps.
        TransferBillHolder proxy = this.clickHandler;
        if (proxy != null) {
            TransferBillFragment fragment = proxy.fragment;
            // Reads the fragment's own viewModel, not this binding's field. When amount holds no
            // value the click does nothing and shows no message.
            if (fragment.viewModel.amount.getValue() != null) {
                if (fragment.viewModel.selectedBill.getValue() == null) {
                    // A value in amount with no selectedBill gets a long toast and no further
                    // work.
                    ToastUtils.showLong(R.string.ui_select_a_category_to_move_a43eaa8);
                    return;
                }
                // Both values are present, so the work is wrapped in a DeferredAction for the
                // holder and passed to BackgroundExecutor.INSTANCE.
                BackgroundExecutor.INSTANCE.execute(new DeferredAction(proxy, 12));
            }
        }
    }
}
