/*
 * Binds the saving-plan details screen: the plan's icon and name, the current and total amounts in
 * the plan's money color, a progress bar, and a list built from the view model's adapter, head and
 * foot bindings and decoration. setVariable and three LiveData callbacks only set bits in
 * mDirtyFlags. executeBindings takes the bits and recomputes only the groups whose mask matches:
 * details from detailsLiveData, icon and name from planLiveData, accent colors from the
 * SharedViewModel theme. A full invalidation sets bit 32, which every mask contains.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.vo.SavingPlanDetailsVo;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.SavingPlanDetailsViewModel;
import com.melnoro.account.ui.widget.NumberProgressBar;

import app.data.query.ColorBindingAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;
import recycler.ItemDragListenerFactory;

public class FragmentSavingPlanDetailsBindingImpl extends FragmentSavingPlanDetailsBinding {
    // Bit flags of the bindings that still have to be executed
    public long mDirtyFlags;


    public final IconTextView mboundView1;

    public final AppCompatTextView mboundView2;

    public final AppCompatTextView mboundView3;

    public final AppCompatTextView mboundView4;

    public final RecyclerView rvAdapter;

    public FragmentSavingPlanDetailsBindingImpl(View view, DataBindingComponent component) {
        // Seven tagged views fill slots 0 to 6 and no views are looked up by id. Slot 5 is the
        // progress bar handed to the base class and slot 6 is the list.
        this(component, view, mapBindings(component, view, 7, null, null));

    }

    private FragmentSavingPlanDetailsBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (NumberProgressBar) objects[5]);
        // invalidateAll below replaces this with 32 before any binding runs.
        this.mDirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);
        this.mboundView1 = (IconTextView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) objects[4];
        this.mboundView4.setTag(null);
        this.rvAdapter = (RecyclerView) objects[6];
        this.rvAdapter.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the bits and clears them under the lock, so a LiveData change during the pass sets
     * fresh bits for the next one. Values that are not computed default to 0, null or 0.0.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SavingPlanDetailsViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        int colorAccent = 0;
        Theme theme = null;
        float progress = 0.0F;
        int moneyColor;
        String currentAmountText;
        String totalAmountText;
        String icon;
        String name;
        RecyclerView.ItemDecoration itemDecoration;
        CSItemBindingAdapter<SavingPlanItemVo, BaseViewHolder> bindingAdapter;
        ArrayList<ItemBinding> headBinding;
        ArrayList<ItemBinding> footBinding;
        // 45 is 32|8|4|1, meaning some view-model source changed. Inside, 40 (32|8) rereads the
        // list setup, 41 (32|8|1) the details and 44 (32|8|4) the plan. Example: a details change
        // alone sets 1, so 45 and 41 match but 40 and 44 don't, and the list, icon and name stay
        // untouched.
        if ((45 & dirtyFlags) != 0) {
            // The list members are not registered for changes; they are read only when the view
            // model itself is replaced or on a full invalidation.
            if ((40 & dirtyFlags) != 0 && viewModel != null) {
                headBinding = viewModel.getHeadBinding();
                itemDecoration = viewModel.itemDecoration;
                bindingAdapter = viewModel.bindingAdapter;
                footBinding = viewModel.getFootBinding();
            } else {
                itemDecoration = null;
                bindingAdapter = null;
                headBinding = null;
                footBinding = null;
            }
            if ((41 & dirtyFlags) != 0) {
                LiveData detailsLiveData;
                if (viewModel != null) {
                    detailsLiveData = viewModel.detailsLiveData;
                } else {
                    detailsLiveData = null;
                }
                // Slot 0 routes later details changes through onFieldChange case 0, which sets bit
                // 1.
                updateLiveDataRegistration(0, detailsLiveData);
                SavingPlanDetailsVo details;
                if (detailsLiveData != null) {
                    details = (SavingPlanDetailsVo) detailsLiveData.getValue();
                } else {
                    details = null;
                }
                SavingPlan savingPlan;
                BigDecimal currentAmount;
                // Without details, progress stays 0 and both amount texts become null. With
                // details but no saving plan, the color is 0 and showMoneyText still gets a null
                // currency and, for the total, a null amount.
                if (details != null) {
                    progress = details.currentProgress();
                    savingPlan = details.getSavingPlan();
                    currentAmount = details.getCurrentAmount();
                } else {
                    savingPlan = null;
                    currentAmount = null;
                }
                BigDecimal totalAmount;
                CurrencyEnums currencyEnums;
                if (savingPlan != null) {
                    moneyColor = savingPlan.getMoneyColor();
                    currencyEnums = savingPlan.getCurrencyEnums();
                    totalAmount = savingPlan.getTotalAmount();
                } else {
                    moneyColor = 0;
                    totalAmount = null;
                    currencyEnums = null;
                }
                if (details != null) {
                    currentAmountText = details.showMoneyText(currencyEnums, currentAmount);
                    totalAmountText = details.showMoneyText(currencyEnums, totalAmount);
                } else {
                    totalAmountText = null;
                    currentAmountText = null;
                }
            } else {
                moneyColor = 0;
                totalAmountText = null;
                currentAmountText = null;
            }
            if ((44 & dirtyFlags) != 0) {
                LiveData planLiveData;
                if (viewModel != null) {
                    planLiveData = viewModel.planLiveData;
                } else {
                    planLiveData = null;
                }
                // Slot 2 routes plan changes to bit 4. Icon and name come from the SavingPlan
                // inside the SavingPlanVo, so a null at any step leaves both null.
                updateLiveDataRegistration(2, planLiveData);
                SavingPlanVo plan;
                if (planLiveData != null) {
                    plan = (SavingPlanVo) planLiveData.getValue();
                } else {
                    plan = null;
                }
                SavingPlan savingPlan;
                if (plan != null) {
                    savingPlan = plan.getSavingPlan();
                } else {
                    savingPlan = null;
                }
                if (savingPlan != null) {
                    icon = savingPlan.getIcon();
                    name = savingPlan.getName();
                } else {
                    name = null;
                    icon = null;
                }
            } else {
                name = null;
                icon = null;
            }
        } else {
            moneyColor = 0;
            name = null;
            totalAmountText = null;
            icon = null;
            currentAmountText = null;
            bindingAdapter = null;
            headBinding = null;
            footBinding = null;
            itemDecoration = null;
            progress = 0.0F;
        }
        // 50 is 32|16|2: a full invalidation, a new SharedViewModel or a theme change, which
        // registers in slot 1. Without a theme, both accent colors are 0 and are still applied.
        long themeFlags = 50 & dirtyFlags;
        int colorAccentTransparent;
        if (themeFlags != 0) {
            LiveData themeLiveData;
            if (sharedViewModel != null) {
                themeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                themeLiveData = null;
            }
            updateLiveDataRegistration(1, themeLiveData);
            if (themeLiveData != null) {
                theme = (Theme) themeLiveData.getValue();
            }
            if (theme != null) {
                colorAccent = theme.getColorAccent();
                colorAccentTransparent = theme.getColorAccentTransparent();
            } else {
                colorAccentTransparent = 0;
            }
        } else {
            colorAccentTransparent = 0;
        }
        if (themeFlags != 0) {
            // The icon view is recolored under mask 50 but gets its text under mask 44, so a theme
            // change alone recolors the icon without resetting it.
            ColorBindingAdapter.setTextColor(this.mboundView1, colorAccent);
            ColorBindingAdapter.setProgressColor(this.progressBar, colorAccent);
            ColorBindingAdapter.setProgressBackgroundColor(this.progressBar, colorAccentTransparent);
        }
        if ((44 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView1, icon);
            TextViewBindingAdapter.setText(mboundView2, name);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(mboundView3, currentAmountText);
            // The total-amount view takes the plan's own money color, not the theme accent.
            ColorBindingAdapter.setTextColor(this.mboundView4, moneyColor);
            TextViewBindingAdapter.setText(mboundView4, totalAmountText);
            // The cast drops the fraction, so a progress of 42.9 is shown as 42.
            this.progressBar.setProgress((int) progress);
        }
        if ((40 & dirtyFlags) != 0) {
            // Runs only on bit 8 or 32, with a new ItemDragListenerFactory(2) each time and every
            // other option null. Without a view model, the adapter, head, foot and decoration are
            // all null.
            RecyclerViewBindingAdapter.bind(this.rvAdapter, bindingAdapter, new ItemDragListenerFactory(2), null, headBinding, footBinding, null, itemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the value instead of OR-ing it in. 32 is part of masks 45, 40, 41, 44 and 50, so the
     * next pass refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Maps registration slots to bits: slot 0 (details) to 1, slot 1 (theme) to 2, slot 2 (plan)
     * to 4. Returning true lets the base class schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelPlanLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLiveData(MutableLiveData<SavingPlanDetailsVo> liveData, int fieldId) {
        // Only fieldId 0, the whole-value change id, marks the binding dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelThemeLiveData(MutableLiveData<Theme> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelPlanLiveData(MutableLiveData<SavingPlanVo> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Id 17 stores the view model and sets bit 8; id 14 stores the shared view model and sets bit
     * 16. Each then requests a rebind. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 17:
                viewModel = (SavingPlanDetailsViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                this.notifyPropertyChanged(17);
                this.requestRebind();
                return true;
            case 14:
                sharedViewModel = (SharedViewModel) value;
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                this.notifyPropertyChanged(14);
                this.requestRebind();
                return true;
            default:
                return false;
        }
    }
}
