/*
 * A Runnable with two jobs, chosen by type. Type 0 opens the saving plan add page for the held
 * plan, building the edit parameter from the current user's details. Any other type queues a
 * DeferredAction built from this runnable on the background executor. The fragment is reached
 * through the SavingPlanListObserver that was passed in.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;

import com.melnoro.account.R;
import com.melnoro.account.data.entity.param.SavingPlanEditParam;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;

import app.core.BackgroundExecutor;

import java.util.HashMap;

public final class SavingPlanEditNavRunnable implements Runnable {
    public final int type;
    public final SavingPlanListObserver observer;
    public final SavingPlanVo savingPlan;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SavingPlanListFragment fragment = this.observer.fragment;
                // If no user details are loaded, no edit parameter can be built, so nothing
                // happens.
                if (fragment.sharedViewModel.getUserDetails().getValue() != null) {
                    // The parameter combines the user details with the held plan and goes into the
                    // bundle under the key savingPlanEditParam.
                    SavingPlanEditParam param = SavingPlanEditParam.toSavingPlanEditParam(fragment.sharedViewModel.getUserDetails().getValue(), this.savingPlan);
                    HashMap map = new HashMap();
                    map.put("savingPlanEditParam", param);
                    Bundle bundle = new SavingPlanAddFragmentArgs(map).toBundle();
                    fragment.navigate(R.id.action_savingPlanListFragment_to_savingPlanAddFragment, bundle);
                }
                return;
            default:
                // Any type other than 0 hands the work to DeferredAction with code 7 on the
                // background executor.
                BackgroundExecutor.INSTANCE.execute(new DeferredAction(this, 7));
                return;
        }
    }

    public SavingPlanEditNavRunnable(SavingPlanListObserver savingPlanListObserver, SavingPlanVo savingPlanVo, int i) {
        this.type = i;
        this.observer = savingPlanListObserver;
        this.savingPlan = savingPlanVo;
    }
}
