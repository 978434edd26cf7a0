/*
 * Serves as one callback object for many unrelated screens by implementing several listener
 * interfaces. Each method casts target to the object its screen supplied, and kind chooses the
 * branch inside the methods that serve more than one screen. An instance works only in methods
 * whose cast matches the target it was built with; in other methods the cast throws a
 * ClassCastException. Results reach the UI through view model values, toasts and tasks posted to
 * main-thread handlers.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.widget.Toast;

import com.haibin.calendarview.Calendar;
import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.ui.state.DateTimePickerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

import app.core.AppUtils;
import helper.ListDataHelper;
import app.accountbook.util.BillUtils;

public final class MultiActionCallback
        implements java.util.function.Consumer, export.ExportResultListener,
        export.ExportRequestListener, com.haibin.calendarview.CalendarView.OnCalendarSelectListener, com.flask.colorpicker.OnColorSelectedListener,
        app.biometric.BillInfoDeletionAdapter {
    /**
     * Picks the branch in onListLoaded, onColorSelected, onError and onSuccess(String); the other
     * methods ignore it.
     */
    public final int kind;
    /**
     * Cast differently per method: for example, to an OperateSettingFragmentHolder in onSuccess()
     * or to a DateTimePickerFragment in onDateSelected.
     */
    public Object target;

    /**
     * Sets kind 8 and leaves target null.
     */
    public MultiActionCallback() {
        this.kind = 8;
    }

    @Override
    public void onSuccess() {
        OperateSettingFragmentHolder holder = (OperateSettingFragmentHolder) this.target;
        // Flips the app-lock flag first; the value stored next is read after the flip, so the
        // stored setting matches the new state.
        holder.fragment.viewModel.biometricPromptAppLockEnabled
                .setValue(!holder.fragment.viewModel.biometricPromptAppLockEnabled.getValue());
        MMKV.defaultMMKV().putBoolean("IS_BIOMETRIC_PROMPT_APP_LOCK",
                holder.fragment.viewModel.biometricPromptAppLockEnabled.getValue());
    }

    @Override
    public void accept(Object obj) {
        BillCategoryStatisticsFragment fragment = (BillCategoryStatisticsFragment) this.target;
        // Shows the throwable's message in a short toast on the application context.
        Toast.makeText(AppUtils.getApplication(),
                ((Throwable) obj).getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onListLoaded(ArrayList list) {
        int i = this.kind;
        switch (i) {
            case 4:
                DavDataListFragment fragment = (DavDataListFragment) this.target;
                // Kind 4 filters with predicate code 7 and sorts with comparator code 8, then
                // hands the wrapped list to the fragment's view model.
                List merged = (List) list.stream().filter(new BillFilterPredicate(this, 7)).sorted(new MultiSortComparator(8)).collect(Collectors.toList());
                fragment.viewModel.reloadData(ListDataHelper.wrap(merged));
                return;
            default:
                // Other kinds filter and sort with codes 8 and 9. The result is posted to the main
                // handler, where BudgetMenuTask with code 15 receives it; this branch does not
                // read target.
                List enabled = (List) list.stream().filter(new BillFilterPredicate(this, 8)).sorted(new MultiSortComparator(9)).collect(Collectors.toList());
                BaseBottomSheetDialogFragment.MAIN_HANDLER
                        .post(new BudgetMenuTask(this, enabled, 15));
        }
    }

    @Override
    public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean z) {
        DateTimePickerFragment fragment = (DateTimePickerFragment) this.target;
        DateTimePickerViewModel viewModel = fragment.dateTimePickerViewModel;
        // The picked day's millis become the date value. hourText, minuteText and secondText then
        // receive its year, month of year and day of month.
        viewModel.dateLiveData.setValue(new DateTime(calendar.getTimeInMillis()));
        if (viewModel.dateLiveData.getValue() != null) {
            viewModel.hourText.set(viewModel.dateLiveData.getValue().getYear());
            viewModel.minuteText.set(viewModel.dateLiveData.getValue().getMonthOfYear());
            viewModel.secondText.set(viewModel.dateLiveData.getValue().getDayOfMonth());
        }
    }

    public void onCancelled() {
    }

    @Override
    public void onColorSelected(int i) {
        switch (this.kind) {
            case 9:
                SvgIconEditDialogFragmentHolder holder = (SvgIconEditDialogFragmentHolder) this.target;
                // Drop the alpha byte when the color has one
                if (Integer.toHexString(i).length() == 8) {
                    // Integer.toHexString adds no leading zeros. For example, 0xFF3366CC gives
                    // "ff3366cc", which becomes "#3366cc", while 0x003366CC gives "3366cc" and is
                    // used whole.
                    holder.fragment.viewModel.colorLiveData.setValue("#" +
                            Integer.toHexString(i).substring(2));
                } else {
                    holder.fragment.viewModel.colorLiveData.setValue("#" +
                            Integer.toHexString(i));
                }
                // The preview text is the selected icon code recolored with the stored color, so
                // colorLiveData must be set first.
                holder.fragment.viewModel.colorText.set(BillUtils.replaceSvgColor(
                        holder.fragment.viewModel.selectedIconCode,
                        holder.fragment.viewModel.colorLiveData.getValue()));
                break;
            // Tag colors keep the alpha digits, so 0xFF3366CC gives "#ff3366cc".
            default:
                ((TagsEditHolder) this.target).fragment.viewModel.colorValue
                        .setValue("#" + Integer.toHexString(i));
        }
    }

    @Override
    public void onError(String str) {
        int i = this.kind;
        switch (i) {
            case 1:
                // Kind 1 closes the progress dialog and appends the error text to the failure
                // message.
                BillImgExportCallback callback = (BillImgExportCallback) this.target;
                callback.fragment.dismissProgress();
                ToastUtils.showLong(AppUtils.getApplication()
                        .getString(R.string.ui_import_failed_aeec838) + str);
                break;
            case 4:
                ToastUtils.showLong(str);
                break;
            case 5:
                // For kind 5, target is a MultiCaseClickListener whose device field holds the list
                // holder.
                DavDataListHolder holder2 = (DavDataListHolder)
                        ((MultiCaseClickListener) this.target).device;
                holder2.fragment.dismissProgress();
                ToastUtils.showLong(AppUtils.getApplication()
                        .getString(R.string.ui_delete_failed_72250c5));
                break;
            case 6:
                ToastUtils.showLong(str);
                break;
            default:
                // The default branch shows a fixed message and ignores str.
                ToastUtils.showLong(R.string.ui_cloud_drive_setup_failed_check_y_4c4f29b);
                break;
        }
    }

    @Override
    public void onSuccess(String str) {
        switch (this.kind) {
            case 1:
                BillImgExportCallback callback = (BillImgExportCallback) this.target;
                callback.fragment.dismissProgress();
                ToastUtils.showLong(AppUtils.getApplication()
                        .getString(R.string.ui_imported_successfully_425516b));
                break;
            case 5:
                DavDataListHolder holder = (DavDataListHolder)
                        ((MultiCaseClickListener) this.target).device;
                holder.fragment.dismissProgress();
                ToastUtils.showLong(AppUtils.getApplication()
                        .getString(R.string.ui_deleted_successfully_86e8d12));
                // After a successful delete, a CategoryRuleHolder with code 10 is posted to the
                // main handler.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 10));
                break;
            default:
                // The default branch copies the entered server URL, account and password onto the
                // user object of the loaded details, then posts PageActionTask with code 6. With
                // no details loaded it does nothing.
                WebDAVConfigHolder webDAVConfigHolder =
                        (WebDAVConfigHolder) this.target;
                WebDAVConfigFragment fragment = webDAVConfigHolder.fragment;
                if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    fragment.sharedViewModel.getUserDetails().getValue().getUser()
                            .setWebDavServerUrl(
                                    fragment.viewModel.serverUrl.get());
                    fragment.sharedViewModel.getUserDetails().getValue().getUser()
                            .setWebDavAccount(
                                    fragment.viewModel.username.get());
                    fragment.sharedViewModel.getUserDetails().getValue().getUser()
                            .setWebDavPassword(
                                    fragment.viewModel.password.get());
                    BaseDialogFragment.MAIN_HANDLER.post(new PageActionTask(this, 6));
                    break;
                }
        }
    }

    /**
     * Any kind is accepted; a kind that no method lists falls to each method's default branch.
     */
    public MultiActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
