/*
 * Carries out one of many unrelated actions chosen by the integer type, using argument as the data
 * and target as the owning fragment, holder or runner. Many cases write through BillRoomQueries
 * and then post a follow-up task to BaseFragment.MAIN_HANDLER, so the data work runs on whatever
 * thread runs this task while UI updates go back to the main thread. Other cases update view
 * models, export a spreadsheet, run a startup task with its dependency signalling, resume a
 * coroutine or send a data report. Each type must be paired with an argument and target of the
 * classes its case casts to.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.navigation.fragment.NavHostFragment;

import com.aice.appstartfaster.task.AppStartTask;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.BiometricPromptCheckActivity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.FileEntity;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.event.NameHolder;
import com.melnoro.account.ui.event.SelectionEvent;
import com.melnoro.account.ui.state.ShoppingItemViewModel;
import com.melnoro.account.ui.state.TagsEditViewModel;
import app.security.DecimalText;
import app.accountbook.util.BillUtils;
import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import account.points.TagPersistenceHelper;
import account.points.UserQueries;
import app.main.CacheSingleton;
import startup.StartTaskRunner;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

// Runnable that performs one of several background or UI actions, selected by type.
public final class ExportTask implements Runnable {
    /**
     * Selects the branch in run(); a value with no case of its own falls through to the default
     * branch.
     */
    public final int type;
    /**
     * Payload of the action, such as a BillInfo, a list of bills, a Tag or a File; each case casts
     * it to its own class.
     */
    public final Object argument;
    /**
     * Object the action works on, such as a fragment, a callback holder or a StartTaskRunner;
     * several cases reach through its fragment field.
     */
    public final Object target;

    /**
     * Sets the same fields as the other constructor but takes argument first; the boolean is not
     * stored.
     */
    public ExportTask(Object argument, int type, Object target, boolean marker) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    public ExportTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Only a positive result from the insert leads to the main-thread follow-up, so a
                // zero or negative result shows nothing.
                if (BillRoomQueries.insertBill((BillInfo) this.argument) > 0L) {
                    BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 11));
                }
                return;
            case 1:
                UserQueries.updateUser((User) this.argument);
                // The toast is posted to the main handler because showing it belongs on the main
                // thread, while the update above runs on the caller's thread.
                BaseFragment.MAIN_HANDLER.post(() -> ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6));
                return;
            case 2:
                MainTabFragment mainTabFragment = ((MainTabEventHandler) this.target).fragment;
                // Skips the update when either the view model's account or the current user
                // details are missing, since both feed the call below.
                if (mainTabFragment.mainTabViewModel.assetsAccount != null && mainTabFragment.sharedViewModel.userDetailsLiveData().getValue() != null) {
                    // The last argument is true when this account is the user's default assets
                    // account; for example, user assets account id 7 and account id 7 give true.
                    BillRoomQueries.updateAssetsAccount(mainTabFragment.mainTabViewModel.assetsAccount, (Boolean) this.argument, mainTabFragment.sharedViewModel.userDetailsLiveData().getValue().getUser().getAssetsAccountId() == mainTabFragment.mainTabViewModel.assetsAccount.getId());
                    // The follow-up runs on the main handler 100 ms after the delete call returns.
                    BaseFragment.MAIN_HANDLER.postDelayed(new ActionRunnable2(this, 27), 100L);
                }
                return;
            case 3:
                BillRoomQueries.saveReimbursementDocument((ReimbursementDocument) this.argument);
                return;
            case 4:
                BillRoomQueries.syncReimbursementDocument((ReimbursementDocument) this.argument);
                return;
            case 5:
                ReimbursementDocumentDetailsFragment detailsFragment = (ReimbursementDocumentDetailsFragment) this.target;
                List bills = (List) this.argument;
                // Without a context or a loaded document there is no cache dir or file name, so
                // nothing is exported, but the loading indicator is still hidden below.
                if (detailsFragment.getContext() != null && detailsFragment.viewModel.documentLiveData.getValue() != null) {
                    File file = null;
                    try {
                        File cacheDir = detailsFragment.getContext().getCacheDir();
                        // The file goes in the app cache dir, named after the document plus a
                        // localized suffix, so a repeat export of the same document writes to the
                        // same path.
                        file = new File(cacheDir, detailsFragment.viewModel.documentLiveData.getValue().getName() + detailsFragment.getString(R.string.ui_bill_export_filename_suffix));
                        // Copies the bundled template workbook into the target file while the
                        // callback writes the bill rows into the sheet.
                        DecimalText.write(detailsFragment.getResources().getAssets().open("xls/\u8d26\u5355\u5bfc\u51fa\u6a21\u677f.xlsx"), file,
                                (sheet, newSheet) -> ReimbursementDocumentDetailsFragment.writeBillRows(detailsFragment, bills, sheet, newSheet));
                        // Reached only after writing succeeds, so the share intent always points
                        // at a finished file.
                        detailsFragment.startActivity(BillUtils.createShareIntent(file, "application/msword"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Removes the partly written file so a broken export is not left in the
                        // cache.
                        if (file != null) {
                            file.delete();
                        }
                        ToastUtils.showLong(R.string.ui_export_failed);
                    }
                }
                // Runs on every path through this case, including skipped and failed exports.
                detailsFragment.hideLoading();
                return;
            case 6:
                List selectedBills = (List) this.argument;
                ReimbursementDocumentDetailsFragment billsFragment = ((ReimbursementDocumentDetailsHolder) this.target).fragment;
                // When a category is set in the view model, the bills are added with it; otherwise
                // they are added without one.
                if (billsFragment.viewModel.billCategoryLiveData.getValue() != null) {
                    BillRoomQueries.addReimbursementBillsWithCategory(selectedBills, billsFragment.viewModel.billCategoryLiveData.getValue());
                } else {
                    BillRoomQueries.addReimbursementBills(selectedBills);
                }
                // The screen update is posted to the main thread only after the write has
                // finished.
                BaseFragment.MAIN_HANDLER.post(new ReimbursementUiTask(this, 1));
                return;
            case 7:
                BillRoomQueries.saveReimbursementDocument((ReimbursementDocument) this.argument);
                BaseFragment.MAIN_HANDLER.post(new ReimbursementUiTask(this, 3));
                return;
            case 8:
                BillRoomQueries.saveReimbursementDocument((ReimbursementDocument) this.argument);
                return;
            case 9:
                BillRoomQueries.syncReimbursementDocument((ReimbursementDocument) this.argument);
                return;
            case 10:
                BillRoomQueries.saveBills((List) this.argument);
                BaseFragment.MAIN_HANDLER.post(new ReimbursementUiTask(this, 2));
                return;
            case 11:
                SavingPlanDetailsFragment savingPlanFragment = ((SavingPlanDetailsObserver) this.target).fragment;
                // The user details may be null here and are passed on as they are.
                UserDetailsVo userDetailsVo = savingPlanFragment.sharedViewModel.userDetailsLiveData().getValue();
                BillRoomQueries.saveSavingPlanItem(userDetailsVo, (SavingPlanItemVo) this.argument);
                return;
            case 12:
                // A positive result from the delete counts as success.
                if (BillCategoryRepository.deleteCategory((BillCategory) this.argument) > 0) {
                    ToastUtils.showLong(R.string.ui_category_deleted_9abaa45);
                } else {
                    ToastUtils.showLong(R.string.ui_failed_to_delete_category_02f8091);
                }
                return;
            case 13:
                ShoppingListObserver2 shoppingItemCallback = (ShoppingListObserver2) this.target;
                // Adds the item, then sets itemCount to the new list size so the two stay in step;
                // for example, a list of 3 items becomes 4 and itemCount becomes 4.
                shoppingItemCallback.fragment.shoppingItemViewModel.items.add((ShoppingItemEntity) this.argument);
                ShoppingItemViewModel shoppingViewModel = shoppingItemCallback.fragment.shoppingItemViewModel;
                shoppingViewModel.itemCount.setValue(shoppingViewModel.items.size());
                return;
            case 14:
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) this.target;
                // Same as the previous case, but the fragment is the target itself rather than
                // being reached through a callback holder.
                shoppingListFragment.shoppingItemViewModel.items.add((ShoppingItemEntity) this.argument);
                ShoppingItemViewModel listViewModel = shoppingListFragment.shoppingItemViewModel;
                listViewModel.itemCount.setValue(listViewModel.items.size());
                return;
            case 15:
                SwitchingObserver svgUploadCallback = (SwitchingObserver) this.target;
                ((SvgIconEditDialogFragmentHolder) svgUploadCallback.target).fragment.sharedViewModel.iconSelectedEvent.setValue(new SelectionEvent(((FileEntity) ((ApiResponse) this.argument).getData()).getFullPath(), ((SvgIconEditDialogFragmentHolder) svgUploadCallback.target).fragment.viewModel.name, "svgSelected"));
                SvgIconEditDialogFragment editDialogFragment = ((SvgIconEditDialogFragmentHolder) svgUploadCallback.target).fragment;
                // Navigating up closes the dialog only after the selection event has been set.
                NavHostFragment.findNavController(editDialogFragment).navigateUp();
                return;
            case 16:
                SwitchingObserver albumUploadCallback = (SwitchingObserver) this.target;
                ((SvgIconSearchObserver) albumUploadCallback.target).fragment.sharedViewModel.iconSelectedEvent.setValue(new SelectionEvent(((FileEntity) ((ApiResponse) this.argument).getData()).getFullPath(), ((SvgIconSearchObserver) albumUploadCallback.target).fragment.svgIconSearchViewModel.keyword.get(), "albumIconSelected"));
                SvgIconSearchFragment searchFragment = ((SvgIconSearchObserver) albumUploadCallback.target).fragment;
                NavHostFragment.findNavController(searchFragment).navigateUp();
                return;
            case 17:
                TagsEditViewModel tagsEditViewModel = ((TagsEditHolder) this.target).fragment.viewModel;
                Tag tag = (Tag) this.argument;
                ObservableArrayList tags = tagsEditViewModel.tags;
                // A result above zero means the tag was stored; the current tags list is passed
                // along with the new tag.
                if (TagPersistenceHelper.insertTags(tag, tags) > 0L) {
                    ToastUtils.showLong(R.string.ui_added_successfully_cbdbd29);
                } else {
                    ToastUtils.showLong(R.string.ui_add_failed_ca0f83a);
                }
                return;
            case 18:
                TagsSelectFragment tagsSelectFragment = (TagsSelectFragment) this.target;
                String text = (String) this.argument;
                // The create-tag tip appears only when the typed text is non-empty and the item
                // list is empty, for example text "gym" with no items; any other case clears the
                // tip and sets the flag to false.
                if (!com.blankj.utilcode.util.ObjectUtils.isEmpty(text) && tagsSelectFragment.viewModel.items.isEmpty()) {
                    tagsSelectFragment.viewModel.addTagTip.set(tagsSelectFragment.getString(R.string.ui_create_tag_inline, text));
                    tagsSelectFragment.viewModel.isSelectedFlag.set(Boolean.TRUE);
                } else {
                    tagsSelectFragment.viewModel.addTagTip.set("");
                    tagsSelectFragment.viewModel.isSelectedFlag.set(Boolean.FALSE);
                }
                return;
            case 19:
                BillRoomQueries.deleteInfoById(((RecycleInfoVo) this.argument).getRecycleInfo());
                return;
            case 22:
                StartTaskRunner startTaskRunner = (StartTaskRunner) this.target;
                AppStartTask appStartTask = (AppStartTask) this.argument;
                // Only tasks off the main thread get the task's priority, so the main thread's own
                // priority is left alone.
                if (!appStartTask.isRunOnMainThread()) {
                    android.os.Process.setThreadPriority(appStartTask.priority());
                }
                // Must come before run so the task holds until its parents notify it.
                appStartTask.waitToNotify();
                appStartTask.run();
                // After the run, every child registered under this task's class is notified, which
                // releases children waiting in their own waitToNotify.
                List childTasks = (List) startTaskRunner.childTasksMap.get(appStartTask.getClass());
                if (childTasks != null && childTasks.size() > 0) {
                    for (Class cls : (List<Class>) childTasks) {
                        ((AppStartTask) startTaskRunner.taskMap.get(cls)).Notify();
                    }
                }
                if (startTaskRunner.logEnabled) {
                    Log.e("AppStartTask ", "任务完成了：" + appStartTask.getClass().getSimpleName());
                }
                // The latch and waitCount count only background tasks that need waiting, so
                // main-thread or no-wait tasks must not touch them or the counts would fall out of
                // step.
                if (!appStartTask.isRunOnMainThread() && appStartTask.needWait()) {
                    startTaskRunner.latch.countDown();
                    startTaskRunner.waitCount.getAndDecrement();
                }
                return;
            case 27:
                ((kotlinx.coroutines.CancellableContinuation) this.argument).resumeUndispatched((kotlinx.coroutines.android.HandlerContext) this.target, kotlin.Unit.INSTANCE);
                return;
            case 28:
                try {
                    // On success, the service's result is stored in the shared lastReport field.
                    CacheSingleton.lastReport = ((DataReportService) ((CacheSingleton) this.target).target).reportData((DataReportRequest) this.argument);
                } catch (Throwable th2) {
                    // Any failure still leaves a result in lastReport, marked unsuccessful, with
                    // the full stack trace appended to resultCode.
                    DataReportResult result = new DataReportResult();
                    CacheSingleton.lastReport = result;
                    result.success = false;
                    StringWriter stringWriter = new StringWriter();
                    th2.printStackTrace(new PrintWriter(stringWriter));
                    result.resultCode = "static data rpc upload error, " + stringWriter.toString();
                    StringWriter stringWriter2 = new StringWriter();
                    th2.printStackTrace(new PrintWriter(stringWriter2));
                    stringWriter2.toString();
                }
                return;
            default:
                // Every type without its own case, such as 20, 21 or 23 to 26, comes here, so such
                // tasks must carry a BiometricPromptCheckActivity target and a File argument or
                // the casts throw.
                BiometricPromptCheckActivity biometricPromptCheckActivity = (BiometricPromptCheckActivity) this.target;
                biometricPromptCheckActivity.sharedViewModel.travelLiveData.setValue(new NameHolder(((File) this.argument).getAbsolutePath()));
                return;
        }
    }
}
