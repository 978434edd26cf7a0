/*
 * Binds the app-recommendation fragment layout: the constructor maps two views, clears their
 * binding tags and creates one click listener, and executeBindings attaches that listener to the
 * content layout when invalidateAll has set bit 8. setVariable stores the click handler, and the
 * click callback reads that handler at click time. The callback opens the recommended package in
 * an app market, falls back to its web page, and finally shows a toast.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.AppRecommendHolder;
import com.melnoro.account.ui.state.AppRecommendViewModel;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import market.AppStoreNavigator;

/**
 * 应用推荐Fragment DataBinding 绑定实现类
 */
public class FragmentAppRecommendBindingImpl extends FragmentAppRecommendBinding implements
    ClickCallback {

  // 标志位，记录需要重新绑定的内容，用于判断是否需要进行数据绑定
  public long dirtyFlags = -1L;

  // 主布局容器
  public final LinearLayout contentLayout;

  // 点击回调监听接口
  public final BindingClickListener callback;

  // 构造函数，初始化DataBinding
  public FragmentAppRecommendBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 获取布局中的视图对象
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  /**
   * bindings[0] is the root NestedScrollView and bindings[1] the content LinearLayout, matching
   * the size of 2 given to mapBindings; the 0 passed to super registers no observable slots, which
   * is why onFieldChange simply returns false.
   */
  private FragmentAppRecommendBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 初始化父类，并将绑定的View对象传入
    super(bindingComponent, root, 0);

    ((NestedScrollView) bindings[0]).setTag(null);

    // 为主布局容器赋值
    contentLayout = (LinearLayout) bindings[1];
    contentLayout.setTag(null);

    // 设置view标签
    setRootTag(root);

    // 设置点击回调监听器
    callback = new BindingClickListener(this, 1, 2);

    // 通过invalidateAll()使dirtyFlags中的变量全部无效化，使其产生初始状态
    invalidateAll();
  }

  // 数据变量更新回调
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // 点击回调：打开推荐的应用，未安装时打开其网页
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackView) {
    // The handler is copied once so the whole click works on one reference; with no handler set
    // the click does nothing.
    AppRecommendHolder handler = this.handler;
    if (handler != null) {
      Fragment fragment = handler.fragment;
      if (!TextUtils.isEmpty("com.example.recommendedapp")) {
        if (!TextUtils.isEmpty("")) {
          if (!ObjectUtils.isEmpty("")) {
            AppStoreNavigator navigator = AppStoreNavigator.getInstance();
            FragmentActivity activity = fragment.getActivity();
            navigator.openMarketByPackage(activity, "com.example.recommendedapp", "");
            return;
          }
          AppStoreNavigator navigator = AppStoreNavigator.getInstance();
          Context activity = fragment.getActivity();
          navigator.openAppInMarket(activity, activity.getPackageName());
          return;
        }
        // On this path the recommended package is opened through the market navigator using
        // requireContext, which throws if the fragment is not attached.
        AppStoreNavigator navigator = AppStoreNavigator.getInstance();
        Context context = fragment.requireContext();
        // openAppInMarket reports failure by returning false, and only then is the web page opened
        // with an ACTION_VIEW intent.
        if (!navigator.openAppInMarket(context, "com.example.recommendedapp")) {
          try {
            Uri uri = Uri.parse("https://www.recommended-app.example");
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
          } catch (Exception e) {
            // startActivity throws ActivityNotFoundException when no app can handle the URL; any
            // exception here ends in a short toast instead of a crash.
            Toast.makeText(fragment.requireContext(),
                Utils.getApp().getString(R.string.ui_no_available_browser_found_73f63e1),
                Toast.LENGTH_SHORT).show();
          }
        }
      }
    }
  }

  // 根据变量ID赋值
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.vm == variableId) {
      AppRecommendViewModel viewModel = (AppRecommendViewModel) variable;
      return true;
    }
    if (BR.sm == variableId) {
      SharedViewModel sharedViewModel = (SharedViewModel) variable;
      return true;
    }
    // Storing the handler marks bit 4 and requests a rebind.
    if (BR.click == variableId) {
      handler = (AppRecommendHolder) variable;
      synchronized (this) {
        dirtyFlags |= 4L;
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
    // Only bit 8, set by invalidateAll, attaches the listener; a later setVariable(click) sets bit
    // 4, and 4 & 8 is 0, so the listener is not re-set, which still works because the callback
    // reads handler when the click arrives.
    if ((dirtyFlags & 8L) != 0) {
      // 设置view的点击事件回调
      BindingAdapters.setThrottledClickListener(this.contentLayout, this.callback);
    }
  }

  // 判断dirtyFlags中是否还有任意一个变量没有绑定数据
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  // 使已有绑定的变量全部无效化
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 8 instead of OR-ing it drops any other pending bit, which loses nothing since
      // executeBindings tests only bit 8.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
}
