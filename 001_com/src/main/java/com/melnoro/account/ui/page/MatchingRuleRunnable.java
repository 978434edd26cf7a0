/*
 * Handles a category matching rule in one of two modes chosen by id. Id 0 asks for confirmation
 * through a delete dialog whose listener is a BillDialogClickListener of kind 4 built from the
 * same owner and rule. Any other id deletes the rule by primary key, plus the rows tied to its id,
 * inside one database transaction. It then toasts whether a row was removed.
 */
package com.melnoro.account.ui.page;

import com.blankj.utilcode.util.ToastUtils;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.accountbook.util.BillUtils;
import app.data.query.CategoryMatchingRuleDao;
import app.data.query.CurrencyFixCallback;
import app.data.query.EntityDeletionOrUpdateBinder;

public final class MatchingRuleRunnable implements Runnable {

    public final int id;

    public final CategoryMatchingRuleListObserver owner;

    public final MatchingRuleBillCategoryVo ruleVo;

    public MatchingRuleRunnable(CategoryMatchingRuleListObserver owner, MatchingRuleBillCategoryVo param2, int param3) {
        this.id = param3;
        this.owner = owner;
        this.ruleVo = param2;
    }


    @Override
    public final void run() {
        if (id != 0) { // delete
            // Only the id is copied into a fresh entity, since the delete adapter matches rows by
            // primary key.
            CategoryMatchingRule rule = new CategoryMatchingRule();
            rule.setId(ruleVo.getId());
            owner.fragment.listViewModel.getClass();
            CurrencyFixCallback dbHandle = RoomDatabaseManager.currencyFixCallback;
            CategoryMatchingRuleDao matchingRuleDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().getCategoryMatchingRuleDao();
            RoomDatabase database = matchingRuleDao.database;

            // 开启事务
            database.beginTransaction();
            // Set only inside the inner try; if handle throws, the exception leaves run and no
            // toast is shown.
            int deleteCount;
            try {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // 执行删除方法（根据主键）
                    deleteCount = matchingRuleDao.deleteRuleAdapter.handle(rule);
                    // 标记事务成功
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // If this throws, the outer transaction is never marked successful, so the rule
                // delete above is rolled back as well.
                matchingRuleDao.deleteByRuleId(rule.getId());
                database.setTransactionSuccessful();
            } finally {
                // 结束事务
                database.endTransaction();
            }
            // deleteCount is the number of rule rows removed; 0 means no rule had that id, so the
            // failure text is shown even though deleteByRuleId still ran.
            ToastUtils.showLong(deleteCount > 0 ? R.string.ui_deleted_successfully_86e8d12
                    : R.string.ui_delete_failed_72250c5);
        } else { // show dialog
            Fragment fragment = owner.fragment;
            // Without an attached activity no dialog is shown and this run does nothing.
            if (fragment.getActivity() != null) {
                BillUtils.showDeleteConfirmDialog(fragment.getActivity(), fragment.getString(R.string.ui_delete_matching_rule_title), fragment.getString(R.string.sure_delete_category_matching_rule_tip), fragment.getString(R.string.delete_confirm_action), new BillDialogClickListener(owner, ruleVo, 4));
            }
        }
    }
}
