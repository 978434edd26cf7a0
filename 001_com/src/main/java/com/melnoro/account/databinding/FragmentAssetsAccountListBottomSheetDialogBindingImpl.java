/*
 * Drives a bottom-sheet account list. It binds the view model's adapter, span lookup, foot
 * binding, decoration, animation and drag listener to rvContainer, and shows a grid or list icon
 * on ivLayoutToggle based on the layoutType LiveData. Two taps arrive in _internalCallbackOnClick
 * and act on the fragment reached through pageConstants. The layout toggle writes layoutType; the
 * registered LiveData observer turns that into bit 0x1 and a new icon on the next pass. dirtyFlags
 * starts at -1, is set to 0x8 by invalidateAll in the constructor, and is cleared each time
 * executeBindings takes it.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.AssetsAccountListBottomSheetDialogFragment;
import com.melnoro.account.ui.page.AssetsAccountListHolder;
import com.melnoro.account.ui.state.AssetsAccountListBottomSheetDialogViewModel;

import app.data.query.ColorResolver;

import java.util.ArrayList;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;
import recycler.ItemDragListenerFactory;

import app.core.AppUtils;

public class FragmentAssetsAccountListBottomSheetDialogBindingImpl extends FragmentAssetsAccountListBottomSheetDialogBinding implements ClickCallback {
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback1;
    public final ImageView flClose;
    public final FrameLayout ivClose;
    public final ImageView ivLayoutToggle;

    public FragmentAssetsAccountListBottomSheetDialogBindingImpl(View view, DataBindingComponent component) {
        // mapBindings is asked for five slots: 0 root FrameLayout, 1 flClose, 2 ivClose, 3
        // ivLayoutToggle, 4 rvContainer.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private FragmentAssetsAccountListBottomSheetDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Index 4 goes to the superclass, which holds it in its final rvContainer field.
        super(component, view, (RecyclerView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        flClose = (ImageView) bindings[1];
        flClose.setTag(null);
        ivClose = (FrameLayout) bindings[2];
        ivClose.setTag(null);
        ivLayoutToggle = (ImageView) bindings[3];
        ivLayoutToggle.setTag(null);
        rvContainer.setTag(null);
        setRootTag(view);
        // mCallback1 is built with 1 and set on flClose, mCallback2 with 2 and set on ivClose;
        // _internalCallbackOnClick branches on those same numbers. Both exist before
        // invalidateAll, whose first pass attaches them.
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetsAccountListBottomSheetDialogViewModel viewModel = this.viewModel;
        Drawable viewModelLayoutTypeGridOrNullViewBackground = null;
        com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup = null;
        LiveData viewModelLayoutTypeH = null;
        OnItemDragListener viewModelOnItemDragListener = null;
        ArrayList viewModelFootBinding = null;
        RecyclerView.ItemDecoration viewModelStickyHeadItemDecoration = null;
        CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
        int layoutTypeGrid = 0;
        BaseAnimation viewModelCustomAnimation = null;

        // 0xb is layoutType (0x1), viewModel (0x2) and all (0x8); the pageConstants bit 0x4
        // appears in no mask, because the click handler reads pageConstants at tap time instead.
        if ((dirtyFlags & 0xbL) != 0) {

                // Adapter settings depend only on the view model, so a layoutType change (0x1)
                // alone skips them.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (viewModel != null) {
                            viewModelSpanSizeLookup = viewModel.spanSizeLookup;
                            viewModelOnItemDragListener = viewModel.onItemDragListener;
                            viewModelBindingAdapter = viewModel.bindingAdapter;
                            viewModelFootBinding = viewModel.getFootBinding();
                            viewModelStickyHeadItemDecoration = viewModel.itemDecoration;
                            viewModelCustomAnimation = viewModel.customAnimation;
                        }
                }

                if (viewModel != null) {
                    viewModelLayoutTypeH = viewModel.layoutType;
                }
                // Observing the current LiveData as local id 0 lets a later setValue, such as the
                // one in the toggle tap, set bit 0x1 and rebind the icon.
                updateLiveDataRegistration(0, viewModelLayoutTypeH);

                // A null LiveData or a null value unboxes to 0, which selects the list icon.
                layoutTypeGrid = ViewDataBinding.safeUnbox(viewModelLayoutTypeH != null ? (Integer) viewModelLayoutTypeH.getValue() : null);

                // With a null view model the drawable stays null, so setImageDrawable below clears
                // the icon.
                if (viewModel != null) {
                    // layout type 1 shows the grid icon, anything else the list icon
                    boolean isGridLayout = layoutTypeGrid == 1;
                    if (isGridLayout) {
                        viewModelLayoutTypeGridOrNullViewBackground = ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_assets_grid);
                    }
                    else {
                        viewModelLayoutTypeGridOrNullViewBackground = ColorResolver.getDrawable(AppUtils.getApplication(), R.drawable.ic_svg_assets_list);
                    }
                }
            }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidation (0x8), such as the one the
            // constructor schedules; later passes leave them in place.
            this.flClose.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLayoutToggle, viewModelLayoutTypeGridOrNullViewBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This screen passes ItemDragListenerFactory(4) where the other list screens pass a
            // DefaultAdapterConfig, and spanSizeLookup fills the slot they leave null.
            RecyclerViewBindingAdapter.bind(this.rvContainer, viewModelBindingAdapter, new ItemDragListenerFactory(4), viewModelSpanSizeLookup, null, viewModelFootBinding, null, viewModelStickyHeadItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Branch 1 opens the type-select screen and branch 2 toggles the layout; any other id, or
        // a null pageConstants, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AssetsAccountListHolder pageConstants = this.pageConstants;
                if (pageConstants != null) {
                    AssetsAccountListBottomSheetDialogFragment fragment = pageConstants.fragment;
                    // toggle between layout type 0 and 1 and remember the choice
                    MutableLiveData layoutType = fragment.viewModel.layoutType;
                    // Example: a value of 1 becomes 0; a value of 0, any other number, or null
                    // becomes 1.
                    layoutType.setValue(layoutType.getValue() != null && fragment.viewModel.layoutType.getValue().intValue() == 1 ? 0 : 1);
                    // The read right after setValue returns the new value, which is never null
                    // here, and that number is stored under SHOW_ASSETS_TYPE so it persists beyond
                    // this sheet.
                    MMKV.defaultMMKV().putInt("SHOW_ASSETS_TYPE", fragment.viewModel.layoutType.getValue().intValue());
                    // The list is shown again in the new layout before navigateUp leaves the sheet.
                    fragment.loadAssetsAccounts();
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            }
        } else {
            AssetsAccountListHolder pageConstants = this.pageConstants;
            if (pageConstants != null) {
                AssetsAccountListBottomSheetDialogFragment fragment = pageConstants.fragment;
                // A hidden fragment ignores the tap, so no navigation starts from a sheet that is
                // not on screen.
                if (!fragment.isHidden()) {
                    fragment.navigate(R.id.action_assetsAccountListBottomSheetDialogFragment_to_assetsAccountTypeSelectFragment);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask in executeBindings matches, so the next pass rebinds
            // the icon, the adapter and the listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A vm value of another type throws ClassCastException; bit 0x2 makes the next pass
        // refetch the adapter settings and layoutType.
        if (BR.vm == variableId) {
            this.viewModel = (AssetsAccountListBottomSheetDialogViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return true;
        }
        if (BR.click == variableId) {
            // Stored for the click handler; bit 0x4 causes a rebind pass, but that pass changes no
            // view.
            this.pageConstants = (AssetsAccountListHolder) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLayoutType((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLayoutType(MutableLiveData<Integer> ViewModelLayoutType, int fieldId) {
        // Only BR._all marks the icon dirty; any other field id returns false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty bits: 0x1 viewModel.layoutType, 0x2 viewModel, 0x4 pageConstants, 0x8 all
    public long dirtyFlags = -1L;
}
