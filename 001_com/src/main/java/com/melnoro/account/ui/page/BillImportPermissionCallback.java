/*
 * Handles the outcome of a storage permission request on the bill import page, with kind choosing
 * the follow-up. Both kinds treat a denial the same way: a permanent denial opens the system
 * permission page, and any other denial shows a toast. When the user comes back from settings with
 * permission granted, kind 0 opens the local file list filtered to Excel files, and any other kind
 * shows the import method dialog.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import com.melnoro.account.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.permission.PermissionCallback;

public final class BillImportPermissionCallback implements PermissionCallback {
    /**
     * 0 selects the local Excel file browser after settings; any other value selects the import
     * method dialog.
     */
    public final int kind;
    public final BillImportHolder holder;

    public BillImportPermissionCallback(BillImportHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // app.permission.PermissionCallback
    public final void onPermissionsResult(ArrayList arrayList, boolean permanentlyDenied) {
        switch (kind) {
            case 0:
                // A permanent denial can't be asked again in the app, so the user is sent to the
                // permission settings with the denied list.
                if (permanentlyDenied) {
                    XXPermissions.startPermissionActivity(holder.fragment.getContext(), arrayList);
                    break;
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                    break;
                }
            default:
                if (permanentlyDenied) {
                    XXPermissions.startPermissionActivity(holder.fragment.getContext(), arrayList);
                    break;
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                    break;
                }
        }
    }

    @Override // app.permission.PermissionCallback
    public final void onSettingsResult(boolean granted) {
        switch (kind) {
            case 0:
                // Nothing happens if the user returns from settings without granting.
                if (granted) {
                    BillImportHolder billImportHolder = this.holder;
                    // Arguments for the file list page are an empty tip, the page title, and a
                    // filter that allows only .xls and .xlsx files.
                    HashMap map = androidx.documentfile.provider.a_2.mapOfPairs("tip", "", "title", billImportHolder.fragment.getString(R.string.ui_bill_file_management));
                    map.put("filter", ".xls,.xlsx");
                    Bundle bundle = new DavDataListFragmentArgs(map).toBundle();
                    BillImportFragment billImportFragment = billImportHolder.fragment;
                    billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListFragment, billImportFragment.getPageName(), bundle);
                    break;
                }
                break;
            default:
                // As in kind 0, a return from settings without the grant does nothing.
                if (granted) {
                    this.holder.fragment.showImportMethodDialog(null);
                    break;
                }
                break;
        }
    }
}
