/*
 * Runs one page step picked by an integer action code, casting the stored target to the type that
 * code expects. The steps are: leaving the refund bill editor, posting bill events for
 * reimbursement pages, refreshing the shopping list, saving a tag category in a Room transaction,
 * finishing SMS login verification, sending the WebDAV config, and leaving the WebDAV page. The
 * target's runtime type must match the action, or the cast throws ClassCastException. Every value
 * outside 0 to 6, negatives included, falls to the default branch, which unwraps four nested
 * wrappers to reach the WebDAV fragment.
 */
package com.melnoro.account.ui.page;

import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.domain.request.dto.DavWebConfigDTO;
import com.melnoro.account.net.api.ApiClient;
import app.data.query.TagCategoryDao;
import app.accountbook.util.BillUtils;

public final class PageActionTask implements Runnable {
    /**
     * Chooses the branch run() takes; it is fixed at construction and never changes.
     */
    public final int action;
    /**
     * Untyped on purpose: each branch casts it differently, so the creator must pair the right
     * object with the right action.
     */
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                RefundBillEditFragment refundBillEditFragment = ((RefundBillEditHolder) obj).fragment;
                // Publishes the edited bill's position to the shared view model before the event
                // and the navigation; billInfo.getValue() must be non-null here or this line
                // throws.
                refundBillEditFragment.sharedViewModel.billInfoPosition.setValue(refundBillEditFragment.viewModel.billInfo.getValue().getPosition());
                BillUtils.notifyBillInfoEvent(refundBillEditFragment.sharedViewModel);
                NavHostFragment.findNavController(refundBillEditFragment).navigateUp();
                return;
            case 1:
                // Actions 1 and 2 reach the fragment through an ExportTask wrapper, so target
                // must be that wrapper, not the holder itself.
                BillUtils.notifyBillInfoEvent(((ReimbursementDocumentDetailsHolder) ((ExportTask) obj).target).fragment.sharedViewModel);
                return;
            case 2:
                // Same notification as case 1, but the wrapper's target is a
                // ReimbursementManageRef rather than a details holder.
                BillUtils.notifyBillInfoEvent(((ReimbursementManageRef) ((ExportTask) obj).target).fragment.sharedViewModel);
                return;
            case 3:
                ((ShoppingListFragment) obj).shoppingItemViewModel.refreshTime.setValue(Long.valueOf(System.currentTimeMillis()));
                return;
            case 4:
                TagCategoryEditFragment tagCategoryEditFragment = ((TagCategoryEditHolder) obj).fragment;
                TagCategory tagCategory = tagCategoryEditFragment.tagCategory;
                // Saves the edited tag category inside a database transaction
                TagCategoryDao tagCategoryDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().tagCategoryDao();
                RoomDatabase database = tagCategoryDao.database;
                // Room throws here if the calling thread is already inside a suspending
                // (coroutine) transaction, which would not mix with this blocking one.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    tagCategoryDao.updateAdapter.handle(tagCategory);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            case 5:
                // The observer is reached through SwitchObserver's target, so obj must
                // be that wrapper.
                VerifyLoginSmsCodeObserver verifyLoginSmsCodeObserver = (VerifyLoginSmsCodeObserver) ((SwitchObserver) obj).target;
                // Hides the loading indicator first, so it is not left showing after the fragment
                // navigates away.
                verifyLoginSmsCodeObserver.fragment.hideLoading();
                VerifyLoginSmsCodeFragment verifyLoginSmsCodeFragment = verifyLoginSmsCodeObserver.fragment;
                // LiveData.setValue must be called on the main thread, so this action has to run
                // there.
                verifyLoginSmsCodeFragment.sharedViewModel.loginVerified.setValue(Boolean.TRUE);
                NavHostFragment.findNavController(verifyLoginSmsCodeFragment).navigateUp();
                return;
            case 6:
                MultiActionCallback balanceRolloverTask = (MultiActionCallback) obj;
                WebDAVConfigHolder webDAVConfigHolder = (WebDAVConfigHolder) balanceRolloverTask.target;
                WebDAVConfigFragment webDAVConfigFragment = webDAVConfigHolder.fragment;
                // Builds the DTO from the remote user id and the three form fields; the shared
                // user details value must already be loaded, or getValue() yields null and this
                // throws.
                ApiClient.getApi()
                        .davWebConfig(new DavWebConfigDTO(webDAVConfigFragment.sharedViewModel.getUserDetails().getValue()
                        .getUser().getRemoteUserId(), webDAVConfigFragment.viewModel.serverUrl.get(),
                        webDAVConfigFragment.viewModel.username.get(),
                        webDAVConfigFragment.viewModel.password.get()))
                        .observe(webDAVConfigFragment.getViewLifecycleOwner(), new FragmentEventObserver(balanceRolloverTask, 0));
                return;
            default:
                // Unwraps DeferredAction, then FragmentEventObserver, then MultiActionCallback,
                // then WebDAVConfigHolder; this is the same wrapper chain that case 6 builds
                // around its observer.
                WebDAVConfigFragment webDAVConfigFragment2 = ((WebDAVConfigHolder) ((MultiActionCallback) ((FragmentEventObserver) ((DeferredAction) obj).target).target).target).fragment;
                NavHostFragment.findNavController(webDAVConfigFragment2).navigateUp();
                return;
        }
    }

    public PageActionTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
