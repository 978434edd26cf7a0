/*
 * Declares the abstract binding for an account list item, holding the User it shows and the item
 * click handler it is wired to.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.User;

import handlers.ItemClickHandler;

public abstract class ItemAccountBinding extends ViewDataBinding {

    public User mUser;
    public ItemClickHandler mAccountItemListener;

    public ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
