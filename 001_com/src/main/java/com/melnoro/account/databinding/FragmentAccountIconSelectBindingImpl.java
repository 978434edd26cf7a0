/*
 * Binds the icon-selection screen: a search input that mirrors the view model's name LiveData, a
 * back icon, a frame that opens icon search, and an icon RecyclerView configured from the view
 * model. Setting the vm or click variable sets a dirty bit and requests a rebind, and a change to
 * the observed name LiveData sets bit 0x1. executeBindings takes and clears the flags under the
 * lock, reads only what the set bits need, and then pushes values to the views. The one-time bit
 * 0x8 attaches the text watcher and both click listeners, and clicks come back through
 * _internalCallbackOnClick keyed by each listener's source id.
 */
package com.melnoro.account.databinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.ui.page.AccountIconSelectFragment;
import com.melnoro.account.ui.page.AccountIconSelectFragmentHolder;
import com.melnoro.account.ui.page.SvgIconSearchFragmentArgs;
import com.melnoro.account.ui.state.AccountIconSelectViewModel;
import com.melnoro.account.ui.widget.CleanableEditText;

import app.data.query.AmountTextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import binding.ItemBinding;
import recycler.ItemDragListenerFactory;
import recycler.RecyclerViewBindingAdapter;

public class FragmentAccountIconSelectBindingImpl extends FragmentAccountIconSelectBinding
    implements ClickCallback {

  /**
   * Built with this binding and the number 19, and attached to searchInput only during a pass that
   * has the one-time bit 0x8 set.
   */
  public final AmountTextWatcher textWatcherListener = new AmountTextWatcher(this, 19);

  // dirty bits: 0x1 viewModel.name, 0x2 viewModel, 0x4 iconSelectHandler, 0x8 one-time bindings
  public long mDirtyFlags = -1L;

  /**
   * Layout slot 1, the icon whose throttled click runs source id 1 and navigates up.
   */
  public final IconTextView mboundView2;

  /**
   * Layout slot 2, whose plain click runs source id 2 and opens the search screen.
   */
  public final FrameLayout mboundView3;

  /**
   * Source id 1, dispatched to case 1 of _internalCallbackOnClick.
   */
  public final BindingClickListener mCallback1;

  /**
   * Source id 2, dispatched to case 2 of _internalCallbackOnClick.
   */
  public final BindingClickListener mCallback2;

  public FragmentAccountIconSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Maps 5 view slots: 0 is the root frame, 1 is the back icon, 2 is the search frame, 3 is the
    // input and 4 is the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private FragmentAccountIconSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 4 go to the superclass, which holds them as searchInput and iconList.
    super(bindingComponent, root
        , (CleanableEditText) bindings[3]
        , (RecyclerView) bindings[4]
    );
    this.searchInput.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView2 = (IconTextView) bindings[1];
    this.mboundView2.setTag(null);
    this.mboundView3 = (FrameLayout) bindings[2];
    this.mboundView3.setTag(null);
    this.iconList.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new BindingClickListener(this, 1, 2);
    this.mCallback2 = new BindingClickListener(this, 2, 2);
    // Runs last so that the first pass sees every view and listener already assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of OR-ing, so the initial -1 is replaced by 0x8 alone. Every mask in
      // executeBindings includes 0x8, so the first pass binds the text, the listeners and the
      // list.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // Only stored here and read in executeBindings, so a new view model takes effect on the next
      // pass through bit 0x2.
      this.mViewModel = (AccountIconSelectViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    }
    else if (BR.click == variableId) {
      // Read only when a click arrives, so a later handler replaces an earlier one without any
      // rebind.
      this.mIconSelectHandler = (AccountIconSelectFragmentHolder) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the name LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...).
        return onChangeViewModelName((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {
    // Field id 0 means the whole value changed; any other id returns false and causes no rebind.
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
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while binding is
      // in progress sets new bits and causes another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelNameGetValue = null;
    LiveData viewModelName = null;
    com.chad.library.adapter.base.listener.GridSpanSizeLookup viewModelSpanSizeLookup = null;
    OnItemDragListener viewModelOnItemDragListener = null;
    CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
    ArrayList<ItemBinding> viewModelFootBinding = null;
    RecyclerView.ItemDecoration viewModelItemDecoration = null;
    BaseAnimation viewModelCustomAnimation = null;
    AccountIconSelectViewModel viewModel = mViewModel;

    // 0xb is the name, viewModel and one-time bits. For example, with only 0x8 set after
    // invalidateAll, the name is still read so the input gets its initial text.
    if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.name;
        }
        // Moves observation slot 0 onto the current view model's LiveData, or clears it when the
        // view model is null.
        updateLiveDataRegistration(0, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.getValue()
          viewModelNameGetValue = (String) viewModelName.getValue();
        }

        // 0xa is the viewModel bit or the one-time bit, so the list settings are read again only
        // then, not on a change to the name.
        if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
          // read viewModel.spanSizeLookup
          viewModelSpanSizeLookup = viewModel.spanSizeLookup;
          // read viewModel.onItemDragListener
          viewModelOnItemDragListener = viewModel.onItemDragListener;
          // read viewModel.bindingAdapter
          viewModelBindingAdapter = viewModel.bindingAdapter;
          // read viewModel.footBinding
          viewModelFootBinding = viewModel.getFootBinding();
          // read viewModel.itemDecoration
          viewModelItemDecoration = viewModel.itemDecoration;
          // read viewModel.customAnimation
          viewModelCustomAnimation = viewModel.customAnimation;
        }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.searchInput, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The text watcher is attached once; later passes without 0x8 leave it in place.
      TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, textWatcherListener);
      BindingAdapters.setThrottledClickListener(this.mboundView2, this.mCallback1);
      this.mboundView3.setOnClickListener(this.mCallback2);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Unused list options are passed as null. The drag listener factory is built with 4, and
      // with a null view model every adapter input is null.
      RecyclerViewBindingAdapter.bind(this.iconList, viewModelBindingAdapter, new ItemDragListenerFactory(4), viewModelSpanSizeLookup, null, viewModelFootBinding, null, viewModelItemDecoration, viewModelCustomAnimation, null, viewModelOnItemDragListener, null, null, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // iconSelectHandler
        AccountIconSelectFragmentHolder iconSelectHandler = mIconSelectHandler;
        // With no handler set, both clicks do nothing.
        if (iconSelectHandler != null) {
          AccountIconSelectFragment fragment = iconSelectHandler.fragment;
          int staticFlag = AccountIconSelectFragment.DEFAULT_CODE;
          // The click returns to the previous destination.
          NavHostFragment.findNavController(fragment).navigateUp();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // iconSelectHandler
        AccountIconSelectFragmentHolder iconSelectHandler = mIconSelectHandler;
        if (iconSelectHandler != null) {
          AccountIconSelectFragment fragment = iconSelectHandler.fragment;
          // An unset name becomes an empty string, so the name argument is never null.
          String name = Optional.ofNullable(fragment.viewModel.name.getValue()).orElse("");
          HashMap map = new HashMap<>();
          if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
          }
          map.put("name", name);
          // The argument map is copied into a Bundle under "name", but only if the key is present.
          SvgIconSearchFragmentArgs args = new SvgIconSearchFragmentArgs(map);
          Bundle bundle = new Bundle();
          HashMap arguments = args.arguments;
          if (arguments.containsKey("name")) {
            bundle.putString("name", (String) arguments.get("name"));
          }
          // Opens the SVG icon search screen with the current name as its starting query.
          fragment.navigate(R.id.action_accountIconSelectFragment_to_svgIconSearchFragment, bundle);
        }
        break;
      }
    }
  }
}
