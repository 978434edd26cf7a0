/*
 * Builds the two tabs of the reimbursement management screen once, in the constructor. First comes
 * an unreimbursed tab whose fragment gets the argument "status" = 0, then a reimbursed tab with
 * "status" = 1. tabs and listLiveData are the same LiveData.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;
import com.melnoro.account.ui.page.ReimbursementManageFragment;
import com.melnoro.account.ui.vo.TabFragmentVO;

import java.util.ArrayList;
import java.util.List;

public class ReimbursementManageTabViewModel extends ViewModel {

    public final MutableLiveData<List<TabFragmentVO>> tabs;
    public final MutableLiveData<List<TabFragmentVO>> listLiveData;

    public ReimbursementManageTabViewModel() {
        List<TabFragmentVO> tabsList = new ArrayList<>();
        tabs = new MutableLiveData<>(tabsList);
        listLiveData = tabs;
        Bundle unreimbursedArgs = new Bundle();
        unreimbursedArgs.putInt("status", 0);
        Fragment unreimbursedFragment = new ReimbursementManageFragment();
        unreimbursedFragment.setArguments(unreimbursedArgs);
        // The list is filled in place through getValue() rather than set again, so no change
        // notification is sent. None is needed, because no observer can be attached while the
        // constructor runs.
        tabs.getValue().add(
                new TabFragmentVO(
                        Utils.getApp().getString(R.string.ui_tab_unreimbursed),
                        unreimbursedFragment
                )
        );

        Bundle reimbursedArgs = new Bundle();
        // Value 1 marks the second fragment as the reimbursed list. The tab order follows the
        // order of these add calls.
        reimbursedArgs.putInt("status", 1);
        Fragment reimbursedFragment = new ReimbursementManageFragment();
        reimbursedFragment.setArguments(reimbursedArgs);
        tabs.getValue().add(
                new TabFragmentVO(
                        Utils.getApp().getString(R.string.ui_tab_reimbursed),
                        reimbursedFragment
                )
        );
    }
}
