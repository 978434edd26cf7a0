/*
 * Binds a group entry in a bottom sheet to an AssetsAccountGroupVo and an ItemClickHandler,
 * showing only the group's display name and arrow icon. Each setter records a dirty bit and
 * requests a rebind. executeBindings reads the two values from the group and writes them to the
 * text and image views. A click on the root passes the current group to the handler.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import actions.BindingClickListener;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemAssetsAccountGroupBottomSheetBindingImpl extends ItemAssetsAccountGroupBottomSheetBinding implements ClickCallback {

    /**
     * onClick 点击事件
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Both fields are read at click time, so the latest handler is used. With no handler set
        // the click is ignored, and the group passed on may be null.
        ItemClickHandler clickHandler = mClickHandler;
        AssetsAccountGroupVo group = mGroup;

        if (clickHandler != null) {
            clickHandler.onItemClick(group);
        }
    }

    // 布局控件
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    public final BindingClickListener mboundView0androidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the group and 0x4 for a full invalidation, which
     * the constructor's invalidateAll leaves as the only bit.
     */
    public long mDirtyFlags = -1L;

    // 构造方法
    public ItemAssetsAccountGroupBottomSheetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAssetsAccountGroupBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so changes inside the group show only after
        // setGroup or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidViewViewOnClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    // 抽象方法
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // 抽象方法
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 抽象方法
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.action == variableId) {
            setClickHandler((ItemClickHandler) variable);
        }
        else if (BR.data == variableId) {
            setGroup((AssetsAccountGroupVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setClickHandler(@Nullable ItemClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The handler bit is tested by neither mask in executeBindings, so a handler change
            // causes no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private void setGroup(@Nullable AssetsAccountGroupVo Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // 抽象方法
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 抽象方法
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupDisplayName = null;
        Drawable groupArrowIcon = null;
        AssetsAccountGroupVo group = mGroup;

        // Mask 0x6 means a group change or a full invalidation. A null group leaves the name and
        // icon null, and both views are then set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (group != null) {
                    // read group.getDisplayName()
                    groupDisplayName = group.getDisplayName();
                    // read group.getArrowIcon()
                    groupArrowIcon = group.getArrowIcon();
                }
        }

        // The listener is attached before the text and icon are set, but only on a full
        // invalidation, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

                    this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView1, groupDisplayName);

                    ImageViewBindingAdapter.setImageDrawable(this.mboundView2, groupArrowIcon);
        }
    }
}
