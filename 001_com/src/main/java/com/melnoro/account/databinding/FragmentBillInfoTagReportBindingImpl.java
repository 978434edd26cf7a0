/*
 * Binds a tag report screen's views to four variables (a fragment, a view model, a shared view
 * model and a click holder) and turns two clicks into navigation. setVariable stores a variable
 * and sets its dirty bit, and a change in the theme LiveData sets bit 0x1 through onFieldChange.
 * executeBindings then takes and clears the bits and reapplies only the blocks whose masks match.
 * Theme colors tint the text, background and images, the view model feeds the RecyclerView, and
 * the fragment pads the layout for the status bar. Clicks arrive in _internalCallbackOnClick,
 * which reads the holder's fragment state and navigates with an argument bundle.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.BillInfoTagReportParam;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillInfoConditionFilterFragmentArgs;
import com.melnoro.account.ui.page.BillInfoTagReportFragment;
import com.melnoro.account.ui.page.BillInfoTagReportHolder;
import com.melnoro.account.ui.page.PageDataMapper;
import com.melnoro.account.ui.page.TagsSelectFragmentArgs;
import com.melnoro.account.ui.state.BillInfoTagReportViewModel;

import app.data.query.ColorBindingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import recycler.DefaultAdapterConfig;
import binding.ItemBinding;
import recycler.RecyclerViewBindingAdapter;

/**
 * Implements ClickCallback so the two BindingClickListener fields can call back into
 * _internalCallbackOnClick.
 */
public class FragmentBillInfoTagReportBindingImpl extends FragmentBillInfoTagReportBinding
    implements ClickCallback {

  public final AppCompatImageView mboundView1;
  public final AppCompatTextView mboundView3;
  public final LinearLayout tagContainer;
  public final AppCompatImageView tagImage;
  public final FrameLayout mboundView5;
  public final BindingClickListener mCallback14;
  public final BindingClickListener mCallback15;
  /**
   * Bit set of pending changes, laid out as in the flag mapping at the end of the class; after
   * construction it is read and changed only inside synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public FragmentBillInfoTagReportBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Asks for eight view slots from the layout; the slot indices used below decide which view
    // becomes which field.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private FragmentBillInfoTagReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 7 and 1 go to the base constructor; the other slots become the fields below.
    super(bindingComponent, root
        , (RecyclerView) bindings[7]
        , (RelativeLayout) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    this.tagContainer = (LinearLayout) bindings[2];
    this.tagContainer.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tagImage = (AppCompatImageView) bindings[4];
    this.tagImage.setTag(null);
    this.mboundView5 = (FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    // Slot 6, not slot 1, fills mboundView1.
    this.mboundView1 = (AppCompatImageView) bindings[6];
    this.mboundView1.setTag(null);
    this.tagList.setTag(null);
    this.tagLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback14 = new BindingClickListener(this, 2, 2);
    this.mCallback15 = new BindingClickListener(this, 1, 2);
    // Marks everything dirty so the first executeBindings applies every block.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only bit 0x20 is set, yet every mask in executeBindings includes 0x20, so each block runs,
      // including the listener setup, which no other bit triggers.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True while any change is still waiting for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // An unknown variable id returns false and changes nothing, so the caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.fragment == variableId) {
      this.fragment = (BillInfoTagReportFragment) variable;
      synchronized (this) {
        // Bit 0x2 triggers only the status bar padding block, through mask 0x22.
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    } else if (BR.vm == variableId) {
      this.viewModel = (BillInfoTagReportViewModel) variable;
      synchronized (this) {
        // Bit 0x4 rebinds the RecyclerView block, through mask 0x24.
        mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
    } else if (BR.sm == variableId) {
      this.sharedViewModel = (SharedViewModel) variable;
      synchronized (this) {
        // Bit 0x8 reruns the theme block through mask 0x29, which also refreshes the LiveData
        // registration.
        mDirtyFlags |= 8L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
    } else if (BR.click == variableId) {
      this.handler = (BillInfoTagReportHolder) variable;
      synchronized (this) {
        // Bit 0x10 matches no mask in executeBindings; the handler is read only when a click
        // arrives.
        mDirtyFlags |= 16L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the theme LiveData registered in executeBindings; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSharedViewModelThemeLiveData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSharedViewModelThemeLiveData(MutableLiveData SharedViewModelThemeLiveData, int fieldId) {
    // Returning true after setting bit 0x1 makes the framework schedule a rebind that runs the
    // theme block again.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change made during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The local is typed as the base class. fragment.addStatusBarPadding() below resolves against
    // that type.
    BaseFragment fragment = this.fragment;

    BillInfoTagReportViewModel viewModel = this.viewModel;
    SharedViewModel sharedViewModel = this.sharedViewModel;

    ArrayList viewModelHeadBinding = null;
    int sharedViewModelThemeLiveDataColorPrimary = 0;
    CSItemBindingAdapter<MultiItemEntity, BaseViewHolder> viewModelBindingAdapter = null;
    ArrayList<ItemBinding> viewModelFootBinding = null;
    RecyclerView.ItemDecoration viewModelItemDecoration = null;
    int sharedViewModelThemeLiveDataColorPrimaryReverse = 0;
    ColorStateList androidViewViewSharedViewModelThemeLiveDataGetColorStateListSharedViewModelThemeLiveDataColorPrimaryReverse = null;
    LiveData sharedViewModelThemeLiveData = null;
    Theme sharedViewModelThemeLiveDataGetValue = null;

    // Mask 0x24 matches a changed view model or a full rebind. With a null view model the locals
    // stay null, and the RecyclerView is still bound with those nulls.
    if ((dirtyFlags & 0x24L) != 0) {
                if (viewModel != null) {
                    // read viewModel.headBinding
                    viewModelHeadBinding = viewModel.getHeadBinding();
                    // read viewModel.bindingAdapter
                    viewModelBindingAdapter = viewModel.bindingAdapter;
                    // read viewModel.footBinding
                    viewModelFootBinding = viewModel.getFootBinding();
                    // read viewModel.itemDecoration
                    viewModelItemDecoration = viewModel.itemDecoration;
                }
    }
    // Mask 0x29 matches a theme value change, a new shared view model or a full rebind.
    if ((dirtyFlags & 0x29L) != 0) {
                if (sharedViewModel != null) {
                    // read sharedViewModel.themeLiveData
                    sharedViewModelThemeLiveData = sharedViewModel.getThemeLiveData();
                }
        // Registers the theme LiveData as local field 0 so that later changes reach onFieldChange;
        // with a null shared view model, null is passed and nothing is observed.
        updateLiveDataRegistration(0, sharedViewModelThemeLiveData);

        if (sharedViewModelThemeLiveData != null) {
            // read sharedViewModel.themeLiveData.getValue()
            sharedViewModelThemeLiveDataGetValue = (Theme) sharedViewModelThemeLiveData.getValue();
        }

        // Without a theme value both colors stay 0 and the tint list stays null, and those
        // defaults are still applied below.
        if (sharedViewModelThemeLiveDataGetValue != null) {
            // read sharedViewModel.themeLiveData.getValue().colorPrimary
            sharedViewModelThemeLiveDataColorPrimary = sharedViewModelThemeLiveDataGetValue.getColorPrimary();
            // read sharedViewModel.themeLiveData.getValue().colorPrimaryReverse
            sharedViewModelThemeLiveDataColorPrimaryReverse = sharedViewModelThemeLiveDataGetValue.getColorPrimaryReverse();
            // The tint list is built from the reverse color, the same value that is used for the
            // text color.
            androidViewViewSharedViewModelThemeLiveDataGetColorStateListSharedViewModelThemeLiveDataColorPrimaryReverse = sharedViewModelThemeLiveDataGetValue.getColorStateList(sharedViewModelThemeLiveDataColorPrimaryReverse);
        }
    }
    // Listeners are attached only on a full rebind, because no variable affects them.
    if ((dirtyFlags & 0x20L) != 0) {
            this.tagContainer.setOnClickListener(mCallback15);
            // mboundView5 gets its listener through a throttled setter, while tagContainer gets a
            // plain one.
            BindingAdapters.setThrottledClickListener(this.mboundView5, mCallback14);
    }
    if ((dirtyFlags & 0x29L) != 0) {
            ColorBindingAdapter.setTextColor(this.mboundView3, sharedViewModelThemeLiveDataColorPrimaryReverse);
            ColorBindingAdapter.setBackgroundColor(sharedViewModelThemeLiveDataColorPrimary, this.tagLayout);
        // ImageView has setImageTintList only from API 21, so older builds skip the tint.
        if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.tagImage.setImageTintList(androidViewViewSharedViewModelThemeLiveDataGetColorStateListSharedViewModelThemeLiveDataColorPrimaryReverse);
            this.mboundView1.setImageTintList(androidViewViewSharedViewModelThemeLiveDataGetColorStateListSharedViewModelThemeLiveDataColorPrimaryReverse);
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {
            // A new DefaultAdapterConfig is created on each pass through this block.
            RecyclerViewBindingAdapter.bind(this.tagList, viewModelBindingAdapter, new DefaultAdapterConfig(), null,
                    viewModelHeadBinding, viewModelFootBinding, null, viewModelItemDecoration, null, null, null,
                    null, null, null);
    }
    // Mask 0x22 matches a new fragment or a full rebind, and adds status bar padding to tagLayout.
    if ((dirtyFlags & 0x22L) != 0) {
        fragment.addStatusBarPadding(this.tagLayout);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The source id tells which listener fired; an id other than 1 or 2 does nothing.
    switch(sourceId) {
      case 2: {
        // opens the account book filter with the current report conditions
        BillInfoTagReportHolder handler = this.handler;
        if (handler != null) {
            BillInfoTagReportFragment fragment = handler.fragment;
            // Navigation happens only when a report param is present and the user's own account
            // book list is not null; otherwise the click is dropped.
            if (fragment.viewModel.tagLiveData.getValue() != null
                    && fragment.sharedViewModel.getUserDetailsLiveData().getValue().getOwnAccountBookList() != null) {
                HashMap map = new HashMap<>();
                // For example, account book ids [3, 7] become a two-element list, with each id
                // mapped through a PageDataMapper built from the holder and 4.
                map.put("accountBooks",
                        (ArrayList) ((BillInfoTagReportParam) fragment.viewModel.tagLiveData.getValue()).getAccountBookIds().stream()
                        .map(new PageDataMapper(handler, 4)).collect(Collectors.toList()));
                // Start and end dates come from the same param, so the filter opens with the
                // report's current range.
                map.put("startDate", ((BillInfoTagReportParam) fragment.viewModel.tagLiveData.getValue()).getStartDate());
                map.put("endDate", ((BillInfoTagReportParam) fragment.viewModel.tagLiveData.getValue()).getEndDate());
                fragment.navigate(R.id.action_billInfoTagReportFragment_to_billInfoConditionFilterFragment,
                        new BillInfoConditionFilterFragmentArgs(map).toBundle());
            }
        }
        break;
      }
      case 1: {
        // opens the tag selector with the currently selected tags
        BillInfoTagReportHolder handler = this.handler;
        if (handler != null) {
            BillInfoTagReportFragment fragment = handler.fragment;
            // Clicks are ignored while the fragment is hidden or before a report param exists.
            if (!fragment.isHidden() && fragment.viewModel.tagLiveData.getValue() != null) {
                HashMap map = androidx.documentfile.provider.a_2.mapOfOne("target", fragment.getEventTarget());
                // The tags are copied into a new list, so the selector's arguments do not share
                // the param's list object.
                map.put("selectTags", new ArrayList<>(((BillInfoTagReportParam) fragment.viewModel.tagLiveData.getValue()).getTags()));
                fragment.navigate(R.id.action_billInfoTagReportFragment_to_tagsSelectFragment,
                        new TagsSelectFragmentArgs(map).toBundle());
            }
        }
        break;
      }
    }
  }

  /* flag mapping
        flag 0 (0x1L): sharedViewModel.themeLiveData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): sharedViewModel
        flag 4 (0x10L): handler
        flag 5 (0x20L): null
    flag mapping end*/
}
