/*
 * Binds one selectable tag-category row from a TagCategoryVo: a clickable LinearLayout, a name
 * label, a tinted check box and a nested RecyclerView. setVariable stores either the click handler
 * or the TagCategoryVo, sets a dirty bit and requests a rebind. executeBindings then copies and
 * clears those bits under the lock, reads only the values the pending bits call for, and pushes
 * them to the views. A click on the row reaches _internalCallbackOnClick, which passes the
 * TagCategoryVo held at that moment to the handler held at that moment.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.theme.Theme;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import handlers.ItemClickHandler;
import listeners.ClickCallback;
import recycler.DefaultRecyclerConfig;
import recycler.RecyclerViewBindingAdapter;

import java.util.ArrayList;

public class ItemTagsSelectBindingImpl extends ItemTagsSelectBinding implements ClickCallback {

    // 0x1: select listener, 0x2: tag category, 0x4: one-time bindings
    public long mDirtyFlags = -1L;
    public final AppCompatCheckBox mboundView3;
    public final AppCompatTextView mboundView2;
    public final RecyclerView mboundView4;
    public final LinearLayout mboundView1;
    /**
     * The only click listener, built with id 1; _internalCallbackOnClick ignores sourceId because
     * this row has a single click target.
     */
    public final BindingClickListener mCallback1;

    public ItemTagsSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects five views of the layout into an array, and the private constructor
        // casts each entry to a concrete widget type; if a view's type differs, that cast throws
        // ClassCastException here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemTagsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are reserved, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.mboundView3 = (AppCompatCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        // Overwrites the initial all-ones mDirtyFlags with only the one-time bit 0x4. That still
        // drives a full first pass, because 0x4 also lies inside the 0x6 mask that executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bits. Nothing is lost,
            // because 0x4 alone makes executeBindings refresh every view and reattach the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setVariable or invalidateAll until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the action and data ids are accepted; any other id returns false and changes no
        // state.
        if (BR.action == variableId) {
            // A handler change sets bit 0x1, which no mask in executeBindings tests, so the rebind
            // it requests updates no view. The handler is only read when a click arrives.
            this.mSelectListener = (ItemClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes the label, check box
            // and list. It does not reattach the click listener, which needs 0x4.
            this.mTagCategoryVo = (TagCategoryVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a setVariable that races with
            // this pass either lands before the copy or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagCategoryVoTagCategoryName = null;
        CSItemBindingAdapter tagCategoryVoBindingAdapter = null;
        Theme tagCategoryVoTheme = null;
        RecyclerView.ItemDecoration tagCategoryVoItemDecoration = null;
        TagCategory tagCategoryVoTagCategory = null;
        int tagCategoryVoTextColor = 0;
        boolean tagCategoryVoSelected = false;
        BaseBindingViewModel tagCategoryVoVm = null;
        TagCategoryVo tagCategoryVo = mTagCategoryVo;
        ArrayList tagCategoryVoHeadBindings = null;
        ArrayList tagCategoryVoFootBindings = null;
        int tagCategoryVoThemeColorAccent = 0;
        ColorStateList tagCategoryVoThemeColorStateList = null;

        // Example: right after invalidateAll, dirtyFlags is 0x4, and 0x4 & 0x6 = 0x4, so this
        // block runs. After only a handler change it is 0x1, and 0x1 & 0x6 = 0, so nothing here or
        // in the later 0x6 block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null TagCategoryVo every value keeps its default: null name, text color 0,
            // unchecked box, null tint, and null adapter, head list, foot list and decoration.
            if (tagCategoryVo != null) {
                // read tagCategoryVo.tagCategory
                tagCategoryVoTagCategory = tagCategoryVo.getTagCategory();
                // read tagCategoryVo.theme
                tagCategoryVoTheme = tagCategoryVo.getTheme();
                // read tagCategoryVo.selected
                tagCategoryVoSelected = tagCategoryVo.isSelected();
                // read tagCategoryVo.textColor()
                tagCategoryVoTextColor = tagCategoryVo.textColor();
                // read tagCategoryVo.vm
                tagCategoryVoVm = tagCategoryVo.vm;
            }

            // Each nested read has its own null check, so a vo whose category, theme or vm is null
            // still binds its other fields.
            if (tagCategoryVoTagCategory != null) {
                // read tagCategoryVo.tagCategory.name
                tagCategoryVoTagCategoryName = tagCategoryVoTagCategory.getName();
            }
            if (tagCategoryVoTheme != null) {
                // read tagCategoryVo.theme.colorAccent
                tagCategoryVoThemeColorAccent = tagCategoryVoTheme.getColorAccent();
            }

            if (tagCategoryVoVm != null) {
                // read tagCategoryVo.vm.headBindings
                tagCategoryVoHeadBindings = tagCategoryVoVm.getHeadBinding();
                // read tagCategoryVo.vm.itemDecoration
                tagCategoryVoItemDecoration = tagCategoryVoVm.itemDecoration;
                // read tagCategoryVo.vm.footBindings
                tagCategoryVoFootBindings = tagCategoryVoVm.getFootBinding();
                // read tagCategoryVo.vm.bindingAdapter
                tagCategoryVoBindingAdapter = tagCategoryVoVm.bindingAdapter;
            }
            // The accent read above feeds getColorStateList, so the check-box tint follows the
            // theme accent. A null theme skips both reads and leaves the tint null.
            if (tagCategoryVoTheme != null) {
                tagCategoryVoThemeColorStateList = tagCategoryVoTheme.getColorStateList(tagCategoryVoThemeColorAccent);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when the one-time bit is set, so the listener is installed once per
            // invalidateAll rather than on every data change.
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingAdapter.setTextColor(this.mboundView2, tagCategoryVoTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, tagCategoryVoTagCategoryName);
            ColorBindingAdapter.setButtonTint(this.mboundView3, tagCategoryVoThemeColorStateList);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, tagCategoryVoSelected);
            // A new DefaultRecyclerConfig is created on each pass. The adapter, head and foot
            // bindings and item decoration all come from the vm, so a null vm passes null for each
            // of them.
            RecyclerViewBindingAdapter.bind(this.mboundView4, tagCategoryVoBindingAdapter, new DefaultRecyclerConfig(), null, tagCategoryVoHeadBindings, tagCategoryVoFootBindings, null, tagCategoryVoItemDecoration, null, null, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // selectListener != null
        boolean selectListenerJavaLangObjectNull = false;
        // selectListener
        ItemClickHandler selectListener = mSelectListener;
        // tagCategoryVo
        TagCategoryVo tagCategoryVo = mTagCategoryVo;

        // The TagCategoryVo is read at click time, so the handler gets the last value set, which
        // may be null; with no handler the click is dropped.
        selectListenerJavaLangObjectNull = (selectListener) != (null);
        if (selectListenerJavaLangObjectNull) {
            selectListener.onItemClick(tagCategoryVo);
        }
    }
}
