/*
 * Binds the contact screen: the card's click listener is attached on full invalidation. A click
 * with a holder set copies a fixed id string to the clipboard and shows a toast. setVariable
 * stores the holder and accepts but ignores the view model.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.PlaceholderHolder;
import com.melnoro.account.ui.state.ContactUsViewModel;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements
    ClickCallback {

  /**
   * Bits: 0x2 holder set, 0x4 full invalidation. The constructor's invalidateAll replaces the
   * initial -1 with 0x4.
   */
  public long mDirtyFlags = -1L;
  public final CardView cardView;
  public final BindingClickListener mCallback30;

  public FragmentContactUsBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are passed, since nothing observable is bound.
    super(bindingComponent, root, 0
    );
    ((LinearLayout) bindings[0]).setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    setRootTag(root);
    mCallback30 = new BindingClickListener(this, 1, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Only full invalidation attaches the listener; setting the holder (0x2) needs no rebind work,
    // because the click reads mHandler when it happens.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.cardView.setOnClickListener(mCallback30);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    if (mHandler != null) {
      // Copy the contact id to the clipboard and confirm with a toast
      ClipboardUtils.copyText("example_wechat_id");
      ToastUtils.showLong(Utils.getApp().getString(R.string.ui_wechat_id_copied_95655b0));
    }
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
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * vm is accepted and discarded. click stores the holder, sets 0x2 and requests a rebind, and any
   * other id returns false.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.vm == variableId) {
      ContactUsViewModel viewModel = (ContactUsViewModel) variable;
      return true;
    }
    if (BR.click == variableId) {
      this.mHandler = (PlaceholderHolder) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  /**
   * No observables are registered, so nothing is ever marked.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
