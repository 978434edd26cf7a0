/*
 * Abstract binding for a screen with an avatar image and two text views. It holds the shared view
 * model, the screen view model, the fragment and a capture object as public fields, and passes 7
 * as the observable field count.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.MineCapture;
import com.melnoro.account.ui.page.MineFragment;
import com.melnoro.account.ui.state.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public final AppCompatImageView avatarView;

    public final AppCompatTextView streakText;

    public final AppCompatTextView continuousDaysText;

    public SharedViewModel mSharedViewModel;
    public MineViewModel mViewModel;
    public MineFragment mFragment;
    public MineCapture mCapture;

    public FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView ivAvatar,
        AppCompatTextView tvName,
        AppCompatTextView tvAccount
    ) {
        // Parameters are stored under different names: ivAvatar goes to avatarView, tvName to
        // streakText and tvAccount to continuousDaysText, so callers must use the field names.
        super((Object) _bindingComponent, _root, 7);
        this.avatarView = ivAvatar;
        this.streakText = tvName;
        this.continuousDaysText = tvAccount;
    }
}
