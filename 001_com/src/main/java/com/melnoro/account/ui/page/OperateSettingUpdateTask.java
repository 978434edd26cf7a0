package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.DayEnums;

/**
 * Moves the budgets to the new bill month, saves the user's new start day, then publishes the day
 * on the main thread.
 */
public final class OperateSettingUpdateTask implements Runnable {
    public final OperateSettingObserver owner;
    public final long startTime;
    public final long endTime;
    public final long billId;
    public final long accountBookId;
    public final DayEnums day;

    public OperateSettingUpdateTask(OperateSettingObserver owner, long startTime, long endTime, long billId, long accountBookId, DayEnums day) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
        this.billId = billId;
        this.accountBookId = accountBookId;
        this.day = day;
    }

    @Override
    public void run() {
        final OperateSettingFragment operateSettingFragment = this.owner.fragment;
        // The budgets and the user row are updated only while user details are loaded; the start
        // day itself is already in MMKV.
        if (operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            operateSettingFragment.viewModel.repository.updateOperateSetting(this.billId, this.accountBookId,
                    operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                    operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId(),
                    this.startTime, this.endTime);
            // The user row gets the start day that was set on the cached user.
            RoomDatabaseManager.Singleton.INSTANCE.getInstance().userDao().updateUser(
                    operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser());
        }

        // Posted to the handler so the day is published on the main thread.
        BaseFragment.MAIN_HANDLER.post(new CategoryRuleHolder(this, 26));
    }
}
