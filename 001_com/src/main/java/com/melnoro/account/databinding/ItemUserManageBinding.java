/*
 * Abstract base for the user-management row binding: it holds the User, the SharedViewModel and
 * the ActionCallback in public fields that the concrete subclass sets in setVariable and reads
 * while binding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.User;
import com.melnoro.account.ui.callback.SharedViewModel;

import app.callback.ActionCallback;

public abstract class ItemUserManageBinding extends ViewDataBinding {

    public User mUser;

    public SharedViewModel mSharedViewModel;

    public ActionCallback mSelectListener;

    public ItemUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
