/*
 * Binds the date-select dialog's views to a DateSelectViewModel and a SharedViewModel. Setters and
 * observable callbacks set bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits, refreshing only the views whose inputs changed. The year tabs are rebuilt from the min and
 * max years in ascending or descending order, and the list is bound through
 * RecyclerViewBindingAdapter. The theme accent colors the tabs and the confirm button. Clicks on
 * the close icon and confirm button reach _internalCallbackOnClick, which reads the click holder
 * only at click time; for confirm it posts a whole-year DateSelectEvent to the shared view model
 * before navigating up.
 */
package com.melnoro.account.databinding;

import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.google.android.material.tabs.TabLayout;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.DateSelectFragment;
import com.melnoro.account.ui.page.DateSelectFragmentHolder;
import com.melnoro.account.ui.state.DateSelectViewModel;

import app.account.adapter.DateSelectItem;
import app.binding2.BindingAdapters;
import app.binding2.TabSelectRunnable;
import app.binding2.TabSelectionLiveDataListener;
import app.core.AppUtils;
import app.core.DateUtils;
import app.data.query.ColorBindingAdapter;
import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;



import java.util.ArrayList;

public class DialogFragmentDateSelectBindingImpl extends DialogFragmentDateSelectBinding implements ClickCallback {

    // one bit per observed field or variable; 0x400 rebinds everything
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView1;
    public final AppCompatTextView titleText;
    public final IconTextView xIcon;
    public final TabLayout mboundView4;
    public final RecyclerView xRecyclerView;
    public final Button tvConfirm;
    // listeners
    public final BindingClickListener mCallback257;
    public final BindingClickListener mCallback258;
    /**
     * Null until the first pass that touches the date bits, and replaced by a fresh listener on
     * each such pass.
     */
    private TabSelectionLiveDataListener mDateTabListener;

    public DialogFragmentDateSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the seven tagged views, the root frame plus six children, into the
        // array indexed by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private DialogFragmentDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 6 used by onFieldChange and the registration calls.
        super(bindingComponent, root, 7);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        this.xIcon = (IconTextView) bindings[3];
        this.xIcon.setTag(null);
        this.mboundView4 = (TabLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.xRecyclerView = (RecyclerView) bindings[5];
        this.xRecyclerView.setTag(null);
        this.tvConfirm = (Button) bindings[6];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new BindingClickListener(this, 1, 2);
        mCallback258 = new BindingClickListener(this, 2, 2);
        // Starts with a full rebind so the first executeBindings pass sets every view and click
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x400 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 full-rebind bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A known variable is stored, flagged and followed by a rebind request; an id that matches
        // none returns false, telling the caller this layout does not use it.
        if (BR.vm == variableId) {
            mViewModel = (DateSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // Setting the handler flags 0x200, but no mask in executeBindings includes that bit;
            // the handler is read only when a click arrives.
            mHandler = (DateSelectFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. The case casts the object to the type
        // registered under that id and sets that id's bit; for example, id 3 sets 0x8 for the
        // theme LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMinYear((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFullYearVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
            case 4 :
                return onChangeViewModelDateLiveData((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelYearAscending((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMaxYear((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelDateText(ObservableField<String> ViewModelDateText, int fieldId) {
        // Only field id 0 marks the bit. Returning true lets the base class schedule a rebind,
        // while false leaves the binding idle; the other change handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinYear(ObservableInt ViewModelMinYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullYearVisible(ObservableBoolean ViewModelFullYearVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData<Theme> SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateLiveData(MutableLiveData<Integer> ViewModelDateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearAscending(ObservableField<Boolean> ViewModelYearAscending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxYear(ObservableInt ViewModelMaxYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateSelectViewModel viewModel = mViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        String viewModelDateTextValue = null;
        boolean viewModelDateTextNotEmpty = false;
        int viewModelSelectedYear = 0;
        ObservableInt viewModelMinYear = null;
        ObservableField<Boolean> viewModelYearAscending = null;
        ObservableInt viewModelMaxYear = null;
        boolean viewModelFullYearVisibleValue = false;
        MutableLiveData<Integer> viewModelDateLiveData = null;
        CSItemBindingAdapter<DateSelectItem, BaseViewHolder> viewModelBindingAdapter = null;
        ArrayList<ItemBinding> viewModelFootBinding = null;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        BaseAnimation viewModelCustomAnimation = null;

        // 0x4f7 is the union of every view-model-dependent bit: vm 0x80, full rebind 0x400 and the
        // six view-model observables. The theme bit 0x8 and the sm and click bits are handled
        // separately.
        if ((dirtyFlags & 0x4f7L) != 0) {
            if ((dirtyFlags & 0x481L) != 0) {
                ObservableField<String> viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                // Re-registering on every pass keeps the observer on whichever dateText object the
                // current view model holds, so later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelDateText);

                if (viewModelDateText != null) {
                    viewModelDateTextValue = viewModelDateText.get();
                }
                // A null or empty text counts as length 0, which hides the date row; for example,
                // the text "May" has length 3 and shows it.
                viewModelDateTextNotEmpty = (viewModelDateTextValue != null ? viewModelDateTextValue.length() : 0) > 0;
            }
            // 0x4e2 covers minYear, yearAscending and maxYear plus the vm and full-rebind bits.
            // selectedYear is a plain field, so changing it alone triggers no rebind.
            if ((dirtyFlags & 0x4e2L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedYear = viewModel.selectedYear;
                    viewModelMinYear = viewModel.minYear;
                    viewModelYearAscending = viewModel.yearAscending;
                    viewModelMaxYear = viewModel.maxYear;
                }
                updateRegistration(1, viewModelMinYear);
                updateRegistration(5, viewModelYearAscending);
                updateRegistration(6, viewModelMaxYear);

                if ((dirtyFlags & 0x482L) != 0 && viewModelMinYear != null) {
                    viewModelMinYear.get();
                }
                if ((dirtyFlags & 0x4a0L) != 0 && viewModelYearAscending != null) {
                    viewModelYearAscending.get();
                }
                if ((dirtyFlags & 0x4c0L) != 0 && viewModelMaxYear != null) {
                    viewModelMaxYear.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                ObservableBoolean viewModelFullYearVisible = null;
                if (viewModel != null) {
                    viewModelFullYearVisible = viewModel.fullYearVisible;
                }
                updateRegistration(2, viewModelFullYearVisible);

                if (viewModelFullYearVisible != null) {
                    viewModelFullYearVisibleValue = viewModelFullYearVisible.get();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (viewModel != null) {
                    viewModelDateLiveData = viewModel.dateLiveData;
                }
                // Registered under id 4, so a new date value flags 0x10 and reruns the
                // tab-listener step below.
                updateLiveDataRegistration(4, viewModelDateLiveData);

                if (viewModelDateLiveData != null) {
                    viewModelDateLiveData.getValue();
                }
            }
            // The item decoration, adapter, footer list and animation are plain fields. They are
            // read only when the view model itself is set or everything rebinds, and they are
            // never observed.
            if ((dirtyFlags & 0x480L) != 0 && viewModel != null) {
                viewModelItemDecoration = viewModel.itemDecoration;
                viewModelBindingAdapter = viewModel.bindingAdapter;
                viewModelFootBinding = viewModel.getFootBinding();
                viewModelCustomAnimation = viewModel.customAnimation;
            }
        }
        // 0x508 groups the full-rebind, sm and theme-LiveData bits. With no shared view model or
        // no theme value the accent stays 0, and that 0 is still applied to the tabs and button.
        long themeFlags = 0x508L & dirtyFlags;
        int sharedViewModelThemeColorAccent = 0;
        if (themeFlags != 0) {
            LiveData<Theme> sharedViewModelThemeLiveData = null;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            }
            updateLiveDataRegistration(3, sharedViewModelThemeLiveData);

            Theme sharedViewModelThemeValue = null;
            if (sharedViewModelThemeLiveData != null) {
                sharedViewModelThemeValue = sharedViewModelThemeLiveData.getValue();
            }
            if (sharedViewModelThemeValue != null) {
                sharedViewModelThemeColorAccent = sharedViewModelThemeValue.getColorAccent();
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {
                BindingAdapters.setVisible(this.mboundView1, viewModelDateTextNotEmpty);
                TextViewBindingAdapter.setText(titleText, viewModelDateTextValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                // The click listeners are final fields built once, so they are attached only on a
                // full rebind.
                BindingAdapters.setThrottledClickListener(this.xIcon, mCallback257);
                BindingAdapters.setThrottledClickListener(this.tvConfirm, mCallback258);
        }
        if (themeFlags != 0) {
                ColorBindingAdapter.setTabColor(this.mboundView4, sharedViewModelThemeColorAccent);
                ColorBindingAdapter.setButtonColor(this.tvConfirm, sharedViewModelThemeColorAccent);
        }
        if ((dirtyFlags & 0x490L) != 0) {
                // The listener from the previous pass is removed before the new one is added, so
                // the tab layout holds one date listener at a time.
                if (this.mDateTabListener != null) {
                    this.mboundView4.removeOnTabSelectedListener(this.mDateTabListener);
                }
                // The new listener is given the current dateLiveData, which is null when there is
                // no view model.
                this.mDateTabListener = new TabSelectionLiveDataListener(viewModelDateLiveData);
                this.mboundView4.addOnTabSelectedListener(this.mDateTabListener);
        }
        if ((dirtyFlags & 0x4e2L) != 0) {
            // one tab per year between min and max, in the order the view model asks for
            TabLayout yearTabs = this.mboundView4;
            // All old tabs are removed first, so a rebuild with a new range leaves no stale years.
            yearTabs.removeAllTabs();
            // When max equals min, a single tab is built for that year.
            if (viewModelMaxYear.get() >= viewModelMinYear.get()) {
                // With min 2020, max 2022 and selected 2022, ascending order gives tabs 2020,
                // 2021, 2022 with selectedIndex 2. Descending order gives 2022, 2021, 2020 with
                // selectedIndex 0. A selected year outside the range leaves selectedIndex at 0 and
                // the layout tag unchanged.
                int selectedIndex;
                if (viewModelYearAscending.get()) {
                    int year = viewModelMinYear.get();
                    int tabIndex = 0;
                    selectedIndex = 0;
                    for (; year <= viewModelMaxYear.get(); year++) {
                        TabLayout.Tab tab = yearTabs.newTab();
                        // Each tab's id is its year, and its label is the year followed by the
                        // R.string.year text.
                        tab.setId(year);
                        if (viewModelSelectedYear == year) {
                            yearTabs.setTag(Integer.valueOf(tabIndex));
                            selectedIndex = tabIndex;
                        }
                        tab.setText(String.format("%d%s", Integer.valueOf(year), AppUtils.getApp().getString(R.string.year)));
                        yearTabs.addTab(tab);
                        tabIndex++;
                    }
                } else {
                    int year = viewModelMaxYear.get();
                    int tabIndex = 0;
                    selectedIndex = 0;
                    for (; year >= viewModelMinYear.get(); year--) {
                        TabLayout.Tab tab = yearTabs.newTab();
                        tab.setId(year);
                        if (viewModelSelectedYear == year) {
                            yearTabs.setTag(Integer.valueOf(tabIndex));
                            selectedIndex = tabIndex;
                        }
                        tab.setText(String.format("%d%s", Integer.valueOf(year), AppUtils.getApp().getString(R.string.year)));
                        yearTabs.addTab(tab);
                        tabIndex++;
                    }
                }
                // select the tab once the layout has been laid out
                yearTabs.postDelayed(new TabSelectRunnable(yearTabs, selectedIndex), 20L);
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
                // The adapter, footer list, decoration and animation are the values captured
                // above, all null when there is no view model. A new ItemDragListenerFactory is
                // passed on each such pass.
                RecyclerViewBindingAdapter.bind(this.xRecyclerView, viewModelBindingAdapter, new ItemDragListenerFactory(3), null, null, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x484L) != 0) {
                // The confirm button shows only while fullYearVisible is true; a missing view
                // model gives false.
                BindingAdapters.setVisible(this.tvConfirm, viewModelFullYearVisibleValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the close icon, which navigates up from the holder's fragment without
        // posting an event. A null holder makes both clicks do nothing.
        if (sourceId == 1) {
            DateSelectFragmentHolder handler = mHandler;
            if (handler != null) {
                DateSelectFragment fragment = handler.fragment;
                int defaultState = DateSelectFragment.DEFAULT_STATE;
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
        else if (sourceId == 2) {
            DateSelectFragmentHolder handler = mHandler;
            if (handler != null) {
                DateSelectFragment fragment = handler.fragment;
                LiveData<Integer> viewModelDateLiveData = fragment.viewModel.dateLiveData;
                // Without a selected date value the confirm click does nothing and the dialog
                // stays open.
                if (viewModelDateLiveData != null && viewModelDateLiveData.getValue() != null) {
                    // whole selected year
                    DateSelectEvent event = new DateSelectEvent();
                    event.setFullYear(true);
                    // Start and end come from DateUtils.getYearStart and getYearEnd applied to the
                    // same selected value; the event also carries the view model's now and target.
                    event.setStartDate(DateUtils.getYearStart(fragment.viewModel.dateLiveData.getValue()));
                    event.setEndDate(DateUtils.getYearEnd(fragment.viewModel.dateLiveData.getValue()));
                    event.setCurrentDate(fragment.viewModel.now);
                    event.setTarget(fragment.viewModel.target.get());
                    // The event is set on the shared view model before navigating up, so it is
                    // already published when the dialog leaves.
                    fragment.sharedViewModel.dateSelectEvent.setValue(event);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
            }
        }
    }
}
