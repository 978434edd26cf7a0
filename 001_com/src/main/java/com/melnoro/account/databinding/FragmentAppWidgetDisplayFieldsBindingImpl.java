/*
 * Binds the widget display-fields page: a RecyclerView configured from the view model, a confirm
 * button tinted from the shared theme, and cancel and confirm buttons wired to one click callback.
 * setVariable stores a variable and marks its dirty bit, and onFieldChange marks bit 1 when the
 * observed theme LiveData changes. executeBindings snapshots the bits and re-runs only the blocks
 * whose mask matches them. On confirm, the titles of exactly three filtered items are joined and
 * written to the shared view model before navigating back.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AppWidgetDisplayFieldsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AppWidgetDisplayFieldsFragment;
import com.melnoro.account.ui.page.AppWidgetDisplayFieldsHelper;
import com.melnoro.account.ui.page.FilterPredicate3;
import com.melnoro.account.ui.state.AppWidgetDisplayFieldsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;

import recycler.DefaultAdapterConfig;

public class FragmentAppWidgetDisplayFieldsBindingImpl extends
    FragmentAppWidgetDisplayFieldsBinding implements ClickCallback {

  // 标志位，记录需要重新绑定的内容，用于判断是否需要进行数据绑定
  public long dirtyFlags = -1L;

  // 取消按钮
  public final AppCompatTextView cancelButton;

  // 确定按钮
  public final AppCompatTextView confirmButton;

  // 确定按钮回调监听器
  public final BindingClickListener confirmCallback;

  // 取消按钮回调监听器
  public final BindingClickListener cancelCallback;

  // 构造函数，初始化DataBinding
  public FragmentAppWidgetDisplayFieldsBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  /**
   * bindings[0] is the root FrameLayout, [1] the RecyclerView handed to the base class, [2] cancel
   * and [3] confirm, four entries as passed to mapBindings; the ids 1 and 2 given to the two
   * listeners are the sourceId values the click switch tests.
   */
  private FragmentAppWidgetDisplayFieldsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);

    ((FrameLayout) bindings[0]).setTag(null);
    cancelButton = (AppCompatTextView) bindings[2];
    cancelButton.setTag(null);
    confirmButton = (AppCompatTextView) bindings[3];
    confirmButton.setTag(null);
    recyclerView.setTag(null);
    setRootTag(root);
    confirmCallback = new BindingClickListener(this, 2, 2);
    cancelCallback = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  // 数据变量更新回调
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the theme LiveData registered in executeBindings,
    // so any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModelLiveDataThemeLiveData(
        (MutableLiveData<Theme>) object, fieldId);
  }

  // 点击回调，根据sourceId判断点击的是哪个View
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    switch (sourceId) {
      // Cancel navigates back unless the fragment is hidden; a null presenter makes both buttons
      // do nothing.
      case 1: {
        AppWidgetDisplayFieldsHelper presenter = this.presenter;
        if (presenter != null) {
          Fragment fragment = presenter.fragment;
          if (!fragment.isHidden()) {
            NavHostFragment.findNavController(fragment).navigateUp();
          }
        }
        break;
      }
      case 2: {
        AppWidgetDisplayFieldsHelper presenter = this.presenter;
        if (presenter != null) {
          AppWidgetDisplayFieldsFragment fragment = presenter.fragment;
          if (!fragment.isHidden()) {
            List selected = fragment.viewModel.items.stream().filter(new FilterPredicate3(1))
                .collect(Collectors.toList());
            // Exactly three items must pass the filter; with two, for example, the toast reports
            // the count 2 and the page stays open.
            if (selected.size() != 3) {
              ToastUtils.showLong(Utils.getApp().getString(R.string.ui_selected_e4636e7) + selected.size()
                      + Utils.getApp().getString(R.string.ui_items_choose_3_fields_to_display_3591273));
              return;
            }
            // Each title is followed by the U+3001 separator, so titles A, B and C build "A、B、C、";
            // because exactly three were selected the buffer is not empty and dropping its last
            // character stays in range.
            StringBuffer buffer = new StringBuffer();
            for (AppWidgetDisplayFieldsVo vo : (List<AppWidgetDisplayFieldsVo>) selected) {
              buffer.append(vo.appWidgetDisplayFieldsEnums.getTitle());
              buffer.append("\u3001");
            }
            // 去掉末尾多余的分隔符
            fragment.sharedViewModel.appWidgetDisplayFieldsText
                .setValue(buffer.substring(0, buffer.length() - 1));
            NavHostFragment.findNavController(fragment).navigateUp();
          }
        }
        break;
      }
    }
  }

  // 根据变量ID赋值
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each variable owns one dirty bit: vm 2, sm 4, click 8; bit 1 comes from the theme LiveData
    // and 16 from invalidateAll.
    if (BR.vm == variableId) {
      this.viewModel = (AppWidgetDisplayFieldsViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.sm == variableId) {
      this.sharedViewModel = (SharedViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 4L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      this.presenter = (AppWidgetDisplayFieldsHelper) variable;
      synchronized (this) {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  // 重写此方法，并通过dirtyFlags的值判断本次是否需要更新布局，然后再进行数据绑定
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are read and cleared under the lock, so bits set while this binding pass runs are
      // kept for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseBindingViewModel viewModel = this.viewModel;

    CSItemBindingAdapter bindingAdapter = null;
    ArrayList binding = null;
    BaseAnimation customAnimation = null;
    RecyclerView.ItemDecoration itemDecoration = null;
    OnItemDragListener onItemDragListener = null;
    // Mask 0x12 is bits 16 and 2, so the list is rebuilt on a full rebind or a new view model; a
    // null view model leaves every value read here null.
    if ((dirtyFlags & 0x12L) != 0) {
      if (viewModel != null) {
        onItemDragListener = viewModel.onItemDragListener;
        bindingAdapter = viewModel.bindingAdapter;
        binding = viewModel.getFootBinding();
        itemDecoration = viewModel.itemDecoration;
        customAnimation = viewModel.customAnimation;
      }
    }
    ColorStateList colorStateListColorAccent = null;
    // Mask 0x15 is bits 16, 4 and 1; setting sm gives 4 & 0x15 = 4, so the theme is reread, while
    // 4 & 0x12 = 0 leaves the list alone.
    if ((dirtyFlags & 0x15L) != 0) {
      LiveData<Theme> themeLiveData = null;
      if (sharedViewModel != null) {
        themeLiveData = sharedViewModel.getThemeLiveData();
      }
      // Registering slot 0 again follows the current shared view model's LiveData, and passing
      // null when sm is unset drops the previous observer.
      updateLiveDataRegistration(0, themeLiveData);
      Theme runtimeThemeValue = null;
      if (themeLiveData != null) {
        runtimeThemeValue = themeLiveData.getValue();
      }
      int themeColorAccent = 0;
      // Without a theme value the accent stays 0 and no color state list is built.
      if (runtimeThemeValue != null) {
        themeColorAccent = runtimeThemeValue.getColorAccent();
      }
      if (runtimeThemeValue != null) {
        colorStateListColorAccent = runtimeThemeValue.getColorStateList(themeColorAccent);
      }
    }
    // Bit 16 is set only by invalidateAll, so the listeners are attached on the first bind and any
    // full rebind; the presenter's bit 8 is in no mask because the callback reads presenter on
    // each click.
    if ((dirtyFlags & 16L) != 0) {
      // 设置view的点击事件回调
      this.cancelButton.setOnClickListener(this.cancelCallback);
      this.confirmButton.setOnClickListener(this.confirmCallback);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // 设置view文字颜色
      this.confirmButton.setTextColor(colorStateListColorAccent);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // 通过BindingAdapter配置RecyclerView
      RecyclerViewBindingAdapter.bind(this.recyclerView,
          bindingAdapter,
          new DefaultAdapterConfig(),
          null, null, binding, null,
          itemDecoration,
          customAnimation, null,
          onItemDragListener, null, null, null);
    }
  }

  // 判断dirtyFlags中是否还有任意一个变量没有绑定数据
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // 使已有绑定的变量全部无效化
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwriting the bits with 16 is enough because every mask in executeBindings contains 16,
      // so every block runs.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  private boolean onChangeViewModelLiveDataThemeLiveData(MutableLiveData<Theme> liveData,
      int fieldId) {
    // fieldId 0 signals that the LiveData value changed; setting bit 1 and returning true lets the
    // base class schedule a rebind that rereads the theme.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
