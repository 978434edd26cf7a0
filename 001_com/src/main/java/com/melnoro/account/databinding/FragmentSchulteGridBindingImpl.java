/*
 * Binds the Schulte grid screen. A timer TextView, a grid-size RadioGroup, four radio buttons and
 * a RecyclerView are kept in step with a SchulteGridViewModel, and the radio tint follows a theme
 * LiveData on a SharedViewModel. Variable setters and observer callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, reads just the members those
 * bits cover, re-registers observables and LiveData, then updates the views. The bits are 0x01
 * emptyContentText, 0x02 shared theme LiveData, 0x04 emptyResId, 0x08 gridCount, 0x10 timeText,
 * 0x20 gridSizeLiveData, 0x40 view model, 0x80 shared view model and 0x200 full invalidation.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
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
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.EmptyPageStub;
import com.melnoro.account.ui.state.SchulteGridViewModel;
import com.melnoro.account.ui.vo.SchulteGridVo;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;

import app.binding2.BindingAdapters;

import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentSchulteGridBindingImpl extends FragmentSchulteGridBinding {

    // views
    public final TextView mboundView1;
    /**
     * Radio group whose checked index is bound to the view model's grid size LiveData.
     */
    public final RadioGroup mboundView2;

    public FragmentSchulteGridBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots are mapped: 0 the root LinearLayout, 1 the timer TextView, 2 the RadioGroup,
        // 3 to 6 the radio buttons and 7 the RecyclerView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentSchulteGridBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatRadioButton) bindings[3]
                , (AppCompatRadioButton) bindings[4]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[6]
                , (RecyclerView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RadioGroup) bindings[2];
        this.mboundView2.setTag(null);
        this.radioButton0.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this bit alone makes every branch
            // run.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            this.viewModel = (SchulteGridViewModel) variable;
            synchronized (this) {
                // A new view model sets 0x40. Every view-model mask (0x248, 0x245, 0x250, 0x260)
                // includes this bit, so all of the model's members are reread.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        // The shared view model sets 0x80, which only the theme mask 0x282 tests.
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Reports the click variable as handled but keeps no reference and sets no dirty bit, so
        // nothing is rebound.
        if (BR.click == variableId) {
            EmptyPageStub empty = (EmptyPageStub) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 3 and 4 are observable fields registered with updateRegistration. Slots 1
        // and 5 are LiveData registered with updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1:
                return onChangeSharedViewModel((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelEmptyResId((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelGridCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTimeText((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelGridSizeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmptyContentText(ObservableField ViewModelEmptyContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the shared view model's theme LiveData, not the shared view model itself. Its
     * bit 0x02 feeds only the radio button tint.
     */
    private boolean onChangeSharedViewModel(MutableLiveData SharedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyResId(ObservableInt ViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGridCount(ObservableInt ViewModelGridCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeText(ObservableField ViewModelTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGridSizeLiveData(MutableLiveData ViewModelGridSizeLiveData, int fieldId) {
        // LiveData updates arrive here with field id 0 and set 0x20, which reruns only the
        // RadioGroup binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock, so changes made during the pass
            // schedule another rebind.
            mDirtyFlags = 0;
        }
        SchulteGridViewModel viewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        String viewModelTimeTextGet;
        MutableLiveData viewModelGridSizeLiveData;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        ArrayList<ItemBinding> viewModelHeadBinding;
        OnItemDragListener viewModelOnItemDragListener;
        CSItemBindingAdapter<SchulteGridVo, BaseViewHolder> viewModelBindingAdapter;
        ArrayList<ItemBinding> viewModelFootBinding;
        ItemDragListenerFactory viewModelGridCountGetViewModelGridCountNotify;
        ObservableField<String> viewModelEmptyContentText1;
        ObservableInt viewModelEmptyResId;

        // 0x27d is the union of all view-model-derived bits plus 0x40 and 0x200. It skips this
        // whole block when only the shared theme (0x02) or the shared view model (0x80) changed.
        if ((dirtyFlags & 0x27dL) != 0) {
            // 0x248 covers a gridCount change, a new model or full invalidation. A gridCount
            // change therefore rebinds the whole list, because the count goes into the same bind
            // call as the adapter.
            if ((dirtyFlags & 0x248L) != 0) {
                ObservableInt viewModelGridCount;
                if (viewModel != null) {
                    // read viewModel.headBinding
                    viewModelHeadBinding = viewModel.getHeadBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                    // read viewModel.gridCount
                    viewModelGridCount = viewModel.gridCount;
                    // read viewModel.onItemDragListener
                    viewModelOnItemDragListener = viewModel.onItemDragListener;
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.footBinding
                    viewModelFootBinding = viewModel.getFootBinding();
                } else {
                    viewModelItemDecoration = null;
                    viewModelHeadBinding = null;
                    viewModelGridCount = null;
                    viewModelOnItemDragListener = null;
                    viewModelBindingAdapter = null;
                    viewModelFootBinding = null;
                }
                // Observes the gridCount field in slot 3, so a new count sets bit 0x08 and reruns
                // this branch.
                updateRegistration(3, viewModelGridCount);
                int viewModelGridCountGet = viewModelGridCount != null ? viewModelGridCount.get() : 0;
                // The count's current value, or 0 with no model, builds a new
                // ItemDragListenerFactory. For example, a gridCount of 5 yields new
                // ItemDragListenerFactory(5), which bind takes as its third argument.
                viewModelGridCountGetViewModelGridCountNotify = new ItemDragListenerFactory(viewModelGridCountGet);
            } else {
                viewModelItemDecoration = null;
                viewModelHeadBinding = null;
                viewModelOnItemDragListener = null;
                viewModelBindingAdapter = null;
                viewModelFootBinding = null;
                viewModelGridCountGetViewModelGridCountNotify = null;
            }
            // 0x245 covers emptyContentText, emptyResId, a new model and full invalidation. Both
            // fields are refetched together because bindEmptyView takes both.
            if ((dirtyFlags & 0x245L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyContentText
                    viewModelEmptyContentText1 = viewModel.emptyContentText;
                    // read viewModel.emptyResId
                    viewModelEmptyResId = viewModel.emptyResId;
                } else {
                    viewModelEmptyContentText1 = null;
                    viewModelEmptyResId = null;
                }
                updateRegistration(0, viewModelEmptyContentText1);
                // emptyResId uses slot 2, not 1, because slot 1 is the shared theme LiveData.
                updateRegistration(2, viewModelEmptyResId);
                if ((dirtyFlags & 0x241L) != 0 && viewModelEmptyContentText1 != null) {
                    String viewModelEmptyContentText = viewModelEmptyContentText1.get();
                }
                if ((dirtyFlags & 0x244L) != 0 && viewModelEmptyResId != null) {
                    viewModelEmptyResId.get();
                }
            } else {
                viewModelEmptyContentText1 = null;
                viewModelEmptyResId = null;
            }
            // 0x250 covers a timeText change, a new model or full invalidation.
            if ((dirtyFlags & 0x250L) != 0) {
                ObservableField viewModelTimeText;
                if (viewModel != null) {
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                } else {
                    viewModelTimeText = null;
                }
                // Watches timeText in slot 4. Its String value, or null with no model, is what the
                // TextView shows.
                updateRegistration(4, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = (String) viewModelTimeText.get();
                } else {
                    viewModelTimeTextGet = null;
                }
            } else {
                viewModelTimeTextGet = null;
            }
            // 0x260 covers a grid-size LiveData change, a new model or full invalidation.
            if ((dirtyFlags & 0x260L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gridSizeLiveData
                    viewModelGridSizeLiveData = viewModel.gridSizeLiveData;
                } else {
                    viewModelGridSizeLiveData = null;
                }
                // Observing the LiveData in slot 5 makes value changes come back through
                // onFieldChange case 5 and set bit 0x20.
                updateLiveDataRegistration(5, viewModelGridSizeLiveData);
                if (viewModelGridSizeLiveData != null) {
                    Integer viewModelGridSizeLiveDataGetValue = (Integer) viewModelGridSizeLiveData.getValue();
                }
            } else {
                viewModelGridSizeLiveData = null;
            }
        } else {
            viewModelGridSizeLiveData = null;
            viewModelTimeTextGet = null;
            viewModelEmptyResId = null;
            viewModelEmptyContentText1 = null;
            viewModelBindingAdapter = null;
            viewModelGridCountGetViewModelGridCountNotify = null;
            viewModelHeadBinding = null;
            viewModelFootBinding = null;
            viewModelItemDecoration = null;
            viewModelOnItemDragListener = null;
        }
        ColorStateList sharedViewModelThemeLiveDataGetValueGetColor;
        // 0x282 covers a shared theme change, a new shared view model or full invalidation. The
        // tint comes from the SharedViewModel, not from the grid model.
        if ((dirtyFlags & 0x282L) != 0) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                // read sharedViewModel.themeLiveData
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            // Observes the theme LiveData in slot 1, so a new Theme value sets 0x02 and reruns
            // this branch.
            updateLiveDataRegistration(1, sharedViewModelThemeLiveData);
            Theme sharedViewModelThemeLiveDataGetValue;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
            } else {
                sharedViewModelThemeLiveDataGetValue = null;
            }
            // With no Theme value, colorAccent is 0 and the ColorStateList stays null, so all four
            // buttons get a null tint.
            int colorAccent = sharedViewModelThemeLiveDataGetValue != null ? sharedViewModelThemeLiveDataGetValue.getColorAccent() : 0;
            if (sharedViewModelThemeLiveDataGetValue != null) {
                sharedViewModelThemeLiveDataGetValueGetColor = sharedViewModelThemeLiveDataGetValue.getColorStateList(colorAccent);
            } else {
                sharedViewModelThemeLiveDataGetValueGetColor = null;
            }
        } else {
            sharedViewModelThemeLiveDataGetValueGetColor = null;
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // Receives the LiveData object itself rather than its current Integer, leaving
            // BindingAdapters to read the checked index from it.
            BindingAdapters.bindCheckedIndex(this.mboundView2, viewModelGridSizeLiveData);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The same ColorStateList is applied to all four radio buttons.
            ColorBindingAdapter.setButtonTint(this.radioButton0, sharedViewModelThemeLiveDataGetValueGetColor);
            ColorBindingAdapter.setButtonTint(this.radioButton1, sharedViewModelThemeLiveDataGetValueGetColor);
            ColorBindingAdapter.setButtonTint(this.radioButton2, sharedViewModelThemeLiveDataGetValueGetColor);
            ColorBindingAdapter.setButtonTint(this.radioButton3, sharedViewModelThemeLiveDataGetValueGetColor);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // Runs only under 0x248, with the same values fetched in that branch, including the
            // factory built from gridCount.
            RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, viewModelGridCountGetViewModelGridCountNotify, null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, viewModelOnItemDragListener, null, null, null);
        }
        if ((dirtyFlags & 0x245L) != 0) {
            // Passes the observable fields, not their values, as does the empty view binding on
            // the saving plan list.
            RecyclerViewBindingAdapter.bindEmptyView(this.recyclerView, viewModelEmptyResId, viewModelEmptyContentText1, null, null, false);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
