/*
 * Abstract binding for an image preview layout; it holds a single PhotoView and the image URL
 * variable that the implementation loads into it.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bm.library.PhotoView;

public abstract class LayoutImagePreviewBinding extends ViewDataBinding {

    public String mImageUrl;

    // views
    public final PhotoView photoView;

    public LayoutImagePreviewBinding(DataBindingComponent _bindingComponent, View _root, PhotoView photoView) {
        // The 0 tells ViewDataBinding that this layout observes no local fields.
        super((Object) _bindingComponent, _root, 0
        );
        this.photoView = photoView;
    }
}
