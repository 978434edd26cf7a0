/*
 * Holds the PhotoView of a bill image details item and the FileVo variable it shows. The subclass
 * supplies the view and does the binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;
import com.melnoro.account.data.entity.vo.FileVo;

public abstract class ItemBillImgDetailsBinding extends ViewDataBinding {
    public final PhotoView photoView;
    public FileVo fileVo;

    public ItemBillImgDetailsBinding(DataBindingComponent bindingComponent, View root,
            PhotoView photoView) {
        super((Object) bindingComponent, root, 0);
        this.photoView = photoView;
    }
}
