/*
 * Bottom sheet for picking a currency. onViewCreated copies the isHideAll and monetaryUnit
 * navigation arguments into the view model. It builds a Room LiveData over every monetary_unit
 * row. That source feeds unitListLiveData through addSource, and the result is observed, both only
 * when a user is loaded. MonetaryUnitSelectObserver variants 0 to 2 handle the dismiss event, each
 * new row list, and list updates.
 */
package com.melnoro.account.ui.page;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.kunminx.architecture.ui.page.BaseBottomSheetDialogFragment;
import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.ui.callback.SharedViewModel;
import com.melnoro.account.ui.state.MonetaryUnitSelectListBottomSheetDialogViewModel;
import app.data.query.CurrencyFixCallback;
import app.data.query.AmountTextWatcher;
import app.data.query.QueryCallable;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.List;

public class MonetaryUnitSelectListBottomSheetDialogFragment
    extends BaseBottomSheetDialogFragment {

  public static final int DEFAULT_VALUE = 0;
  public MonetaryUnitSelectListBottomSheetDialogViewModel monetaryUnitSelectListViewModel;
  public SharedViewModel sharedViewModel;

  @Override
  public final DataBindingConfig getDataBindingConfig() {
    DataBindingConfig config =
        new DataBindingConfig(
            Integer.valueOf(R.layout.fragment_monetary_unit_select_list_bottom_sheet_dialog),
            Integer.valueOf(BR.vm),
            monetaryUnitSelectListViewModel);
    // MonetaryUnitFragmentRef is bound as the click presenter only if no click parameter is set
    // yet; sm is treated the same way.
    MonetaryUnitFragmentRef presenter = new MonetaryUnitFragmentRef(this);
    SparseArray bindingParams = (SparseArray) config.getBindingParams();
    if (bindingParams.get(BR.click) == null) {
      bindingParams.put(BR.click, presenter);
    }
    if (bindingParams.get(BR.sm) == null) {
      bindingParams.put(BR.sm, sharedViewModel);
    }
    return config;
  }

  @Override
  public final void initViewModel() {

    monetaryUnitSelectListViewModel =
        getFragmentScopeViewModel(MonetaryUnitSelectListBottomSheetDialogViewModel.class);
    sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
  }

  @Override
  public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The isHideAll argument is stored in loadingLiveData.
    monetaryUnitSelectListViewModel.loadingLiveData.setValue(
        MonetaryUnitSelectListBottomSheetDialogFragmentArgs.fromBundle(getArguments())
            .isHideAll());
    // Uses the fragment as owner, so the dismiss handler lives as long as the fragment, not the
    // view.
    monetaryUnitSelectListViewModel
        .dismissEvent
        .observe(this, new MonetaryUnitSelectObserver(this,  0));
    MonetaryUnit monetaryUnit =
        MonetaryUnitSelectListBottomSheetDialogFragmentArgs.fromBundle(getArguments())
            .getMonetaryUnit();
    // Without a monetaryUnit argument, selectedUnitLiveData keeps whatever value it already had.
    if (monetaryUnit != null) {
      monetaryUnitSelectListViewModel.selectedUnitLiveData.setValue(monetaryUnit);
    }
    // These getClass() calls only dereference unitState and the DAO, so a null fails here before
    // any query is built.
    monetaryUnitSelectListViewModel.unitState.getClass();
    CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
    AmountTextWatcher monetaryUnitDao =
        RoomDatabaseManager.Singleton.INSTANCE.getInstance().monetaryUnitDao();
    monetaryUnitDao.getClass();
    // Selects every column of every monetary_unit row, with zero bind arguments.
    RoomSQLiteQuery query =
        RoomSQLiteQuery.acquire(
            "select `monetary_unit`.`monetary_unit_id` AS `monetary_unit_id`, `monetary_unit`.`en_name` AS `en_name`, `monetary_unit`.`zh_name` AS `zh_name`, `monetary_unit`.`icon` AS `icon`, `monetary_unit`.`status` AS `status` from monetary_unit",
            0);
    // Re-queries whenever monetary_unit changes, so the list follows inserts and status updates.
    LiveData<List<MonetaryUnit>> enableList =
        ((RoomDatabase) monetaryUnitDao.database)
            .getInvalidationTracker()
            .createLiveData(
                new String[] {"monetary_unit"}, false, new QueryCallable(monetaryUnitDao, query, 4));
    // With no user details, the source is never attached and nothing is observed, so this fragment
    // adds nothing to unitListLiveData.
    if (sharedViewModel.getUserDetailsLiveData().getValue() != null) {
      monetaryUnitSelectListViewModel
          .unitListLiveData
          .addSource(enableList, new MonetaryUnitSelectObserver(this, 1));
      monetaryUnitSelectListViewModel
          .unitListLiveData
          .observe(getViewLifecycleOwner(), new MonetaryUnitSelectObserver(this,  2));
    }
  }

}
