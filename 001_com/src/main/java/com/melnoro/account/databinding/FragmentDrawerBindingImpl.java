/*
 * Binds the navigation drawer to the SharedViewModel's user details and turns taps on its rows
 * into string commands. Setting the shared view model, or a change in its userDetails LiveData,
 * sets dirty bits; executeBindings then reads the user, the current account book and the use-day
 * count and fills the avatar, name, book name and streak text. On the first pass it also attaches
 * throttled click listeners to ten rows, each with its own source id. _internalCallbackOnClick
 * maps those ids to strings it sets on the fragment view model's clickEvent.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.Utils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.BindingAdapters;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.DrawerFragmentHolder;
import com.melnoro.account.ui.state.DrawerViewModel;


public class FragmentDrawerBindingImpl extends FragmentDrawerBinding implements ClickCallback {

    // views
    public final LinearLayout mboundView1;
    /**
     * Views with bindings that the abstract class does not expose; bindings[n] is stored as
     * mboundViewN.
     */
    public final LinearLayout mboundView10;
    public final LinearLayout mboundView11;
    public final LinearLayout mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView14;
    public final LinearLayout mboundView2;
    public final AppCompatTextView mboundView4;
    public final LinearLayout mboundView6;
    public final AppCompatTextView mboundView7;
    public final LinearLayout mboundView8;
    public final LinearLayout mboundView9;
    // variables
    public final BindingClickListener mCallback9;
    /**
     * The number in each callback's name equals the source id it reports, which is not always the
     * number of the view it is attached to; for example mboundView6 uses mCallback3.
     */
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback4;

    public FragmentDrawerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is the size of the bindings array, holding the root layout at 0 and fourteen views;
        // null means no extra id-to-slot map is supplied.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }
    private FragmentDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // avatarView is slot 3 and streakText slot 5, the two views the abstract class exposes.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // Clearing each tag removes the markers mapBindings used to locate the views; the root
        // layout in slot 0 has its tag cleared but is not kept in a field.
        this.avatarView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.streakText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new BindingClickListener(this, 9, 2);
        // Each listener reports its own source id back to _internalCallbackOnClick on this
        // binding.
        mCallback7 = new BindingClickListener(this, 7, 2);
        mCallback5 = new BindingClickListener(this, 5, 2);
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback3 = new BindingClickListener(this, 3, 2);
        mCallback8 = new BindingClickListener(this, 8, 2);
        mCallback10 = new BindingClickListener(this, 10, 2);
        mCallback6 = new BindingClickListener(this, 6, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        mCallback4 = new BindingClickListener(this, 4, 2);
        // Runs after every callback exists, so the first executeBindings can attach them all.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks tested in executeBindings (0x15 and 0x10), so a full
                // invalidation runs every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; the lock pairs with setVariable and the
            // change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.vm == variableId) {
            // the drawer view model is accepted but not bound by this layout
            DrawerViewModel drawerViewModel = (DrawerViewModel) variable;
            // Returning true reports the vm variable as handled, so no dirty bit is set for it.
            return true;
        }
        // A new shared view model sets 0x4, which is in the 0x15 mask, so all user texts and the
        // avatar are re-read from it.
        if (BR.sm == variableId) {
            this.mSharedViewModel = (SharedViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
            return true;
        }
        // The holder's bit 0x8 is in no mask; the holder is read when a row is clicked, so
        // replacing it affects only later clicks.
        if (BR.action == variableId) {
            this.mClickHandler = (DrawerFragmentHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the count of 1 given to the base class; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelUserDetails((MutableLiveData<UserDetailsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelUserDetails(MutableLiveData<UserDetailsVo> SharedViewModelUserDetails, int fieldId) {
        // Only a whole-value change, fieldId 0, sets 0x1; the true return makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under one lock means a change arriving during this pass
        // sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text local starts null and the day count 0; values stay at these defaults when a
        // link in the chain is null.
        String sharedViewModelUserDetailsGetCurrentAccountBookName = null;
        String uiBillStreakDaysSharedViewModelUserDetailsGetUserUseDays = null;
        User sharedViewModelUserDetailsGetUser = null;
        LiveData<UserDetailsVo> SharedViewModelUserDetails = null;
        String sharedViewModelUserDetailsGetUserName = null;
        AccountBook sharedViewModelUserDetailsGetCurrentAccountBook = null;
        int sharedViewModelUserDetailsGetUserUseDays = 0;
        // Copied once so a concurrent setVariable cannot swap the view model partway through this
        // pass.
        SharedViewModel sharedViewModel = mSharedViewModel;
        String sharedViewModelUserDetailsGetUserAvatar = null;
        Drawable sharedViewModelUserDetailsGetUserPlaceHolder = null;
        UserDetailsVo sharedViewModelUserDetailsGet = null;

        // 0x15 joins the userDetails bit 0x1, the shared-view-model bit 0x4 and full invalidation
        // 0x10; the inner test repeats it.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (sharedViewModel != null) {
                        // read sharedViewModel.userDetails
                        SharedViewModelUserDetails = sharedViewModel.getUserDetails();
                    }
                    // Slot 0 follows the current userDetails LiveData; passing null when there is
                    // no shared view model drops the previous registration.
                    updateLiveDataRegistration(0, SharedViewModelUserDetails);


                    if (SharedViewModelUserDetails != null) {
                        // read sharedViewModel.userDetails.getValue()
                        sharedViewModelUserDetailsGet = SharedViewModelUserDetails.getValue();
                    }


                    // A null UserDetailsVo leaves the user and the account book null, so the name,
                    // avatar, placeholder and book name all stay null.
                    if (sharedViewModelUserDetailsGet != null) {
                        // read sharedViewModel.userDetails.getValue().getUser()
                        sharedViewModelUserDetailsGetUser = sharedViewModelUserDetailsGet.getUser();
                        // read sharedViewModel.userDetails.getValue().getCurrentAccountBook()
                        sharedViewModelUserDetailsGetCurrentAccountBook = sharedViewModelUserDetailsGet.getCurrentAccountBook();
                    }


                    if (sharedViewModelUserDetailsGetUser != null) {
                        // read sharedViewModel.userDetails.getValue().getUser().placeHolder()
                        sharedViewModelUserDetailsGetUserPlaceHolder = sharedViewModelUserDetailsGetUser.placeHolder();
                        // read sharedViewModel.userDetails.getValue().getUser().getUseDays()
                        sharedViewModelUserDetailsGetUserUseDays = sharedViewModelUserDetailsGetUser.getUseDays();
                        // read sharedViewModel.userDetails.getValue().getUser().getName()
                        sharedViewModelUserDetailsGetUserName = sharedViewModelUserDetailsGetUser.getName();
                        // read sharedViewModel.userDetails.getValue().getUser().getAvatar()
                        sharedViewModelUserDetailsGetUserAvatar = sharedViewModelUserDetailsGetUser.getAvatar();
                    }


                    // A user without a current account book still gets a name and avatar; only the
                    // book name stays null.
                    if (sharedViewModelUserDetailsGetCurrentAccountBook != null) {
                        // read sharedViewModel.userDetails.getValue().getCurrentAccountBook().getName()
                        sharedViewModelUserDetailsGetCurrentAccountBookName = sharedViewModelUserDetailsGetCurrentAccountBook.getName();
                    }


                    // The streak string is formatted whenever a shared view model exists, even
                    // without a user, in which case useDays stays 0 and the resource is formatted
                    // with 0; with useDays 12 it gets Integer 12. Without a shared view model the
                    // streak text is set to null.
                    if (sharedViewModel != null) {
                        // read @string/ui_bill_streak_days formatted with sharedViewModel.userDetails.getValue().getUser().getUseDays()
                        uiBillStreakDaysSharedViewModelUserDetailsGetUserUseDays = Utils.getApp().getString(R.string.ui_bill_streak_days, Integer.valueOf(sharedViewModelUserDetailsGetUserUseDays));
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // loadImage receives the avatar and the user's placeholder drawable, both null when
            // there is no user.
            BindingAdapters.loadImage(this.avatarView, sharedViewModelUserDetailsGetUserAvatar, sharedViewModelUserDetailsGetUserPlaceHolder);
            TextViewBindingAdapter.setText(this.mboundView4, sharedViewModelUserDetailsGetUserName);
            TextViewBindingAdapter.setText(this.mboundView7, sharedViewModelUserDetailsGetCurrentAccountBookName);
            TextViewBindingAdapter.setText(this.streakText, uiBillStreakDaysSharedViewModelUserDetailsGetUserUseDays);
        }
        // Listeners are attached only under the all-invalidated bit; the callbacks are final, so
        // later passes need not touch them.
        if ((dirtyFlags & 0x10L) != 0) {

            // Rows and source ids pair as mboundView1 to 1, mboundView2 to 2, mboundView6 to 3,
            // mboundView8 to 4, mboundView9 to 5, mboundView10 to 6, mboundView11 to 7,
            // mboundView12 to 8, mboundView13 to 9 and mboundView14 to 10.
            BindingAdapters.setThrottledClickListener(this.mboundView1, this.mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView10, this.mCallback6);
            BindingAdapters.setThrottledClickListener(this.mboundView11, this.mCallback7);
            BindingAdapters.setThrottledClickListener(this.mboundView12, this.mCallback8);
            BindingAdapters.setThrottledClickListener(this.mboundView13, this.mCallback9);
            BindingAdapters.setThrottledClickListener(this.mboundView14, this.mCallback10);
            BindingAdapters.setThrottledClickListener(this.mboundView2, this.mCallback2);
            BindingAdapters.setThrottledClickListener(this.mboundView6, this.mCallback3);
            BindingAdapters.setThrottledClickListener(this.mboundView8, this.mCallback4);
            BindingAdapters.setThrottledClickListener(this.mboundView9, this.mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mClickHandler once and sets one command string on the fragment view
        // model's clickEvent; ids without a case reach default and change nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                // Without a holder, the click is dropped.
                if (clickHandler != null) {
                    // LiveData's setValue must run on the main thread, where view clicks are
                    // delivered; each tap replaces the previous command value.
                    clickHandler.fragment.viewModel.clickEvent.setValue("onLogin");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToAccountBook");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToAssetsManage");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToBillInfoReport");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToBudgetCenter");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToBillInfoSearch");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToCycleTaskManagerFragment");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavToMineSetting");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // clickHandler
                DrawerFragmentHolder clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.fragment.viewModel.clickEvent.setValue("onNavAboutUs");
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sharedViewModel.userDetails
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): all bindings invalidated
    flag mapping end*/
}
