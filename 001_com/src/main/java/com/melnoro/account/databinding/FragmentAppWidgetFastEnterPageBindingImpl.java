/*
 * Binds the widget quick-entry page: a RecyclerView configured from the view model and a close
 * button that navigates up. setVariable stores the view model (bit 1) or the presenter (bit 2),
 * and invalidateAll sets bit 4. executeBindings snapshots and clears the bits under the lock,
 * attaches the close listener on bit 4, and reconfigures the list when bit 4 or bit 1 is set.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.melnoro.account.BR;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.ui.page.AppWidgetFastEnterHolder;
import com.melnoro.account.ui.page.AppWidgetFastEnterPageFragment;
import com.melnoro.account.ui.state.AppWidgetFastEnterPageViewModel;

import java.util.ArrayList;

import listeners.ClickCallback;

import actions.BindingClickListener;

import recycler.RecyclerViewBindingAdapter;

import recycler.DefaultAdapterConfig;

public class FragmentAppWidgetFastEnterPageBindingImpl extends
    FragmentAppWidgetFastEnterPageBinding implements ClickCallback {

  // 标志位，记录需要重新绑定的内容，用于判断是否需要进行数据绑定
  public long dirtyFlags = -1L;

  // 关闭按钮
  public final AppCompatTextView closeButton;

  // 关闭按钮回调监听器
  public final BindingClickListener closeCallback;

  // 构造函数，初始化DataBinding
  public FragmentAppWidgetFastEnterPageBindingImpl(View root,
      DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  /**
   * bindings[0] is the root FrameLayout, [1] the RecyclerView passed to the base class and [2] the
   * close button, three entries as given to mapBindings.
   */
  private FragmentAppWidgetFastEnterPageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);

    ((FrameLayout) bindings[0]).setTag(null);

    closeButton = (AppCompatTextView) bindings[2];
    closeButton.setTag(null);
    recyclerView.setTag(null);
    setRootTag(root);
    closeCallback = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  // 数据变量更新回调
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // 点击回调，返回上一页
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // The presenter is read when the click arrives, so it need not be set before binding; without
    // one the click is ignored, and there is no isHidden check before navigating.
    AppWidgetFastEnterHolder presenter = this.presenter;
    if (presenter != null) {
      AppWidgetFastEnterPageFragment fragment = presenter.fragment;
      NavHostFragment.findNavController(fragment).navigateUp();
    }
  }

  // 根据变量ID赋值
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.vm == variableId) {
      this.viewModel = (AppWidgetFastEnterPageViewModel) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    // The presenter's bit 2 appears in no mask in executeBindings, so setting it only requests a
    // rebind that changes nothing on screen.
    if (BR.click == variableId) {
      this.presenter = (AppWidgetFastEnterHolder) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseBindingViewModel viewModel = this.viewModel;

    CSItemBindingAdapter bindingAdapter = null;
    ArrayList binding = null;
    BaseAnimation customAnimation = null;
    RecyclerView.ItemDecoration itemDecoration = null;
    OnItemDragListener onItemDragListener = null;

    // Mask 5 is bits 4 and 1, meaning a first bind or a new view model; with a null view model
    // every value read from it stays null.
    if ((dirtyFlags & 5L) != 0) {
      if (viewModel != null) {
        onItemDragListener = viewModel.onItemDragListener;
        bindingAdapter = viewModel.bindingAdapter;
        binding = viewModel.getFootBinding();
        itemDecoration = viewModel.itemDecoration;
        customAnimation = viewModel.customAnimation;
      }
    }
    // Bit 4 comes only from invalidateAll, so the close listener is attached on the first bind or
    // a full rebind.
    if ((dirtyFlags & 4L) != 0) {
      // 设置view的点击事件回调
      this.closeButton.setOnClickListener(this.closeCallback);
    }
    if ((dirtyFlags & 5L) != 0) {
      // 通过BindingAdapter配置RecyclerView
      RecyclerViewBindingAdapter.bind(this.recyclerView,
          bindingAdapter,
          new DefaultAdapterConfig(), null, null, binding, null,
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
      // Overwriting with 4 drops pending bits 1 and 2, yet both masks include 4, so the list and
      // listener are still rebound.
      dirtyFlags = 4L;
    }
    requestRebind();
  }
}
