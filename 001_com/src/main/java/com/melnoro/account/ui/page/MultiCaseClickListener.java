/*
 * Handles dialog button and list-row clicks for many pages through one
 * DialogInterface.OnClickListener. The constructor stores an intent code and a target object.
 * onClick switches on the code, casts the target to the fragment or holder that case expects, and
 * acts on it. For list dialogs the clicked row index is usually turned into an enum through a
 * lookup, and then stored in the fragment's view model, used to pick a navigation, or used to
 * start work on BackgroundExecutor.executor. A target whose runtime type does not match its intent
 * fails with ClassCastException only when the click arrives.
 */
package com.melnoro.account.ui.page;

import androidx.constraintlayout.motion.widget.DispatchRunnable;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.BudgetAddParam;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.BillDataMappingFunction;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.enums.AutoPageEnums;
import com.melnoro.account.enums.BillExportType;
import com.melnoro.account.enums.BillImageOptEnum;
import com.melnoro.account.enums.BudgetTypeEnums;
import com.melnoro.account.enums.OtherImportApp;
import com.melnoro.account.enums.RecycleEventEnums;
import com.melnoro.account.enums.ReportDataSelectEnums;
import com.melnoro.account.enums.SwitchWeekEnums;
import com.melnoro.account.enums.WeekBillCollectType;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.task.TaskPredicate;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.CategoryIconListDialogViewModel;
import com.melnoro.account.ui.vo.SheetInfoVO;
import com.melnoro.account.ui.widget.CustomAlertDialogBuilder;
import com.melnoro.account.wdsyncer.SyncManager;

import app.data.query.ColorResolver;
import app.accountbook.util.BillUtils;
import app.sync.tasks.SyncTaskRunnable;
import text.StringUtils;
import app.core.AppUtils;
import app.core.BackgroundExecutor;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

// 选项点击事件，按 intent 区分各页面的对话框选项
public final class MultiCaseClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects which case onClick runs. Values 0 to 21 each have their own branch, and any other
     * value, including a negative one, falls to the tag colour reset in the default branch.
     */
    public final int intent;

    /**
     * Click target. It is either a fragment or a holder whose fragment field the case reads, and
     * its runtime type must match the cast used by the case chosen by intent.
     */
    public final Object device;

    public MultiCaseClickListener(Object paramObject, int paramInt) {
        this.intent = paramInt;
        this.device = paramObject;
    }

    /**
     * param1Int is whatever the dialog passes, either a button code or a row index. Cases that
     * look it up with a getXxxByIndex method or index sheetList with it depend on the dialog
     * listing its rows in the order that lookup uses.
     */
    @Override
    public final void onClick(DialogInterface param1DialogInterface, int param1Int) {
        switch (this.intent) {
            case 0:
                {
                    // Works only when user details are loaded. With null details the click does
                    // nothing and no loading indicator appears. The destroy() LiveData is observed
                    // with the view lifecycle owner, so ResultObserver code 5 gets the result only
                    // while the fragment's view exists.
                    AccountDetailsFragment accountDetailsFragment = ((AccountDetailsDeleteListener) this.device).fragment;
                    if (accountDetailsFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                        accountDetailsFragment.showLoading(accountDetailsFragment.getString(R.string.ui_loading_logout));
                        ApiClient.getApi().destroy().observe(accountDetailsFragment.getViewLifecycleOwner(), new ResultObserver(this, 5));
                    }
                    return;
                }
            case 1:
                {
                    // Opens the login page and passes this page's name along with the navigation.
                    ActivationCodeExchangeFragment activationCodeExchangeFragment = (ActivationCodeExchangeFragment) this.device;
                    activationCodeExchangeFragment.navigate(R.id.action_activationCodeExchangeFragment_to_loginFragment, activationCodeExchangeFragment.getPageName());
                    return;
                }
            case 2:
                {
                    AppWidgetSettingFragment appWidgetSettingFragment = (AppWidgetSettingFragment) this.device;
                    // Resets the widget theme colour to an ARGB string. colorOrResource receives
                    // the colorPrimary resource and the theme's primary colour wrapped in
                    // Optional, so a null theme colour is allowed. The theme LiveData itself must
                    // already hold a value, because getColorPrimary is called on it directly.
                    appWidgetSettingFragment.viewModel.themeColor.setValue(com.blankj.utilcode.util.ColorUtils.int2ArgbString((Integer) org.apache.xmlbeans.impl.schema.a_2.colorOrResource(R.color.colorPrimary,
                            Optional.ofNullable(appWidgetSettingFragment.sharedViewModel.getThemeLiveData().getValue().getColorPrimary()))));
                    param1DialogInterface.dismiss();
                    return;
                }
            case 3:
                {
                    // The row index picks the report period. The period is stored before
                    // observeAccountRecords is called, so the reload that follows starts after the
                    // view model already holds the new choice.
                    ReportDataSelectEnums reportDataSelectEnums = ReportDataSelectEnums.getReportDataSelectEnumsByIndex(param1Int);
                    AssetsAccountDetailsObserver assetsAccountDetailsObserver = (AssetsAccountDetailsObserver) this.device;
                    assetsAccountDetailsObserver.fragment.viewModel.reportPeriod.set(reportDataSelectEnums);
                    AssetsAccountDetailsFragment.observeAccountRecords(assetsAccountDetailsObserver.fragment);
                    return;
                }
            case 4:
                ((EltaRioTestHelper) this.device).fragment.viewModel.autoPage.set(AutoPageEnums.getAutoPageEnums(param1Int));
                return;
            case 5:
                {
                    BillExportImageCollector billExportImageCollector = (BillExportImageCollector) this.device;
                    BillExportType billExportType = BillExportType.getBillExportType(param1Int);
                    // The row index picks the export type. Only CSV and EXCEL do anything; any
                    // other type leaves the dialog with no effect.
                    switch (billExportType) {
                        case CSV:
                            {
                                BillExportListSelectFragment billExportListSelectFragment = billExportImageCollector.fragment;
                                // If every item passes FilterPredicate3(10), a toast asks for at
                                // least one item and nothing is exported. allMatch is also true
                                // for an empty item list, so an empty page always ends here.
                                if (billExportListSelectFragment.viewModel.items.stream().allMatch(new FilterPredicate3(10))) {
                                    ToastUtils.showLong(R.string.ui_select_at_least_one_item_eed22f9);
                                    break;
                                }
                                // Keeps the items passing TaskPredicate(6) and maps each with
                                // BillDataMappingFunction(12). The resulting list is both searched
                                // for attachment images and handed to the export.
                                List selectedItems = (List) billExportListSelectFragment.viewModel.items.stream().filter(new TaskPredicate(6))
                                        .map(new BillDataMappingFunction(12)).collect(Collectors.toList());
                                // When the image list is neither null nor empty, the export is not
                                // started here. Instead the user picks between the zip button
                                // (listener code 2) and export without zip (code 3), and that
                                // listener receives the same list and paths.
                                ArrayList imagePaths = BillExportImageCollector.collectAttachmentImages(selectedItems);
                                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(imagePaths)) {
                                    Context context = billExportListSelectFragment.getContext();
                                    new CustomAlertDialogBuilder(context)
                                            .setTitle(billExportListSelectFragment.getString(R.string.ui_images_included_dialog_title))
                                            .setMessage(billExportListSelectFragment.getString(R.string.ui_images_included_dialog_message))
                                            .setPositiveButton(billExportListSelectFragment.getString(R.string.ui_export_zip_button),
                                            new BillExportDialogClickListener(billExportImageCollector, selectedItems, imagePaths, 2))
                                            .setNegativeButton(billExportListSelectFragment.getString(R.string.ui_export_without_zip_button),
                                            new BillExportDialogClickListener(billExportImageCollector, selectedItems, imagePaths, 3)).show();
                                    break;
                                }
                                // This line runs only when no images were found. The argument
                                // order (list, then false) picks a different BillExportTask
                                // constructor than the EXCEL branch, which passes the flag first.
                                // The loading indicator is shown before the task is queued on the
                                // background executor through DispatchRunnable code 22.
                                BillExportTask billExportTask = new BillExportTask(billExportListSelectFragment, selectedItems, false, imagePaths);
                                billExportListSelectFragment.showLoading(billExportListSelectFragment.getString(R.string.ui_loading_export), true);
                                BackgroundExecutor.executor.execute(new DispatchRunnable(billExportListSelectFragment, billExportTask, 22));
                                break;
                            }
                        case EXCEL:
                            {
                                BillExportListSelectFragment billExportListSelectFragment = billExportImageCollector.fragment;
                                // Follows the same flow as CSV, with three differences:
                                // FilterPredicate3(11) for the nothing-selected check,
                                // MultiCaseFunction(6) as the mapper, and listener codes 0 and 1
                                // for the zip choice.
                                if (billExportListSelectFragment.viewModel.items.stream().allMatch(new FilterPredicate3(11))) {
                                    ToastUtils.showLong(R.string.ui_select_at_least_one_item_eed22f9);
                                    break;
                                }
                                List selectedItems = (List) billExportListSelectFragment.viewModel.items.stream().filter(new TaskPredicate(6))
                                        .map(new MultiCaseFunction(6)).collect(Collectors.toList());
                                ArrayList imagePaths = BillExportImageCollector.collectAttachmentImages(selectedItems);
                                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(imagePaths)) {
                                    Context context = billExportListSelectFragment.getContext();
                                    new CustomAlertDialogBuilder(context)
                                            .setTitle(billExportListSelectFragment.getString(R.string.ui_images_included_dialog_title))
                                            .setMessage(billExportListSelectFragment.getString(R.string.ui_images_included_dialog_message))
                                            .setPositiveButton(billExportListSelectFragment.getString(R.string.ui_export_zip_button),
                                            new BillExportDialogClickListener(billExportImageCollector, selectedItems, imagePaths, 0))
                                            .setNegativeButton(billExportListSelectFragment.getString(R.string.ui_export_without_zip_button),
                                            new BillExportDialogClickListener(billExportImageCollector, selectedItems, imagePaths, 1)).show();
                                    break;
                                }
                                // Takes the flag before the list, which is the reverse of the CSV
                                // branch, so the other constructor overload is chosen.
                                BillExportTask billExportTask = new BillExportTask(billExportListSelectFragment, false, selectedItems, imagePaths);
                                billExportListSelectFragment.showLoading(billExportListSelectFragment.getString(R.string.ui_loading_export), true);
                                BackgroundExecutor.executor.execute(new DispatchRunnable(billExportListSelectFragment, billExportTask, 22));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 6:
                {
                    BillImgManageFragment billImgManageFragment = (BillImgManageFragment) this.device;
                    // The row index maps to an image operation, and each enum value takes its own
                    // path: a sync task, a download, a local zip and share, navigation to a zip
                    // picker, or a background runnable. Unknown values do nothing.
                    switch (BillImageOptEnum.getBillImageOptEnumByIndex(param1Int)) {
                        case VALUE_0:
                            {
                                List list = (List) billImgManageFragment.viewModel.items.stream().map(new MultiCaseFunction(11)).collect(Collectors.toList());
                                billImgManageFragment.showLoading(billImgManageFragment.getString(R.string.ui_loading_export));
                                SyncManager syncManager = billImgManageFragment.syncManager;
                                // The remote folder is the app name, then File.separator, then the
                                // fixed folder name 账单图片. The VALUE_1 download below builds the
                                // same path, so the two must change together.
                                String remotePath = StringUtils.concat(new StringBuilder().append(AppUtils.getApp().getString(R.string.app_name)),
                                        File.separator, "账单图片");
                                BillImgExportCallback billImgExportCallback = new BillImgExportCallback(billImgManageFragment, 1);
                                // The sync task starts only when the sync config can log in.
                                // Otherwise the error text goes straight to the same callback on
                                // this thread, and no task is queued.
                                if (syncManager.config.canLogin()) {
                                    BackgroundExecutor.executor.execute(new SyncTaskRunnable(syncManager, remotePath, list, billImgExportCallback));
                                    break;
                                }
                                billImgExportCallback.onError("请先配置账户和服务器地址！");
                                break;
                            }
                        case VALUE_1:
                            billImgManageFragment.showLoading(billImgManageFragment.getString(R.string.ui_loading_import));
                            // Downloads from the same remote folder that VALUE_0 uses. Callback
                            // code 0 here, against code 1 in VALUE_0, lets the callback tell the
                            // two results apart.
                            billImgManageFragment.syncManager.download(StringUtils.concat(new StringBuilder().append(AppUtils.getApp().getString(R.string.app_name)),
                                    File.separator, "账单图片"), new BillImgExportCallback(billImgManageFragment, 0));
                            break;
                        case VALUE_2:
                            {
                                // Maps items with MultiCaseFunction(10) into the files to zip. The
                                // zip is written into a folder named after the app, directly under
                                // the external storage root.
                                List list = (List) billImgManageFragment.viewModel.items.stream().map(new MultiCaseFunction(10)).collect(Collectors.toList());
                                String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                                        + AppUtils.getApp().getString(R.string.app_name);
                                StringBuilder stringBuilder = new StringBuilder("账单图片_");
                                Date date = new Date();
                                // e.g. 2024-03-05 14:07:09 gives 账单图片_20240305140709.zip.
                                String fileName = stringBuilder.append(com.blankj.utilcode.util.TimeUtils.date2String(date, "yyyyMMddHHmmss")).append(".zip").toString();
                                File file = new File(dirPath, fileName);
                                try {
                                    // The share intent is sent only when zipFiles reports success.
                                    // A false result or an IOException ends the case without
                                    // sharing, and the exception is printed only to the stack
                                    // trace.
                                    if (com.blankj.utilcode.util.ZipUtils.zipFiles(list, file)) {
                                        billImgManageFragment.startActivity(BillUtils.createShareIntent(file, "application/zip"));
                                    }
                                    break;
                                } catch (IOException iOException) {
                                    iOException.printStackTrace();
                                    break;
                                }
                            }
                        case VALUE_3:
                            {
                                // Builds the navigation arguments: an empty tip, the title, the
                                // .zip filter and the ZIP_IMG_SELECT type for the file list select
                                // page.
                                HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                                String title = AppUtils.getApp().getString(R.string.ui_select_a_bill_image_zip_file_32da250);
                                // A null title throws IllegalArgumentException before anything is
                                // put into the map or any navigation happens.
                                if (title == null) {
                                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                                }
                                hashMap.put("title", title);
                                hashMap.put("filter", ".zip");
                                hashMap.put("type", "ZIP_IMG_SELECT");
                                Bundle bundle = new LocalFileListSelectFragmentArgs(hashMap).toBundle();
                                billImgManageFragment.navigateWithArgs(R.id.action_billImgManageFragment_to_localFileListSelectFragment,
                                        billImgManageFragment.getPageName(), bundle);
                                break;
                            }
                        case VALUE_4:
                            // Queues DelayedActionRunnable code 18 on the background executor.
                            // Unlike the other options, it shows no loading indicator first.
                            BackgroundExecutor.executor.execute(new DelayedActionRunnable(billImgManageFragment, 18));
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 7:
                {
                    // Only WR_APP is handled. Every other import app choice returns without
                    // navigating.
                    OtherImportApp otherImportApp = OtherImportApp.getOtherImportAppByIndex(param1Int);
                    switch (otherImportApp) {
                        case WR_APP:
                            {
                                HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("tip", "");
                                String title = AppUtils.getApp().getString(R.string.ui_select_a_weijizhang_bill_file_202b1bc);
                                if (title == null) {
                                    throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                                }
                                hashMap.put("title", title);
                                // The .xls filter and the WR_APP_XLS_SELECT type travel in the
                                // arguments to DavDataListSelectFragment.
                                hashMap.put("filter", ".xls");
                                hashMap.put("type", "WR_APP_XLS_SELECT");
                                Bundle bundle = new DavDataListSelectFragmentArgs(hashMap).toBundle();
                                // The target is cast to BillImportHolder only inside this branch,
                                // so for other app choices its type is never checked.
                                BillImportFragment billImportFragment = ((BillImportHolder) this.device).fragment;
                                billImportFragment.navigateWithArgs(R.id.action_billImportFragment_to_davDataListSelectFragment, billImportFragment.getPageName(), bundle);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 8:
                {
                    // Exports search results. Unlike case 5, there is no loading indicator and no
                    // image prompt; the list goes straight to BillExportRunnable on the background
                    // executor.
                    BillInfoSearchFragment billInfoSearchFragment = (BillInfoSearchFragment) this.device;
                    BillExportType billExportType = BillExportType.getBillExportType(param1Int);
                    switch (billExportType) {
                        case CSV:
                            {
                                // The nothing-selected check first filters with TaskPredicate(25),
                                // maps with MappingFunction(3), then applies allMatch with
                                // TaskPredicate(26). If nothing survives the filter, allMatch is
                                // true, so the toast is shown.
                                if (billInfoSearchFragment.viewModel.items.stream().filter(new TaskPredicate(25))
                                        .map(new MappingFunction(3)).allMatch(new TaskPredicate(26))) {
                                    ToastUtils.showLong(R.string.ui_select_at_least_one_item_eed22f9);
                                    break;
                                }
                                // The export list passes through TaskPredicate(27),
                                // MappingFunction(3), TaskPredicate(6) and
                                // BillDataMappingFunction(12) in that order. BillExportRunnable
                                // gets code 0 here and code 1 in the EXCEL branch.
                                List list = (List) billInfoSearchFragment.viewModel.items.stream().filter(new TaskPredicate(27))
                                        .map(new MappingFunction(3)).filter(new TaskPredicate(6)).map(new BillDataMappingFunction(12))
                                        .collect(Collectors.toList());
                                BackgroundExecutor.executor.execute(new BillExportRunnable(billInfoSearchFragment, list, 0));
                                break;
                            }
                        case EXCEL:
                            {
                                // EXCEL uses TagCategoryTypeFilter(0) for the allMatch check and
                                // TagCategoryTypeFilter(1) as the first filter of the export list.
                                // The CSV branch uses TaskPredicate codes in those places.
                                if (billInfoSearchFragment.viewModel.items.stream().filter(new TaskPredicate(29))
                                        .map(new MappingFunction(3)).allMatch(new TagCategoryTypeFilter(0))) {
                                    ToastUtils.showLong(R.string.ui_select_at_least_one_item_eed22f9);
                                    break;
                                }
                                List list = (List) billInfoSearchFragment.viewModel.items.stream().filter(new TagCategoryTypeFilter(1)).map(new MappingFunction(3))
                                        .filter(new TaskPredicate(6)).map(new BillDataMappingFunction(12))
                                        .collect(Collectors.toList());
                                BackgroundExecutor.executor.execute(new BillExportRunnable(billInfoSearchFragment, list, 1));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
            case 9:
                {
                    int code = BillInitialBalanceEditFragment.DEFAULT_FLAG;
                    // Posts ActionRunnable2 code 13 to the main handler with a 200 ms delay, so
                    // its work runs only after this click handler has returned.
                    BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 13), 200L);
                    return;
                }
            case 10:
                {
                    // The row index picks the budget type. The current param is changed in place,
                    // then replaced through setValue with the object toBudgetAddParam returns, so
                    // LiveData observers are notified. A null param leaves everything unchanged.
                    BudgetTypeEnums budgetTypeEnums = BudgetTypeEnums.getBudgetTypeEnumsByIndex(param1Int);
                    BudgetAddHolder budgetAddFragmentHolder = (BudgetAddHolder) this.device;
                    if (budgetAddFragmentHolder.fragment.viewModel.param.getValue() != null) {
                        budgetAddFragmentHolder.fragment.viewModel.param.getValue().setBudgetType(budgetTypeEnums.getValue());
                        MutableLiveData mutableLiveData = budgetAddFragmentHolder.fragment.viewModel.param;
                        mutableLiveData.setValue(BudgetAddParam.toBudgetAddParam((BudgetAddParam) mutableLiveData.getValue()));
                    }
                    return;
                }
            case 11:
                // Hands this listener to CategoryRuleHolder code 5 and runs it on the background
                // executor.
                BackgroundExecutor.executor.execute(new CategoryRuleHolder(this, 5));
                return;
            case 12:
                {
                    CategoryIconListFragment categoryIconListFragment = (CategoryIconListFragment) this.device;
                    // Acts only while the cancel button reads the reset text. It restores
                    // selectedBackgroundColor and colorTextPrimary, then sets the text to cancel.
                    // A second click compares against the reset text again, finds cancel, and does
                    // nothing.
                    if (categoryIconListFragment.viewModel.cancelText.equals(AppUtils.getApp().getString(R.string.str_reset))) {
                        CategoryIconListDialogViewModel categoryIconListDialogViewModel = categoryIconListFragment.viewModel;
                        categoryIconListDialogViewModel.selectedBackgroundField.set(categoryIconListDialogViewModel.selectedBackgroundColor);
                        categoryIconListFragment.viewModel.textColorField.set(ColorResolver.getColor(AppUtils.getApp(), R.color.colorTextPrimary));
                        categoryIconListFragment.viewModel.cancelText = AppUtils.getApp().getString(R.string.str_cancel);
                    }
                    return;
                }
            case 13:
                {
                    CategoryMatchingRuleEditHolder categoryMatchingRuleEditHolder = (CategoryMatchingRuleEditHolder) this.device;
                    // The row index picks an AutoPageEnums entry, and its name becomes the rule's
                    // package name. matchingRule must already hold a value, because getValue() is
                    // used directly. The fragment's copy of the rule is then set back so that
                    // observers receive a new value.
                    categoryMatchingRuleEditHolder.fragment.viewModel.matchingRule.getValue()
                            .setPackageName(AutoPageEnums.getAutoPageEnums(param1Int).getName());
                    CategoryMatchingRuleEditFragment categoryMatchingRuleEditFragment = categoryMatchingRuleEditHolder.fragment;
                    MutableLiveData mutableLiveData = categoryMatchingRuleEditFragment.viewModel.matchingRule;
                    mutableLiveData.setValue(categoryMatchingRuleEditFragment.copy((MatchingRuleBillCategoryVo) mutableLiveData.getValue()));
                    return;
                }
            case 14:
                {
                    // Shows the deleting indicator. It then keeps the items passing
                    // IndexedPredicate(18), maps them with EntityMapperFunction(9), and passes
                    // them with the app name to SyncTaskRunnable, using 0 as the first argument.
                    DavDataListHolder davDataListHolder = (DavDataListHolder) this.device;
                    DavDataListFragment fragment = davDataListHolder.fragment;
                    fragment.showLoading(fragment.getString(R.string.deleting));
                    DavDataListFragment davDataListFragment = davDataListHolder.fragment;
                    List list = (List) davDataListFragment.viewModel.items.stream().filter(new IndexedPredicate(18)).map(new EntityMapperFunction(9)).collect(Collectors.toList());
                    SyncManager syncManager = davDataListFragment.syncManager;
                    String appName = AppUtils.getApp().getString(R.string.app_name);
                    MultiActionCallback multiActionCallback = new MultiActionCallback(this, 5);
                    // Same login gate as the image export. Without a usable config,
                    // MultiActionCallback code 5 receives the error on this thread, and the
                    // loading indicator shown above is not hidden in this method.
                    if (syncManager.config.canLogin()) {
                        BackgroundExecutor.executor.execute(new SyncTaskRunnable(0, appName, syncManager, list, multiActionCallback));
                    } else {
                        multiActionCallback.onError("请先配置账户和服务器地址！");
                    }
                    return;
                }
            case 15:
                {
                    InvitationDetailsFragment invitationDetailsFragment = (InvitationDetailsFragment) this.device;
                    // Opens the login page from the invitation details page.
                    invitationDetailsFragment.navigate(R.id.action_invitationDetailsFragment_to_loginFragment, invitationDetailsFragment.getPageName());
                    return;
                }
            case 16:
                {
                    MainCoverSettingFragment mainCoverSettingFragment = (MainCoverSettingFragment) this.device;
                    // Opens the login page from the cover settings page.
                    mainCoverSettingFragment.navigate(R.id.action_mainCoverSettingFragment_to_loginFragment, mainCoverSettingFragment.getPageName());
                    return;
                }
            case 17:
                {
                    MainFragmentObserver mainFragmentObserver = (MainFragmentObserver) this.device;
                    // A BUDGET row toggles the budget flag and saves it under
                    // WEEK_BILL_COLLECT_BUDGET. Any other row saves the type's ordinal under
                    // WEEK_BILL_COLLECT_TYPE and sets it as the collect type. Because the ordinal
                    // is what gets saved, reordering WeekBillCollectType changes what a stored
                    // value means.
                    WeekBillCollectType weekBillCollectType = WeekBillCollectType.getWeekBillCollectTypeByIndex(param1Int);
                    if (weekBillCollectType == WeekBillCollectType.BUDGET) {
                        ObservableField observableField = mainFragmentObserver.fragment.viewModel.weekBillCollectBudget;
                        // Unboxes the current flag, so weekBillCollectBudget must not hold null.
                        // For example, true becomes false, and that new value is what gets saved.
                        observableField.set(!(Boolean) observableField.get());
                        MMKV.defaultMMKV()
                                .putBoolean("WEEK_BILL_COLLECT_BUDGET", mainFragmentObserver.fragment.viewModel.weekBillCollectBudget.get().booleanValue());
                    } else {
                        MMKV.defaultMMKV().putInt("WEEK_BILL_COLLECT_TYPE", weekBillCollectType.ordinal());
                        mainFragmentObserver.fragment.viewModel.weekBillCollectType.set(weekBillCollectType);
                    }
                    return;
                }
            case 18:
                {
                    MainFragment mainFragment = ((MainFragmentObserver) this.device).fragment;
                    // LAST_WEEK and NEXT_WEEK shift currentDate by one week from its current
                    // value; for example, a Wednesday becomes the Wednesday before or after.
                    // CURRENT_WEEK resets it to now. Every choice, unknown ones included, then
                    // saves the date and reloads the bill list.
                    SwitchWeekEnums switchWeekEnums = SwitchWeekEnums.getSwitchWeekEnumsByIndex(param1Int);
                    switch (switchWeekEnums) {
                        case LAST_WEEK:
                            {
                                ObservableField currentDate = mainFragment.viewModel.currentDate;
                                // Joda DateTime is immutable, so minusWeeks and plusWeeks return a
                                // new instance that must be set back into the field.
                                currentDate.set(((DateTime) currentDate.get()).minusWeeks(1));
                                break;
                            }
                        case NEXT_WEEK:
                            {
                                ObservableField currentDate = mainFragment.viewModel.currentDate;
                                currentDate.set(((DateTime) currentDate.get()).plusWeeks(1));
                                break;
                            }
                        case CURRENT_WEEK:
                            mainFragment.viewModel.currentDate.set(DateTime.now());
                            break;
                        default:
                            break;
                    }
                    SharedViewModel sharedViewModel = mainFragment.sharedViewModel;
                    DateTime dateTime = mainFragment.viewModel.currentDate.get();
                    // The date is written under CURRENT_DATE in the shared savedState even when
                    // the choice left it unchanged. loadBillList runs after that.
                    sharedViewModel.savedState.set("CURRENT_DATE", dateTime);
                    mainFragment.loadBillList();
                    return;
                }
            case 19:
                {
                    PaySuccessFragment paySuccessFragment = (PaySuccessFragment) this.device;
                    paySuccessFragment.navigate(R.id.action_paySuccessFragment_to_loginFragment, paySuccessFragment.getPageName());
                    return;
                }
            case 20:
                {
                    RecycleTaskManagerFragmentHolder recycleTaskManagerFragmentHolder = (RecycleTaskManagerFragmentHolder) this.device;
                    RecycleEventEnums recycleEventEnums = RecycleEventEnums.getRecycleEventEnumsByIndex(param1Int);
                    switch (recycleEventEnums) {
                        case RECYCLE_BILL:
                            {
                                RecycleTaskManagerFragment recycleTaskManagerFragment = recycleTaskManagerFragmentHolder.fragment;
                                // Because && binds tighter than ||, this means a loaded VIP user,
                                // or a list where items.size() - 1 <= 0. For example, a size of 1
                                // gives 0 and passes, while a size of 2 gives 1 and goes to the
                                // VIP page. The size test alone is enough even when user details
                                // are null.
                                if (recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
                                        && ((UserDetailsVo) recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().isVip()
                                        || recycleTaskManagerFragment.viewModel.items.size() - 1 <= 0) {
                                    // Even after passing the check, navigation also needs the
                                    // fragment to be visible and user details to be loaded. A user
                                    // let through by the size test while details are null gets
                                    // neither the add page nor the VIP page.
                                    if (!recycleTaskManagerFragment.isHidden() && recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                                        // Pre-fills the add page: category 支出, type 1 in this
                                        // branch (type 2 in INSTALLMENT_BILL), and the current
                                        // account book's id and name. getCurrentAccountBook must
                                        // be non-null.
                                        RecycleBillInfoAddParam recycleBillInfoAddParam = new RecycleBillInfoAddParam();
                                        recycleBillInfoAddParam.setCategory("支出");
                                        recycleBillInfoAddParam.setType(1);
                                        recycleBillInfoAddParam.setAccountBookId(recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue()
                                                .getCurrentAccountBook().getId());
                                        recycleBillInfoAddParam.setAccountBookName(recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue()
                                                .getCurrentAccountBook().getName());
                                        HashMap hashMap = new HashMap<>();
                                        hashMap.put("recycleBillInfoAddParam", recycleBillInfoAddParam);
                                        Bundle bundle = new RecycleBillInfoAddFragmentArgs(hashMap).toBundle();
                                        recycleTaskManagerFragment.navigateWithArgs(R.id.action_cycleTaskManagerFragment_to_recycleBillInfoAddFragment, recycleTaskManagerFragment.getPageName(),
                                                bundle);
                                    }
                                    break;
                                }
                                LogUtils.d("普通用户限制周期记账");
                                recycleTaskManagerFragment.navigate(R.id.action_cycleTaskManagerFragment_to_vipFeaturesFragment);
                                break;
                            }
                        case INSTALLMENT_BILL:
                            {
                                RecycleTaskManagerFragment recycleTaskManagerFragment = recycleTaskManagerFragmentHolder.fragment;
                                // There is no list-size exception here. Only a loaded VIP user
                                // reaches the installment add page; everyone else is logged and
                                // sent to the VIP page.
                                if (recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null
                                        && ((UserDetailsVo) recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue()).getUser().isVip()) {
                                    if (!recycleTaskManagerFragment.isHidden() && recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                                        RecycleBillInfoAddParam recycleBillInfoAddParam = new RecycleBillInfoAddParam();
                                        recycleBillInfoAddParam.setCategory("支出");
                                        recycleBillInfoAddParam.setType(2);
                                        recycleBillInfoAddParam.setAccountBookId(recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue()
                                                .getCurrentAccountBook().getId());
                                        recycleBillInfoAddParam.setAccountBookName(recycleTaskManagerFragment.sharedViewModel.getUserDetailsLiveData().getValue()
                                                .getCurrentAccountBook().getName());
                                        HashMap hashMap = new HashMap<>();
                                        hashMap.put("recycleBillInfoAddParam", recycleBillInfoAddParam);
                                        Bundle bundle = new RecycleBillInfoAddFragmentArgs(hashMap).toBundle();
                                        recycleTaskManagerFragment.navigateWithArgs(R.id.action_cycleTaskManagerFragment_to_recycleBillInfoAddFragment, recycleTaskManagerFragment.getPageName(),
                                                bundle);
                                    }
                                    break;
                                }
                                LogUtils.d("普通用户限制分期记账");
                                recycleTaskManagerFragment.navigate(R.id.action_cycleTaskManagerFragment_to_vipFeaturesFragment);
                                break;
                            }
                        default:
                            break;
                    }
                    // Dismisses after every choice, including the VIP redirect, a hidden fragment
                    // and unknown event types.
                    param1DialogInterface.dismiss();
                    return;
                }
            case 21:
                {
                    SheetInfoEditHolder sheetInfoEditHolder = (SheetInfoEditHolder) this.device;
                    // Row index is used directly into sheetList, so the dialog rows must be
                    // built from this same list in the same order.
                    SheetInfoVO sheetInfoVO = (SheetInfoVO) sheetInfoEditHolder.fragment.viewModel.sheetList.get(param1Int);
                    // LiveData setValue runs on the thread delivering the click; here that is the
                    // main thread, as setValue requires.
                    sheetInfoEditHolder.fragment.viewModel.sheetInfo.setValue(sheetInfoVO);
                    return;
                }
            // Any intent without its own case resets the tag colour to R.color.colorPrimary as an
            // ARGB string and then dismisses. Unlike case 2, it reads the resource colour directly
            // and ignores the theme's colour.
            default:
                ((TagsEditHolder) this.device).fragment.viewModel.colorValue
                        .setValue(com.blankj.utilcode.util.ColorUtils.int2ArgbString(ColorResolver.getColor(com.blankj.utilcode.util.Utils.getApp(),
                        R.color.colorPrimary)));
                param1DialogInterface.dismiss();
                return;
        }
    }
}
