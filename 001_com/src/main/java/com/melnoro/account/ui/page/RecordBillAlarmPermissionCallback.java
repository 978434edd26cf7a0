/*
 * Handles permission results for the bill reminder calendar alarm. On a positive settings result,
 * type 0 adds the alarm and any other type removes it. A permission result either opens the system
 * permission page for the listed permissions or shows a toast.
 */
package com.melnoro.account.ui.page;

import com.hjq.permissions.XXPermissions;
import com.blankj.utilcode.util.ToastUtils;
import com.melnoro.account.R;

import app.permission.PermissionCallback;

import java.util.ArrayList;

public final class RecordBillAlarmPermissionCallback implements PermissionCallback {
    public final int type;
    public final RecordBillAlarmFragment fragment;

    public RecordBillAlarmPermissionCallback(RecordBillAlarmFragment recordBillAlarmFragment, int i) {
        this.type = i;
        this.fragment = recordBillAlarmFragment;
    }

    @Override
    public final void onSettingsResult(boolean z) {
        switch (this.type) {
            case 0:
                // Nothing happens on a false result, so the alarm is left as it was.
                if (z) {
                    this.fragment.insertCalendarAlarm();
                }
                return;
            default:
                if (z) {
                    this.fragment.deleteCalendarAlarm();
                }
                return;
        }
    }

    @Override
    public final void onPermissionsResult(ArrayList arrayList, boolean z) {
        switch (this.type) {
            case 0:
                // Both types share this handling: when the flag is true the user is sent to the
                // settings page for the listed permissions, otherwise a toast explains the
                // request.
                if (z) {
                    XXPermissions.startPermissionActivity(this.fragment.getActivity(), arrayList);
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                }
                return;
            default:
                if (z) {
                    XXPermissions.startPermissionActivity(this.fragment.getActivity(), arrayList);
                } else {
                    ToastUtils.showLong(R.string.ui_file_management_permission_reque_e35842f);
                }
                return;
        }
    }
}
