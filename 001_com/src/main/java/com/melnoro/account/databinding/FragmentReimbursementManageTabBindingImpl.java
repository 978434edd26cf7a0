/*
 * Binds the reimbursement tab page to four variables and two observed LiveData values. Theme
 * colours from the shared view model go to the back button, title, tabs and toolbar. The view
 * model's list LiveData, together with the fragment, sets up the tabs. When a LiveData value
 * changes, onFieldChange sets a dirty bit, and the next executeBindings uses bit masks to redo
 * only the affected view groups. Clicks on the back button and the title come back through
 * _internalCallbackOnClick, which picks a navigation by source id.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ReimbursementManageTabFragment;
import com.melnoro.account.ui.page.ReimbursementManageTabHolder;
import com.melnoro.account.ui.state.ReimbursementManageTabViewModel;

import actions.BindingClickListener;

import app.binding2.TagListBindingAdapter;

import app.data.query.ColorBindingAdapter;

import java.util.List;

import listeners.ClickCallback;

public class FragmentReimbursementManageTabBindingImpl extends FragmentReimbursementManageTabBinding implements ClickCallback {

    /**
     * Maps view ids that have no binding expression to slots in the bindings array; the view pager
     * gets slot 5, so mapBindings collects six entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    /**
     * Title view at slot 4; its click (source id 2) opens the document list.
     */
    public final TextView mboundView4;
    /**
     * Listener for the title view, source id 2.
     */
    public final BindingClickListener mCallback11;
    /**
     * Listener for the back button, source id 1.
     */
    public final BindingClickListener mCallback10;
    // Dirty bits: 1 theme, 2 list, 4 fragment, 8 viewModel, 0x10 sharedViewModel, 0x20 presenter, 0x40 initial bind.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public FragmentReimbursementManageTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentReimbursementManageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IconTextView) bindings[2], (TabLayout) bindings[3], (Toolbar) bindings[1]);
        // All bits are set during construction; invalidateAll then narrows them to the
        // initial-bind bit 64.
        this.mDirtyFlags = -1L;
        this.backButton.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(root);
        this.mCallback11 = new BindingClickListener(this, 2, 2);
        this.mCallback10 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 marks the first pass, which wires the click listeners and, through every
            // mask, runs all other view updates.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // theme LiveData and 1 is the tab list LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeListLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListLiveData(LiveData listLiveData, int fieldId) {
        // Only field id 0, a change of the whole value, marks the binding dirty; any other id
        // returns false and no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 falls inside mask 78, so a new list value sets up the tabs again.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData sharedViewModelThemeLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 falls inside mask 81, so a new theme value recolours the views.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each variable sets its own bit: fragment 4, view model 8, shared view model 0x10,
        // presenter 0x20. The presenter bit is in no mask because clicks read the presenter when
        // they fire.
        if (BR.fragment == variableId) {
            this.fragment = (ReimbursementManageTabFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            this.viewModel = (ReimbursementManageTabViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            this.sharedViewModel = (SharedViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            this.presenter = (ReimbursementManageTabHolder) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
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
            // Reading and clearing the flags together keeps any change made during this pass for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BaseFragment reimbursementManageTabFragment = this.fragment;
        ReimbursementManageTabViewModel reimbursementManageTabViewModel = this.viewModel;
        SharedViewModel sharedViewModel = this.sharedViewModel;
        Theme sharedViewModelThemeLiveData = null;
        List listLiveDataValue;
        // Mask 78 is 64 | 8 | 4 | 2: initial bind, view model, fragment or list change. For
        // example, setVariable(vm) gives flags 8, and 78 & 8 = 8, so the list is read again, while
        // 81 & 8 = 0 leaves the colours alone.
        if ((78 & dirtyFlags) != 0) {
            LiveData listLiveData;
            if (reimbursementManageTabViewModel != null) {
                listLiveData = reimbursementManageTabViewModel.listLiveData;
            } else {
                listLiveData = null;
            }
            // Registering again makes slot 1 follow the current view model's LiveData; passing
            // null drops the earlier observer.
            updateLiveDataRegistration(1, listLiveData);
            if (listLiveData != null) {
                listLiveDataValue = (List) listLiveData.getValue();
            } else {
                listLiveDataValue = null;
            }
        } else {
            listLiveDataValue = null;
        }
        // Holds the reverse primary colour; it stays 0, like colorPrimary, when no theme value is
        // available.
        int i = 0;
        int colorPrimary;
        // Mask 81 is 64 | 0x10 | 1: initial bind, shared view model change or theme value change.
        if ((81 & dirtyFlags) != 0) {
            LiveData liveData;
            if (sharedViewModel != null) {
                liveData = sharedViewModel.getThemeLiveData();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                sharedViewModelThemeLiveData = (Theme) liveData.getValue();
            }
            if (sharedViewModelThemeLiveData != null) {
                colorPrimary = sharedViewModelThemeLiveData.getColorPrimary();
                i = sharedViewModelThemeLiveData.getColorPrimaryReverse();
            } else {
                colorPrimary = 0;
            }
        } else {
            colorPrimary = 0;
        }
        if ((81 & dirtyFlags) != 0) {
            // The reverse colour goes to text, tab text and tab indicator, and the primary colour
            // goes to the tab and toolbar backgrounds. With no theme every colour is 0, a fully
            // transparent colour int.
            ColorBindingAdapter.setTextColor(this.backButton, i);
            ColorBindingAdapter.setTextColor(this.mboundView4, i);
            ColorBindingAdapter.setTabTextColors(this.tabLayout, i);
            ColorBindingAdapter.setTabIndicatorColor(this.tabLayout, i);
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(colorPrimary));
            ColorBindingAdapter.setViewBackgroundColor(colorPrimary, this.toolbar);
        }
        if ((64 & dirtyFlags) != 0) {
            // Plain click listeners, attached once on the initial bind.
            this.backButton.setOnClickListener(this.mCallback10);
            this.mboundView4.setOnClickListener(this.mCallback11);
        }
        if ((78 & dirtyFlags) != 0) {
            // The list is null when the view model or its value is absent; the fragment is passed
            // along with the views.
            TagListBindingAdapter.setupTabs(this.mboundView0, reimbursementManageTabFragment, listLiveDataValue);
        }
        if ((68 & dirtyFlags) != 0) {
            // Mask 68 is 64 | 4, so padding is added on the first pass and on each new fragment
            // variable.
            reimbursementManageTabFragment.addStatusBarPadding(this.toolbar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Source id 1 is the back button, which goes up one destination; source id 2 is the title,
        // which goes to the document list with the fragment's page name. Both do nothing when no
        // presenter is bound.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ReimbursementManageTabHolder reimbursementManageTabHolder = this.presenter;
                if (reimbursementManageTabHolder != null) {
                    ReimbursementManageTabFragment reimbursementManageTabFragment = reimbursementManageTabHolder.fragment;
                    reimbursementManageTabFragment.navigate(R.id.action_reimbursementManageFragment_to_reimbursementDocumentListFragment, reimbursementManageTabFragment.getPageName());
                }
            }
        } else {
            ReimbursementManageTabHolder reimbursementManageTabHolder2 = this.presenter;
            if (reimbursementManageTabHolder2 != null) {
                ReimbursementManageTabFragment reimbursementManageTabFragment2 = reimbursementManageTabHolder2.fragment;
                int i = ReimbursementManageTabFragment.DEFAULT_TAB;
                NavHostFragment.findNavController(reimbursementManageTabFragment2).navigateUp();
            }
        }
    }
}
