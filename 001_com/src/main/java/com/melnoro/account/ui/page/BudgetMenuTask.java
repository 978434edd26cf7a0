/*
 * Carries out one of 29 numbered kinds of action, plus a default for every other number, from a
 * single run() call. The actions save bills, bill templates, categories, recurring records and
 * shopping items through the Room database singleton. They also copy a server-side user record
 * into a local User row, and drive navigation, toasts, loading state and a weekly screenshot.
 * Several branches finish by posting a follow-up runnable that carries the same target object, and
 * branch 22 builds a kind-23 task of this class itself. Branches 16 and 25 read or write keys in
 * the default MMKV store that other code shares.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.BillTemplate;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.ShoppingItemEntity;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.dto.VipSaltEntity;
import com.melnoro.account.data.entity.param.BillTemplateEditParam;
import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;
import com.melnoro.account.data.entity.vo.BudgetVo;
import com.melnoro.account.data.entity.vo.ShoppingListVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.task.UserDefaultDataInitializer;
import com.melnoro.account.work.RecycleAddBillInfoWork;

import app.core.AesCipher;
import app.core.AppUtils;
import app.core.BackgroundExecutor;
import app.core.DateUtils;
import app.handler.TaskRunnable;
import helper.ListDataHelper;
import app.currency.CurrencyRates;
import holder.SearchFragmentHolder;
import app.accountbook.util.BillUtils;
import account.points.UserQueries;
import account.points.BillRoomQueries;
import app.data.query.RecycleDao;
import app.data.query.ShoppingListDao2;
import app.account.adapter.AssetAccountItem;
import app.data.query.BillTemplateRepository;
import account.points.BillCategoryRepository;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Runs one of many small actions chosen by kind. Each kind casts target and payload to its own
 * types, so a task built with the wrong pair for its kind fails with ClassCastException when it
 * runs. Kinds 8, 16, 25, 28 and the default kind write to the database and then hand further work
 * to BaseFragment.MAIN_HANDLER.
 */
public final class BudgetMenuTask implements Runnable {
    /**
     * Selects the branch in run(): 0 to 28 each have their own case, and any other value, negative
     * ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The object the branch acts on, usually a fragment or a callback or observer that holds one.
     * Each branch casts it to a different type.
     */
    public final Object target;
    /**
     * The data the branch works with, such as an entity, a parameter object, a view, a file or a
     * list. Some branches ignore it, and its type depends on kind.
     */
    public final Object payload;

    /**
     * Takes target first, payload second and kind last. The branch is fixed here, and nothing is
     * checked until run() casts the two objects.
     */
    public BudgetMenuTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Copies the final fields into locals. Every branch reads only these locals.
        int k = kind;
        Object t = target;
        Object p = payload;
        // No branch falls through. Each one ends in break or return, so exactly one action runs
        // per call.
        switch (k) {
            case 0: {
                BillInfoDetailsActions actions = (BillInfoDetailsActions) t;
                BillInfo info = (BillInfo) p;
                // Writes the bill synchronously on the calling thread. The follow-up below is
                // posted only after the write returns, so it never runs before the save.
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao().saveBill(info);
                // Follows up with a kind-20 TaskRunnable for the same callback and bill after a
                // 200 ms delay. This uses the bottom-sheet base class's handler, not
                // BaseFragment's.
                BaseBottomSheetDialogFragment.MAIN_HANDLER.postDelayed(new TaskRunnable(actions, info, 20), 200L);
                break;
            }
            case 1: {
                BillInfoDetailsActions callback = (BillInfoDetailsActions) t;
                BillInfo info = (BillInfo) p;
                // Publishes the bill's position on the shared view model before raising the bill
                // event. Anything that reacts to the event therefore already sees the new
                // position.
                callback.fragment.sharedViewModel.billInfoPosition.setValue(info.getPosition());
                BillInfoDetailsDialogFragment fragment = callback.fragment;
                BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                // Pops this dialog's destination only after the view model is updated. Case 2
                // below runs the same three steps.
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 2: {
                BillInfoDetailsActions callback = (BillInfoDetailsActions) t;
                BillInfo info = (BillInfo) p;
                // Matches case 1 step for step. Two kind numbers lead to the same outcome.
                callback.fragment.sharedViewModel.billInfoPosition.setValue(info.getPosition());
                BillInfoDetailsDialogFragment fragment = callback.fragment;
                BillUtils.notifyBillInfoEvent(fragment.sharedViewModel);
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }
            case 3: { // measure
                BillInfoReportFragment fr = (BillInfoReportFragment) t;
                View button = (View) p;
                // View.getWidth() gives 0 if the view has not been laid out yet, and that 0 is
                // passed on unchanged.
                int widthPx = button.getWidth();
                fr.adjustLayoutForOrientation(widthPx, button);
                break;
            }
            case 4: { // 滚动
                RecyclerView recyclerView = (RecyclerView) t;
                Parcelable state = (Parcelable) p;
                // Puts back a saved scroll or layout state. getLayoutManager() can return null
                // when no manager is attached, and this call would then throw a
                // NullPointerException.
                recyclerView.getLayoutManager().onRestoreInstanceState(state);
                break;
            }
            case 5: { // 导出完成
                SearchFragmentHolder holder = (SearchFragmentHolder) t;
                File file = (File) p;
                BillInfoSearchFragment fragment = (BillInfoSearchFragment) holder.fragment;
                // Refreshes the search list and shows the success toast before deleting the
                // exported file passed as payload. The return value of delete() is ignored.
                fragment.onRefresh();
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_exported_successfully_c893536));
                file.delete();
                break;
            }
            case 6: { // 结转失败
                BillInitialBalanceListFragmentHolder holder = (BillInitialBalanceListFragmentHolder) ((MultiActionCallback) t).target;
                // The target is a MultiActionCallback, and its own target is the holder. Clearing
                // hasLoadMore stops further loading after a failed rollover.
                holder.fragment.viewModel.hasLoadMore.set(false);
                // Shows the toast only while the fragment still has a context. The log line below
                // is written either way.
                if (holder.fragment.getContext() != null) {
                    ToastUtils.showLong(R.string.bill_initial_balance_rollover_failed);
                }
                // The payload is the exception that caused the failure, and it is logged with its
                // stack trace.
                Log.e("BillInitialBalance", "账期余额结转失败", (Exception) p);
                break;
            }
            case 7: {
                // Casts the dispatcher's fragment to the screenshot preview fragment and hands it
                // the payload string, which composePoster receives as its file argument.
                TextWatcherDispatcher ctrl = (TextWatcherDispatcher) t;
                String file = (String) p;
                ((BillStatisticsScreenshotPreviewFragment) ctrl.fragment).composePoster(file);
                break;
            }
            case 8: { // 保存
                var fragment = (BillTemplateEditFragment) t;
                var param = (BillTemplateEditParam) p;

                // With no user details loaded, nothing is saved and no follow-up is posted.
                if (fragment.sharedViewModel.getUserDetailsLive().getValue() == null) return;

                // 保存模板
                double money = 0;
                try {
                    // A null amount becomes "", which makes parseDouble throw. The catch then
                    // leaves money at 0. "12.5" is stored as 12.5.
                    money = Double.parseDouble(Optional.ofNullable(param.getMoney()).orElse(""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Builds a fresh entity from the edit parameters instead of loading the stored
                // row. Any column that is not set here takes the entity's default value.
                BillTemplate billTemplate = new BillTemplate();
                billTemplate.setId(param.getId());
                billTemplate.setAccountBookId(param.getAccountBookId());
                billTemplate.setParentBillCategoryId(param.getParentBillCategoryId());
                billTemplate.setParentBillCategoryName(param.getParentBillCategoryName());
                billTemplate.setBillCategoryId(param.getBillCategoryId());
                billTemplate.setName(param.getBillCategoryName());
                // The owner is the user currently shown in the shared view model, not a value
                // taken from the parameters.
                billTemplate.setUserId(fragment.sharedViewModel.getUserDetailsLive().getValue().getUser().getId());
                billTemplate.setMoney(BigDecimal.valueOf(money));
                // The icon is copied only when svg() is false. Otherwise the icon keeps the
                // entity's default value.
                if (!param.svg()) {
                    billTemplate.setIcon(param.getBillCategoryIcon());
                }
                billTemplate.setStatus(0);
                billTemplate.setCategory(param.getCategory());
                billTemplate.setAssetsAccountId(param.getAssetsAccountId());
                billTemplate.setAssetsAccountName(param.getAssetsAccountName());
                billTemplate.setToAssetsAccountId(param.getToAssetsAccountId());
                billTemplate.setToAssetsAccountName(param.getToAssetsAccountName());
                billTemplate.setRemark(param.getRemark());
                billTemplate.setBillType(param.getBillType());
                billTemplate.setReimbursementDocumentId(param.getReimbursementDocumentId());
                billTemplate.setTagList(param.getTagList());
                // The creation time is set to now on every save, including an update of an
                // existing template.
                billTemplate.setCreateAt(System.currentTimeMillis());
                billTemplate.setNoIncludeBudgetFlag(param.getNoIncludeBudgetFlag());
                billTemplate.setNoIncludeIncomeConsume(param.getNoIncludeIncomeConsume());
                billTemplate.setForwardType(param.getForwardType());
                billTemplate.setReimbursementDocumentId(param.getReimbursementDocumentId());
                billTemplate.setStartTime(param.getStartTime());
                billTemplate.setEndTime(param.getEndTime());
                billTemplate.setOrderNum(param.getOrderNum());

                // The handling fee is set only when ObjectUtils.isEmpty is false for it. If parsing fails, the
                // template keeps whatever fee it had by default.
                if (!ObjectUtils.isEmpty(param.getHandlingFee())) {
                    try {
                        double d = Double.parseDouble(Optional.ofNullable(param.getHandlingFee()).orElse(""));
                        billTemplate.setHandlingFee(BigDecimal.valueOf(d));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // An id of 0 means a new template, which goes through insertTemplate. Any other id
                // is saved over the existing row.
                if (billTemplate.getId() == 0L) {
                    BillTemplateRepository.insertTemplate(RoomDatabaseManager.Singleton.INSTANCE.getInstance().templateRepository(), billTemplate);
                } else {
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().templateRepository().saveTemplate(billTemplate);
                }

                // Posted only after the write has finished. It carries the edit fragment and kind
                // 16.
                BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(fragment, 16));
                break;
            }
            case 9: { // 编辑模板
                BillTemplateObserver observer = (BillTemplateObserver) t;
                BillTemplate template = (BillTemplate) p;
                BillTemplateListFragment fragment = observer.fragment;
                // A hidden list fragment does not navigate, and the tap is dropped.
                if (fragment.isHidden()) return;
                BillTemplateEditParam param = new BillTemplateEditParam();
                param.setId(template.getId());
                param.setAccountBookId(template.getAccountBookId());
                // Needs the template's account book to be loaded. If it is null, this line throws.
                param.setAccountBookName(template.getAccountBook().getName());
                param.setBillType(template.getBillType());
                // Formats the amount with two decimals, rounding half up: 12.345 becomes "12.35"
                // and 5 becomes "5.00". The amount must not be null.
                param.setMoney(template.getMoney().setScale(2, RoundingMode.HALF_UP).toString());
                param.setRemark(template.getRemark());
                param.setTagList(template.getTagList());
                param.setBillCategoryIcon(template.getIcon());
                param.setBillCategoryName(template.getName());
                // A template with no loaded category, or a category id of 0, is treated as one
                // that uses the to-account. It gets the fixed category string and its to-account
                // id and name. Otherwise the category id, category name and display name come from
                // the loaded category, and that name replaces the one set above.
                if (template.getBillCategory() == null || template.getBillCategoryId() == 0) {
                    param.setCategory("转账");
                    param.setToAssetsAccountId(template.getToAssetsAccountId());
                    param.setToAssetsAccountName(template.getToAssetsAccountName());
                } else {
                    param.setBillCategoryId(template.getBillCategory().getId());
                    param.setCategory(template.getBillCategory().getCategoryName());
                    param.setBillCategoryName(template.getBillCategory().getName());
                }
                param.setParentBillCategoryId(template.getParentBillCategoryId());
                param.setParentBillCategoryName(template.getParentBillCategoryName());
                param.setAssetsAccountId(template.getAssetsAccountId());
                param.setAssetsAccountName(template.getAssetsAccountName());
                param.setForwardType(template.getForwardType());
                // Uses the same two-decimal, half-up format as the amount. A null handling fee
                // would throw here.
                param.setHandlingFee(template.getHandlingFee().setScale(2, RoundingMode.HALF_UP).toString());
                param.setNoIncludeBudgetFlag(template.getNoIncludeBudgetFlag());
                param.setNoIncludeIncomeConsume(template.getNoIncludeIncomeConsume());
                param.setReimbursementDocumentId(template.getReimbursementDocumentId());
                param.setStartTime(template.getStartTime());
                param.setEndTime(template.getEndTime());
                param.setOrderNum(template.getOrderNum());

                HashMap<String, Object> map = new HashMap<>();
                // The edit screen's arguments are built from this map, and the parameter object is
                // stored under this key.
                map.put("recycleBillInfoAddParam", param);

                // Opens the template edit screen with the filled parameters. Case 8 later saves
                // what that screen returns.
                fragment.navigate(
                        R.id.action_billTemplateListFragment_to_billTemplateEditFragment,
                        new BillTemplateEditFragmentArgs(map).toBundle()
                );
                break;
            }
            case 10: { // 删除确认
                BudgetCenterObserver observer = (BudgetCenterObserver) t;
                BudgetVo budget = (BudgetVo) p;
                Fragment fragment = observer.fragment;
                // Asks for confirmation before anything is deleted. The click listener gets the
                // observer, the budget and kind 3, and the dialog uses fragment.getContext(),
                // which is null once the fragment is detached.
                BillUtils.showDeleteConfirmDialog(
                        fragment.getContext(),
                        fragment.getString(R.string.ui_delete_budget_title),
                        fragment.getString(R.string.sure_delete_bill_item_tip),
                        fragment.getString(R.string.delete_confirm_action),
                        new BillDialogClickListener(observer, budget, 3));
                break;
            }
            case 11: { // 保存分类
                var fragment = (CategoryIconListFragment) t;
                var category = (BillCategory) p;
                // A nonzero id means an existing category, which is updated. Any positive row count
                // is reported as a successful save.
                if (category.getId() != 0) {
                    long row = BillCategoryRepository.saveBillCategory(category);
                    ToastUtils.showLong(row > 0 ? R.string.ui_category_saved_7ef7a27 : R.string.ui_failed_to_save_category_32ca870);
                } else {
                    // A new category is inserted and checked by its returned id. On success the
                    // branch returns straight away, so the failure toast below shows only when the
                    // id is 0 or less.
                    long id = BillCategoryRepository.insertBillCategory(category);
                    if (id > 0) {
                        ToastUtils.showLong(R.string.ui_category_added_6ef20f4);
                        return;
                    }
                    ToastUtils.showLong(R.string.ui_failed_to_add_category_1535765);
                }
                break;
            }
            case 12: { // 批量添加分类
                var fragment = (CategoryIconListFragment) t;
                List<BillCategory> items = (List<BillCategory>) p;
                // The batch is inserted, and the message shown, only when ObjectUtils.isNotEmpty is true for the
                // list.
                if (ObjectUtils.isNotEmpty(items)) {
                    RoomDatabaseManager.Singleton.INSTANCE.getInstance().billCategoryDao().insertBillCategories(items);
                    ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_category_added_6ef20f4));
                }
                break;
            }
            case 13: {
                CurrencyManageObserver observer = (CurrencyManageObserver) t;
                Bundle args = (Bundle) p;
                // The Bundle payload is passed unchanged as the destination's arguments.
                observer.fragment.navigate(R.id.action_currencyManageFragment_to_currencySwitchTipDialogFragment, args);
                break;
            }
            case 14: { // observe message
                DataBackupCallback callback = (DataBackupCallback) t;
                String message = (String) p;
                // Shows the message first and then hides the loading indicator. The same steps run
                // whatever the message says.
                ToastUtils.showLong(message);
                callback.fragment.hideLoading();
                break;
            }
            case 15: {
                // Reaches the list through two levels of targets: MultiActionCallback, then the
                // observer, then its fragment.
                var adapter = ((DavDataListSelectObserver) ((MultiActionCallback) t).target).fragment.backupListViewModel;
                List items = (List) p;
                // Replaces the backup list's contents with the wrapped payload list.
                adapter.reloadData(ListDataHelper.wrap(items));
                break;
            }
            case 16: {
                SwitchObserver switchObserver = (SwitchObserver) t;
                LoginObserver callback = (LoginObserver) switchObserver.target;
                UserEntity result = (UserEntity) p;
                // Looks up a local user linked to the remote id. A match is updated in place, and
                // no match creates a new local user in the else branch.
                User user = UserQueries.findUserByRemoteId(result.getUserId());
                if (user != null) {
                    // Stores the matched local id under the shared "userId" key before any other
                    // update runs.
                    MMKV.defaultMMKV().putLong("userId", user.getId());
                    // A seed-user flag of exactly 1 adds the app role. A missing role list is
                    // created first so that add() does not fail.
                    if (result.getSeedUserFlag() != null && result.getSeedUserFlag() == 1) {
                        if (result.getRoles() == null) result.setRoles(new ArrayList<>());
                        result.getRoles().add("account_record_app_role");
                    }
                    if (ObjectUtils.isNotEmpty(result.getRoles())) {
                        // Joins the roles with commas and drops the trailing comma, so ["a","b"]
                        // becomes "a,b". Roles are left unchanged when ObjectUtils.isNotEmpty is false.
                        StringBuffer rolesStr = new StringBuffer();
                        for (String role : result.getRoles()) {
                            rolesStr.append(role).append(",");
                        }
                        user.setRoles("");
                        if (rolesStr.length() > 0) {
                            user.setRoles(rolesStr.substring(0, rolesStr.length() - 1));
                        }
                    }
                    VipSaltEntity vipSaltEntity = new VipSaltEntity();
                    vipSaltEntity.setStartVipDate(result.getStartVipDate());
                    vipSaltEntity.setEndVipDate(result.getEndVipDate());
                    vipSaltEntity.setSeedUserFlag(result.getSeedUserFlag());
                    // vip is true only when the type is "vip" and isVip() is also true. svip
                    // depends on the type alone, so an "svip" record with isVip() false still gets
                    // svip true.
                    vipSaltEntity.setVip("vip".equals(result.getVipType()) && result.isVip());
                    vipSaltEntity.setSVip("svip".equals(result.getVipType()));
                    // The flags and VIP dates are serialized to JSON with Gson, encrypted with
                    // AesCipher, and stored in the user's salt column.
                    String encrypt = AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity));
                    user.setSalt(encrypt);
                    user.setUpdateBy(System.currentTimeMillis());
                    if (ObjectUtils.isEmpty(result.getAvatar())) {
                        user.setAvatar(result.getAvatar());
                    }
                    user.setAvatar(result.getAvatar());
                    // The phone is overwritten only when ObjectUtils.isEmpty is false for the new value.
                    if (!ObjectUtils.isEmpty(result.getPhone())) {
                        user.setPhone(result.getPhone());
                    }
                    // The WebDAV URL, account and password are overwritten with no empty check,
                    // unlike the phone. A null from the server therefore replaces the stored
                    // value.
                    user.setWebDavServerUrl(result.getWebDavServerUrl());
                    user.setWebDavAccount(result.getWebDavAccount());
                    user.setWebDavPassword(result.getWebDavPassword());
                    // Saves the row first and then calls UserDefaultDataInitializer.ensure with
                    // false. The new-user branch passes true.
                    UserQueries.updateUser(user);
                    UserDefaultDataInitializer.ensure(user, false);
                } else {
                    User newUser = new User();
                    // When a user is already loaded, the new row copies that user's base currency,
                    // account book, asset account, day counters, theme, extra and status. Without
                    // one, those fields keep their defaults.
                    if (callback.fragment.sharedViewModel.getUserDetailsLive().getValue() != null) {
                        User currentUser = callback.fragment.sharedViewModel.getUserDetailsLive().getValue().getUser();
                        String newUserName = "";
                        newUser.setName(newUserName);
                        newUser.setBaseCurrencyCode(callback.fragment.sharedViewModel.getUserDetailsLive().getValue().getUser().getBaseCurrencyCode());
                        newUser.setAccountBookId(currentUser.getAccountBookId());
                        newUser.setAccountBookName(currentUser.getAccountBookName());
                        newUser.setUseDays(currentUser.getUseDays());
                        newUser.setContinuousDays(currentUser.getContinuousDays());
                        newUser.setAssetsAccountId(currentUser.getAssetsAccountId());
                        newUser.setAssetsAccountName(currentUser.getAssetsAccountName());
                        newUser.setTheme(currentUser.getTheme());
                        newUser.setExtra(currentUser.getExtra());
                        newUser.setStatus(currentUser.getStatus());
                    }
                    newUser.setAvatar(result.getAvatar());
                    newUser.setRemoteUserId(result.getUserId());
                    // Replaces the empty name set above with the server name.
                    newUser.setName(result.getName());
                    newUser.setCreateBy(result.getCreateAt());
                    newUser.setPhone(result.getPhone());
                    newUser.setWxUserName(result.getWxNickName());
                    newUser.setWxOpenId(result.getWxOpenId());
                    newUser.setWebDavServerUrl(result.getWebDavServerUrl());
                    newUser.setWebDavAccount(result.getWebDavAccount());
                    newUser.setWebDavPassword(result.getWebDavPassword());
                    newUser.setQqOpenId(result.getQqOpenId());
                    newUser.setQqUserName(result.getQqNickName());

                    // Uses the same role rule as the update branch: seed flag 1 adds the app role,
                    // and a non-empty list is joined with commas.
                    if (result.getSeedUserFlag() != null && result.getSeedUserFlag() == 1) {
                        if (result.getRoles() == null) result.setRoles(new ArrayList<>());
                        result.getRoles().add("account_record_app_role");
                    }
                    if (ObjectUtils.isNotEmpty(result.getRoles())) {
                        StringBuffer rolesStr = new StringBuffer();
                        for (String role : result.getRoles()) {
                            rolesStr.append(role).append(",");
                        }
                        newUser.setRoles("");
                        if (rolesStr.length() > 0) {
                            newUser.setRoles(rolesStr.substring(0, rolesStr.length() - 1));
                        }
                    }

                    VipSaltEntity vipSaltEntity = new VipSaltEntity();
                    vipSaltEntity.setStartVipDate(result.getStartVipDate());
                    vipSaltEntity.setEndVipDate(result.getEndVipDate());
                    vipSaltEntity.setSeedUserFlag(result.getSeedUserFlag());
                    vipSaltEntity.setVip("vip".equals(result.getVipType()) && result.isVip());
                    vipSaltEntity.setSVip("svip".equals(result.getVipType()));
                    String encrypt = AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity));
                    newUser.setSalt(encrypt);
                    // A new user starts with a fixed count of 4 monetary units.
                    newUser.setAvailableMonetaryUnitCount(4);
                    newUser.setUpdateBy(System.currentTimeMillis());
                    // The row id returned by the insert becomes the entity's id before the later
                    // calls, so they work with the stored row.
                    long newUserId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().insert(newUser);
                    newUser.setId(newUserId);
                    UserQueries.removeUserById(newUserId);
                    // The default data is set up with true for a new user, and then the shared
                    // "userId" key is set to the new id.
                    UserDefaultDataInitializer.ensure(newUser, true);
                    MMKV.defaultMMKV().putLong("userId", newUser.getId());
                }

                // Posted on both branches once the local user is written, carrying the same
                // observer and kind 19.
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(switchObserver, 19));
                break;
            }
            case 17: { // 跳转新增资产
                MainTabEventHandler callback = (MainTabEventHandler) t;
                AssetAccountItem vo = (AssetAccountItem) p;
                HashMap<String, Object> map = new HashMap<>();
                AssetAccountTypeEnums assetsAccountType = vo.accountType;
                // A null account type stops navigation with IllegalArgumentException instead of
                // opening the add screen without one.
                if (assetsAccountType == null) {
                    throw new IllegalArgumentException("Argument \"assetsAccountType\" is marked as non-null but was passed a null value.");
                } else {
                    map.put("assetsAccountType", assetsAccountType);
                    Bundle bundle = new AssetsAccountAddFragmentArgs(map).toBundle();
                    callback.fragment.navigate(
                            R.id.action_mainFragment_to_assetsAccountAddFragment,
                            bundle);
                }
                break;
            }
            case 18: {
                MainTabEventHandler callback = (MainTabEventHandler) t;
                Boolean result = (Boolean) p;
                // Moves the work to the background executor as an ExportTask with kind 2. It
                // passes the callback and the Boolean payload along.
                BackgroundExecutor.INSTANCE.execute(new ExportTask(callback, result, 2));
                break;
            }
            case 19: {
                SwitchObserver switchObserver = (SwitchObserver) t;
                MineFragment mineFragment = (MineFragment) ((CategoryRuleHolder) switchObserver.target).target;
                UserEntity result = (UserEntity) p;
                // The observer's target is a CategoryRuleHolder, and that holder's target is the
                // MineFragment. This branch uses the fragment view model's query object, while
                // case 21 calls UserQueries statically.
                User user = mineFragment.mineViewModel.userQueries.findUserByRemoteId(result.getUserId());
                if (user != null) {
                    // Only the encrypted VIP salt and the update time change here. Roles and
                    // profile fields are left as they are.
                    VipSaltEntity vipSaltEntity = new VipSaltEntity();
                    vipSaltEntity.setStartVipDate(result.getStartVipDate());
                    vipSaltEntity.setEndVipDate(result.getEndVipDate());
                    vipSaltEntity.setSeedUserFlag(result.getSeedUserFlag());
                    vipSaltEntity.setVip("vip".equals(result.getVipType()) && result.isVip());
                    vipSaltEntity.setSVip("svip".equals(result.getVipType()));
                    String encrypt = AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity));
                    user.setSalt(encrypt);
                    user.setUpdateBy(System.currentTimeMillis());
                    mineFragment.mineViewModel.userQueries.updateUser(user);
                    // The follow-up is posted only when a local user was found and updated. With
                    // no match nothing is posted.
                    BaseFragment.MAIN_HANDLER.post(new MineTimeUpdateRunnable(switchObserver, 2));
                }
                break;
            }
            case 20: {
                MineCapture callback = (MineCapture) t;
                UserDetailsVo userDetailsVo = (UserDetailsVo) p;
                // Writes the payload's user back to the database with no checks.
                callback.fragment.mineViewModel.userQueries.updateUser(userDetailsVo.getUser());
                break;
            }
            case 21: {
                SwitchObserver switchObserver = (SwitchObserver) t;
                PaySuccessFragment fragment = (PaySuccessFragment) switchObserver.target;
                UserEntity result = (UserEntity) p;
                // Does the same as case 19, but here the observer's target is the payment success
                // fragment.
                User user = UserQueries.findUserByRemoteId(result.getUserId());
                if (user != null) {
                    VipSaltEntity vipSaltEntity = new VipSaltEntity();
                    vipSaltEntity.setStartVipDate(result.getStartVipDate());
                    vipSaltEntity.setEndVipDate(result.getEndVipDate());
                    vipSaltEntity.setSeedUserFlag(result.getSeedUserFlag());
                    vipSaltEntity.setVip("vip".equals(result.getVipType()) && result.isVip());
                    vipSaltEntity.setSVip("svip".equals(result.getVipType()));
                    String encrypt = AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity));
                    user.setSalt(encrypt);
                    user.setUpdateBy(System.currentTimeMillis());
                    UserQueries.updateUser(user);
                    // Posts kind 29 for the same observer, only when a local user was found.
                    BaseFragment.MAIN_HANDLER.post(new ActionRunnable2(switchObserver, 29));
                }
                break;
            }
            case 22: { // 生成周截图
                PointsWeekFragment fragment = (PointsWeekFragment) t;
                View content = (View) p;
                try {
                    List members = (List) fragment.viewModel.recordsLiveData.getValue();
                    // Stops early when there are no member records. The break leaves the whole
                    // switch after the loading state is cleared.
                    if (members == null || members.isEmpty()) {
                        fragment.dismissLoading();
                        fragment.pendingRefresh = false;
                        ToastUtils.showShort(AppUtils.getApplication().getString(R.string.ui_no_member_data_to_generate_a_scr_eb30f82));
                        break;
                    }
                    List taskList = (List) fragment.viewModel.tasksLiveData.getValue();
                    // Also needs at least one task, with the same cleanup and stop.
                    if (taskList == null || taskList.isEmpty()) {
                        fragment.dismissLoading();
                        fragment.pendingRefresh = false;
                        ToastUtils.showShort(AppUtils.getApplication().getString(R.string.ui_no_task_data_to_generate_a_scree_7d3201f));
                        break;
                    }
                    // The capture width is the full screen width in pixels, not the content view's
                    // current width.
                    int width = fragment.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams recyclerParams = fragment.taskRecycler.getLayoutParams();
                    // The capture takes two runnables. The second is a kind-23 task carrying the
                    // recycler's current layout params, and when it runs it sets those params back
                    // on the recycler.
                    Bitmap bitmap = CurrencyRates.captureView(
                            content,
                            width,
                            fragment.collectSectionItems(),
                            new PointsWeekRunnable(fragment, 0),
                            new BudgetMenuTask(fragment, recyclerParams, 23));
                    fragment.dismissLoading();
                    fragment.pendingRefresh = false;
                    // A null bitmap means the capture failed. Otherwise the dialog gets the raw
                    // bitmap, a copy with the footer added, and the VIP flag.
                    if (bitmap == null) {
                        ToastUtils.showShort(AppUtils.getApplication().getString(R.string.statistics_screenshot_failed));
                    } else {
                        fragment.showScreenshotDialog(bitmap, CurrencyRates.appendFooter(fragment.requireContext(), bitmap), fragment.isVipUser());
                    }
                } catch (Exception e) {
                    // Any exception during capture gets the same cleanup as a null bitmap: the
                    // loading state is cleared and the failure toast is shown.
                    fragment.dismissLoading();
                    fragment.pendingRefresh = false;
                    ToastUtils.showShort(AppUtils.getApplication().getString(R.string.statistics_screenshot_failed));
                    e.printStackTrace();
                }
                break;
            }
            case 23: {
                PointsWeekFragment fragment = (PointsWeekFragment) t;
                ViewGroup.LayoutParams recyclerParams = (ViewGroup.LayoutParams) p;
                // Applies the layout params captured in case 22 to the task recycler.
                fragment.taskRecycler.setLayoutParams(recyclerParams);
                break;
            }
            case 24: { // 分享周截图
                PointsWeekFragment fragment = (PointsWeekFragment) t;
                Intent chooser = (Intent) p;
                // Wraps the share intent in a system chooser with the localized title, so the user
                // picks the target app.
                fragment.startActivity(Intent.createChooser(
                        chooser,
                        AppUtils.getApplication().getString(R.string.ui_points_share_week_screenshot)
                ));
                break;
            }
            case 25: { // 保存
                RecycleBillInfoAddFragment addFragment = (RecycleBillInfoAddFragment) t;
                RecycleBillInfoAddParam recycleBillInfoAddParam = (RecycleBillInfoAddParam) p;

                // Returns without saving when no user details are loaded.
                if (addFragment.sharedViewModel.getUserDetailsLive().getValue() == null) return;

                double money = 0;
                try {
                    // A missing or non-numeric amount is stored as 0 rather than stopping the
                    // save. A null string throws a NullPointerException, so any exception is
                    // caught.
                    money = Double.parseDouble(recycleBillInfoAddParam.getMoney());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                RecycleInfo recycleInfo = new RecycleInfo();
                // A recycle id of 0 leaves the entity id unset. Later that id decides between
                // insert and update.
                if (recycleBillInfoAddParam.getRecycleId() != 0L) {
                    recycleInfo.setId(recycleBillInfoAddParam.getRecycleId());
                }
                recycleInfo.setAccountBookId(recycleBillInfoAddParam.getAccountBookId());
                recycleInfo.setParentBillCategoryId(recycleBillInfoAddParam.getParentBillCategoryId());
                recycleInfo.setParentBillCategoryName(recycleBillInfoAddParam.getParentBillCategoryName());
                recycleInfo.setBillCategoryId(recycleBillInfoAddParam.getBillCategoryId());
                recycleInfo.setBillCategoryName(recycleBillInfoAddParam.getBillCategoryName());
                recycleInfo.setUserId(addFragment.sharedViewModel.getUserDetailsLive().getValue().getUser().getId());
                recycleInfo.setMoney(BigDecimal.valueOf(money));
                recycleInfo.setStatus(0);
                recycleInfo.setCategory(recycleBillInfoAddParam.getCategory());
                recycleInfo.setRecordTime(recycleBillInfoAddParam.getRecordTime());
                recycleInfo.setEndDate(recycleBillInfoAddParam.getEndDate());
                recycleInfo.setEndCount(recycleBillInfoAddParam.getEndCount());
                recycleInfo.setRunCount(recycleBillInfoAddParam.getRunCount());
                recycleInfo.setPeriod(recycleBillInfoAddParam.getRecyclePeriod());
                recycleInfo.setAssetsAccountId(recycleBillInfoAddParam.getAssetsAccountId());
                recycleInfo.setAssetsAccountName(recycleBillInfoAddParam.getAssetsAccountName());
                recycleInfo.setToAssetsAccountId(recycleBillInfoAddParam.getToAssetsAccountId());
                recycleInfo.setToAssetsAccountName(recycleBillInfoAddParam.getToAssetsAccountName());
                recycleInfo.setEndRecycleType(recycleBillInfoAddParam.getEndRecycleType());
                recycleInfo.setEndRecycleType(recycleBillInfoAddParam.getEndRecycleType());
                recycleInfo.setRemarks(recycleBillInfoAddParam.getRemark());
                recycleInfo.setBillType(recycleBillInfoAddParam.getBillType());
                recycleInfo.setNextDate(recycleBillInfoAddParam.getNextDate());
                recycleInfo.setTagList(recycleBillInfoAddParam.getTagList());
                recycleInfo.setCreateBy(System.currentTimeMillis());
                recycleInfo.setType(recycleBillInfoAddParam.getType());
                recycleInfo.setHandleFeeType(recycleBillInfoAddParam.getHandleFeeType());
                recycleInfo.setRemainderIncluded(recycleBillInfoAddParam.getRemainderIncluded());
                recycleInfo.setInstallmentTotalNum(recycleBillInfoAddParam.getInstallmentTotalNum());
                recycleInfo.setInstallmentNum(recycleBillInfoAddParam.getInstallmentNum());
                recycleInfo.setNoIncludeBudgetFlag(recycleBillInfoAddParam.getNoIncludeBudgetFlag());
                recycleInfo.setNoIncludeIncomeConsume(recycleBillInfoAddParam.getNoIncludeIncomeConsumeFlag());
                recycleInfo.setReimbursementDocumentId(recycleBillInfoAddParam.getReimbursementDocumentId());

                // Overrides the next date set a few lines above. A next date of 0 becomes the
                // creation time, and any other value is kept.
                if (recycleBillInfoAddParam.getNextDate() == 0L) {
                    recycleInfo.setNextDate(recycleInfo.getCreateBy());
                } else {
                    recycleInfo.setNextDate(recycleBillInfoAddParam.getNextDate());
                }
                recycleInfo.setForwardType(recycleBillInfoAddParam.getForwardType());
                // Sets the fee only for a non-empty value. Only NumberFormatException is caught
                // here, so a value that cannot be parsed leaves the default fee.
                if (!ObjectUtils.isEmpty(recycleBillInfoAddParam.getHandlingFee())) {
                    try {
                        double doubleValue = Double.parseDouble(recycleBillInfoAddParam.getHandlingFee());
                        recycleInfo.setHandlingFee(BigDecimal.valueOf(doubleValue));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                // A non-zero record time is added to the start of the next date's day. For
                // example, 32,400,000 ms on a given day gives 09:00 that day. The int cast keeps
                // the sum correct only for values up to Integer.MAX_VALUE.
                if (recycleInfo.getRecordTime() != 0L) {
                    DateTime dateTime = new DateTime(DateUtils.getStartOfDayMillis(recycleInfo.getNextDate()));
                    dateTime = dateTime.plusMillis((int) recycleInfo.getRecordTime());
                    recycleInfo.setNextDate(dateTime.getMillis());
                }

                if (recycleInfo.getId() == 0L) {
                    // 插入周期记录及其标签、分期明细，返回新记录的 id
                    long insertId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleDao().insertRecycleInfo(recycleInfo);
                    // Stores the new row id on the entity before the tags and installment bills
                    // are restored, so they attach to this row.
                    recycleInfo.setId(insertId);
                    RecycleDao.restoreRecycleInfoAndInstallmentBills(RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleDao(), recycleInfo);

                    // A missing or empty stored value for "WORKER_UUID" sends the flow to the
                    // kind-0 navigation runnable. Any other value schedules a one-off background
                    // job.
                    if ("".equals(MMKV.defaultMMKV().getString("WORKER_UUID", ""))) {
                        BaseFragment.MAIN_HANDLER.post(new RecycleBillNavRunnable(addFragment, 0));
                    } else {
                        // The job finds the new record through the "recycleId" input key.
                        Data data = new Data.Builder().putLong("recycleId", insertId).build();

                        // 创建一个只运行一次的后台任务
                        OneTimeWorkRequest build = new OneTimeWorkRequest.Builder(RecycleAddBillInfoWork.class)
                                .setInitialDelay(3000 * 1, TimeUnit.MILLISECONDS)
                                .addTag("RecycleInfo")
                                .setInputData(data)
                                .setConstraints(Constraints.NONE)
                                .build();

                        // Runs after about 3 seconds with no constraints. With REPLACE, a pending
                        // job under the same unique name is cancelled and replaced, so only the
                        // latest save is queued.
                        WorkManager.getInstance(AppUtils.getApplication()).enqueueUniqueWork("RECYCLE_BILL_TASK_ONCE", ExistingWorkPolicy.REPLACE, build);
                    }
                } else {
                    // 更新已有记录
                    RecycleDao.restoreRecycleInfoAndInstallmentBills(RoomDatabaseManager.Singleton.INSTANCE.getInstance().recycleDao(), recycleInfo);
                    // An update always posts kind 0, and an insert posts it only when no worker
                    // value is stored.
                    BaseFragment.MAIN_HANDLER.post(new RecycleBillNavRunnable(addFragment, 0));
                }
                // Posted at the end of every save, after any kind-0 post above.
                BaseFragment.MAIN_HANDLER.post(new RecycleBillNavRunnable(addFragment, 1));
                break;
            }
            case 26: {
                ReimbursementManageRef callback = (ReimbursementManageRef) t;
                List items = (List) p;
                ReimbursementManageFragment fragment = callback.fragment;
                // Uses the category variant when the view model holds a category, and the plain
                // one otherwise. Both receive the payload list.
                if (fragment.viewModel.billCategory.getValue() != null) {
                    BillRoomQueries.addReimbursementBillsWithCategory(items, fragment.viewModel.billCategory.getValue());
                } else {
                    BillRoomQueries.addReimbursementBills(items);
                }
                break;

            }
            case 27: {
                SecondBillInfoCategorySettingObserver observer = (SecondBillInfoCategorySettingObserver) t;
                BillCategory billCategory = (BillCategory) p;
                // A hidden settings fragment ignores the event.
                if (observer.fragment.isHidden()) return;
                // Passes the observer and category to an ExportTask with kind 12 on the background
                // executor.
                BackgroundExecutor.INSTANCE.execute(new ExportTask(
                        observer,
                        billCategory,
                        12));

                break;
            }
            case 28: {
                ShoppingListFragment fragment = (ShoppingListFragment) t;
                ShoppingListVo vo = (ShoppingListVo) p;

                // Needs the user details to be loaded, or this throws NullPointerException. The list
                // becomes the only selected list of this user and book.
                ShoppingListDao2.updateItemsAndList((ShoppingListDao2) RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao(),
                        fragment.sharedViewModel.getUserDetailsLive().getValue().user.getId(),
                        fragment.sharedViewModel.getUserDetailsLive().getValue().user.getAccountBookId(),
                        vo.getShoppingList().getShoppingListId()
                );

                // Posted after the database update returns, with kind 3.
                BaseFragment.MAIN_HANDLER.post(new PageActionTask(fragment, 3));

                break;
            }
            default: { // 清单条目
                ShoppingListObserver2 observer = (ShoppingListObserver2) t;
                ShoppingItemEntity itemEntity = (ShoppingItemEntity) p;

                // Stores the row id returned by the insert on the item, so the follow-up task
                // receives an item with its id already set.
                itemEntity.setShoppingItemId(RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingItemDao().insert(itemEntity));

                // Posts an ExportTask with kind 13 that carries the observer and the inserted
                // item.
                BaseFragment.MAIN_HANDLER.post(new ExportTask(
                        observer,
                        itemEntity,
                        13));

                break;
            }
        }
    }
}
