/*
 * Saves a refund for the bill held in the edit fragment's view model, then posts a page action to
 * the main handler after 200 ms. It resolves the refund account's currency and that currency's
 * rate to the bill's base currency, and multiplies amount by fee. It then either updates the bill
 * alone or also inserts a separate refund bill in the chosen category. Each helper does its writes
 * through BillInfoDaoImpl inside a single database transaction.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import java.math.BigDecimal;

import app.data.query.BillInfoDaoImpl;
import app.util.UiUtils;

public final class RefundBillEditSaveTask implements Runnable {
    public final RefundBillEditHolder owner;
    public final long accountId;
    /**
     * Fallback currency, used when no account with accountId is found.
     */
    public final String currencyCode;
    public final BigDecimal amount;
    public final BigDecimal fee;
    /**
     * Null stores the refund on the bill only; a non-null category also books a refund bill in it.
     */
    public final BillCategory category;

    public RefundBillEditSaveTask(RefundBillEditHolder owner, long accountId, String currencyCode, BigDecimal amount, BigDecimal fee, BillCategory category) {
        this.owner = owner;
        this.accountId = accountId;
        this.currencyCode = currencyCode;
        this.amount = amount;
        this.fee = fee;
        this.category = category;
    }

    @Override
    public void run() {
        final RefundBillEditFragment refundBillEditFragment = owner.fragment;
        String currencyCodeAccount = currencyCode;

        BillInfoDaoImpl dao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
        AssetsAccount assetsAccount = dao.getAccountById(accountId);
        if (assetsAccount != null) {
            currencyCodeAccount = assetsAccount.getCurrencyCode();
        }
        // Converts from the account currency to the bill's base currency using the shared rate
        // cache; when the rate is missing or not positive it becomes 1, so the money is taken as
        // already being in the base currency.
        BigDecimal balance = UiUtils.findExchangeRate(refundBillEditFragment.sharedViewModel.dateCache, currencyCodeAccount, refundBillEditFragment.viewModel.billInfo.getValue().getBaseCurrencyCode());
        if (!UiUtils.isPositive(balance)) {
            balance = BigDecimal.ONE;
        }

        // When multiplyScaled returns null, nothing is saved and no page action is posted.
        BigDecimal multiply = UiUtils.multiplyScaled(amount, fee);
        if (multiply != null) {
            if (category != null) {
                int count = createRefundBill(dao, refundBillEditFragment.viewModel.billInfo.getValue(), amount, category, multiply, currencyCodeAccount, balance);
                // Both helpers return a positive count (1 or 2), so the delayed page action
                // follows every save that completes; an exception from the transaction propagates
                // and skips it.
                if (count > 0) {
                    BaseFragment.MAIN_HANDLER.postDelayed(new PageActionTask(owner, 0), 200);
                }

            } else {
                int count = insertRefundRecord(dao, refundBillEditFragment.viewModel.billInfo.getValue(), multiply, currencyCodeAccount, balance);
                if (count > 0) {
                    BaseFragment.MAIN_HANDLER.postDelayed(new PageActionTask(owner, 0), 200);
                }
            }
        }
    }

    /**
     * Saves the refunded bill with the deposit leg into the refund account: money is the refund in
     * that account's currency, rate that currency's rate to the bill's base currency. The bill's
     * balances are reverted and applied again, so its own refund fields decide the change.
     */
    public static int insertRefundRecord(BillInfoDaoImpl dao, BillInfo billInfo, BigDecimal money, String currencyCode, BigDecimal rate) {
        billInfo.setToAssetsAccountMoney(money);
        billInfo.setToAssetsCurrencyCode(currencyCode);
        billInfo.setToAssetsBaseCurrencyRate(rate);
        billInfo.setRefundDate(System.currentTimeMillis());
        // endTransaction in the finally block rolls the update back if updateBill throws, because
        // setTransactionSuccessful is then never reached.
        dao.database.beginTransaction();
        try {
            BillInfoDaoImpl.updateBill(dao, billInfo);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Always 1, for the single bill updated.
        return 1;
    }

    /**
     * Saves the refunded bill and books the refund as a bill of its own in the chosen category,
     * into the refund account; both are written in one transaction and 2 is returned.
     */
    public static int createRefundBill(BillInfoDaoImpl dao, BillInfo billInfo, BigDecimal amount, BillCategory category, BigDecimal money, String currencyCode, BigDecimal rate) {
        BillInfo refund = new BillInfo();
        refund.setUserId(billInfo.getUserId());
        refund.setAccountBookId(billInfo.getAccountBookId());
        // The refund points back to the refunded bill through its parent id.
        refund.setParentId(billInfo.getId());
        refund.setCategory(category.getCategoryName());
        refund.setBillCategoryId(category.getId());
        refund.setParentBillCategoryId(category.getParentId());
        // A category with no parent leaves the parent name null instead of failing.
        refund.setParentBillCategoryName(category.getParentBillCategory() == null ? null : category.getParentBillCategory().getName());
        refund.setName(category.getName());
        refund.setIcon(category.getIcon());
        // A refund category of income brings the money in; any other takes it out.
        if ("\u6536\u5165".equals(category.getCategoryName())) {
            refund.setIncome(amount);
            refund.setConsume(BigDecimal.ZERO);
        } else {
            refund.setIncome(BigDecimal.ZERO);
            refund.setConsume(amount);
        }
        // Base and original currency come from the refunded bill, while the account leg uses the
        // refund account's currency and the rate worked out in run.
        refund.setBaseCurrencyCode(billInfo.getBaseCurrencyCode());
        refund.setBaseCurrencyRate(billInfo.getBaseCurrencyRate());
        refund.setOriginalCurrencyCode(billInfo.getOriginalCurrencyCode());
        // The refund bill is booked on the refunded bill's deposit account.
        refund.setAssetsAccountId(billInfo.getToAssetsAccountId());
        refund.setAssetsAccountName(billInfo.getToAssetsAccountName());
        refund.setAssetsAccountMoney(money);
        refund.setAssetsAccountCurrencyCode(currencyCode);
        refund.setAssetsAccountBaseCurrencyRate(rate);
        // One timestamp serves as both createBy and the refund date, so the two records agree;
        // sameDate holds the start of that day.
        long now = System.currentTimeMillis();
        refund.setCreateBy(now);
        refund.setSameDate(app.core.DateUtils.getStartOfDayMillis(now));
        refund.setRemark(billInfo.getName());
        billInfo.setRefundDate(now);
        dao.database.beginTransaction();
        try {
            // The update and the insert commit together, or neither is kept if either throws.
            BillInfoDaoImpl.updateBill(dao, billInfo);
            BillInfoDaoImpl.insertBillInfo(dao, refund);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Always 2, for one updated and one inserted bill.
        return 2;
    }
}
