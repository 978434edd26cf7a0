package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bm.library.PhotoView;
import com.melnoro.account.data.entity.vo.FileVo;

import java.io.File;

import app.binding2.BindingAdapters;

/**
 * Loads a file vo's image into the PhotoView; it has no click handling.
 */
public class ItemBillImgDetailsBindingImpl extends ItemBillImgDetailsBinding {

    // 1: file vo changed, 2: full rebind
    public long mDirtyFlags;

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

        // Mask 3 covers a vo change (1) and a full rebind (2).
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
            // A null vo or file passes a null path to the loader.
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
        // Only id 7 is accepted here; it sets flag 1 and asks for a rebind.
        if (7 == variableId) {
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

}
