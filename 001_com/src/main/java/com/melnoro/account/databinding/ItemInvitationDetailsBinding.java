/*
 * Declares the single variable an invitation details row binds, a UserEntityDto whose avatar, name
 * and creation text the subclass shows.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.UserEntityDto;

public abstract class ItemInvitationDetailsBinding extends ViewDataBinding {
    public UserEntityDto mUserEntity;

    public ItemInvitationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
