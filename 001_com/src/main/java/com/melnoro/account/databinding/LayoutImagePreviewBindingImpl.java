/*
 * Loads an image URL into the preview's PhotoView through data binding. setVariable stores the URL
 * and sets bit 0, invalidateAll sets bit 1, and executeBindings loads the image whenever either
 * bit is pending. create looks up the single view, clears its tag and schedules the first bind.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bm.library.PhotoView;

import app.binding2.BindingAdapters;
import com.melnoro.account.BR;

public class LayoutImagePreviewBindingImpl extends LayoutImagePreviewBinding {

    public LayoutImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, PhotoView photoView) {
        super(bindingComponent, root, photoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 makes the next pass load the image again.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is accepted, as a String; other ids return false.
        if (BR.data == variableId) {
            this.mImageUrl = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and zeroed under the lock, so a URL set during binding triggers another pass.
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
                // Runs for a new URL or a full rebind; a null URL is passed on as it is.
                BindingAdapters.loadImage(this.photoView, imageUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags;

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static LayoutImagePreviewBindingImpl create(DataBindingComponent component, View view) {
    PhotoView photoView = (PhotoView) ViewDataBinding.mapBindings(component, view, 1, null,
        null)[0];
    LayoutImagePreviewBindingImpl impl = new LayoutImagePreviewBindingImpl(component, view,
        photoView);
    // invalidateAll, just below, replaces this -1 with bit 1.
    impl.mDirtyFlags = -1L;
    impl.photoView.setTag(null);
    impl.setRootTag(view);
    impl.invalidateAll();
    return impl;
  }
}
