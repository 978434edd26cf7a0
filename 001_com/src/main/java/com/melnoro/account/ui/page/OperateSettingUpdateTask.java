package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.DayEnums;

/**
 * Saves the operate setting for the current user, refreshes the DAO, then leaves the page.
 */
public final class OperateSettingUpdateTask implements Runnable {
    public final OperateSettingHolder owner;
    public final long startTime;
    public final long endTime;
    public final long billId;
    public final long accountBookId;
    public final DayEnums day;

    public OperateSettingUpdateTask(OperateSettingHolder owner, long startTime, long endTime, long billId, long accountBookId, DayEnums day) {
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
        // The update runs only while user details are loaded. The refresh below has no such guard
        // and dereferences the same value.
        if (operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue() != null) {
            operateSettingFragment.viewModel.repository.updateOperateSetting(this.billId, this.accountBookId,
                    operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                    operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId(),
                    this.startTime, this.endTime);
        }
        // The refresh runs after the update, so the DAO reloads the rows that were just written.
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().operateSettingDao().refresh(
                operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getId(),
                operateSettingFragment.sharedViewModel.getUserDetailsLiveData().getValue().getUser().getAccountBookId());

        // Posted to the handler so popBackStack runs there, outside this runnable.
        BaseFragment.n.post(operateSettingFragment::popBackStack);
    }
}
