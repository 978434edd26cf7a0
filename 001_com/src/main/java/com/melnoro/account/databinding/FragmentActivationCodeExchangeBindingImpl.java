/*
 * Binds the activation-code exchange screen: bonus points from the user LiveData, seek bar
 * progress and a day-count title from the days field, a container shown only for the
 * activation-code type, a list built from the view model, and theme colors for the seek bar and
 * button. Four observed slots (user, theme, days, vipType) map to bits 0x1, 0x2, 0x4 and 0x8. The
 * viewModel uses 0x10, clickHandler 0x40 and the one-time pass 0x80. executeBindings clears the
 * flags, recomputes each group whose mask matches and then applies the results to the views. The
 * button click sends one of two exchange requests and passes the result to an observer on the view
 * lifecycle.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.vo.VipExchangeTypeEnumsVo;
import com.melnoro.account.domain.request.dto.ExchangeDTO;
import com.melnoro.account.enums.VipExchangeTypeEnums;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.ActivationCodeExchangeFragment;
import com.melnoro.account.ui.page.ActivationCodeExchangeHolder;
import com.melnoro.account.ui.page.ActivationCodeExchangeObserver;
import com.melnoro.account.ui.state.ActivationCodeExchangeViewModel;

import app.data.query.ColorBindingAdapter;
import app.data.query.ColorResolver;

import java.util.ArrayList;
import java.util.Optional;

import listeners.ClickCallback;

import app.handlers.MultiTypeCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultRecyclerConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

import app.core.AppUtils;

public class FragmentActivationCodeExchangeBindingImpl extends FragmentActivationCodeExchangeBinding
    implements ClickCallback {

  /**
   * Built with this binding and the number 19, and attached as the seek bar change listener only
   * during the one-time pass.
   */
  public final MultiTypeCallback listener = new MultiTypeCallback(this, 19);

  // dirty bits: 0x1 viewModel.user, 0x2 viewModel.theme, 0x4 viewModel.days, 0x8 viewModel.vipType,
  // 0x10 viewModel, 0x40 clickHandler, 0x80 one-time bindings
  public long mDirtyFlags = -1L;

  public final AppCompatTextView num;

  public final RecyclerView recyclerView;

  public final LinearLayout rlContainer;

  public final SeekBar seekBar;

  public final AppCompatTextView title;

  public final Button titleButton;

  /**
   * The button's only click listener, with source id 1.
   */
  public final BindingClickListener mCallback4;

  public FragmentActivationCodeExchangeBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Maps 7 view slots in this order: root, points text, list, container, seek bar, title and
    // button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private FragmentActivationCodeExchangeBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots, matching the four cases in onFieldChange.
    super(bindingComponent, root, 4);
    ((FrameLayout) bindings[0]).setTag(null);
    this.num = (AppCompatTextView) bindings[1];
    this.num.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.rlContainer = (LinearLayout) bindings[3];
    this.rlContainer.setTag(null);
    this.seekBar = (SeekBar) bindings[4];
    this.seekBar.setTag(null);
    this.title = (AppCompatTextView) bindings[5];
    this.title.setTag(null);
    this.titleButton = (Button) bindings[6];
    this.titleButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback4 = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x80 is set, and every group mask in executeBindings includes 0x80, so the first pass
      // binds every view.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The ids are 17 for the view model, 14 for the shared view model and 3 for the click handler.
    // Any other id returns false.
    if (17 == variableId) {
      this.viewModel = (ActivationCodeExchangeViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else if (14 == variableId) {
      // the shared view model is accepted but not bound in this layout
      SharedViewModel sharedViewModel = (SharedViewModel) variable;
    }
    else if (3 == variableId) {
      // Read only inside the click callback.
      this.clickHandler = (ActivationCodeExchangeHolder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration and updateLiveDataRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUser((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelTheme((ObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelDaysField((ObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelVipType((MutableLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange method marks only its own bit and only for field id 0; any other id returns
   * false and causes no rebind.
   */
  private boolean onChangeViewModelUser(MutableLiveData ViewModelUser, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTheme(ObservableField ViewModelTheme, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDaysField(ObservableField ViewModelDaysField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVipType(MutableLiveData ViewModelVipType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActivationCodeExchangeViewModel viewModel = this.viewModel;
    int viewModelTextColorIntGetColor = 0;
    String bonusPointText = null;
    int viewModelThemeGetColorAccent = 0;
    String daysText = null;
    ArrayList<ItemBinding> viewModelHeadBinding = null;
    RecyclerView.ItemDecoration viewModelItemDecoration = null;
    CSItemBindingAdapter<VipExchangeTypeEnumsVo, BaseViewHolder> viewModelBindingAdapter = null;
    ArrayList<ItemBinding> viewModelFootBinding = null;
    boolean vipTypeEqualEnum = false;
    int daysValue = 0;
    int viewModelTextColorIntGetColorAccentTransparent = 0;

    // 0x9f is the one-time bit, the viewModel bit and the four field bits. A change to
    // clickHandler alone (0x40) skips every read.
    if ((dirtyFlags & 0x9fL) != 0) {


      // The list settings and both seek bar colors are read only when the view model is replaced
      // or on the one-time pass, so a later change to the theme field does not recolor the seek
      // bar.
      if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
        // read viewModel.headBinding
        viewModelHeadBinding = viewModel.getHeadBinding();
        // read viewModel.itemDecoration
        viewModelItemDecoration = viewModel.itemDecoration;
        ObservableField accentTransparentTheme = viewModel.theme;
        // When a theme is present its colorAccentTransparent is used; otherwise the color resource
        // is resolved through the application context.
        viewModelTextColorIntGetColorAccentTransparent = accentTransparentTheme.get() != null
            ? ((Theme) Optional.ofNullable((Theme) accentTransparentTheme.get()).orElse(Theme.DEFAULT)).colorAccentTransparent
            : ColorResolver.resolve(AppUtils.getApplication(), R.color.colorAccentTransparent);
        viewModelBindingAdapter = viewModel.bindingAdapter;
        viewModelFootBinding = viewModel.getFootBinding();
        ObservableField accentTheme = viewModel.theme;
        // The same rule applies to the solid accent color, which is used for both the progress and
        // thumb tint.
        if (accentTheme.get() != null) {
          viewModelTextColorIntGetColor = ((Theme) Optional.ofNullable((Theme) accentTheme.get()).orElse(Theme.DEFAULT)).colorAccent;
        } else {
          viewModelTextColorIntGetColor = ColorResolver.resolve(AppUtils.getApplication(), R.color.colorAccent);
        }
      }

      if ((dirtyFlags & 0x91L) != 0) {

        LiveData viewModelUser = null;
        if (viewModel != null) {
          // read viewModel.user
          viewModelUser = viewModel.user;
        }
        // Observes the current user LiveData in slot 0 so that a new user value sets 0x1.
        updateLiveDataRegistration(0, viewModelUser);

        UserEntity viewModelUserGetValue = null;
        if (viewModelUser != null) {
          // read viewModel.user.getValue()
          viewModelUserGetValue = (UserEntity) viewModelUser.getValue();
        }
        // With a null user the text is "0"; otherwise it is the user's bonus points as text.
        bonusPointText = String.valueOf(viewModelUserGetValue != null ? viewModelUserGetValue.getBonusPoint() : 0);
      }

      if ((dirtyFlags & 0x92L) != 0) {

        ObservableField viewModelTheme = null;
        if (viewModel != null) {
          // read viewModel.theme
          viewModelTheme = viewModel.theme;
        }
        // Observes the theme field in slot 1, so a theme change sets 0x2 and recolors only the
        // button.
        updateRegistration(1, viewModelTheme);

        Theme viewModelThemeGetValue = null;
        if (viewModelTheme != null) {
          // read viewModel.theme.get()
          viewModelThemeGetValue = (Theme) viewModelTheme.get();
        }


        // With no theme the accent stays 0, and that value is passed to the button background.
        if (viewModelThemeGetValue != null) {
          // read viewModel.theme.get().getColorAccent()
          viewModelThemeGetColorAccent = viewModelThemeGetValue.getColorAccent();
        }
      }

      if ((dirtyFlags & 0x94L) != 0) {

        ObservableField viewModelDaysField = null;
        if (viewModel != null) {
          // read viewModel.days
          viewModelDaysField = viewModel.days;
        }
        // Observes the days field in slot 2, so moving the seek bar sets 0x4 and refreshes both
        // the progress and the title.
        updateRegistration(2, viewModelDaysField);

        // safeUnbox turns a null into 0. For example, if the days field holds null, the progress
        // is set to 0 and the title shows "0".
        daysValue = ViewDataBinding.safeUnbox(viewModelDaysField != null ? (Integer) viewModelDaysField.get() : null);
        daysText = String.valueOf(daysValue);
      }

      if ((dirtyFlags & 0x98L) != 0) {

        LiveData viewModelVipType = null;
        if (viewModel != null) {
          // read viewModel.vipType
          viewModelVipType = viewModel.vipType;
        }
        updateLiveDataRegistration(3, viewModelVipType);

        VipExchangeTypeEnumsVo viewModelVipTypeGetValue = null;
        if (viewModelVipType != null) {
          // read viewModel.vipType.getValue()
          viewModelVipTypeGetValue = (VipExchangeTypeEnumsVo) viewModelVipType.getValue();
        }


        // True only when a type is selected and its enum is ACTIVATION_CODE; a null value or any
        // other type gives false.
        vipTypeEqualEnum = (viewModelVipTypeGetValue != null ? viewModelVipTypeGetValue.getVipExchangeTypeEnums() : null) == VipExchangeTypeEnums.ACTIVATION_CODE;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x91L) != 0) {
      TextViewBindingAdapter.setText(this.num, bonusPointText);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      RecyclerViewBindingAdapter.bind(this.recyclerView, viewModelBindingAdapter, new DefaultRecyclerConfig(), null, viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null, null, null, null);
      ColorBindingAdapter.setSeekBarTrackColor(this.seekBar, viewModelTextColorIntGetColorAccentTransparent);
      ColorBindingAdapter.setSeekBarProgressColor(this.seekBar, viewModelTextColorIntGetColor);
      this.seekBar.setThumbTintList(ColorStateList.valueOf(viewModelTextColorIntGetColor));
    }
    if ((dirtyFlags & 0x98L) != 0) {
      // The container is visible only for the activation-code type.
      BindingAdapters.setVisible(this.rlContainer, vipTypeEqualEnum);
    }
    if ((dirtyFlags & 0x94L) != 0) {
      SeekBarBindingAdapter.setProgress(this.seekBar, daysValue);
      TextViewBindingAdapter.setText(this.title, daysText);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The change listener is attached once, in the one-time pass.
      SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, null, null, null, listener);
      this.titleButton.setOnClickListener(this.mCallback4);
    }
    if ((dirtyFlags & 0x92L) != 0) {
      // Here the color comes before the view in the argument order, unlike the other
      // ColorBindingAdapter calls.
      ColorBindingAdapter.setButtonBackgroundColor(viewModelThemeGetColorAccent, this.titleButton);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler
    ActivationCodeExchangeHolder clickHandler = this.clickHandler;
    // With no handler set, the click does nothing.
    if (clickHandler != null) {
      ActivationCodeExchangeFragment fragment = clickHandler.fragment;
      // Nothing is sent until a type is selected.
      if (fragment.viewModel.vipType.getValue() != null) {
        // The loading indicator is shown before the day count is checked.
        fragment.showLoading(fragment.getString(R.string.ui_loading_redeem));
        VipExchangeTypeEnums vipExchangeTypeEnums = ((VipExchangeTypeEnumsVo) fragment.viewModel.vipType.getValue())
            .getVipExchangeTypeEnums();
        if (vipExchangeTypeEnums == VipExchangeTypeEnums.ACTIVATION_CODE) {
          // For the activation-code type a day count of 0 shows a toast and sends nothing.
          if (((Integer) fragment.viewModel.days.get()).intValue() == 0) {
            ToastUtils.showLong(R.string.ui_number_of_days_must_be_greater_t_b0d9e86);
            return;
          }
          ExchangeDTO dto = new ExchangeDTO();
          // The limit unit is "1" and the limit value is the chosen day count.
          dto.setLimitUnit("1");
          dto.setLimitValue((Integer) fragment.viewModel.days.get());
          // Observing with the view lifecycle owner ties the callbacks to the fragment's view.
          // Observer mode 0 handles this activation-code path.
          ApiClient.getApi().activationCodeExchange(dto).observe(fragment.getViewLifecycleOwner(), new ActivationCodeExchangeObserver(fragment, 0));
          return;
        }
        ExchangeDTO dto = new ExchangeDTO();
        // Any other type sends only its vip type value and uses observer mode 1.
        dto.setVipType(vipExchangeTypeEnums.getValue());
        ApiClient.getApi().exchange(dto).observe(fragment.getViewLifecycleOwner(), new ActivationCodeExchangeObserver(fragment, 1));
      }
    }
  }
}
