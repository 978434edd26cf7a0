/*
 * Builds the two tabs of the recurring task manager once, in the constructor. Each tab is a titled
 * RecycleTaskManagerFragment whose status argument selects its task list.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.R;
import com.melnoro.account.ui.page.RecycleTaskManagerFragment;
import com.melnoro.account.ui.vo.TabFragmentVO;

import java.util.ArrayList;
import java.util.List;

public class RecycleTaskManagerTabViewModel extends ViewModel {

    public final MutableLiveData<List<TabFragmentVO>> tabs = new MutableLiveData<>(new ArrayList<>());

    public RecycleTaskManagerTabViewModel() {
        String runningTitle = Utils.getApp().getString(R.string.ui_tab_running);
        Bundle runningArgs = new Bundle();
        // Status 0 goes to the running tab and status 2 to the finished tab.
        runningArgs.putInt("status", 0);
        Fragment runningFragment = new RecycleTaskManagerFragment();
        runningFragment.setArguments(runningArgs);
        // getValue is not null here because tabs starts with an empty list. The list is changed in
        // place without setValue, so an observer reads both tabs once it attaches.
        tabs.getValue().add(new TabFragmentVO(runningTitle, runningFragment));

        String finishedTitle = Utils.getApp().getString(R.string.ui_tab_finished);
        Bundle finishedArgs = new Bundle();
        finishedArgs.putInt("status", 2);
        Fragment finishedFragment = new RecycleTaskManagerFragment();
        finishedFragment.setArguments(finishedArgs);
        tabs.getValue().add(new TabFragmentVO(finishedTitle, finishedFragment));
    }
}
