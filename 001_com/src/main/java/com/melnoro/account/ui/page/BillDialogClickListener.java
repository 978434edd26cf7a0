/*
 * Handles dialog button clicks for many bill screens, choosing the action by the variant number
 * given at construction. For each variant, owner and item are cast to the screen object and the
 * record it concerns, and most branches hand both to a background task on
 * BackgroundExecutor.EXECUTOR. Variant 0 instead reads the clicked index as an import type, then
 * either starts an import for a chosen file or opens the local file picker. Variant 5 validates
 * and saves a numeric axis setting, variant 6 changes the bill start day, and any other unlisted
 * variant logs the current user in again.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.content.DialogInterface;
import android.widget.EditText;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillImportRecord;
import com.melnoro.account.data.entity.BillInitialBalance;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.PointsRecordEntity;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.TagCategoryVo;
import com.melnoro.account.data.entity.vo.TagVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.domain.request.dto.LoginDTO;
import com.melnoro.account.enums.BillImportTypeEnums;
import com.melnoro.account.enums.DayEnums;
import com.melnoro.account.enums.LoginTypeEnums;
import com.melnoro.account.enums.OtherImportApp;
import com.melnoro.account.net.api.ApiClient;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.event.DateSelectEvent;
import com.melnoro.account.ui.state.MainFragmentViewModel;
import com.melnoro.account.ui.state.PointsRecordViewModel;

import callbacks.LoginResultObserver;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.handler.TaskRunnable;
import account.points.BalanceRecordTask;
import account.points.BillRoomQueries;
import app.accountbook.util.BillUtils;

import java.io.File;
import java.util.HashMap;

import org.joda.time.DateTime;

public final class BillDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; owner and item must be the types that branch casts to, or the
     * click throws ClassCastException.
     */
    public final int variant;
    public final Object owner;
    public final Object item;

    /**
     * Arguments arrive as owner, item, variant, which is not the order the fields are declared in.
     */
    public BillDialogClickListener(Object obj, Object obj2, int i) {
        this.variant = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // This empty default is used twice: as the tip passed to the file picker in variant 0, and
        // as the text parsed in variant 5 when the field has no text, where parsing fails and
        // shows the invalid-input toast.
        String str = "";
        switch (this.variant) {
            case 0:
                BillImportFragment billImportFragment = (BillImportFragment) this.owner;
                File file = (File) this.item;
                // In variant 0 the which index is a list position converted to an import type.
                // Each type that already has a file starts BillImportTask with its own code:
                // Alipay 0, WeChat 1, template 2, custom 3, zip 4.
                switch (BillImportTypeEnums.getBillImportTypeEnums(i)) {
                    case ALIPAY_IMPORT:
                        // A non-null file means one has already been chosen, so the import runs
                        // off the main thread; otherwise the picker is opened with tip, title,
                        // filter and type arguments describing the wanted file.
                        if (file != null) {
                            BackgroundExecutor.EXECUTOR.execute(new BillImportTask(billImportFragment, file, 0));
                        } else {
                            HashMap hashMap = androidx.documentfile.provider.a_2.mapOfOne("tip", str);
                            String title = AppUtils.getApplication().getString(R.string.ui_select_an_alipay_bill_file_d6f126b);
                            // The picker arguments require a non-null title; a null string stops
                            // here with IllegalArgumentException instead of navigating.
                            if (title == null) {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                            hashMap.put("title", title);
                            // The filter is a comma-separated list of extensions; the CSV branches
                            // accept only .csv.
                            hashMap.put("filter", ".csv");
                            hashMap.put("type", "AL_CSV_SELECT");
                            billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), new LocalFileListSelectFragmentArgs(hashMap).toBundle());
                        }
                        break;
                    case WECHAT_IMPORT:
                        if (file != null) {
                            BackgroundExecutor.EXECUTOR.execute(new BillImportTask(billImportFragment, file, 1));
                        } else {
                            HashMap hashMap2 = androidx.documentfile.provider.a_2.mapOfOne("tip", str);
                            String title = AppUtils.getApplication().getString(R.string.ui_select_a_wechat_bill_file_3ebf29f);
                            if (title == null) {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                            hashMap2.put("title", title);
                            hashMap2.put("filter", ".csv");
                            hashMap2.put("type", "WX_CSV_SELECT");
                            billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), new LocalFileListSelectFragmentArgs(hashMap2).toBundle());
                        }
                        break;
                    case TEMPLATE_IMPORT:
                        if (file != null) {
                            BackgroundExecutor.EXECUTOR.execute(new BillImportTask(billImportFragment, file, 2));
                        } else {
                            HashMap hashMap3 = androidx.documentfile.provider.a_2.mapOfOne("tip", str);
                            String title = AppUtils.getApplication().getString(R.string.ui_select_an_excel_file_07fb73d);
                            if (title == null) {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                            hashMap3.put("title", title);
                            hashMap3.put("filter", ".xls,.xlsx");
                            hashMap3.put("type", "XLS_SELECT");
                            billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), new LocalFileListSelectFragmentArgs(hashMap3).toBundle());
                        }
                        break;
                    case OTHER_IMPORT:
                        // Other imports do not check the file here; the file, possibly null, is
                        // passed on to MultiActionClickListener2 variant 1 with the
                        // OtherImportApp.WR_APP item list.
                        BillUtils.showItemsDialog(billImportFragment.getContext(), OtherImportApp.WR_APP, new MultiActionClickListener2(billImportFragment, file, 1));
                        break;
                    case CUSTOM_IMPORT:
                        if (file != null) {
                            BackgroundExecutor.EXECUTOR.execute(new BillImportTask(billImportFragment, file, 3));
                        } else {
                            HashMap hashMap5 = androidx.documentfile.provider.a_2.mapOfOne("tip", str);
                            String title = AppUtils.getApplication().getString(R.string.ui_select_a_bill_file_7c9d3f9);
                            if (title == null) {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                            hashMap5.put("title", title);
                            hashMap5.put("filter", ".xls,.xlsx,.csv");
                            hashMap5.put("type", "CUSTOM_XLS_SELECT");
                            billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), new LocalFileListSelectFragmentArgs(hashMap5).toBundle());
                        }
                        break;
                    case ZIP_IMPORT:
                        if (file != null) {
                            BackgroundExecutor.EXECUTOR.execute(new BillImportTask(billImportFragment, file, 4));
                        } else {
                            HashMap hashMap4 = androidx.documentfile.provider.a_2.mapOfOne("tip", str);
                            // Zip import shares the custom import title but filters to .zip only.
                            String title = AppUtils.getApplication().getString(R.string.ui_select_a_bill_file_7c9d3f9);
                            if (title == null) {
                                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                            }
                            hashMap4.put("title", title);
                            hashMap4.put("filter", ".zip");
                            hashMap4.put("type", "CUSTOM_ZIP_SELECT");
                            billImportFragment.navigate(R.id.action_billImportFragment_to_localFileListSelectFragment, billImportFragment.getPageName(), new LocalFileListSelectFragmentArgs(hashMap4).toBundle());
                        }
                        break;
                    default:
                        // Unmatched import types do nothing but still fall through to the dismiss
                        // below.
                        break;
                }
                // Every import-type branch, including the navigation ones, closes the dialog
                // before returning.
                dialogInterface.dismiss();
                return;
            case 1:
                BillImportRecordObserver billImportRecordObserver = (BillImportRecordObserver) this.owner;
                BillImportRecord billImportRecord = (BillImportRecord) this.item;
                // The record and its observer go to BillImportRecordDeleteTask with code 1 on the
                // executor; this branch does not dismiss the dialog itself.
                BackgroundExecutor.EXECUTOR.execute(new BillImportRecordDeleteTask(billImportRecordObserver, billImportRecord, 1));
                return;
            case 2:
                BillInitialBalanceEditHolder billInitialBalanceEditHolder = (BillInitialBalanceEditHolder) this.owner;
                BillInitialBalance billInitialBalance = (BillInitialBalance) this.item;
                // The lifecycleHelper of the holder's fragment is passed as the query object, and
                // the balance's own user and account book ids are read off the entity before the
                // task is queued.
                BillRoomQueries billRoomQueries = billInitialBalanceEditHolder.fragment.lifecycleHelper;
                long userId = billInitialBalance.getUserId();
                long accountBookId = billInitialBalance.getAccountBookId();
                BackgroundExecutor.EXECUTOR.execute(new BalanceRecordTask(billRoomQueries, billInitialBalance, accountBookId, userId));
                // The navigate-up runnable is posted 200 ms later on the main handler. It is not
                // chained to the background task, so leaving the screen does not wait for the
                // balance task to finish.
                BaseFragment.MAIN_HANDLER.postDelayed(new NavigateUpRunnable(billInitialBalanceEditHolder, 1), 200L);
                return;
            case 3:
                BudgetCenterObserver budgetCenterObserver = (BudgetCenterObserver) this.owner;
                BudgetVo budgetVo = (BudgetVo) this.item;
                // Variants 3, 4, 7 and 9 to 13 share one pattern: cast owner and item, then queue
                // a runnable built from them plus a fixed code, leaving all work to that runnable.
                BackgroundExecutor.EXECUTOR.execute(new TaskRunnable(budgetCenterObserver, budgetVo, 26));
                return;
            case 4:
                CategoryMatchingRuleListObserver categoryMatchingRuleListObserver = (CategoryMatchingRuleListObserver) this.owner;
                MatchingRuleBillCategoryVo matchingRuleBillCategoryVo = (MatchingRuleBillCategoryVo) this.item;
                BackgroundExecutor.EXECUTOR.execute(new MatchingRuleRunnable(categoryMatchingRuleListObserver, matchingRuleBillCategoryVo, 1));
                return;
            case 5:
                MonthAxisSettingsObserver monthAxisSettingsObserver = (MonthAxisSettingsObserver) this.owner;
                EditText editText = (EditText) this.item;
                // A null Editable leaves str empty, which makes Long.parseLong throw and lands in
                // the invalid-input toast.
                if (editText.getText() != null) {
                    str = editText.getText().toString().trim();
                }
                try {
                    // Parsing as long lets values above Integer.MAX_VALUE be caught as out of
                    // range. For example, "30" saves 30, while "0", "-5" and "3000000000" show the
                    // toast, and "abc" throws and shows the same toast.
                    long parseLong = Long.parseLong(str);
                    if (parseLong >= 1 && parseLong <= Integer.MAX_VALUE) {
                        MainFragmentViewModel mainFragmentViewModel = monthAxisSettingsObserver.fragment.mainFragmentViewModel;
                        // After the range check the cast to int cannot overflow, and the value is
                        // at least 1.
                        int max = Math.max(1, (int) parseLong);
                        // The value is persisted to MMKV first, then set on the view model's
                        // observable field.
                        MMKV.defaultMMKV().putInt("MONTH_BILL_COLLECT_AXIS_MIN_MAXIMUM", max);
                        mainFragmentViewModel.monthBillCollectAxisMin.set(max);
                        return;
                    }
                    ToastUtils.showShort(R.string.month_bill_collect_axis_invalid_input);
                    return;
                } catch (NumberFormatException unused) {
                    ToastUtils.showShort(R.string.month_bill_collect_axis_invalid_input);
                    return;
                }
            case 6:
                OperateSettingObserver operateSettingObserver = (OperateSettingObserver) this.owner;
                DayEnums dayEnums = (DayEnums) this.item;
                // The current period is computed from the current time before the new
                // START_BILL_DAY value is written; its start and end day numbers are widened to
                // long as begin and end.
                DateSelectEvent dateSelectEvent = BillUtils.createBillPeriodForDate(DateTime.now());
                long begin = dateSelectEvent.getStartDay().intValue();
                long end = dateSelectEvent.getEndDay().intValue();
                MMKV defaultMMKV = MMKV.defaultMMKV();
                defaultMMKV.putInt("START_BILL_DAY", dayEnums.getValue());
                OperateSettingFragment operateSettingFragment = operateSettingObserver.fragment;
                // The in-memory user is updated only when the shared LiveData and its value both
                // exist; otherwise only MMKV holds the new start day.
                if (!(operateSettingFragment.sharedViewModel.getUserDetailsLiveData() == null || operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue() == null)) {
                    operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().setStartBillDay(dayEnums.getValue());
                }
                // The new period is built explicitly from the chosen day value. Both the old and
                // new ranges, plus the day enum, go to OperateSettingUpdateTask on the executor.
                DateSelectEvent dateSelectEvent2 = BillUtils.createBillPeriod(DateTime.now(), dayEnums.getValue());
                BackgroundExecutor.EXECUTOR.execute(new OperateSettingUpdateTask(operateSettingObserver, begin, end, (long) dateSelectEvent2.getStartDay().intValue(), (long) dateSelectEvent2.getEndDay().intValue(), dayEnums));
                return;
            case 7:
                PointsActivityListFragment pointsActivityListFragment = (PointsActivityListFragment) this.owner;
                PointsActivityEntity pointsActivityEntity = (PointsActivityEntity) this.item;
                BackgroundExecutor.EXECUTOR.execute(new PointsActivityRunnable(pointsActivityListFragment, pointsActivityEntity, 0));
                return;
            case 8:
                PointsRecordFragment pointsRecordFragment = (PointsRecordFragment) this.owner;
                PointsRecordEntity pointsRecordEntity = (PointsRecordEntity) this.item;
                PointsRecordViewModel pointsRecordViewModel = pointsRecordFragment.viewModel;
                // A null points record does nothing; otherwise its id is read here and passed with
                // the entity to PageTask code 1.
                if (pointsRecordEntity != null) {
                    long pointsRecordId = pointsRecordEntity.getPointsRecordId();
                    BackgroundExecutor.EXECUTOR.execute(new PageTask(pointsRecordViewModel, pointsRecordEntity, pointsRecordId, 1));
                    return;
                }
                return;
            case 9:
                SavingPlanListObserver savingPlanListObserver = (SavingPlanListObserver) this.owner;
                SavingPlanVo savingPlanVo = (SavingPlanVo) this.item;
                BackgroundExecutor.EXECUTOR.execute(new SavingPlanEditNavRunnable(savingPlanListObserver, savingPlanVo, 1));
                return;
            case 10:
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) this.owner;
                ShoppingItemEntity shoppingItemEntity = (ShoppingItemEntity) this.item;
                BackgroundExecutor.EXECUTOR.execute(new ShoppingItemRunnable(shoppingListFragment, shoppingItemEntity, 0));
                return;
            case 11:
                ShoppingListHolder shoppingListHolder = (ShoppingListHolder) this.owner;
                ShoppingListEntity shoppingListEntity = (ShoppingListEntity) this.item;
                BackgroundExecutor.EXECUTOR.execute(new ShoppingListActionRunnable(shoppingListHolder, shoppingListEntity, 2));
                return;
            case 12:
                TagsCategoryObserver tagsCategoryObserver = (TagsCategoryObserver) this.owner;
                TagVo tagVo = (TagVo) this.item;
                BackgroundExecutor.EXECUTOR.execute(new TagActionRunnable(tagsCategoryObserver, tagVo, 1));
                return;
            case 13:
                TagsManageObserver tagsManageObserver = (TagsManageObserver) this.owner;
                TagCategoryVo tagCategoryVo = (TagCategoryVo) this.item;
                BackgroundExecutor.EXECUTOR.execute(new TagCategoryRunnable(tagsManageObserver, tagCategoryVo, 1));
                return;
            default:
                // Any variant not listed above, not only 14, reaches this branch, so owner must be
                // a SharedViewModel and item a BaseFragment.
                SharedViewModel sharedViewModel = (SharedViewModel) this.owner;
                BaseFragment baseFragment = (BaseFragment) this.item;
                // The dialog is dismissed before anything else, so it closes even when no user
                // details are loaded and no login follows.
                dialogInterface.dismiss();
                // Login needs loaded user details. It shows a loading message, builds a
                // USER_ID_LOGIN request with the user's remote id, and observes the result through
                // LoginResultObserver code 2, with the fragment as lifecycle owner.
                if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
                    baseFragment.showLoading(AppUtils.getApplication().getString(R.string.ui_loading_login));
                    LoginDTO dto = new LoginDTO();
                    dto.setLoginType(LoginTypeEnums.USER_ID_LOGIN.getValue());
                    dto.setUserId(sharedViewModel.getUserDetailsLiveData().getValue().getUser().getRemoteUserId());
                    ApiClient.getUserApi().login(dto).observe(baseFragment, new LoginResultObserver(baseFragment, 2));
                    return;
                }
                return;
        }
    }
}
