/*
 * Binds the currency setting header views to a CurrencyManageViewModel: the search text fills the
 * name input, the default currency fills the title, and the theme accent colours the title and
 * tints the icon. A change to any of the three observed members, or a new view model, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and
 * refreshes only the views whose bits are set. Clicks on the content layout reach
 * _internalCallbackOnClick, which writes the current time into the view model's delete event.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.BR;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.state.CurrencyManageViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

import actions.BindingClickListener;
import app.data.query.ColorBindingAdapter;
import app.binding2.BindingAdapters;
import listeners.ClickCallback;
import app.binding.BindingValueListener;

public class LayoutHeadCurrencySettingBindingImpl extends LayoutHeadCurrencySettingBinding
    implements ClickCallback {

  /**
   * Installed on nameEditText in the 0x10 pass of executeBindings, as the fifth argument of
   * TextViewBindingAdapter.setTextWatcher, which is the text-attribute-changed listener.
   */
  public final BindingValueListener textWatcher = new BindingValueListener(this, 2);
  /**
   * Bit layout: 0x1 searchText, 0x2 defaultCurrency, 0x4 themeLiveData, 0x8 view model variable,
   * 0x10 full invalidation; the constructor's call to invalidateAll replaces the -1 start value
   * with 0x10.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout contentLayout;
  public final TextView titleText;
  public final ImageView iconImage;
  public final BindingClickListener clickHandler;

  public LayoutHeadCurrencySettingBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    // mapBindings gathers the layout's 5 tagged views into an array, and the private constructor
    // depends on its index order: 0 root frame, 1 content layout, 2 title, 3 icon, 4 name input.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private LayoutHeadCurrencySettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , ((CleanableEditText) bindings[4]));
    this.nameEditText.setTag(null);
    // The root frame is only untagged, not kept; each tag is cleared once its view is captured,
    // because the tags only serve to locate views during mapBindings.
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    this.contentLayout = ((LinearLayout) bindings[1]);
    this.contentLayout.setTag(null);
    this.titleText = ((TextView) bindings[2]);
    this.titleText.setTag(null);
    iconImage = ((ImageView) bindings[3]);
    iconImage.setTag(null);
    setRootTag(root);
    // listeners
    // 点击事件
    clickHandler = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x10 is set, but every group mask (0x19, 0x1a, 0x1c) contains it. So this one bit
      // makes each group reread the view model, and it also enables the one-time listener setup.
      mDirtyFlags = 16L;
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
    // 设置viewModel
    if (BR.vm == variableId) {
      this.viewModel = (CurrencyManageViewModel) variable;
      synchronized (this) {
        // 0x8 is in every group mask, so a new view model re-registers all three members and
        // refreshes every bound view.
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
    // localFieldId is the index given to the registration calls in executeBindings: 0 searchText,
    // 1 defaultCurrency, 2 themeLiveData; any other index returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeViewModelDefaultCurrency((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeViewModelThemeLiveData((MutableLiveData<Theme>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSearchText(ObservableField<String> viewModelSearchText,
      int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the bit; any other id returns false and
    // causes no rebind. The two handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDefaultCurrency(
      ObservableField<String> viewModelDefaultCurrency,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelThemeLiveData(
      MutableLiveData<Theme> viewModelThemeLiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed under the lock, so a change that arrives during this pass
      // sets fresh bits for another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    String viewModelSearchTextGet = null;
    int viewModelThemeLiveDataGetColorAccent = 0;
    android.content.res.ColorStateList viewModelThemeLiveDataColorStateList = null;
    String viewModelDefaultCurrencyGet = null;
    CurrencyManageViewModel viewModel = this.viewModel;
    com.melnoro.account.theme.Theme viewModelThemeLiveDataValue = null;
    androidx.lifecycle.LiveData<com.melnoro.account.theme.Theme> viewModelThemeLiveData =
        null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDefaultCurrency = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

    // 0x1f is the union of all five bits. Example: a searchText change sets only 0x1, so below
    // only the 0x19 group runs, and the title and theme views keep their earlier values.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        // With no view model the member stays null, so the registration is dropped and the input
        // later receives null text.
        if (viewModel != null) {
          // read viewModel.searchText
          viewModelSearchText = viewModel.searchText;
        }
        // 更新绑定关系
        updateRegistration(0, viewModelSearchText);


        if (viewModelSearchText != null) {
          // read viewModel.searchText.get()
          // 从ViewModel中获取到了数据
          viewModelSearchTextGet = viewModelSearchText.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {


        if (viewModel != null) {
          // read viewModel.defaultCurrency
          viewModelDefaultCurrency = viewModel.defaultCurrency;
        }
        // 更新绑定关系
        updateRegistration(1, viewModelDefaultCurrency);


        if (viewModelDefaultCurrency != null) {
          // read viewModel.defaultCurrency.get()
          // 从ViewModel中获取到了数据
          viewModelDefaultCurrencyGet = viewModelDefaultCurrency.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.themeLiveData
          viewModelThemeLiveData = viewModel.themeLiveData;
        }
        // 更新绑定关系
        updateLiveDataRegistration(2, viewModelThemeLiveData);


        if (viewModelThemeLiveData != null) {
          // read viewModel.themeLiveData.getValue()
          // 从ViewModel中获取到了数据
          viewModelThemeLiveDataValue = viewModelThemeLiveData.getValue();
        }


        // If the theme LiveData holds no value yet, the accent stays 0 and the colour list stays
        // null, and these defaults are still applied to the title and icon.
        if (viewModelThemeLiveDataValue != null) {
          // read viewModel.themeLiveData.getValue().getColorAccent()
          viewModelThemeLiveDataGetColorAccent =
              viewModelThemeLiveDataValue.getColorAccent();
          // read viewModel.themeLiveData.getValue().getColorStateList(viewModel.themeLiveData.getValue().getColorAccent())
          viewModelThemeLiveDataColorStateList =
              viewModelThemeLiveDataValue.getColorStateList(viewModelThemeLiveDataGetColorAccent);
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {

      // 真正更新在 this.nameEditText
      androidx.databinding.adapters.TextViewBindingAdapter.setText(nameEditText,
          viewModelSearchTextGet);
    }
    // This block runs only after invalidateAll, so the text watcher and the throttled click
    // listener are installed once rather than on every data change.
    if ((dirtyFlags & 0x10L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setTextWatcher(nameEditText, null, null, null, textWatcher);
      BindingAdapters.setThrottledClickListener(this.contentLayout, clickHandler);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      ColorBindingAdapter
          .setTextColor(this.titleText, viewModelThemeLiveDataGetColorAccent);
      // ImageView.setImageTintList exists only from API 21, so on older builds the icon keeps its
      // tint while the title colour still updates.
      if (getBuildSdkInt() >= 21) {
        this.iconImage.setImageTintList(viewModelThemeLiveDataColorStateList);
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.titleText, viewModelDefaultCurrencyGet);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    CurrencyManageViewModel viewModel = this.viewModel;
    // viewModel != null
    if (viewModel != null) {
      // Each click stores a new timestamp, so observers of deleteEvent get a distinct value per
      // click.
      viewModel.deleteEvent.setValue(System.currentTimeMillis());
    }
  }

}
