/*
 * Binds the biometric lock-check layout to its view model, the shared view model and a click
 * proxy, and turns taps into actions. Calls to setVariable, and LiveData or ObservableField
 * changes reported to onFieldChange, each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and updates only the views whose mask overlaps them. Two
 * BindingClickListener instances send taps on the root and on the text view back into
 * _internalCallbackOnClick.
 */
package com.melnoro.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.main.callbacks.BiometricActivityHolder;

import com.bumptech.glide.manager.r_2;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.BiometricPromptCheckActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.BiometricPromptCheckViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

public class ActivityBiometricPromptCheckBindingImpl
  extends ActivityBiometricPromptCheckBinding
  implements ClickCallback
{
  /**
   * Maps the pattern_lock_view id to slot 4 of the mapped-view array; no field keeps that slot's
   * view.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit map: 0x1 checkResult, 0x2 user details, 0x4 promptText, 0x8 viewModel, 0x10
   * sharedViewModel, 0x20 clickProxy, 0x40 full invalidation. The initial -1 lasts only until the
   * constructor's invalidateAll sets 0x40.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  public final BindingClickListener mboundView01;
  public final BindingClickListener mboundView02;
  public final AppCompatTextView mboundView3;
  
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.pattern_lock_view, 4);
  }
  
  public ActivityBiometricPromptCheckBindingImpl(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Five slots: 0 root LinearLayout, 1 avatar, 2 title, 3 the tappable text, 4 the
    // pattern_lock_view view.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, sViewsWithIds));
  }
  
  // Views are mapped once and handed over so that the super constructor can use them.
  private ActivityBiometricPromptCheckBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (AppCompatImageView)arrayOfObject[1], (AppCompatTextView)arrayOfObject[2]);
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[0];
    this.mboundView0 = localLinearLayout;
    localLinearLayout.setTag(null);
    AppCompatTextView localAppCompatTextView = (AppCompatTextView)arrayOfObject[3];
    this.mboundView3 = localAppCompatTextView;
    localAppCompatTextView.setTag(null);
    this.avatarView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(paramView);
    // Only the first number differs between the two listeners, and it matches the case
    // _internalCallbackOnClick takes: 1 for the root layout, 2 for the text view.
    this.mboundView01 = new BindingClickListener(this, 1, 2);
    this.mboundView02 = new BindingClickListener(this, 2, 2);
    // Leaves only 0x40 set, which every mask in executeBindings includes, so the first pass fills
    // every view and attaches both listeners.
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Case 1 starts authentication and case 2 clears the stored session and lock. Any other id
    // does nothing, and both cases do nothing while clickProxy is null.
    if (paramInt != 1)
    {
      if (paramInt == 2)
      {
        BiometricActivityHolder localClickProxy = this.clickProxy;
        if (localClickProxy != null)
        {
          // Log out and turn off the biometric lock before leaving the lock screen
          MMKV.defaultMMKV().putString("token", "");
          MMKV.defaultMMKV().putString("refreshToken", "");
          MMKV.defaultMMKV().putLong("userId", 1L);
          MMKV.defaultMMKV().putBoolean("IS_BIOMETRIC_PROMPT_APP_LOCK", false);
          BiometricPromptCheckActivity localActivity = localClickProxy.activity;
          // The shared view model's lockEnabled is set false as well as the stored flag, so
          // anything observing lockEnabled sees the lock turned off.
          localActivity.sharedViewModel.lockEnabled.setValue(Boolean.FALSE);
          localActivity.openMainActivity();
        }
      }
    }
    else
    {
      BiometricActivityHolder localClickProxy = this.clickProxy;
      if (localClickProxy != null)
      {
        r_2 localHelper = localClickProxy.activity.permissionHelper;
        // With no permissionHelper the tap is ignored.
        if (localHelper != null) {
          localHelper.startAuthentication();
        }
      }
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l2;
    // Flags are copied and zeroed under the lock, so a change reported during this pass sets fresh
    // bits and leads to another pass.
    synchronized (this)
    {
      l2 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BiometricPromptCheckViewModel localViewModel = this.viewModel;
    SharedViewModel localSharedViewModel = this.sharedViewModel;
    boolean bool = false;
    String localPromptText;
    if ((l2 & 0x4DL) != 0L)
    {
      // Example: a null checkResult unboxes to false, so bool becomes true and the text view is
      // shown. Only a true value gives false.
      if ((l2 & 0x49L) != 0L)
      {
        LiveData localCheckResult;
        if (localViewModel != null) {
          localCheckResult = localViewModel.checkResult;
        } else {
          localCheckResult = null;
        }
        // Moves slot 0's observer to the current checkResult, so its later changes arrive in
        // onFieldChange as id 0 and set 0x1.
        updateLiveDataRegistration(0, localCheckResult);
        bool = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(localCheckResult != null
            ? (Boolean)localCheckResult.getValue() : null)));
      }
      if ((l2 & 0x4CL) != 0L)
      {
        ObservableField localPromptField;
        if (localViewModel != null) {
          localPromptField = localViewModel.promptText;
        } else {
          localPromptField = null;
        }
        updateRegistration(2, localPromptField);
        if (localPromptField != null) {
          localPromptText = (String)localPromptField.get();
        } else {
          localPromptText = null;
        }
      }
      else
      {
        localPromptText = null;
      }
    }
    else
    {
      localPromptText = null;
    }
    // 0x52 joins 0x2, 0x10 and 0x40. A null anywhere along sharedViewModel, user details and user
    // leaves the avatar null, and it is passed on unchanged.
    long l3 = 0x52L & l2;
    String localAvatar;
    if (l3 != 0L)
    {
      LiveData localUserDetails;
      if (localSharedViewModel != null) {
        localUserDetails = localSharedViewModel.getUserDetailsLiveData();
      } else {
        localUserDetails = null;
      }
      updateLiveDataRegistration(1, localUserDetails);
      UserDetailsVo localUserDetailsVo;
      if (localUserDetails != null) {
        localUserDetailsVo = (UserDetailsVo)localUserDetails.getValue();
      } else {
        localUserDetailsVo = null;
      }
      User localUser;
      if (localUserDetailsVo != null) {
        localUser = localUserDetailsVo.getUser();
      } else {
        localUser = null;
      }
      if (localUser != null) {
        localAvatar = localUser.getAvatar();
      } else {
        localAvatar = null;
      }
    }
    else
    {
      localAvatar = null;
    }
    // Listeners are attached only on full invalidation. A new clickProxy (0x20) needs no view
    // update because taps read the field when they happen.
    if ((0x40L & l2) != 0L)
    {
      this.mboundView0.setOnClickListener(this.mboundView01);
      this.mboundView3.setOnClickListener(this.mboundView02);
    }
    // Uses the same 0x49 mask as the computation above, so the default false is never applied.
    if ((l2 & 0x49L) != 0L) {
      BindingAdapters.setVisible(this.mboundView3, bool);
    }
    if (l3 != 0L) {
      BindingAdapters.loadAvatar(this.avatarView, localAvatar, null);
    }
    if ((l2 & 0x4CL) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, localPromptText);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      boolean bool;
      if (l != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, replacing any pending bits with 0x40.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4. Only fieldId 0 marks a bit and returns
    // true; any other field id or slot returns false and asks for no rebind.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2) {
          return false;
        }
        paramObject = (ObservableField)paramObject;
        if (paramInt2 != 0) {
          return false;
        }
        synchronized (this)
        {
          this.mDirtyFlags |= 0x4;
          return true;
        }
      }
      paramObject = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        this.mDirtyFlags |= 0x2;
        return true;
      }
    }
    paramObject = (MutableLiveData)paramObject;
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
      return true;
    }
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Id 17 stores viewModel with 0x8, id 14 stores sharedViewModel with 0x10, and id 3 stores
    // clickProxy with 0x20. Each then notifies and requests a rebind; other ids return false.
    if (17 == paramInt)
    {
      this.viewModel = (BiometricPromptCheckViewModel)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (14 == paramInt)
    {
      this.sharedViewModel = (SharedViewModel)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (3 == paramInt)
    {
      this.clickProxy = (BiometricActivityHolder)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
