/*
 * Shows one invited user as an avatar, a name and a creation time. setVariable stores the
 * UserEntityDto and marks bit 1. executeBindings loads the avatar with its placeholder and sets
 * both texts whenever that bit or the full-invalidate bit is set. No click listener is attached.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.dto.UserEntityDto;

import app.binding2.BindingAdapters;

import handlers.ItemClickHandler;

public class ItemInvitationDetailsBindingImpl extends ItemInvitationDetailsBinding {

    // bit 1: user entity, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView nameTextView;
    public final AppCompatTextView createAtTextView;

    public ItemInvitationDetailsBindingImpl(View view, DataBindingComponent component) {
        // Four slots: the root layout at 0 and the three views at 1 to 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ItemInvitationDetailsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // Zero local fields, so nothing is observed; the root layout at slot 0 is not kept in a
        // field, and only its tag is cleared.
        super(component, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        avatarView = (AppCompatImageView) bindings[1];
        avatarView.setTag(null);
        nameTextView = (AppCompatTextView) bindings[2];
        nameTextView.setTag(null);
        createAtTextView = (AppCompatTextView) bindings[3];
        createAtTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is inside the 0x6 mask used in executeBindings, so the constructor's
                // invalidate binds the user fields on the first pass.
                mDirtyFlags = 0x4L;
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
        if (BR.action == variableId) {
            // the click handler is accepted but not used by this layout
            ItemClickHandler clickHandler = (ItemClickHandler) variable;
            // Returning true reports the id as handled although nothing is stored, so setting a
            // handler on this row does not fail.
            return true;
        }
        if (BR.data == variableId) {
            mUserEntity = (UserEntityDto) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserEntityDto userEntity = mUserEntity;
        // A new user sets 0x2 and a full invalidate sets 0x4, and either gives a nonzero result; a
        // pass with neither bit leaves the views untouched.
        boolean userEntityChanged = (dirtyFlags & 0x6L) != 0L;
        String userEntityAvatar;
        String userEntityCreateAtText;
        Drawable userEntityPlaceHolder;
        String userEntityNameText;

        // A null user gives four nulls, so the avatar is loaded with no URL and no placeholder and
        // both texts are cleared.
        if (userEntityChanged && userEntity != null) {
            userEntityAvatar = userEntity.getAvatar();
            userEntityCreateAtText = userEntity.getCreateAtText();
            userEntityPlaceHolder = userEntity.placeHolder();
            userEntityNameText = userEntity.getNameText();
        } else {
            userEntityAvatar = null;
            userEntityCreateAtText = null;
            userEntityPlaceHolder = null;
            userEntityNameText = null;
        }
        if (userEntityChanged) {
            // The avatar and placeholder come from the same user object, so they always change
            // together.
            BindingAdapters.loadAvatar(avatarView, userEntityAvatar, userEntityPlaceHolder);
            TextViewBindingAdapter.setText(nameTextView, userEntityNameText);
            TextViewBindingAdapter.setText(createAtTextView, userEntityCreateAtText);
        }
    }
}
