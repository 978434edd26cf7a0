/*
 * Runs one of fifteen deferred jobs picked by the action code, each reading a page object or view
 * model from target and a payload from argument. The jobs fall into groups: Room writes for
 * shopping lists, tag categories and tags; syncing a user returned by the server into the local
 * user table and its VIP data; pushing loaded points and reconciliation data into view models; and
 * filling the automatic bill float view from a matching rule. The two user-sync jobs end by
 * posting a follow-up to BaseFragment.MAIN_HANDLER with the same observer.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.MainActivity;
import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.ShoppingListEntity;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.dto.UserEntity;
import com.melnoro.account.data.entity.dto.VipSaltEntity;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.entity.vo.ReconciliationPreviewVo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.task.UserDefaultDataInitializer;
import com.melnoro.account.ui.state.PointsRecordViewModel;
import com.melnoro.account.ui.state.PointsWeekViewModel;
import com.melnoro.account.ui.state.ReconciliationPreviewViewModel;
import com.melnoro.account.ui.state.TagsEditViewModel;

import app.core.AesCipher;
import app.core.AppUtils;
import app.data.query.InputPopupDao;
import app.data.query.TagDao;
import app.accountbook.util.BillUtils;
import app.eltario.floatview.MatchingRuleFilter;
import account.points.TagPersistenceHelper;
import predicates.AssetsAccountIdMatcher;

import java.math.BigDecimal;
import java.util.ArrayList;

/* Deferred action selected by index; the meaning of target and argument depends on the action. */
public final class ActionDispatchRunnable implements Runnable {

    /**
     * Codes 0 to 13 each pick their own case; any other value falls through to the matching-rule
     * job in the default branch.
     */
    public final int action;

    /**
     * Cast in run to the type the chosen case expects; a mismatch with the action code throws
     * ClassCastException.
     */
    public final Object target;

    public final Object argument;

    public ActionDispatchRunnable(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        switch (action) {
            case 0:
                ShoppingListObserver2 shoppingListObserver = (ShoppingListObserver2) target;
                String newName = (String) argument;
                // The entity held by the fragment's list object is renamed in place and that same
                // object is written back, so the screen's copy and the stored row carry the same
                // name.
                ShoppingListEntity shoppingList = shoppingListObserver.fragment.shoppingListVo.getShoppingList();
                shoppingList.setName(newName);
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao().update(shoppingList);
                return;
            case 1:
                ShoppingListHolder shoppingListHolder = (ShoppingListHolder) target;
                String listName = (String) argument;
                shoppingListHolder.getClass();
                ShoppingListEntity shoppingListEntity = new ShoppingListEntity();
                shoppingListEntity.setName(listName);
                ShoppingListFragment shoppingListFragment = shoppingListHolder.fragment;
                // Assumes user details are already loaded; the new list belongs to the current
                // user's id and current account book.
                shoppingListEntity.setUserId(shoppingListFragment.sharedViewModel.getUserDetails().getValue().user.getId());
                shoppingListEntity.setAccountBookId(shoppingListFragment.sharedViewModel.getUserDetails().getValue().user.getAccountBookId());
                // New lists start with a zero total budget, status 0, weight 999 and a creation
                // time in epoch milliseconds.
                shoppingListEntity.setTotalBudget(BigDecimal.ZERO);
                // The first list a user creates becomes the selected one: selected is 1 only when
                // the view model's item list is empty at this moment, otherwise 0.
                shoppingListEntity.setSelected(shoppingListFragment.shoppingListViewModel.items.isEmpty() ? 1 : 0);
                shoppingListEntity.setStatus(0);
                shoppingListEntity.setWeight(999);
                shoppingListEntity.setCreateAt(System.currentTimeMillis());
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().shoppingListDao().insert(shoppingListEntity);
                return;
            case 2:
                TagCategoryEditHolder tagCategoryEditHolder = (TagCategoryEditHolder) target;
                TagCategory category = (TagCategory) argument;
                tagCategoryEditHolder.fragment.tagCategoryEditViewModel.getClass();
                // A new category (id 0) from the editor's add mode: inserted.
                RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao().insertTagCategory(category);
                return;
            case 3:
                TagsEditHolder tagsEditHolder = (TagsEditHolder) target;
                Tag tag = (Tag) argument;
                TagsEditViewModel tagsEditViewModel = tagsEditHolder.fragment.viewModel;
                TagPersistenceHelper tagPersistenceHelper = tagsEditViewModel.tagPersistenceHelper;
                ObservableArrayList deletedTags = tagsEditViewModel.deletedTags;
                tagPersistenceHelper.getClass();
                TagDao tagDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagDao();
                RoomDatabase database = tagDao.database;
                // Saving the tag and applying every pending deletion happen in one transaction; if
                // any step throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls all of it back.
                database.beginTransaction();
                try {
                    TagDao.saveTag(tagDao, tag);
                    for (Object deletedTag : deletedTags) {
                        TagDao.handleDelete(tagDao, (Tag) deletedTag);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                ToastUtils.showLong(1 > 0L ? R.string.ui_saved_successfully_7e68eb6 : R.string.ui_save_failed_40525a7);
                return;
            case 4:
                CurrencySelectObserver itemHandler = (CurrencySelectObserver) target;
                UserCurrenciesVo userCurrenciesVo = (UserCurrenciesVo) argument;
                Fragment fragment = itemHandler.fragment;
                // Only asks for confirmation here; the delete itself is left to
                // DialogClickListener with code 9, which receives the handler and the chosen
                // currency.
                BillUtils.showDeleteConfirmDialog(fragment.getContext(), fragment.getString(R.string.ui_delete_user_currency_title), fragment.getString(R.string.sure_delete_user_currencies_item_tip), fragment.getString(R.string.delete_confirm_action), new DialogClickListener(itemHandler, userCurrenciesVo, 9));
                return;
            case 5:
                SwitchObserver callback = (SwitchObserver) target;
                UserEntity userEntity = (UserEntity) argument;
                // The fragment is reached through the observer held in callback's target, so
                // callback must wrap a VerifyLoginSmsCodeObserver.
                VerifyLoginSmsCodeFragment verifyLoginSmsCodeFragment = ((VerifyLoginSmsCodeObserver) callback.target).fragment;
                // A local user already linked to this remote id is refreshed; when none exists, a
                // new local user is created in the else branch.
                User userDb = verifyLoginSmsCodeFragment.viewModel.verifyRequest.findUserByRemoteId(userEntity.getUserId());
                if (userDb != null) {
                    // The remembered current user id is switched to this existing row before its
                    // fields are refreshed.
                    MMKV.defaultMMKV().putLong("userId", userDb.getId());
                    // Seed users (flag 1) get the app role appended to the server's role list,
                    // which is created first when it is null.
                    if (userEntity.getSeedUserFlag() != null && userEntity.getSeedUserFlag().intValue() == 1) {
                        if (userEntity.getRoles() == null) {
                            userEntity.setRoles(new ArrayList<>());
                        }
                        userEntity.getRoles().add("account_record_app_role");
                    }
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(userEntity.getRoles())) {
                        // Roles are stored as one comma-joined string: roles a and b give "a,b,",
                        // and the last comma is cut to leave "a,b". With no roles this block is
                        // skipped and the stored roles stay as they were.
                        StringBuffer roleBuffer = new StringBuffer();
                        for (String role : userEntity.getRoles()) {
                            roleBuffer.append(role);
                            roleBuffer.append(",");
                        }
                        userDb.setRoles("");
                        if (roleBuffer.length() > 0) {
                            userDb.setRoles(roleBuffer.substring(0, roleBuffer.length() - 1));
                        }
                    }
                    // VIP state is kept as AES-encrypted JSON in salt; vip is true only for type
                    // "vip" with isVip set, while svip depends on type "svip" alone.
                    VipSaltEntity vipSaltEntity = new VipSaltEntity();
                    vipSaltEntity.setStartVipDate(userEntity.getStartVipDate());
                    vipSaltEntity.setEndVipDate(userEntity.getEndVipDate());
                    vipSaltEntity.setSeedUserFlag(userEntity.getSeedUserFlag());
                    vipSaltEntity.setVip("vip".equals(userEntity.getVipType()) && userEntity.isVip());
                    vipSaltEntity.setSVip("svip".equals(userEntity.getVipType()));
                    userDb.setSalt(AesCipher.encrypt(GsonUtils.toJson(vipSaltEntity)));
                    userDb.setUpdateBy(System.currentTimeMillis());
                    verifyLoginSmsCodeFragment.viewModel.verifyRequest.updateUser(userDb);
                    UserDefaultDataInitializer.ensure(userDb, false);
                } else {
                    User user = new User();
                    // A brand-new login inherits book, assets account, theme, day counters, extra
                    // and status from the user shown now, when there is one; the empty name set
                    // here is overwritten below by the server's name.
                    if (verifyLoginSmsCodeFragment.sharedViewModel.getUserDetails().getValue() != null) {
                        User currentUser = verifyLoginSmsCodeFragment.sharedViewModel.getUserDetails().getValue().getUser();
                        user.setName("");
                        user.setAccountBookId(currentUser.getAccountBookId());
                        user.setAccountBookName(currentUser.getAccountBookName());
                        user.setUseDays(currentUser.getUseDays());
                        user.setContinuousDays(currentUser.getContinuousDays());
                        user.setAssetsAccountId(currentUser.getAssetsAccountId());
                        user.setAssetsAccountName(currentUser.getAssetsAccountName());
                        user.setTheme(currentUser.getTheme());
                        user.setExtra(currentUser.getExtra());
                        user.setStatus(currentUser.getStatus());
                    }
                    user.setAvatar(userEntity.getAvatar());
                    user.setRemoteUserId(userEntity.getUserId());
                    user.setName(userEntity.getName());
                    user.setEmail(userEntity.getEmail());
                    user.setCreateBy(userEntity.getCreateAt());
                    user.setPhone(userEntity.getPhone());
                    user.setWxUserName(userEntity.getWxNickName());
                    user.setWxOpenId(userEntity.getWxOpenId());
                    user.setQqOpenId(userEntity.getQqOpenId());
                    user.setQqUserName(userEntity.getQqNickName());
                    if (userEntity.getSeedUserFlag() != null && userEntity.getSeedUserFlag().intValue() == 1) {
                        if (userEntity.getRoles() == null) {
                            userEntity.setRoles(new ArrayList<>());
                        }
                        userEntity.getRoles().add("account_record_app_role");
                    }
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(userEntity.getRoles())) {
                        StringBuffer userRoleBuffer = new StringBuffer();
                        for (String userRole : userEntity.getRoles()) {
                            userRoleBuffer.append(userRole);
                            userRoleBuffer.append(",");
                        }
                        user.setRoles("");
                        if (userRoleBuffer.length() > 0) {
                            user.setRoles(userRoleBuffer.substring(0, userRoleBuffer.length() - 1));
                        }
                    }
                    VipSaltEntity userVipSalt = new VipSaltEntity();
                    userVipSalt.setStartVipDate(userEntity.getStartVipDate());
                    userVipSalt.setEndVipDate(userEntity.getEndVipDate());
                    userVipSalt.setSeedUserFlag(userEntity.getSeedUserFlag());
                    userVipSalt.setVip("vip".equals(userEntity.getVipType()) && userEntity.isVip());
                    userVipSalt.setSVip("svip".equals(userEntity.getVipType()));
                    user.setSalt(AesCipher.encrypt(GsonUtils.toJson(userVipSalt)));
                    // New users start with 4 available monetary units.
                    user.setAvailableMonetaryUnitCount(4);
                    user.setUpdateBy(System.currentTimeMillis());
                    // insert returns the new row id, which is written back onto the entity so the
                    // initializer and the stored user id below both see it.
                    long userId = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().insert(user);
                    user.setId(userId);
                    verifyLoginSmsCodeFragment.viewModel.verifyRequest.removeUserById(userId);
                    UserDefaultDataInitializer.ensure(user, true);
                    // Unlike the existing-user path, the current user id is stored only after the
                    // insert, because the id comes from it.
                    MMKV.defaultMMKV().putLong("userId", user.getId());
                }
                // Both paths end by posting code 5 with the same callback to the main handler.
                BaseFragment.MAIN_HANDLER.post(new PageActionTask(callback, 5));
                return;
            case 6:
                VipFeaturesObserver vipFeaturesObserver = (VipFeaturesObserver) target;
                UserEntity vipUserEntity = (UserEntity) argument;
                VipFeaturesFragment vipFeaturesFragment = vipFeaturesObserver.fragment;
                User defaultSubAccount = vipFeaturesFragment.viewModel.userRequest.findUserByRemoteId(vipUserEntity.getUserId());
                // Nothing happens when the server user has no local row; no follow-up is posted
                // then.
                if (defaultSubAccount != null) {
                    VipSaltEntity vipSalt = new VipSaltEntity();
                    vipSalt.setStartVipDate(vipUserEntity.getStartVipDate());
                    vipSalt.setEndVipDate(vipUserEntity.getEndVipDate());
                    vipSalt.setSeedUserFlag(vipUserEntity.getSeedUserFlag());
                    vipSalt.setVip("vip".equals(vipUserEntity.getVipType()) && vipUserEntity.isVip());
                    vipSalt.setSVip("svip".equals(vipUserEntity.getVipType()));
                    defaultSubAccount.setSalt(AesCipher.encrypt(GsonUtils.toJson(vipSalt)));
                    defaultSubAccount.setUpdateBy(System.currentTimeMillis());
                    vipFeaturesFragment.viewModel.userRequest.updateUser(defaultSubAccount);
                    // Follow-up 15 on the same observer is posted only after the refreshed user is
                    // stored.
                    BaseFragment.MAIN_HANDLER.post(new DeferredAction(vipFeaturesObserver, 15));
                    return;
                }
                return;
            case 7:
                VipFeaturesObserver paymentObserver = (VipFeaturesObserver) target;
                paymentObserver.getClass();
                // A false result leaves the page as it is; only true opens the payment type
                // dialog.
                if (((Boolean) argument).booleanValue()) {
                    paymentObserver.fragment.showPaymentTypeDialog();
                    return;
                }
                return;
            case 8:
                PointsRecordViewModel pointsRecordViewModel = (PointsRecordViewModel) target;
                ArrayList pageRecords = (ArrayList) argument;
                // Appends one loaded page to the running list; pageIndex grows by the record
                // count, so it counts records, not pages: after pages of 30 and 12 records it is
                // 42.
                pointsRecordViewModel.records.addAll(pageRecords);
                pointsRecordViewModel.pageIndex += pageRecords.size();
                // A new ArrayList holding the running records is published, so observers receive a
                // separate list rather than the records list itself.
                pointsRecordViewModel.recordList.setValue(new ArrayList(pointsRecordViewModel.records));
                pointsRecordViewModel.dailyRecords.setValue(PointsRecordViewModel.groupByDate(pointsRecordViewModel.records));
                // errorState becomes true when the page held 30 or more records and false for a
                // shorter page; emptyState is forced false after any page.
                pointsRecordViewModel.errorState.setValue(Boolean.valueOf(pageRecords.size() >= 30));
                pointsRecordViewModel.emptyState.setValue(Boolean.FALSE);
                // isLoading is cleared before a queued refresh calls loadNextPage, and the queue
                // flag is reset first so the queued load runs once.
                pointsRecordViewModel.isLoading = false;
                if (pointsRecordViewModel.hasPendingRefresh) {
                    pointsRecordViewModel.hasPendingRefresh = false;
                    pointsRecordViewModel.loadNextPage();
                    return;
                }
                return;
            case 9:
                PointsWeekViewModel pointsWeekViewModel = (PointsWeekViewModel) target;
                ArrayList weekItems = (ArrayList) argument;
                BaseItemBindingViewModel itemsViewModel = pointsWeekViewModel.itemBindingViewModel;
                // The week list is replaced wholesale: cleared, then refilled with the new items.
                itemsViewModel.items.clear();
                itemsViewModel.items.addAll(weekItems);
                return;
            case 10:
                ReconciliationPreviewViewModel reconciliationPreviewViewModel = (ReconciliationPreviewViewModel) target;
                ReconciliationPreviewVo reconciliationPreviewVo = (ReconciliationPreviewVo) argument;
                MutableLiveData previewData = reconciliationPreviewViewModel.previewData;
                ObservableField mismatchMessage = reconciliationPreviewViewModel.billName;
                // A null preview is still published, and then every count is 0, confirm is
                // disabled and the screen is marked empty.
                previewData.setValue(reconciliationPreviewVo);
                int billCount = reconciliationPreviewVo == null ? 0 : reconciliationPreviewVo.getBillCount();
                int accountCount = reconciliationPreviewVo == null ? 0 : reconciliationPreviewVo.getAccountCount();
                int mismatchCount = reconciliationPreviewVo == null ? 0 : reconciliationPreviewVo.getResult().getMismatchCount();
                reconciliationPreviewViewModel.totalCount.set(billCount);
                reconciliationPreviewViewModel.processedCount.set(accountCount);
                reconciliationPreviewViewModel.mismatchCount.set(mismatchCount);
                // Example: with 12 bills, 3 accounts and 2 mismatches, confirm is enabled,
                // hasMismatch is true and billName gets the mismatch text formatted with 2.
                reconciliationPreviewViewModel.confirmEnabled.set(billCount > 0);
                reconciliationPreviewViewModel.hasMismatch.set(mismatchCount > 0);
                // empty is also true when the result has no timelines, even if bills were counted.
                reconciliationPreviewViewModel.empty.set(reconciliationPreviewVo == null || reconciliationPreviewVo.getResult().getTimelines().isEmpty());
                if (mismatchCount > 0) {
                    mismatchMessage.set(AppUtils.getApplication().getString(R.string.reconciliation_preview_mismatch, Integer.valueOf(mismatchCount)));
                } else {
                    mismatchMessage.set(AppUtils.getApplication().getString(R.string.reconciliation_preview_no_mismatch));
                }
                // loaded is set before loading is cleared.
                reconciliationPreviewViewModel.loaded.set(Boolean.TRUE);
                reconciliationPreviewViewModel.loading.set(Boolean.FALSE);
                return;
            case 11:
                InputPopupDao inputPopupDao = (InputPopupDao) target;
                View view = (View) argument;
                inputPopupDao.getClass();
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput((EditText) inputPopupDao.editText, 1);
                return;
            case 12:
                MainActivity mainActivity = (MainActivity) target;
                // The user from the emitted details replaces the user held by the main view model.
                mainActivity.mainViewModel.userInfo.updateUser(((UserDetailsVo) argument).getUser());
                return;
            case 13:
                EltaRioFloatView billFloatView = (EltaRioFloatView) target;
                // Shows the bill's assets account name in the label without changing the float
                // view's own bill.
                billFloatView.accountText.setText(((BillInfo) argument).getAssetsAccountName());
                return;
            default:
                EltaRioFloatView floatView = (EltaRioFloatView) target;
                MatchingRuleBillCategoryVo ruleVo = (MatchingRuleBillCategoryVo) argument;
                ArrayList selectedTags = floatView.billTags;
                // Each part of the rule is applied only when set: a nonzero book id replaces the
                // bill's book id and sets a fresh AccountBook built from the rule's id and name.
                if (ruleVo.getAccountBookId() != 0) {
                    floatView.billInfo.setAccountBookId(ruleVo.getAccountBookId());
                    AccountBook accountBook = new AccountBook();
                    floatView.accountBook = accountBook;
                    accountBook.setId(ruleVo.getAccountBookId());
                    floatView.accountBook.setName(ruleVo.getAccountBookName());
                    floatView.bookText.setText(ruleVo.getAccountBookName());
                }
                // The category is taken only when the rule has one and its category type equals
                // the bill's, so a rule for another type keeps the bill's own category.
                if (ruleVo.getBillCategoryId() != 0 && ruleVo.getCategory().equals(floatView.billInfo.getCategory())) {
                    floatView.billInfo.setParentBillCategoryId(ruleVo.getParentId());
                    floatView.billInfo.setParentBillCategoryName(ruleVo.getParentBillCategoryName());
                    floatView.billInfo.setBillCategoryId(ruleVo.getBillCategoryId());
                    floatView.billInfo.setIcon(ruleVo.getIcon());
                    floatView.billInfo.setName(ruleVo.getName());
                    BillCategory billCategory = new BillCategory();
                    floatView.selectedCategory = billCategory;
                    billCategory.setCategoryName(ruleVo.getCategoryName());
                    floatView.selectedCategory.setId(ruleVo.getBillCategoryId());
                    floatView.selectedCategory.setName(ruleVo.getName());
                    floatView.selectedCategory.setIcon(ruleVo.getIcon());
                    floatView.typeText.setText(ruleVo.getCategoryName());
                }
                // A positive assets account id selects the user's own account that
                // AssetsAccountIdMatcher accepts for this rule; the label then shows the rule's
                // stored account name.
                if (ruleVo.getAssetsAccountId() > 0) {
                    AssetsAccount assetsAccount = floatView.defaultAssetsAccount = (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(floatView.userDetails.getOwnAssetsAccount().stream().filter(new AssetsAccountIdMatcher(ruleVo, 18)).findFirst());
                    floatView.billInfo.setAssetsAccountId(assetsAccount.getId());
                    floatView.billInfo.setAssetsAccountName(floatView.defaultAssetsAccount.getName());
                    floatView.accountText.setText(ruleVo.getAssetsAccountName());
                }
                floatView.categoryText.setText(floatView.billInfo.getNameText());
                // With no category in the rule, both selected categories are cleared and the type
                // label falls back to the bill's category text.
                if (ruleVo.getBillCategoryId() == 0) {
                    floatView.selectedParentCategory = null;
                    floatView.selectedCategory = null;
                    floatView.typeText.setText(floatView.billInfo.getCategory());
                }
                // Transfer bills show the destination account rows and relabel the source field;
                // the destination ids and name come from the rule, while the selected object is
                // the user's own account accepted by MatchingRuleFilter, or an empty AssetsAccount
                // when none is.
                if (!"转账".equals(floatView.billInfo.getCategory())) {
                    floatView.categoryText.setText(floatView.billInfo.getNameText());
                } else {
                    floatView.toAssetsAccountLayout.setVisibility(View.VISIBLE);
                    floatView.handleFreeLayout.setVisibility(View.VISIBLE);
                    floatView.handleFreeLine.setVisibility(View.VISIBLE);
                    floatView.toAssetsAccountLayoutLine.setVisibility(View.VISIBLE);
                    org.apache.xmlbeans.impl.schema.a_2.setTextResource(floatView.assetsAccountText, R.string.from_assets_title);
                    floatView.accountText.setHint(AppUtils.getApplication().getString(R.string.from_assets_hint));
                    floatView.toAssetsAccount = (AssetsAccount) floatView.userDetails.getOwnAssetsAccount().stream().filter(new MatchingRuleFilter(ruleVo, 1)).findFirst().orElse(new AssetsAccount());
                    floatView.billInfo.setToAssetsAccountId(ruleVo.getToAssetsAccountId());
                    floatView.billInfo.setToAssetsAccountName(ruleVo.getToAssetsAccountName());
                    floatView.toAutoAssetsAccountText.setText(floatView.billInfo.getToAssetsAccountName());
                }
                // Tags already on the bill replace the view's selection and are shown joined with
                // commas: tags food and lunch give "food,lunch," and the final comma is cut.
                if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(floatView.billInfo.getBillTags())) {
                    selectedTags.clear();
                    selectedTags.addAll(floatView.billInfo.getBillTags());
                    StringBuffer tagBuffer = new StringBuffer();
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(selectedTags)) {
                        for (Tag billTag : (ArrayList<Tag>) selectedTags) {
                            tagBuffer.append(billTag.getName());
                            tagBuffer.append(",");
                        }
                        floatView.tagText.setText(tagBuffer.substring(0, tagBuffer.length() - 1));
                    }
                }
                return;
        }
    }
}
