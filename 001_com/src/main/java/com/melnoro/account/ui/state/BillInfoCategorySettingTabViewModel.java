/*
 * Holds state for the category settings tabs: its own BillCategoryRepository and
 * categoriesLiveData, which starts as an empty list rather than null.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import account.points.BillCategoryRepository;

public class BillInfoCategorySettingTabViewModel extends ViewModel {

  public final BillCategoryRepository categoryState = new BillCategoryRepository();
  public final MutableLiveData categoriesLiveData = new MutableLiveData<>(
    new ArrayList<>());

}
