/*
 * Loads a FileVo's file into a PhotoView by its absolute path. create maps the root, builds the
 * binding, clears the view tag and requests the first rebind. setVariable stores a new FileVo
 * under bit 1, and executeBindings resolves the path and calls loadPhoto. No click handling exists
 * here.
 */
package com.melnoro.account.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bm.library.PhotoView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.FileVo;

import java.io.File;

import app.binding2.BindingAdapters;

public class ItemBillImgDetailsBindingImpl extends ItemBillImgDetailsBinding {

    // 1: file vo changed, 2: full rebind
    public long mDirtyFlags;

    /**
     * The constructor only stores the view. Tag clearing, the root tag and the first rebind all
     * happen in create, which makes create the entry point.
     */
    public ItemBillImgDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root, PhotoView photoViewParam) {
        super(bindingComponent, root, photoViewParam);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FileVo mFileVo = fileVo;
        File fileVoFile = null;
        String fileVoFileAbsolutePath = null;

        // Mask 3 matches a FileVo change (1) or a full rebind (2). A null FileVo or a null file
        // yields a null path, which is still passed to loadPhoto.
        if ((dirtyFlags & 3) != 0) {
            if (mFileVo != null) {
                // read fileVo.file
                fileVoFile = mFileVo.getFile();
            }
            if (fileVoFile != null) {
                // read fileVo.file.absolutePath
                fileVoFileAbsolutePath = fileVoFile.getAbsolutePath();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.loadPhoto(photoView, fileVoFileAbsolutePath);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data id is accepted. Any other id returns false and leaves the flags untouched.
        if (BR.data == variableId) {
            this.fileVo = (FileVo) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  // Builds the binding for a root view whose layout tag the mapper has checked.
  public static ItemBillImgDetailsBindingImpl create(DataBindingComponent component, View view) {
    PhotoView photoView = (PhotoView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
    ItemBillImgDetailsBindingImpl binding = new ItemBillImgDetailsBindingImpl(component, view, photoView);
    // The -1 is overwritten with 2 by invalidateAll two lines below, so the first pass runs as a
    // full rebind.
    binding.mDirtyFlags = -1L;
    binding.photoView.setTag(null);
    binding.setRootTag(view);
    binding.invalidateAll();
    return binding;
  }
}
