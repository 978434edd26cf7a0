/*
 * Runnable that performs one of seventeen actions (kinds 0 to 15 and a default), with target
 * holding the object that action needs, cast to a different type in each case. Several kinds write
 * to the database: saving reimbursement documents, deleting a saving plan, moving bills to a
 * category, deleting a user currency or a user, and updating a user. Kinds 0, 12 and the default
 * then post a further task to a main handler. Kinds 1 and 11 expect target to be another
 * DeferredAction and read the holder from its target. If target is not of the type a case expects,
 * run throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kunminx.architecture.ui.page.BaseDialogFragment;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.ReimbursementDocument;
import com.melnoro.account.data.entity.User;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.UserCurrenciesVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.ReimbursementDocumentListViewModel;

import app.core.AppUtils;
import app.data.query.BillInfoDaoImpl;
import app.data.query.CurrencyFixCallback;
import app.data.query.DateRange;
import app.data.query.CollectBillsConsumer;
import data.ThemeHelper;
import app.data.query.UserDataStatement;
import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;
import account.points.UserQueries;

import java.util.HashMap;

public final class DeferredAction implements Runnable {
    /**
     * Chooses the branch in run and so also fixes what type target must be.
     */
    public final int kind;
    /**
     * Kept untyped so one class can serve every kind; each case casts it to the type it needs.
     */
    public final Object target;

    public DeferredAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ReimbursementDocumentEditHolder reimbursementDocumentEditHolder = (ReimbursementDocumentEditHolder) this.target;
                BillRoomQueries pointsRepository = reimbursementDocumentEditHolder.fragment.eventHolder;
                ReimbursementDocument reimbursementDocument = reimbursementDocumentEditHolder.fragment.viewModel.reimbursementDocumentLiveData.getValue();
                // Saves the document currently held by the edit page's view model, then posts a
                // follow-up with kind 29 to the main handler.
                BillRoomQueries.saveReimbursementDocument(reimbursementDocument);
                BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 29));
                return;
            case 1:
                ToastUtils.showLong(R.string.ui_saved_successfully_7e68eb6);
                // Here target is another DeferredAction whose own target is the edit holder, so
                // this kind only works as a follow-up wrapped around an earlier action.
                ReimbursementDocumentEditHolder reimbursementDocumentEditHolder2 = (ReimbursementDocumentEditHolder) ((DeferredAction) this.target).target;
                int defaultId = ReimbursementDocumentEditFragment.DEFAULT_ID;
                // After the success toast, the edit page is left by navigating up.
                NavHostFragment.findNavController(reimbursementDocumentEditHolder2.fragment).navigateUp();
                return;
            case 2:
                ReimbursementDocumentListViewModel reimbursementDocumentListViewModel = ((ReimbursementDocumentListObserver) this.target).fragment.viewModel;
                BillRoomQueries pointsRepository2 = reimbursementDocumentListViewModel.repository;
                ReimbursementDocument reimbursementDocument2 = reimbursementDocumentListViewModel.selectedDocument.getReimbursementDocument();
                // Saves the document selected in the list view model. No task is posted
                // afterwards, so no toast or navigation follows this save.
                BillRoomQueries.saveReimbursementDocument(reimbursementDocument2);
                return;
            case 3:
                HashMap hashMap = new HashMap();
                // The edit page is opened with a new, empty document instead of an existing one.
                hashMap.put("reimbursementDocument", new ReimbursementDocument());
                Bundle bundle = new ReimbursementDocumentEditFragmentArgs(hashMap).toBundle();
                ReimbursementDocumentListHolder reimbursementDocumentListHolder = (ReimbursementDocumentListHolder) this.target;
                reimbursementDocumentListHolder.fragment.navigate(R.id.action_reimbursementDocumentListFragment_to_reimbursementDocumentEditFragment, reimbursementDocumentListHolder.fragment.getPageName(), bundle);
                return;
            case 4:
                HashMap hashMap2 = new HashMap();
                // Same as kind 3, but it starts from the select page and calls navigate without a
                // page name.
                hashMap2.put("reimbursementDocument", new ReimbursementDocument());
                ((ReimbursementDocumentRef) this.target).fragment.navigate(R.id.action_reimbursementDocumentSelectFragment_to_reimbursementDocumentEditFragment, new ReimbursementDocumentEditFragmentArgs(hashMap2).toBundle());
                return;
            case 5:
                SavingPlanAddFragment savingPlanAddFragment = ((SavingPlanSaveTask) this.target).fragment;
                int savingPlanDefaultId = SavingPlanAddFragment.DEFAULT_STATUS;
                // Kinds 5 and 6 both just leave the saving-plan add page by navigating up.
                NavHostFragment.findNavController(savingPlanAddFragment).navigateUp();
                return;
            case 6:
                SavingPlanAddFragment savingPlanAddFragment2 = ((SavingPlanSaveTask) this.target).fragment;
                int savingPlanDefaultId2 = SavingPlanAddFragment.DEFAULT_STATUS;
                NavHostFragment.findNavController(savingPlanAddFragment2).navigateUp();
                return;
            case 7:
                SavingPlanEditNavRunnable savingPlanEditNavRunnable = (SavingPlanEditNavRunnable) this.target;
                BillRoomQueries savingPlanRepository = savingPlanEditNavRunnable.observer.fragment.listViewModel.repository;
                SavingPlanVo savingPlan = savingPlanEditNavRunnable.savingPlan;
                CurrencyFixCallback databaseHandle = RoomDatabaseManager.currencyFixCallback;
                CollectBillsConsumer savingPlanDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().savingPlanDao();
                RoomDatabase savingPlanDatabase = (RoomDatabase) savingPlanDao.database;
                // The delete runs inside a transaction. endTransaction in the finally block
                // commits only if setTransactionSuccessful was reached, so an exception from the
                // delete rolls it back and then propagates.
                savingPlanDatabase.beginTransaction();
                try {
                    CollectBillsConsumer.deleteSavingPlan(savingPlanDao, savingPlan);
                    savingPlanDatabase.setTransactionSuccessful();
                } finally {
                    savingPlanDatabase.endTransaction();
                }
                return;
            case 8:
                BillCategoryDialogClickListener billCategoryDialogClickListener = (BillCategoryDialogClickListener) this.target;
                BillCategoryRepository billCategoryRepository = billCategoryDialogClickListener.holder.holder.observer.fragment.viewModel.categoryState;
                long saveBillCategory = BillCategoryRepository.removeBillCategory(billCategoryDialogClickListener.holder.category);
                // Only a positive result shows the deleted message; zero or a negative value shows
                // the failure message.
                if (saveBillCategory > 0) {
                    ToastUtils.showLong(R.string.ui_category_deleted_9abaa45);
                    return;
                } else {
                    ToastUtils.showLong(R.string.ui_failed_to_delete_category_02f8091);
                    return;
                }
            case 9:
                // Any exception while reading or setting the theme colour is printed, and the
                // setting is left as it was.
                try {
                    SettingFragment settingFragment = ((SettingFragmentHolder) this.target).fragment;
                    settingFragment.viewModel.themeColor.set(ThemeHelper.getThemeColor(settingFragment.getActivity()));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Opens the VIP features page from the icon search page.
            case 10:
                ((SvgIconSearchHolder) this.target).fragment.navigate(R.id.action_svgIconSearchFragment_to_vipFeaturesFragment);
                return;
            case 11:
                ToastUtils.showLong(R.string.ui_moved_successfully_982862d);
                // When kind 12 posts this task, target is that kind-12 action, so its target is
                // the transfer holder.
                TransferBillHolder transferBillHolder = (TransferBillHolder) ((DeferredAction) this.target).target;
                TransferBillFragment transferBillFragment = transferBillHolder.fragment;
                // The category held in amount is published to the shared view model only when
                // delBill is set. Navigation up happens in both cases.
                if (transferBillFragment.delBill) {
                    transferBillFragment.sharedViewModel.billCategoryLiveData.setValue((BillCategory) transferBillFragment.viewModel.amount.getValue());
                }
                NavHostFragment.findNavController(transferBillHolder.fragment).navigateUp();
                return;
            case 12:
                TransferBillHolder transferBillHolder2 = (TransferBillHolder) this.target;
                BillRoomQueries transferRepository = transferBillHolder2.fragment.viewModel.accountRequest;
                // The category id is read from the amount LiveData and the category object from
                // selectedBill. Both values are cast to BillCategory, so each must hold one, and a
                // null amount makes getId throw.
                final long categoryId = ((BillCategory) transferBillHolder2.fragment.viewModel.amount.getValue()).getId();
                final BillCategory billCategory = (BillCategory) transferBillHolder2.fragment.viewModel.selectedBill.getValue();
                CurrencyFixCallback transferDatabaseHandle = RoomDatabaseManager.currencyFixCallback;
                final BillInfoDaoImpl billInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                final RoomDatabase roomDatabase = billInfoDao.database;
                roomDatabase.beginTransaction();
                try {
                    BillInfoDaoImpl.moveToCategory(billInfoDao, categoryId, billCategory);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                // The follow-up is posted only after the transaction ends. If the move throws, the
                // exception leaves run before this line, so no success toast or navigation
                // happens.
                BaseFragment.MAIN_HANDLER.post(new DeferredAction(this, 11));
                return;
            case 13:
                CurrencyFixCallback currencyDatabaseHandle = RoomDatabaseManager.currencyFixCallback;
                DateRange dateRange = RoomDatabaseManager.Singleton.INSTANCE.getInstance().userCurrenciesDao();
                final long userCurrencyId = ((UserCurrenciesVo) this.target).getId();
                RoomDatabase currencyDatabase = dateRange.database;
                // The shared prepared statement is acquired, bound at index 1 to the currency id,
                // and released in finally, so it is handed back even when the update throws.
                currencyDatabase.assertNotSuspendingTransaction();
                final SharedSQLiteStatement userDataStatement = dateRange.userDataStatement;
                SupportSQLiteStatement statement = userDataStatement.acquire();
                statement.bindLong(1, userCurrencyId);
                currencyDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    currencyDatabase.setTransactionSuccessful();
                } finally {
                    currencyDatabase.endTransaction();
                    userDataStatement.release(statement);
                }
                return;
            case 14:
                MultiActionClickListener2 multiActionClickListener2 = (MultiActionClickListener2) this.target;
                UserQueries userQueries = ((UserManageObserver) multiActionClickListener2.host).fragment.liveDataHolder;
                long userId = ((User) multiActionClickListener2.data).getId();
                // Deletes the user whose id comes from the listener's data, which must be a User.
                UserQueries.deleteUserById(userId);
                return;
            case 15:
                MMKV.defaultMMKV().getBoolean("IS_INIT_VIP_EXPIRE", true);
                VipFeaturesFragment vipFeaturesFragment = ((VipFeaturesObserver) this.target).fragment;
                int vipDefaultId = VipFeaturesFragment.DEFAULT_ID;
                // Leaves the VIP features page by navigating up.
                NavHostFragment.findNavController(vipFeaturesFragment).navigateUp();
                return;
            default:
                // Target sits under two wrappers: the observer's target is a callback, and the
                // callback's target is the WebDAV holder.
                WebDAVConfigHolder webDAVConfigHolder = (WebDAVConfigHolder) ((MultiActionCallback) ((FragmentEventObserver) this.target).target).target;
                UserQueries userQueries2 = webDAVConfigHolder.fragment.viewModel.uiState;
                // The shared user details must already hold a value here, or getUser throws before
                // anything is stored.
                User user = webDAVConfigHolder.fragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser();
                UserQueries.updateUser(user);
                ToastUtils.showLong(AppUtils.getApplication().getString(R.string.ui_configured_successfully_514d0dd));
                // After the update and the toast, a follow-up with kind 7 is posted to the dialog
                // base class's main handler.
                BaseDialogFragment.MAIN_HANDLER.post(new PageActionTask(this, 7));
                return;
        }
    }
}
