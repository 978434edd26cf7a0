/*
 * Binds the bill import screen's views to its view models and sends row taps to the page holder.
 * Setting a variable, or a new value in the shared user-details LiveData, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, refreshes the
 * cloud-drive status text and, only on a full invalidation, attaches the row click listeners. Each
 * row listener carries a source id that _internalCallbackOnClick switches on; it reads the holder
 * at tap time to check storage permission or WebDAV credentials, show a choice dialog or navigate
 * with bundled arguments.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ToastUtils;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.permissions.XXPermissions;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.BillImportTypeEnums;
import com.melnoro.account.enums.TemplateGetTypeEnums;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.page.BillExportFragmentArgs;
import com.melnoro.account.ui.page.BillImportDialogClickListener;
import com.melnoro.account.ui.page.BillImportFragment;
import com.melnoro.account.ui.page.BillImportHolder;
import com.melnoro.account.ui.page.DavDataListFragmentArgs;
import com.melnoro.account.ui.page.MultiCaseFunction;
import com.melnoro.account.ui.page.BillImportPermissionCallback;
import com.melnoro.account.ui.state.BillImportViewModel;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.core.AppUtils;

import app.binding2.BindingAdapters;

import listeners.ClickCallback;

import actions.BindingClickListener;

public class FragmentBillImportBindingImpl extends FragmentBillImportBinding implements ClickCallback {

  public final LinearLayout webDavConfigRow;
  public final LinearLayout localDiskRow;
  public final AppCompatTextView configStatusText;
  public final LinearLayout templateRow;
  public final LinearLayout webDavListRow;
  public final LinearLayout localFileRow;
  public final LinearLayout importRecordRow;
  public final LinearLayout importMethodRow;
  public final LinearLayout netDiskExportRow;
  public final LinearLayout localExportRow;
  public final BindingClickListener localExportListener;
  public final BindingClickListener localDiskListener;
  public final BindingClickListener importMethodListener;
  public final BindingClickListener netDiskListener;
  public final BindingClickListener localFileListener;
  public final BindingClickListener recordsListener;
  public final BindingClickListener templateListener;
  public final BindingClickListener webDavListListener;
  public final BindingClickListener webDavConfigListener;
  /**
   * Pending-change bits: 0x1 user-details LiveData value changed, 0x2 view model set, 0x4 shared
   * view model set, 0x8 click holder set, 0x10 full invalidation; it starts as all ones until the
   * constructor's invalidateAll replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  public FragmentBillImportBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings fills an 11-slot array, indexes 0 to 10, which the private constructor casts
    // into the root scroll view, the rows and the status text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private FragmentBillImportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single user-details LiveData
    // registered at slot 0 in executeBindings.
    super(bindingComponent, root, 1);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.webDavConfigRow = (LinearLayout) bindings[1];
    this.webDavConfigRow.setTag(null);
    this.localDiskRow = (LinearLayout) bindings[10];
    this.localDiskRow.setTag(null);
    this.configStatusText = (AppCompatTextView) bindings[2];
    this.configStatusText.setTag(null);
    this.templateRow = (LinearLayout) bindings[3];
    this.templateRow.setTag(null);
    this.webDavListRow = (LinearLayout) bindings[4];
    this.webDavListRow.setTag(null);
    this.localFileRow = (LinearLayout) bindings[5];
    this.localFileRow.setTag(null);
    this.importRecordRow = (LinearLayout) bindings[6];
    this.importRecordRow.setTag(null);
    this.importMethodRow = (LinearLayout) bindings[7];
    this.importMethodRow.setTag(null);
    this.netDiskExportRow = (LinearLayout) bindings[8];
    this.netDiskExportRow.setTag(null);
    this.localExportRow = (LinearLayout) bindings[9];
    this.localExportRow.setTag(null);
    setRootTag(root);
    // listeners
    this.localExportListener = new BindingClickListener(this, 8, 2);
    // The middle argument matches a case label in _internalCallbackOnClick, e.g. 9 selects the
    // localDiskRow branch and 1 the webDavConfigRow branch.
    this.localDiskListener = new BindingClickListener(this, 9, 2);
    this.importMethodListener = new BindingClickListener(this, 6, 2);
    this.netDiskListener = new BindingClickListener(this, 7, 2);
    this.localFileListener = new BindingClickListener(this, 4, 2);
    this.recordsListener = new BindingClickListener(this, 5, 2);
    this.templateListener = new BindingClickListener(this, 2, 2);
    this.webDavListListener = new BindingClickListener(this, 3, 2);
    this.webDavConfigListener = new BindingClickListener(this, 1, 2);
    // Invalidating here sets 0x10, so the first executeBindings attaches every listener and
    // computes the status text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x10 alone falls inside both the 0x17 text mask and the 0x10
      // listener mask, so every binding step reruns.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending work, including the 0x8 holder bit that executeBindings does
      // not act on.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Each known variable id stores the value, sets its own dirty bit, notifies property observers
    // and schedules a rebind; an unknown id returns false so the caller knows it was not applied.
    if (BR.vm == variableId) {
      this.viewModel = (BillImportViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(17);
      super.requestRebind();
      return true;
    }
    if (BR.sm == variableId) {
      this.sharedViewModel = (SharedViewModel) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(14);
      super.requestRebind();
      return true;
    }
    if (BR.click == variableId) {
      // The holder is read only inside _internalCallbackOnClick, so its 0x8 bit is in no mask of
      // executeBindings, and a new holder takes effect on the next tap.
      this.holder = (BillImportHolder) variable;
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the shared view model's user-details LiveData; any
    // other slot is ignored.
    switch (localFieldId) {
      case 0: {
        return onChangeSharedViewModelUserDetailsLiveData((MutableLiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeSharedViewModelUserDetailsLiveData(
      MutableLiveData SharedViewModelUserDetailsLiveData, int fieldId) {
    // Only field id 0 counts as a change; setting 0x1 makes the next rebind recompute the status
    // text without attaching the listeners again.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under the lock means a change that arrives mid-bind sets fresh bits
      // for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BillImportViewModel viewModel = this.viewModel;
    SharedViewModel sharedViewModel = this.sharedViewModel;
    java.lang.String viewModelSharedViewModelUserDetailsLiveDataUserDetailsVoUserPasswordJavaLangString = null;

    // 0x17 covers user details, view model, shared view model and full invalidation, but not the
    // holder. Example: dirtyFlags 0x1 gives 0x1 & 0x17 = 0x1, so the text is recomputed;
    // dirtyFlags 0x8 gives 0, so it is skipped.
    if ((dirtyFlags & 0x17L) != 0) {
      LiveData sharedViewModelUserDetailsLiveData = null;
      if (sharedViewModel != null) {
        // read sharedViewModel.userDetailsLiveData
        sharedViewModelUserDetailsLiveData = sharedViewModel.getUserDetailsLiveData();
      }
      // Registering on every pass makes slot 0 follow whatever LiveData the current shared view
      // model returns; with no shared view model, null is passed.
      updateLiveDataRegistration(0, sharedViewModelUserDetailsLiveData);

      UserDetailsVo sharedViewModelUserDetailsLiveDataUserDetailsVo = null;
      if (sharedViewModelUserDetailsLiveData != null) {
        sharedViewModelUserDetailsLiveDataUserDetailsVo = (UserDetailsVo) sharedViewModelUserDetailsLiveData
            .getValue();
      }

      // Gated on viewModel and the user details; the text is left null until both are set (the
      // page can open with an opened file before the user is loaded, and rebinds when it is).
      if (viewModel != null && sharedViewModelUserDetailsLiveDataUserDetailsVo != null) {
        // Picks the configured string when the user's canLogin() is true and the not-configured
        // string otherwise, both resolved through the application context.
        viewModelSharedViewModelUserDetailsLiveDataUserDetailsVoUserPasswordJavaLangString = sharedViewModelUserDetailsLiveDataUserDetailsVo
            .getUser().canLogin() ? AppUtils.getApp().getString(R.string.configured)
            : AppUtils.getApp().getString(R.string.not_configured);
      }
    }
    // Listeners are attached only on full invalidation because the listener objects are final and
    // never replaced.
    if ((dirtyFlags & 0x10L) != 0) {
      // This row alone is given a listener with setOnClickListener directly; every other row goes
      // through BindingAdapters.setThrottledClickListener.
      this.webDavConfigRow.setOnClickListener(this.webDavConfigListener);
      BindingAdapters.setThrottledClickListener(this.localDiskRow, this.localDiskListener);
      BindingAdapters.setThrottledClickListener(this.templateRow, this.templateListener);
      BindingAdapters.setThrottledClickListener(this.webDavListRow, this.webDavListListener);
      BindingAdapters.setThrottledClickListener(this.localFileRow, this.localFileListener);
      BindingAdapters.setThrottledClickListener(this.importRecordRow, this.recordsListener);
      BindingAdapters.setThrottledClickListener(this.importMethodRow, this.importMethodListener);
      BindingAdapters.setThrottledClickListener(this.netDiskExportRow, this.netDiskListener);
      BindingAdapters.setThrottledClickListener(this.localExportRow, this.localExportListener);
    }
    // Uses the same mask as the computation, so a null result, from a missing view model or
    // missing user details, is still written and replaces any earlier status text.
    if ((dirtyFlags & 0x17L) != 0) {
      TextViewBindingAdapter.setText(this.configStatusText,
          viewModelSharedViewModelUserDetailsLiveDataUserDetailsVoUserPasswordJavaLangString);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    switch (sourceId) {
      case 8: {
        // localExportRow: needs storage permission first
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // Already holding MANAGE_EXTERNAL_STORAGE goes straight to the file import; otherwise a
          // request is made and BillImportPermissionCallback mode 1 continues after the result.
          if (XXPermissions.isGranted(fragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            fragment.showImportMethodDialog(null);
            return;
          }
          // Reached only without the permission; the request result goes to the mode 1 callback,
          // which is given the holder to continue.
          Context context = fragment.getContext();
          XXPermissions permissions = XXPermissions.with(context);
          permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
          permissions.request(new BillImportPermissionCallback(holder, 1));
          return;
        }
        break;
      }
      case 9: {
        // localDiskRow
        BillImportHolder holder = this.holder;
        if (holder != null) {
          TemplateGetTypeEnums enums = TemplateGetTypeEnums.LOCAL_DISK;
          HashMap map = new HashMap<>();
          if (enums == null) {
            throw new IllegalArgumentException(
                "Argument \"type\" is marked as non-null but was passed a null value.");
          }
          // The export page receives LOCAL_DISK under "type"; the netDiskExportRow branch builds
          // the same bundle with NET_DISK.
          map.put("type", enums);
          Bundle bundle = new BillExportFragmentArgs(map).toBundle();
          BillImportFragment fragment = holder.fragment;
          fragment.navigateWithArgs(R.id.action_billImportFragment_to_billExportFragment,
              fragment.getPageName(), bundle);
          return;
        }
        break;
      }
      case 6: {
        // importMethodRow: needs a configured cloud drive
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // A fragment with no context cannot build a dialog, so the tap is dropped.
          if (fragment.getContext() == null) {
            break;
          }
          // Toasts only when user details are loaded and the WebDAV account or password is null or
          // empty, since Optional turns null into "". If getValue() returns null, the whole
          // condition is false and the dialog still opens.
          if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
              && (Optional.ofNullable(fragment.sharedViewModel
              .getUserDetailsLiveData().getValue().getUser().getWebDavAccount()).orElse("")
              .isEmpty()
              || Optional.ofNullable(fragment.sharedViewModel
              .getUserDetailsLiveData().getValue().getUser().getWebDavPassword()).orElse("")
              .isEmpty())) {
            ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_fc362aa);
            return;
          }
          AlertDialog.Builder builder = new CustomAlertDialogBuilder(fragment.getContext());
          builder.setTitle(AppUtils.getApp().getString(R.string.ui_choose_an_import_method_13ab26f));
          // One item per BillImportTypeEnums value in values() order, so the index the mode 0
          // BillImportDialogClickListener receives matches that order.
          builder.setItems((String[]) ((List) Arrays.stream(BillImportTypeEnums.values())
              .map(new MultiCaseFunction(13)).collect(Collectors.toList())).toArray(new String[0]),
              new BillImportDialogClickListener(holder, 0));
          builder.show();
          return;
        }
        break;
      }
      case 7: {
        // netDiskExportRow: needs a configured cloud drive
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // Same credential check as the importMethodRow branch; passing it opens the export page
          // with NET_DISK as "type".
          if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
              && (Optional.ofNullable(fragment.sharedViewModel
              .getUserDetailsLiveData().getValue().getUser().getWebDavAccount()).orElse("")
              .isEmpty()
              || Optional.ofNullable(fragment.sharedViewModel
              .getUserDetailsLiveData().getValue().getUser().getWebDavPassword()).orElse("")
              .isEmpty())) {
            ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_2fe067c);
            return;
          }
          TemplateGetTypeEnums enums = TemplateGetTypeEnums.NET_DISK;
          HashMap map = new HashMap<>();
          if (enums == null) {
            throw new IllegalArgumentException(
                "Argument \"type\" is marked as non-null but was passed a null value.");
          }
          map.put("type", enums);
          Bundle bundle = new BillExportFragmentArgs(map).toBundle();
          fragment.navigateWithArgs(R.id.action_billImportFragment_to_billExportFragment,
              fragment.getPageName(), bundle);
          return;
        }
        break;
      }
      case 4: {
        // localFileRow: needs storage permission first
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // Local file list filters by ".xls,.xlsx,.csv"; permission denial falls through to a
          // request handled by BillImportPermissionCallback mode 0.
          if (XXPermissions.isGranted(fragment.getContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Arguments are an empty "tip", the bill file management title and a filter of
            // accepted extensions, bundled for the local file list page.
            HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("tip", "", "title",
                fragment.getString(R.string.ui_bill_file_management));
            map.put("filter", ".xls,.xlsx,.csv");
            Bundle bundle = new DavDataListFragmentArgs(map).toBundle();
            fragment.navigateWithArgs(R.id.action_billImportFragment_to_localFileListFragment,
                fragment.getPageName(), bundle);
            return;
          }
          Context context = fragment.getContext();
          XXPermissions permissions = XXPermissions.with(context);
          permissions.permission("android.permission.MANAGE_EXTERNAL_STORAGE");
          // Mode 0 here versus mode 1 in the localExportRow branch is the only difference between
          // the two permission requests.
          permissions.request(new BillImportPermissionCallback(holder, 0));
          return;
        }
        break;
      }
      case 5: {
        // importRecordRow
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // Nothing but the page name is passed to the import record list.
          fragment.navigate(R.id.action_billImportFragment_to_billImportRecordListFragment,
              fragment.getPageName());
          return;
        }
        break;
      }
      case 2: {
        // templateRow
        BillImportHolder holder = this.holder;
        if (holder != null) {
          Fragment fragment = holder.fragment;
          // Unlike the importMethodRow dialog, this one has no title and no credential check; a
          // missing context still drops the tap.
          if (fragment.getContext() == null) {
            break;
          }
          AlertDialog.Builder builder = new CustomAlertDialogBuilder(fragment.getContext());
          // One item per TemplateGetTypeEnums value in values() order; the pick goes to
          // BillImportDialogClickListener mode 1.
          builder.setItems((String[]) ((List) Arrays.stream(TemplateGetTypeEnums.values())
              .map(new MultiCaseFunction(12)).collect(Collectors.toList())).toArray(new String[0]),
              new BillImportDialogClickListener(holder, 1));
          builder.show();
          return;
        }
        break;
      }
      case 3: {
        // webDavListRow: needs a configured cloud drive
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // Same credential check as the other cloud rows; when no user details are loaded yet, it
          // goes on to the WebDAV file list.
          if (fragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
              && (Optional.ofNullable(fragment.sharedViewModel
              .getUserDetailsLiveData().getValue().getUser().getWebDavAccount()).orElse("")
              .isEmpty()
              || Optional.ofNullable(fragment.sharedViewModel
              .getUserDetailsLiveData().getValue().getUser().getWebDavPassword()).orElse("")
              .isEmpty())) {
            ToastUtils.showLong(R.string.ui_set_up_a_cloud_drive_or_choose_l_2fe067c);
            return;
          }
          // Tip and title match the localFileRow branch, but navigation goes to the WebDAV data
          // list page.
          HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("tip", "", "title",
              fragment.getString(R.string.ui_bill_file_management));
          map.put("filter", ".xls,.xlsx,csv");
          Bundle bundle = new DavDataListFragmentArgs(map).toBundle();
          fragment.navigateWithArgs(R.id.action_billImportFragment_to_davDataListFragment,
              fragment.getPageName(), bundle);
          return;
        }
        break;
      }
      case 1: {
        // webDavConfigRow
        BillImportHolder holder = this.holder;
        if (holder != null) {
          BillImportFragment fragment = holder.fragment;
          // Navigates without any permission or credential check.
          fragment.navigate(R.id.action_billImportFragment_to_webDAVConfigFragment,
              fragment.getPageName());
        }
        break;
      }
      default:
        break;
    }
  }
}
