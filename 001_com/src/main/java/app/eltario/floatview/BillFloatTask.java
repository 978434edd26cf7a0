/*
 * Carries out one step of saving a bill from the float view, chosen by type. Type 0 is run by the
 * background executor: it counts the user's auto-recorded bills and posts either type 4 or
 * EltaRioPostSaveTask type 0 through the view's handler. Types 1, 2 and 4 only put a message in
 * errorText. Types 3 and 5 insert billInfo, then create or update the category matching rule for
 * the bill's source, and any other type refreshes categoryText.
 */
package app.eltario.floatview;

import com.blankj.utilcode.util.LogUtils;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.melnoro.account.R;
import com.melnoro.account.auto.floats.EltaRioFloatView;
import com.melnoro.account.data.entity.CategoryMatchingRule;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BillInfoDaoImpl;

public final class BillFloatTask implements Runnable {
    /**
     * 0 count check, 1 and 2 duplicate messages, 3 insert, 4 trial limit message, 5 silent insert;
     * any other value refreshes the category text.
     */
    public final int type;
    public final EltaRioFloatView floatView;

    public BillFloatTask(EltaRioFloatView floatView, int type) {
        this.type = type;
        this.floatView = floatView;
    }

    @Override
    public void run() {
        EltaRioFloatView f = this.floatView;
        switch (type) {
            case 0:
                // 统计该用户自动记账的账单数量
                long userId = f.userDetails.getUser().getId();
                BillInfoDaoImpl billInfoDao =
                        RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                // There is one bind argument, and bindLong uses 1-based indexes, so index 1 fills
                // the single placeholder.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "select count(bill_info_id) from bill_info where user_id=? and `bill_from`='自动记账'", 1);
                query.bindLong(1, userId);
                RoomDatabase database = billInfoDao.database;
                // Room's check that this blocking query is not issued inside a suspending
                // transaction.
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, query, false, null);
                int count;
                try {
                    // An empty cursor counts as 0. The finally block closes the cursor and returns
                    // the query to Room's pool even if reading fails.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
                // The test is strictly greater than 60: a count of 60 still goes on to the save
                // step, while 61 shows the trial limit. Both paths go through f.handler, so views
                // are not touched from this background thread.
                if (count > 60) {
                    f.handler.post(new BillFloatTask(f, 4));

                } else {
                    f.handler.post(new EltaRioPostSaveTask(f, 0));

                }
                break;
            case 1:
                org.apache.xmlbeans.impl.schema.a_2.setTextResource(f.errorText, R.string.ui_this_bill_has_already_been_added_cd16a3a);
                break;
            case 2:
                org.apache.xmlbeans.impl.schema.a_2.setTextResource(f.errorText, R.string.ui_a_similar_bill_already_exists_168cdc0);
                break;
            case 3:
                // A result above 0 from insertBill counts as success. EltaRioPostSaveTask type 1
                // is posted 200 ms later, while the rule is saved on this thread.
                if (f.assetsAccountPicker.insertBill(f.billInfo) > 0) {
                    LogUtils.log(4, "添加成功");
                    f.handler.postDelayed(new EltaRioPostSaveTask(f, 1), 200);

                    // 保存匹配规则
                    if (!TextUtils.isEmpty(f.sourceName)) {
                        // Rules are kept only for bills with a non-empty sourceName and are looked
                        // up by user id, sourceTitle and sourceName.
                        CategoryMatchingRule categoryMatchingRule =
                                f.toAssetsAccountPicker.findCategoryMatchingRule(f.billInfo.getUserId(), f.sourceTitle, f.sourceName);
                        // An existing rule is updated in place and keeps its package and shop
                        // names. Its category name comes from billInfo.getName().
                        if (categoryMatchingRule != null) {
                            categoryMatchingRule.setParentBillCategoryId(f.billInfo.getParentBillCategoryId());
                            categoryMatchingRule.setParentBillCategoryName(f.billInfo.getParentBillCategoryName());
                            categoryMatchingRule.setCategoryId(f.billInfo.getBillCategoryId());
                            categoryMatchingRule.setCategoryName(f.billInfo.getName());
                            categoryMatchingRule.setUserId(f.billInfo.getUserId());
                            categoryMatchingRule.setAssetsAccountId(f.billInfo.getAssetsAccountId());
                            categoryMatchingRule.setAssetsAccountName(f.billInfo.getAssetsAccountName());
                            categoryMatchingRule.setReimbursementDocumentId(f.billInfo.getReimbursementDocumentId());
                            categoryMatchingRule.setBillType(f.billInfo.getBillType());
                            categoryMatchingRule.setTagList(f.billInfo.getBillTags());
                            f.toAssetsAccountPicker.upsertCategoryRule(categoryMatchingRule);
                        } else {
                            // A new rule also records sourceTitle as its package name, sourceName
                            // as its shop name and the current time in createBy.
                            categoryMatchingRule = new CategoryMatchingRule();
                            categoryMatchingRule.setParentBillCategoryId(f.billInfo.getParentBillCategoryId());
                            categoryMatchingRule.setParentBillCategoryName(f.billInfo.getParentBillCategoryName());
                            categoryMatchingRule.setCategoryId(f.billInfo.getBillCategoryId());
                            categoryMatchingRule.setCategoryName(f.billInfo.getName());
                            categoryMatchingRule.setUserId(f.billInfo.getUserId());
                            categoryMatchingRule.setPackageName(f.sourceTitle);
                            categoryMatchingRule.setShopName(f.sourceName);
                            categoryMatchingRule.setReimbursementDocumentId(f.billInfo.getReimbursementDocumentId());
                            categoryMatchingRule.setAssetsAccountId(f.billInfo.getAssetsAccountId());
                            categoryMatchingRule.setAssetsAccountName(f.billInfo.getAssetsAccountName());
                            categoryMatchingRule.setBillType(f.billInfo.getBillType());
                            categoryMatchingRule.setCreateBy(System.currentTimeMillis());
                            categoryMatchingRule.setTagList(f.billInfo.getBillTags());
                            f.toAssetsAccountPicker.saveCategoryMatchingRule(categoryMatchingRule);
                        }
                    }
                } else {
                    LogUtils.log(4, "添加失败");
                    // The failure toast is posted 200 ms later through the handler rather than
                    // shown from this thread.
                    f.handler.postDelayed(() -> com.blankj.utilcode.util.ToastUtils.showLong(R.string.ui_add_failed_ca0f83a), 200);
                }
                break;
            case 4:
                org.apache.xmlbeans.impl.schema.a_2.setTextResource(f.errorText, R.string.ui_trial_limit_reached_caa9a31);
                break;
            case 5:

                // Same flow as type 3 but with insertBillSilently. Here the rule stores the
                // transfer-target account id and name instead of the parent category and the
                // reimbursement document.
                if (f.assetsAccountPicker.insertBillSilently(f.billInfo) > 0) {
                    LogUtils.log(4, "添加成功");
                    f.handler.postDelayed(new EltaRioPostSaveTask(f, 1), 200);

                    // 保存匹配规则
                    if (!TextUtils.isEmpty(f.sourceName)) {
                        CategoryMatchingRule categoryMatchingRule =
                                f.toAssetsAccountPicker.findCategoryMatchingRule(f.billInfo.getUserId(), f.sourceTitle, f.sourceName);
                        if (categoryMatchingRule != null) {
                            categoryMatchingRule.setCategoryId(f.billInfo.getBillCategoryId());
                            categoryMatchingRule.setCategoryName(f.billInfo.getName());
                            categoryMatchingRule.setUserId(f.billInfo.getUserId());
                            categoryMatchingRule.setAssetsAccountId(f.billInfo.getAssetsAccountId());
                            categoryMatchingRule.setAssetsAccountName(f.billInfo.getAssetsAccountName());
                            categoryMatchingRule.setToAssetsAccountId(f.billInfo.getToAssetsAccountId());
                            categoryMatchingRule.setToAssetsAccountName(f.billInfo.getToAssetsAccountName());
                            categoryMatchingRule.setBillType(f.billInfo.getBillType());
                            categoryMatchingRule.setTagList(f.billInfo.getBillTags());
                            f.toAssetsAccountPicker.upsertCategoryRule(categoryMatchingRule);
                        } else {
                            categoryMatchingRule = new CategoryMatchingRule();
                            categoryMatchingRule.setCategoryId(f.billInfo.getBillCategoryId());
                            categoryMatchingRule.setCategoryName(f.billInfo.getName());
                            categoryMatchingRule.setUserId(f.billInfo.getUserId());
                            categoryMatchingRule.setPackageName(f.sourceTitle);
                            categoryMatchingRule.setShopName(f.sourceName);
                            categoryMatchingRule.setAssetsAccountId(f.billInfo.getAssetsAccountId());
                            categoryMatchingRule.setAssetsAccountName(f.billInfo.getAssetsAccountName());
                            categoryMatchingRule.setToAssetsAccountId(f.billInfo.getToAssetsAccountId());
                            categoryMatchingRule.setToAssetsAccountName(f.billInfo.getToAssetsAccountName());
                            categoryMatchingRule.setBillType(f.billInfo.getBillType());
                            categoryMatchingRule.setCreateBy(System.currentTimeMillis());
                            categoryMatchingRule.setTagList(f.billInfo.getBillTags());
                            f.toAssetsAccountPicker.saveCategoryMatchingRule(categoryMatchingRule);
                        }
                    }

                } else {
                    LogUtils.log(4, "添加失败");
                    f.handler.postDelayed(() -> com.blankj.utilcode.util.ToastUtils.showLong(R.string.ui_add_failed_ca0f83a), 200);
                }

                break;
            default:
                // Copies billInfo's name text into categoryText.
                f.categoryText.setText(f.billInfo.getNameText());
                break;
        }
    }
}
