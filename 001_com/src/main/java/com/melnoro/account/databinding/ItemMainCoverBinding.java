/*
 * Declares the two variables a cover picture item binds: the CoverPictureEntity shown and the
 * CoverSettingItemAction that receives item and more-button taps.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.CoverPictureEntity;
import com.melnoro.account.ui.state.CoverSettingItemAction;

public abstract class ItemMainCoverBinding extends ViewDataBinding {
    public CoverPictureEntity mCoverPicture;
    public CoverSettingItemAction mCoverHandler;

    public ItemMainCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
