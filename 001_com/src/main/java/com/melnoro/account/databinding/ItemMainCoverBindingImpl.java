/*
 * Binds one cover picture choice to an image, a color label, a more button and a selected marker.
 * setVariable stores the picture or the action handler and marks a dirty bit. executeBindings
 * reads the picture's URL, flags and background color and sets each part's visibility. Two click
 * listeners, on the root layout and the more area, are attached on the full invalidate. They
 * report back through _internalCallbackOnClick, which tells them apart by callback id and sends
 * ITEM or MORE with the current picture.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.dto.CoverPictureEntity;
import com.melnoro.account.ui.state.CoverSettingItemAction;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemMainCoverBindingImpl extends ItemMainCoverBinding implements ClickCallback {

    // bit 0: cover handler, bit 1: cover picture, bit 2: listeners
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final AppCompatImageView coverImageView;
    public final AppCompatTextView labelView;
    public final FrameLayout moreLayout;
    public final LinearLayout selectedLayout;
    public final BindingClickListener mMoreClickListener;
    public final BindingClickListener mItemClickListener;

    public ItemMainCoverBindingImpl(View view, DataBindingComponent component) {
        // Five slots, 0 to 4, one for each view field.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, null));
    }

    private ItemMainCoverBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, 0);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        coverImageView = (AppCompatImageView) bindings[1];
        coverImageView.setTag(null);
        labelView = (AppCompatTextView) bindings[2];
        labelView.setTag(null);
        moreLayout = (FrameLayout) bindings[3];
        moreLayout.setTag(null);
        selectedLayout = (LinearLayout) bindings[4];
        selectedLayout.setTag(null);
        setRootTag(view);
        // Built with id 2 for the more area and 1 for the whole item; these ids are the cases
        // switched on in _internalCallbackOnClick, so changing one means changing the other.
        mMoreClickListener = new BindingClickListener(this, 2, 2);
        mItemClickListener = new BindingClickListener(this, 1, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 2 remains, and the picture mask 0x6 includes it, so the first pass
                // binds both the listeners and the picture views.
                mDirtyFlags = 0x4L;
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
        if (BR.action == variableId) {
            // A handler-only change sets 0x1, which matches neither 0x6 nor 0x4, so the pass
            // updates nothing; the handler is read at click time.
            mCoverHandler = (CoverSettingItemAction) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mCoverPicture = (CoverPictureEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CoverPictureEntity coverPicture = mCoverPicture;
        boolean coverPictureChanged = (dirtyFlags & 0x6L) != 0L;
        boolean coverPictureHideMoreIcon = false;
        boolean coverImageVisible = false;
        int coverPictureBgColor = 0;
        String coverPictureUrl = null;
        boolean coverPictureShowColorPrimary = false;
        boolean coverPictureSelected = false;

        if (coverPictureChanged) {
            // A null picture leaves showColorPrimary false, so the image view is shown with a null
            // URL while the label, more area and selected marker are hidden.
            if (coverPicture != null) {
                coverPictureUrl = coverPicture.getUrl();
                coverPictureHideMoreIcon = coverPicture.isHideMoreIcon();
                coverPictureShowColorPrimary = coverPicture.isShowColorPrimary();
                coverPictureSelected = coverPicture.isSelected();
                coverPictureBgColor = coverPicture.bgColor();
            }
            // the image is shown only when no primary color label is shown
            coverImageVisible = !coverPictureShowColorPrimary;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            rootLayout.setOnClickListener(mItemClickListener);
            moreLayout.setOnClickListener(mMoreClickListener);
        }
        if (coverPictureChanged) {
            BindingAdapters.setVisible(coverImageView, coverImageVisible);
            // The URL is loaded whether or not the image view is visible.
            BindingAdapters.loadImage(coverImageView, coverPictureUrl, null);
            // The color comes first and the view second, the reverse of the setTextColor calls in
            // the other bindings.
            ColorBindingAdapter.setBgColor(coverPictureBgColor, labelView);
            BindingAdapters.setVisible(labelView, coverPictureShowColorPrimary);
            // The more area is shown when isHideMoreIcon is false; visibility is the inverse of
            // that flag.
            BindingAdapters.setVisible(moreLayout, coverPicture != null && !coverPictureHideMoreIcon);
            BindingAdapters.setVisible(selectedLayout, coverPictureSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Ids 1 and 2 match the listeners built in the constructor; any other id does nothing.
        switch (callbackId) {
            case 1:
            {
                CoverSettingItemAction coverHandler = mCoverHandler;
                CoverPictureEntity coverPicture = mCoverPicture;
                if (coverHandler != null) {
                    // Both cases read the handler and picture at tap time; with no handler the tap
                    // is ignored, and a null picture is still passed.
                    coverHandler.handleCoverAction("ITEM", coverPicture);
                }
                break;
            }
            case 2:
            {
                CoverSettingItemAction coverHandler = mCoverHandler;
                CoverPictureEntity coverPicture = mCoverPicture;
                if (coverHandler != null) {
                    coverHandler.handleCoverAction("MORE", coverPicture);
                }
                break;
            }
        }
    }
}
