/*
 * Abstract binding for a child tag item that holds a TagsCategoryChildHandler and a Tag;
 * ItemChildTagCategoryBindingImpl sets both in setVariable and reads them when binding and on
 * clicks.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.ui.state.TagsCategoryChildHandler;

public abstract class ItemChildTagCategoryBinding extends ViewDataBinding {

    public TagsCategoryChildHandler state;
    public Tag tag;

    public ItemChildTagCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
