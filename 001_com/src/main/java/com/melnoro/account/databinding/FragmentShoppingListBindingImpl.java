/*
 * Binds the shopping-list screen to three view models and a click holder: a drawer layout, two
 * recycler views, a themed title text and card, and three click targets. Setters and observable
 * callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and recomputes only the views whose masks meet them; bit 0x800,
 * set by invalidateAll, forces every branch. The item view model drives the drawer, the scroll
 * position and recyclerView, the list view model drives mboundView5 and its empty view, and the
 * shared view model supplies the accent colour. Clicks reach _internalCallbackOnClick, which reads
 * the holder when the click happens.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.page.CategoryBillListFragmentArgs;
import com.melnoro.account.ui.page.ShoppingListFragment;
import com.melnoro.account.ui.page.MultiActionListener;
import com.melnoro.account.ui.page.ShoppingListActionRunnable;
import com.melnoro.account.ui.page.ShoppingListHolder;
import com.melnoro.account.ui.state.ShoppingItemViewModel;
import com.melnoro.account.ui.state.ShoppingListViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.InputPopupDao;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import recycler.RecyclerViewBindingAdapter;

import app.core.BackgroundExecutor;
import app.core.AppUtils;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding implements ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 empty text, 0x2 checked, 0x4 empty resource id, 0x8 select-all, 0x10 theme, 0x20
     * refresh, 0x40 items, 0x80 vm, 0x100 vm2, 0x200 sm, 0x400 click, 0x800 full rebind. The field
     * starts at -1, which sets every bit, but the constructor's invalidateAll replaces that with
     * 0x800 alone.
     */
    public long mDirtyFlags = -1L;
    public final DrawerLayout mboundView0;
    public final TextView mboundView2;
    public final CardView mboundView3;
    public final LinearLayout mboundView4;
    public final RecyclerView mboundView5;
    public final LinearLayout mboundView6;
    /**
     * Each listener passes its source id to _internalCallbackOnClick: mCallback8 sends 1 from
     * mboundView2, mCallback6 sends 2 from the card mboundView3, and mCallback7 sends 3 from
     * mboundView6.
     */
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback8;

    // Views that carry an id but take no bindings
    static {
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.navigation_drawer, 8);
    }

    public FragmentShoppingListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into a 9-slot array. Tagged views fill slots 0 to 6, and
        // sViewsWithIds places the two id-only views at slots 7 and 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the recyclerView held by the base class. The two id-only views are cast here
        // but not kept.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        LinearLayout navigationDrawer = (LinearLayout) bindings[8];
        AppCompatTextView titleView = (AppCompatTextView) bindings[7];
        this.mboundView0 = (DrawerLayout) bindings[0];
        // Each bound view has its layout-time tag cleared once its slot has been taken.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The listeners are built before invalidateAll, so the first pass, which sees bit 0x800,
        // can attach them.
        mCallback6 = new BindingClickListener(this, 2, 2);
        mCallback7 = new BindingClickListener(this, 3, 2);
        mCallback8 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced rather than ORed in: 0x800 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 2048L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Each known variable stores its view model, sets its own bit and schedules a rebind. An
        // unknown id falls through to false.
        if (BR.vm == variableId) {
            mShoppingItemViewModel = (ShoppingItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.vm2 == variableId) {
            mShoppingListViewModel = (ShoppingListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        if (BR.sm == variableId) {
            mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // Setting the holder sets 0x400, but no mask in executeBindings tests that bit. The click
        // branch reads mShoppingListFragment when a click arrives, so no view has to be rebound.
        if (BR.click == variableId) {
            mShoppingListFragment = (ShoppingListHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings. Id n sets bit 1 << n; for example, id 4,
        // the theme LiveData, sets 0x10. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListViewModelEmptyContentText((ObservableField) object, fieldId);
            case 1 :
                return onChangeShoppingItemViewModelCheckedLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeShoppingListViewModelEmptyResId((ObservableInt) object, fieldId);
            case 3 :
                return onChangeShoppingItemViewModelSelectAllLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeShoppingItemViewModelRefreshLiveData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeShoppingItemViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListViewModelEmptyContentText(ObservableField ShoppingListViewModelEmptyContentText, int fieldId) {
        // In this handler and in each one below, only a whole-value change (field id 0) marks the
        // bit. Any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingItemViewModelCheckedLiveData(MutableLiveData ShoppingItemViewModelCheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListViewModelEmptyResId(ObservableInt ShoppingListViewModelEmptyResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingItemViewModelSelectAllLiveData(MutableLiveData ShoppingItemViewModelSelectAllLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingItemViewModelRefreshLiveData(MutableLiveData ShoppingItemViewModelRefreshLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingItemViewModelItems(ObservableList ShoppingItemViewModelItems, int fieldId) {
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
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShoppingItemViewModel shoppingItemViewModel = mShoppingItemViewModel;
        BaseBindingViewModel shoppingListViewModel = mShoppingListViewModel;
        SharedViewModel sharedViewModel = mSharedViewModel;
        Theme theme = null;
        long checkedValue;
        int selectAllValue;
        int refreshValue;
        boolean hasAtMostOneItem;
        RecyclerView.ItemDecoration itemDecoration;
        OnItemDragListener onItemDragListener;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> bindingAdapter;
        BaseAnimation customAnimation;
        ArrayList footBinding;
        // 0x8ea gathers every bit derived from the item view model. If none of them is set, all
        // the values derived from it keep the defaults in the else branch.
        if ((dirtyFlags & 0x8eaL) != 0L) {
            if ((dirtyFlags & 0x882L) != 0L) {
                LiveData checkedLiveData;
                if (shoppingItemViewModel != null) {
                    checkedLiveData = shoppingItemViewModel.checkedLiveData;
                } else {
                    checkedLiveData = null;
                }
                // Registering under id 1 moves the observer to the current LiveData, and a null
                // view model drops the registration.
                updateLiveDataRegistration(1, checkedLiveData);
                // safeUnbox turns a missing value into 0, so an unset checked value leads to a
                // closed drawer below.
                checkedValue = ViewDataBinding.safeUnbox(checkedLiveData != null ? (Long) checkedLiveData.getValue() : null);
            } else {
                checkedValue = 0L;
            }
            if ((dirtyFlags & 0x888L) != 0L) {
                LiveData selectAllLiveData;
                if (shoppingItemViewModel != null) {
                    selectAllLiveData = shoppingItemViewModel.selectAllLiveData;
                } else {
                    selectAllLiveData = null;
                }
                updateLiveDataRegistration(3, selectAllLiveData);
                // A true select-all becomes 1, and false or null becomes 0; the drawer lock below
                // uses this value.
                selectAllValue = ViewDataBinding.safeUnbox(selectAllLiveData != null ? (Boolean) selectAllLiveData.getValue() : null) ? 1 : 0;
            } else {
                selectAllValue = 0;
            }
            if ((dirtyFlags & 0x8a0L) != 0L) {
                LiveData refreshLiveData;
                if (shoppingItemViewModel != null) {
                    refreshLiveData = shoppingItemViewModel.refreshLiveData;
                } else {
                    refreshLiveData = null;
                }
                updateLiveDataRegistration(5, refreshLiveData);
                refreshValue = ViewDataBinding.safeUnbox(refreshLiveData != null ? (Integer) refreshLiveData.getValue() : null);
            } else {
                refreshValue = 0;
            }
            // These plain fields are not observed, so they are re-read only when vm itself changes
            // or on a full rebind.
            if ((dirtyFlags & 0x880L) != 0L && shoppingItemViewModel != null) {
                itemDecoration = shoppingItemViewModel.itemDecoration;
                onItemDragListener = shoppingItemViewModel.onItemDragListener;
                bindingAdapter = shoppingItemViewModel.bindingAdapter;
                footBinding = shoppingItemViewModel.getFootBinding();
                customAnimation = shoppingItemViewModel.customAnimation;
            } else {
                itemDecoration = null;
                onItemDragListener = null;
                bindingAdapter = null;
                customAnimation = null;
                footBinding = null;
            }
            if ((dirtyFlags & 0x8c0L) != 0L) {
                ObservableList<MultiItemEntity> shoppingItemViewModelItems;
                if (shoppingItemViewModel != null) {
                    shoppingItemViewModelItems = shoppingItemViewModel.items;
                } else {
                    shoppingItemViewModelItems = null;
                }
                updateRegistration(6, shoppingItemViewModelItems);
                // A null list counts as empty. For example, 0 or 1 items give true and 2 items
                // give false.
                if ((shoppingItemViewModelItems != null ? shoppingItemViewModelItems.size() : 0) <= 1) {
                    hasAtMostOneItem = true;
                } else {
                    hasAtMostOneItem = false;
                }
            } else {
                hasAtMostOneItem = false;
            }
        } else {
            hasAtMostOneItem = false;
            selectAllValue = 0;
            refreshValue = 0;
            checkedValue = 0L;
            bindingAdapter = null;
            footBinding = null;
            itemDecoration = null;
            customAnimation = null;
            onItemDragListener = null;
        }
        // 0x905 covers the list view model, its two empty-view observables and a full rebind.
        long emptyFlags = 0x905L & dirtyFlags;
        ObservableField shoppingListViewModelEmptyContentText;
        ObservableInt shoppingListViewModelEmptyResId;
        OnItemDragListener listOnItemDragListener;
        BaseAnimation listCustomAnimation;
        ArrayList listFootBinding;
        RecyclerView.ItemDecoration listItemDecoration;
        CSItemBindingAdapter listBindingAdapter;
        // The labeled block lets a successful read of the list view model's fields break out with
        // their values. Every other path falls through and nulls them.
        listBindings: {
            if (emptyFlags != 0L) {
                if (shoppingListViewModel != null) {
                    shoppingListViewModelEmptyContentText = shoppingListViewModel.emptyContentText;
                    shoppingListViewModelEmptyResId = shoppingListViewModel.emptyResId;
                } else {
                    shoppingListViewModelEmptyContentText = null;
                    shoppingListViewModelEmptyResId = null;
                }
                updateRegistration(0, shoppingListViewModelEmptyContentText);
                updateRegistration(2, shoppingListViewModelEmptyResId);
                if ((dirtyFlags & 0x901L) != 0L && shoppingListViewModelEmptyContentText != null) {
                    String shoppingListViewModelEmptyContentTextGet = (String) shoppingListViewModelEmptyContentText.get();
                }
                if ((dirtyFlags & 0x904L) != 0L && shoppingListViewModelEmptyResId != null) {
                    shoppingListViewModelEmptyResId.get();
                }
                // The adapter, decoration, animation, drag listener and footer come only from a
                // non-null vm2 under bit 0x100 or 0x800. A change to an empty-view field alone
                // leaves them null, but the list bind below runs only under 0x900, so that pass
                // never uses them.
                if ((dirtyFlags & 0x900L) != 0L && shoppingListViewModel != null) {
                    listOnItemDragListener = shoppingListViewModel.onItemDragListener;
                    listCustomAnimation = shoppingListViewModel.customAnimation;
                    listItemDecoration = shoppingListViewModel.itemDecoration;
                    listBindingAdapter = shoppingListViewModel.bindingAdapter;
                    listFootBinding = shoppingListViewModel.getFootBinding();
                    break listBindings;
                }
                listBindingAdapter = null;
            } else {
                shoppingListViewModelEmptyContentText = null;
                shoppingListViewModelEmptyResId = null;
                listBindingAdapter = null;
            }
            listFootBinding = null;
            listItemDecoration = null;
            listCustomAnimation = null;
            listOnItemDragListener = null;
        }
        // 0xa10 covers the shared view model, its theme LiveData and a full rebind. With no view
        // model or no theme, the accent colour stays 0.
        long themeFlags = 0xa10L & dirtyFlags;
        int sharedViewModelThemeLiveDataGetValueColorAccent;
        if (themeFlags != 0L) {
            LiveData sharedViewModelThemeLiveData;
            if (sharedViewModel != null) {
                sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
            } else {
                sharedViewModelThemeLiveData = null;
            }
            updateLiveDataRegistration(4, sharedViewModelThemeLiveData);
            if (sharedViewModelThemeLiveData != null) {
                theme = (Theme) sharedViewModelThemeLiveData.getValue();
            }
            if (theme != null) {
                sharedViewModelThemeLiveDataGetValueColorAccent = theme.getColorAccent();
            } else {
                sharedViewModelThemeLiveDataGetValueColorAccent = 0;
            }
        } else {
            sharedViewModelThemeLiveDataGetValueColorAccent = 0;
        }
        if ((dirtyFlags & 0x888L) != 0L) {
            // The XOR turns the flag into a DrawerLayout lock mode: select-all true gives 0,
            // LOCK_MODE_UNLOCKED, and false gives 1, LOCK_MODE_LOCKED_CLOSED.
            this.mboundView0.setDrawerLockMode(selectAllValue ^ 1);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            DrawerLayout drawerLayout = this.mboundView0;
            // Each change of the checked value acts as a toggle. A positive value opens the start
            // drawer if it is closed; any other case, including 0 or a drawer that is already
            // open, closes it.
            if (checkedValue > 0L && !drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.openDrawer(Gravity.START);
            } else {
                drawerLayout.closeDrawer(Gravity.START);
            }
        }
        if (themeFlags != 0L) {
            // The same accent colour tints the title text and fills the card behind it.
            ColorBindingAdapter.setTextColor(this.mboundView2, sharedViewModelThemeLiveDataGetValueColorAccent);
            ColorBindingAdapter.setCardBackgroundColor(this.mboundView3, sharedViewModelThemeLiveDataGetValueColorAccent);
        }
        // The listeners are attached only on a full rebind, because they never change.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback6);
            this.mboundView6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            // The panel mboundView4 is made visible while the item list holds at most one entry.
            BindingAdapters.setVisible(this.mboundView4, hasAtMostOneItem);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            // The second list, mboundView5, is fed by the list view model and gets a new
            // DefaultAdapterConfig on each such bind.
            RecyclerViewBindingAdapter.bind(this.mboundView5, listBindingAdapter, new DefaultAdapterConfig(), null, null,
                    listFootBinding, null, listItemDecoration, listCustomAnimation, null, listOnItemDragListener, null, null, null);
        }
        if (emptyFlags != 0L) {
            RecyclerViewBindingAdapter.bindEmptyView(this.mboundView5, shoppingListViewModelEmptyResId,
                    shoppingListViewModelEmptyContentText, null, null, false);
        }
        if ((dirtyFlags & 0x8a0L) != 0L) {
            // refreshValue is passed as the target position of recyclerView; it is 0 when the
            // refresh LiveData is missing or unset.
            RecyclerViewBindingAdapter.scrollToPosition(this.recyclerView, refreshValue);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            // The base class's recyclerView shows the adapter, footer, decoration, animation and
            // drag listener of the item view model.
            RecyclerViewBindingAdapter.bind(this.recyclerView, bindingAdapter, new DefaultAdapterConfig(), null, null,
                    footBinding, null, itemDecoration, customAnimation, null, onItemDragListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids follow the listener setup: 1 is mboundView2, 2 is the card mboundView3 and 3
        // is mboundView6. A null holder or any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ShoppingListHolder shoppingListFragment = this.mShoppingListFragment;
                    if (shoppingListFragment != null) {
                        Fragment fragment = shoppingListFragment.fragment;
                        // This opens an input popup anchored on the fragment's root view, with an
                        // empty first value and the list-name prompt. A MultiActionListener built
                        // from the holder and 9 is passed as its listener.
                        new InputPopupDao(fragment.getContext(), "", fragment.getString(R.string.ui_shopping_list_name_prompt), 1,
                                new MultiActionListener(shoppingListFragment, 9), false).show(fragment.getView());
                        return;
                    }
                }
            } else {
                ShoppingListHolder shoppingListFragment = this.mShoppingListFragment;
                if (shoppingListFragment != null) {
                    ShoppingListFragment fragment = shoppingListFragment.fragment;
                    // Both list actions require the first item to be a ShoppingListEntity, because
                    // that entry supplies the list they act on.
                    if (!fragment.shoppingItemViewModel.items.isEmpty()
                            && fragment.shoppingItemViewModel.items.get(0) instanceof ShoppingListEntity) {
                        ShoppingListEntity shoppingListEntity = (ShoppingListEntity) fragment.shoppingItemViewModel.items.get(0);
                        // The action runs off the main thread on BackgroundExecutor, with action
                        // code 0.
                        BackgroundExecutor.executor.execute(new ShoppingListActionRunnable(shoppingListFragment, shoppingListEntity, 0));
                        return;
                    }
                    // Without a leading list entity, a toast asks the user to add an item first.
                    // Storing the current time in checkedLiveData, a positive value, makes the
                    // next bind open the drawer if it is closed.
                    ToastUtils.showLong(R.string.ui_add_an_item_to_the_list_first_fed8e02);
                    fragment.shoppingItemViewModel.checkedLiveData.setValue(System.currentTimeMillis());
                    return;
                }
            }
        } else {
            ShoppingListHolder shoppingListFragment = this.mShoppingListFragment;
            if (shoppingListFragment != null) {
                ShoppingListFragment fragment = shoppingListFragment.fragment;
                if (!fragment.shoppingItemViewModel.items.isEmpty()
                        && fragment.shoppingItemViewModel.items.get(0) instanceof ShoppingListEntity) {
                    Object[] formatArgs = new Object[1];
                    ShoppingListEntity shoppingListEntity = (ShoppingListEntity) fragment.shoppingItemViewModel.items.get(0);
                    DateSelectEvent dateSelectEvent = new DateSelectEvent();
                    // The argument map feeds CategoryBillListFragmentArgs: category 0, a new
                    // DateSelectEvent, child count 0, the list id widened to long, and a title
                    // built from the bill format string with the list name as its only argument.
                    HashMap arguments = new HashMap<>();
                    arguments.put("categoryId", 0L);
                    arguments.put("dateSelectEvent", dateSelectEvent);
                    arguments.put("childCount", 0);
                    arguments.put("shoppingListId", (long) shoppingListEntity.getShoppingListId());
                    String titleFormat = AppUtils.getApplication().getString(R.string.ui_bill_1_s_5dcddbd);
                    formatArgs[0] = shoppingListEntity.getName();
                    arguments.put("title", String.format(titleFormat, formatArgs));
                    // The map is turned into a Bundle and passed with the navigation action to the
                    // category bill list.
                    fragment.navigate(R.id.action_shoppingListFragment_to_categoryBillListFragment,
                            new CategoryBillListFragmentArgs(arguments).toBundle());
                    return;
                }
                ToastUtils.showLong(R.string.ui_add_an_item_to_the_list_first_fed8e02);
                fragment.shoppingItemViewModel.checkedLiveData.setValue(System.currentTimeMillis());
            }
        }
    }
}
