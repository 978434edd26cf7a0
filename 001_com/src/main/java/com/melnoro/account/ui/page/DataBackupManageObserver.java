/*
 * Shares one observer class between two live data sources of the backup page, chosen by kind. The
 * theme case works out two colours and hands both to the fragment in one call. The backup list
 * case shows a toast for a failed or rejected response and reloads the view model's list only on
 * success.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.theme.Theme;

import helper.ListDataHelper;

import java.util.List;

/**
 * Observers of the backup management page: kind 0 applies the theme colours, kind 1 fills the list
 * from the server's backup list.
 */
public final class DataBackupManageObserver implements Observer {
    public final int kind;
    public final DataBackupManageFragment fragment;

    public DataBackupManageObserver(DataBackupManageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Theme theme = (Theme) obj;
                // Each colour pairs a colour resource with a value read from the theme, and the
                // Integer result is unboxed to int.
                int primaryColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary, com.umeng.commonsdk.a_2.primaryColor(theme));
                int reverseColor = (Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimaryReverse, com.umeng.commonsdk.a_2.primaryReverseColor(theme));
                // Both colours are applied together so the page never shows a mixed pair.
                fragment.applyThemeColors(primaryColor, reverseColor);
                return;
            }
            default: {
                ApiResponse response = (ApiResponse) obj;
                // A null response means the request failed; a non-success response shows the
                // server message.
                if (response == null) {
                    ToastUtils.showLong(R.string.request_fails);
                } else if (!response.isSuccess()) {
                    ToastUtils.showLong(response.getMsg());
                } else {
                    // The response data is cast to List and wrapped before the reload, replacing
                    // the previous list.
                    fragment.dataBackupManageViewModel.reloadData(ListDataHelper.wrap((List) response.getData()));
                }
                return;
            }
        }
    }
}
