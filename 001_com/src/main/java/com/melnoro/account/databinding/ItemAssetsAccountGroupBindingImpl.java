/*
 * Binds an account group header row to an AssetsAccountGroupVo and an ItemClickHandler.
 * setVariable routes the data and action ids to setters that store the value, set a dirty bit and
 * request a rebind. executeBindings then reads the name, summary text, prefix, colour, drawables
 * and hide-money flag from the group and writes them to the mapped views. A click on the root
 * layout passes the current group to the handler. The group is not observed, so later changes
 * inside it appear only after the group is set again or the binding is invalidated.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.data.query.ColorBindingAdapter;
import handlers.ItemClickHandler;
import listeners.ClickCallback;

public class ItemAssetsAccountGroupBindingImpl extends ItemAssetsAccountGroupBinding implements ClickCallback {

    /**
     * onClick 点击事件
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // The handler and group are read when the click happens, so a handler set after the last
        // rebind is still used. The group passed on may be null.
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
    public final LinearLayout mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatImageView mboundView6;
    public final BindingClickListener mboundView0androidViewViewOnClickListener;
    /**
     * Dirty bits are 0x1 for the handler, 0x2 for the group and 0x4 for a full invalidation. The
     * constructor's invalidateAll replaces the -1L start value with 0x4.
     */
    public long mDirtyFlags = -1L;

    // 构造方法
    public ItemAssetsAccountGroupBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps seven view slots, all found by binding tag rather than by id, with the root layout
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemAssetsAccountGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered as observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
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
            // Bit 0x1 is outside both masks in executeBindings, so changing the handler updates no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private void setGroup(@Nullable AssetsAccountGroupVo Group) {
        this.mGroup = Group;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, so a new group rewrites all its views but leaves the
            // click listener as it is. Example: with a snapshot of 2, 2 & 6 is 2 and 2 & 4 is 0.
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
        Drawable groupArrowIcon = null;
        String groupDisplayName = null;
        boolean groupHideMoney = false;
        int groupSummaryTextColor = 0;
        Drawable groupBackgroundDrawable = null;
        String groupSummaryText = null;
        String groupTotalPrefix = null;
        AssetsAccountGroupVo group = mGroup;
        boolean groupInvHideMoney = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null group all values stay null, 0 or false. mboundView2 then gets true
                // and mboundView5 false, and the texts, colour and drawables are set to these
                // defaults.
                if (group != null) {
                    // read group.getDisplayName()
                    groupDisplayName = group.getDisplayName();
                    // read group.getSummaryText()
                    groupSummaryText = group.getSummaryText();
                    // read group.prf()
                    groupTotalPrefix = group.prf();
                    // read group.getBackgroundDrawable()
                    groupBackgroundDrawable = group.getBackgroundDrawable();
                    // read group.isHideMoney()
                    groupHideMoney = group.isHideMoney();
                    // read group.getArrowIcon()
                    groupArrowIcon = group.getArrowIcon();
                    // read group.getSummaryTextColor()
                    groupSummaryTextColor = group.getSummaryTextColor();
                }

                // read !groupHideMoney
                groupInvHideMoney = !groupHideMoney;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                    ViewBindingAdapter.setBackground(this.mboundView0, groupBackgroundDrawable);

                    TextViewBindingAdapter.setText(this.mboundView1, groupDisplayName);

                    // mboundView2 and mboundView5 take opposite flags derived from isHideMoney, so
                    // one takes the other's place when money is hidden.
                    BindingAdapters.setVisible(this.mboundView2, groupInvHideMoney);

                    // The same summary colour is set on both the prefix and the summary text, each
                    // before its text.
                    ColorBindingAdapter.setTextColor(this.mboundView3, groupSummaryTextColor);
                    TextViewBindingAdapter.setText(this.mboundView3, groupTotalPrefix);
                    ColorBindingAdapter.setTextColor(this.mboundView4, groupSummaryTextColor);
                    TextViewBindingAdapter.setText(this.mboundView4, groupSummaryText);

                    BindingAdapters.setVisible(this.mboundView5, groupHideMoney);

                    ImageViewBindingAdapter.setImageDrawable(this.mboundView6, groupArrowIcon);
        }
        // Only a full invalidation attaches the plain click listener. Because the listener object
        // is final, attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

                    this.mboundView0.setOnClickListener(mboundView0androidViewViewOnClickListener);
        }
    }
}
