/*
 * Abstract binding base for the WebDAV configuration screen, holding three layout variables for an
 * implementation to read: the shared view model, the screen's own view model and its click
 * handler.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.WebDAVConfigHolder;
import com.melnoro.account.ui.state.WebDAVConfigViewModel;

public abstract class FragmentWebDavConfigBinding extends ViewDataBinding {
  public SharedViewModel mSharedViewModel;

  public WebDAVConfigViewModel mWebDavConfigViewModel;

  public WebDAVConfigHolder mClickHandler;

  public FragmentWebDavConfigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
