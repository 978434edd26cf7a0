/*
 * Builds the two debt list tabs once, at creation: each is a DebtInfoListFragment whose "type"
 * argument carries a DebtTypeEnum and whose title comes from that enum. Insertion order fixes the
 * tab order, VALUE_1 first.
 */
package com.melnoro.account.ui.state;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.ui.page.DebtInfoListFragment;
import com.melnoro.account.ui.vo.TabFragmentVO;

import java.util.ArrayList;
import java.util.List;

public class DebtInfoTabViewModel extends ViewModel {

  @NonNull
  public final MutableLiveData<List<TabFragmentVO>> tabList =
      new MutableLiveData(new ArrayList<>());

  public DebtInfoTabViewModel() {
    Bundle firstArgs = new Bundle();
    firstArgs.putSerializable("type", DebtTypeEnum.VALUE_1);
    Fragment firstFragment = new DebtInfoListFragment();
    firstFragment.setArguments(firstArgs);
    // getValue is non-null here because the live data starts with an empty list; adding to it in
    // place sends no notification, so the tabs must be in the list before observers attach.
    tabList.getValue().add(new TabFragmentVO(
        DebtTypeEnum.VALUE_1.getTitle(),
        firstFragment
    ));

    Bundle secondArgs = new Bundle();
    secondArgs.putSerializable("type", DebtTypeEnum.VALUE_0);
    Fragment secondFragment = new DebtInfoListFragment();
    secondFragment.setArguments(secondArgs);
    tabList.getValue().add(new TabFragmentVO(
        DebtTypeEnum.VALUE_0.getTitle(),
        secondFragment
    ));
  }
}
