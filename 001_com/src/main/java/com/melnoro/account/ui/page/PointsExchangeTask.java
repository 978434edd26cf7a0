/*
 * Validates and performs a points-for-reward exchange for one member, then reports the outcome to
 * the UI. It gathers the current user details, the member and category ids and the view model's
 * repository and account id, checks them in a fixed order, and on success runs the exchange inside
 * a single Room database transaction. Each failed check produces a failure OperationResult with
 * its own message. Whatever the outcome, the result is posted to the main handler together with
 * the message view and dialog.
 */
package com.melnoro.account.ui.page;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.PointsMemberEntity;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.state.PointsWeekViewModel;

import app.data.query.BillLoadSource;
import account.points.OperationResult;
import account.points.BillRoomQueries;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

public final class PointsExchangeTask implements Runnable {
    public final BigDecimal amount;
    public final int costPoints;
    /**
     * Callback whose target holds the chosen BillCategory.
     */
    public final MultiActionCallback categoryHolder;
    public final PointsWeekFragment fragment;
    public final TextView messageView;
    public final PointsMemberEntity member;
    public final String rewardName;
    public final AlertDialog dialog;

    public PointsExchangeTask(PointsWeekFragment pointsWeekFragment, PointsMemberEntity pointsMemberEntity, String str, int i, BigDecimal bigDecimal, MultiActionCallback multiActionCallback, TextView textView, AlertDialog alertDialog) {
        this.fragment = pointsWeekFragment;
        this.member = pointsMemberEntity;
        this.rewardName = str;
        this.costPoints = i;
        this.amount = bigDecimal;
        this.categoryHolder = multiActionCallback;
        this.messageView = textView;
        this.dialog = alertDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UserDetailsVo userDetailsVo;
        PointsWeekFragment pointsWeekFragment = this.fragment;
        PointsWeekViewModel pointsWeekViewModel = pointsWeekFragment.viewModel;
        userDetailsVo = pointsWeekFragment.sharedViewModel.getUserDetailsLiveData().getValue();

        PointsMemberEntity member = this.member;
        long id = member.getPointsMemberId();
        // The category id is read before any validation, so the callback's target must already
        // hold a BillCategory when the task runs.
        long id2 = ((BillCategory) this.categoryHolder.target).getId();
        BillRoomQueries repository = pointsWeekViewModel.recordQueries;
        long accountId = pointsWeekViewModel.accountId;
        // Date from BillLoadSource.today(), passed to the exchange as its record time.
        long now = BillLoadSource.today();
        // A null name becomes empty and surrounding spaces are trimmed, so "  " fails the name
        // check below.
        String rewardName = this.rewardName == null ? "" : this.rewardName.trim();
        OperationResult exchange;
        // Checks run in this order: user, account book, account and member ids, reward name, cost,
        // amount, category; the first one that fails decides the message.
        if (userDetailsVo != null && userDetailsVo.getUser() != null) {
            AccountBook currentAccountBook = userDetailsVo.getCurrentAccountBook();
            // Fall back to the account book held by the current account book view object
            AccountBook accountBook = currentAccountBook == null && userDetailsVo.getCurrentAccountBookVo() != null
                    ? userDetailsVo.getCurrentAccountBookVo().accountBook : currentAccountBook;
            if (accountBook != null && accountBook.getId() > 0L) {
                if (accountId > 0L && id > 0L) {
                    if (com.blankj.utilcode.util.ObjectUtils.isEmpty(rewardName)) {
                        exchange = OperationResult.failure("请输入奖励名称");
                    } else {
                        int costPoints = this.costPoints;
                        if (costPoints <= 0) {
                            exchange = OperationResult.failure("消耗积分需大于0");
                        } else {
                            BigDecimal amount = this.amount;
                            // Zero is accepted and only negatives fail: 0 and 0.00 pass, -1 fails,
                            // and a null amount fails too.
                            if (amount != null && amount.compareTo(BigDecimal.ZERO) >= 0) {
                                if (id2 <= 0L) {
                                    exchange = OperationResult.failure("请选择支出分类");
                                } else {
                                    // The reference starts as a generic failure, so if the
                                    // transaction task never stores a result, that failure is what
                                    // gets reported.
                                    AtomicReference<OperationResult> reference = new AtomicReference<>(OperationResult.failure("兑换失败"));
                                    RoomDatabaseManager instance = RoomDatabaseManager.Singleton.INSTANCE.getInstance();
                                    // This is a different class with the same simple name, so it
                                    // is written fully qualified; it receives the reference and
                                    // all validated inputs and runs as one transaction.
                                    instance.runInTransaction(new account.points.PointsExchangeTask(repository, instance, id, accountId, userDetailsVo, costPoints,
                                            reference, accountBook, id2, now, rewardName, amount));
                                    exchange = reference.get();
                                }
                            } else {
                                exchange = OperationResult.failure("支出金额不能小于0");
                            }
                        }
                    }
                } else {
                    exchange = OperationResult.failure("成员不可用");
                }
            } else {
                exchange = OperationResult.failure("当前账本不可用");
            }
        } else {
            exchange = OperationResult.failure("用户信息不可用");
        }

        // The result is handed to the main thread so the message view and dialog are updated
        // there.
        BaseFragment.MAIN_HANDLER.post(new PointsExchangeResultTask(this.fragment, exchange, this.messageView, this.dialog));
    }
}
