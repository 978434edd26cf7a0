/*
 * Binds the gesture-password check screen. It shows the user's avatar and tip text, colors the
 * pattern lock from the theme, and attaches a GestureSetupListener built from the view model's
 * state and checkResult. It also shows a text link whose tap clears the stored session and gesture
 * password. setVariable and onFieldChange record changes as bits in mDirtyFlags, and
 * executeBindings takes the bits and updates only the views whose mask overlaps. Theme and user
 * data come from the shared view model; check state and tip text come from the per-screen view
 * model.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.accountbook.util.GesturePasswordState;
import app.main.callbacks.GesturePasswordActivityHolder;

import com.andrognito.patternlockview.PatternLockView;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.GesturePasswordCheckActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.GesturePasswordCheckViewModel;

import actions.BindingClickListener;

import app.binding2.BindingAdapters;
import app.binding2.GestureSetupListener;

import listeners.ClickCallback;

public class ActivityGesturePasswordCheckBindingImpl
  extends ActivityGesturePasswordCheckBinding
  implements ClickCallback
{
  /**
   * Bit map: 0x1 theme, 0x2 checkPassed, 0x4 user details, 0x8 tipText, 0x10 checkResult, 0x20
   * viewModel, 0x40 sharedViewModel, 0x80 clickProxy, 0x100 full invalidation. The initial -1
   * lasts only until the constructor's invalidateAll sets 0x100.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout mboundView0;
  public final BindingClickListener mboundView01;
  public final AppCompatTextView mboundView4;
  
  public ActivityGesturePasswordCheckBindingImpl(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // Five slots with no id map: 0 root, 1 avatar, 2 title, 3 pattern lock, 4 the tappable text.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, null));
  }
  
  // Views are mapped once and handed over so that the super constructor can use them.
  private ActivityGesturePasswordCheckBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] arrayOfObject)
  {
    super(paramDataBindingComponent, paramView, (PatternLockView)arrayOfObject[3], (AppCompatImageView)arrayOfObject[1], (AppCompatTextView)arrayOfObject[2]);
    LinearLayout localLinearLayout = (LinearLayout)arrayOfObject[0];
    this.mboundView0 = localLinearLayout;
    localLinearLayout.setTag(null);
    AppCompatTextView localAppCompatTextView = (AppCompatTextView)arrayOfObject[4];
    this.mboundView4 = localAppCompatTextView;
    localAppCompatTextView.setTag(null);
    this.patternLockView.setTag(null);
    this.avatarView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(paramView);
    // There is only one listener, so _internalCallbackOnClick ignores the id it receives.
    this.mboundView01 = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Does nothing while clickProxy is null.
    GesturePasswordActivityHolder localClickProxy = this.clickProxy;
    if (localClickProxy != null)
    {
      // Log out and drop the gesture password before leaving the lock screen
      MMKV.defaultMMKV().putString("token", "");
      MMKV.defaultMMKV().putString("refreshToken", "");
      MMKV.defaultMMKV().putLong("userId", 1L);
      MMKV.defaultMMKV().putBoolean("IS_APP_LOCK", false);
      // These keys, IS_APP_LOCK and GESTURE_PWD_KEY, differ from the biometric screen's
      // IS_BIOMETRIC_PROMPT_APP_LOCK.
      MMKV.defaultMMKV().putString("GESTURE_PWD_KEY", "");
      GesturePasswordCheckActivity localActivity = localClickProxy.activity;
      localActivity.sharedViewModel.lockEnabled.setValue(Boolean.FALSE);
      localActivity.openMainActivity();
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
    GesturePasswordCheckViewModel localViewModel = this.viewModel;
    SharedViewModel localSharedViewModel = this.sharedViewModel;
    int localColorAccent = 0;
    boolean bool;
    String localTipText;
    MutableLiveData localCheckResult;
    GesturePasswordState localGesturePasswordState;
    // 0x13A joins every bit that depends on the view model (0x2, 0x8, 0x10, 0x20, 0x100); the
    // inner masks each pick one source.
    if ((l2 & 0x13AL) != 0L)
    {
      if ((l2 & 0x122L) != 0L)
      {
        LiveData localCheckPassed;
        if (localViewModel != null) {
          localCheckPassed = localViewModel.checkPassed;
        } else {
          localCheckPassed = null;
        }
        updateLiveDataRegistration(1, localCheckPassed);
        // Example: a null or false checkPassed gives bool true and shows the text link; only true
        // hides it.
        bool = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(localCheckPassed != null
            ? (Boolean)localCheckPassed.getValue() : null)));
      }
      else
      {
        bool = false;
      }
      if ((l2 & 0x128L) != 0L)
      {
        ObservableField localTipField;
        if (localViewModel != null) {
          localTipField = localViewModel.tipText;
        } else {
          localTipField = null;
        }
        // Moves slot 3's observer to the current tipText, so a new value sets 0x8 and refreshes
        // only the title.
        updateRegistration(3, localTipField);
        if (localTipField != null) {
          localTipText = (String)localTipField.get();
        } else {
          localTipText = null;
        }
      }
      else
      {
        localTipText = null;
      }
      // checkResult and gestureLockHelper are read together under 0x130, so a new view model or a
      // changed checkResult rebuilds the lock listener below.
      if ((l2 & 0x130L) != 0L)
      {
        if (localViewModel != null)
        {
          localCheckResult = localViewModel.checkResult;
          localGesturePasswordState = localViewModel.gestureLockHelper;
        }
        else
        {
          localGesturePasswordState = null;
          localCheckResult = null;
        }
        // Moves slot 4's observer to the current checkResult, so its later changes set 0x10.
        updateLiveDataRegistration(4, localCheckResult);
        if (localCheckResult != null) {
          Boolean localValue = (Boolean)localCheckResult.getValue();
        }
      }
      else
      {
        localGesturePasswordState = null;
        localCheckResult = null;
      }
    }
    else
    {
      bool = false;
      localGesturePasswordState = null;
      localTipText = null;
      localCheckResult = null;
    }
    String localAvatar;
    // 0x145 joins 0x1 theme, 0x4 user details, 0x40 sharedViewModel and 0x100.
    if ((0x145L & l2) != 0L)
    {
      if ((l2 & 0x141L) != 0L)
      {
        LiveData localThemeData;
        if (localSharedViewModel != null) {
          localThemeData = localSharedViewModel.getThemeLiveData();
        } else {
          localThemeData = null;
        }
        updateLiveDataRegistration(0, localThemeData);
        Theme localTheme;
        if (localThemeData != null) {
          localTheme = (Theme)localThemeData.getValue();
        } else {
          localTheme = null;
        }
        // The accent stays 0 when the shared view model, the theme data or the theme is null, or
        // when the accent itself is 0. A value of 0 selects the fallback color below.
        if (localTheme != null) {
          localColorAccent = localTheme.getColorAccent();
        }
      }
      if ((l2 & 0x144L) != 0L)
      {
        LiveData localUserDetails;
        if (localSharedViewModel != null) {
          localUserDetails = localSharedViewModel.getUserDetailsLiveData();
        } else {
          localUserDetails = null;
        }
        updateLiveDataRegistration(2, localUserDetails);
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
    }
    else
    {
      localAvatar = null;
    }
    // The message TextView and the lock view are found through the root. q is cleared and then
    // receives a new GestureSetupListener built from them, the state helper and checkResult.
    // Either of the last two can be null when viewModel is null.
    if ((l2 & 0x130L) != 0L)
    {
      View localRoot = this.mboundView0;
      TextView localMessageView = (TextView)localRoot.findViewById(R.id.text_msg);
      PatternLockView localLockView = (PatternLockView)localRoot.findViewById(R.id.pattern_lock_view);
      localLockView.q.clear();
      GestureSetupListener localListener = new GestureSetupListener(localLockView, localGesturePasswordState, localMessageView, localCheckResult);
      localLockView.q.add(localListener);
    }
    // Uses the same 0x122 mask as the computation, so the default false is never applied.
    if ((l2 & 0x122L) != 0L) {
      BindingAdapters.setVisible(this.mboundView4, bool);
    }
    // The listener is attached only on full invalidation. A new clickProxy (0x80) changes no view
    // because the tap reads the field when it happens.
    if ((l2 & 0x100L) != 0L) {
      this.mboundView4.setOnClickListener(this.mboundView01);
    }
    // Correct and normal states get the same color. With an accent of 0, both look up the THEME
    // name stored in MMKV, default Theme.DEFAULT's name, through Theme.getTheme and use that
    // theme's accent.
    if ((l2 & 0x141L) != 0L)
    {
      PatternLockView localPatternLockView = this.patternLockView;
      if (localColorAccent != 0) {
        localPatternLockView.setCorrectStateColor(localColorAccent);
      } else {
        localPatternLockView.setCorrectStateColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)).getColorAccent());
      }
      localPatternLockView = this.patternLockView;
      if (localColorAccent != 0) {
        localPatternLockView.setNormalStateColor(localColorAccent);
      } else {
        localPatternLockView.setNormalStateColor(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)).getColorAccent());
      }
    }
    if ((l2 & 0x144L) != 0L) {
      // The avatar may be null when user details are missing; it is passed on unchanged.
      BindingAdapters.loadAvatar(this.avatarView, localAvatar, null);
    }
    if ((l2 & 0x128L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, localTipText);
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
      // Assigns rather than ORs, replacing pending bits with 0x100, which every mask in
      // executeBindings includes.
      this.mDirtyFlags = 256L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slots 0 to 4 set bits 0x1, 0x2, 0x4, 0x8 and 0x10. Only fieldId 0 marks a bit and returns
    // true; other field ids and slots return false.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1)
      {
        if (paramInt1 != 2)
        {
          if (paramInt1 != 3)
          {
            if (paramInt1 != 4) {
              return false;
            }
            paramObject = (MutableLiveData)paramObject;
            if (paramInt2 != 0) {
              return false;
            }
            synchronized (this)
            {
              this.mDirtyFlags |= 0x10;
              return true;
            }
          }
          paramObject = (ObservableField)paramObject;
          if (paramInt2 != 0) {
            return false;
          }
          synchronized (this)
          {
            this.mDirtyFlags |= 0x8;
            return true;
          }
        }
        paramObject = (MutableLiveData)paramObject;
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
    // Id 17 stores viewModel with 0x20, id 14 stores sharedViewModel with 0x40, and id 3 stores
    // clickProxy with 0x80. Each then notifies and requests a rebind; other ids return false.
    if (17 == paramInt)
    {
      this.viewModel = (GesturePasswordCheckViewModel)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags |= 0x20L;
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
        this.mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (3 == paramInt)
    {
      this.clickProxy = (GesturePasswordActivityHolder)paramObject;
      synchronized (this)
      {
        this.mDirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }
}
