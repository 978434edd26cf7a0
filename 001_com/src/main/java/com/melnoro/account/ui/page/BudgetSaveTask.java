/*
 * Writes a budget and its category links to the Room database, then posts
 * BudgetAddNavigateUpRunnable on BaseFragment.MAIN_HANDLER 100 ms later to leave the budget add
 * screen. A non-zero action inserts the budget with a fresh createBy time, and action 0 replaces
 * an existing budget and its links. Both paths build the link list from the view model's items and
 * tag each link with the budget id. Each path then runs its DAO call inside one transaction.
 */
package com.melnoro.account.ui.page;

import androidx.room.RoomDatabase;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.Budget;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BudgetDao;
import app.data.query.CurrencyFixCallback;
import app.data.query.EntityLinker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class BudgetSaveTask implements Runnable {
  public final int action;
  public final BudgetAddHolder owner;
  public final Budget budget;

  public BudgetSaveTask(BudgetAddHolder budgetAddHolder, Budget budget, int i) {
    this.action = i;
    this.owner = budgetAddHolder;
    this.budget = budget;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = action;
    Budget budget2 = budget;
    BudgetAddHolder budgetAddHolder = owner;
    Objects.requireNonNull(budgetAddHolder);
    if (i != 0) {
      List arrayList2 = new ArrayList();
      BudgetAddFragment budgetAddFragment2 = budgetAddHolder.fragment;
      // With no items in the view model, the budget is still saved, with an empty link list.
      if (budgetAddFragment2.viewModel.items.getValue() != null) {
        // The budget id is read here, before the insert, so each link carries whatever id the
        // Budget object holds at that moment.
        arrayList2 = (List) budgetAddFragment2.viewModel.items.getValue().stream().map(new EntityMapperFunction(0)).map(new EntityLinker(budget2.getId(), 0)).collect(Collectors.toList());
      }
      Objects.requireNonNull(budgetAddFragment2.viewModel.repository);
      budget2.setCreateBy(System.currentTimeMillis());
      CurrencyFixCallback callback = RoomDatabaseManager.currencyFixCallback;
      BudgetDao b = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
      RoomDatabase database = b.database;
      // Exceptions are not caught in this class. A failed insert or replace is rolled back by
      // endTransaction in the finally block and leaves run() without posting the navigate-up
      // runnable.
      database.beginTransaction();
      try {
        b.insertBudgetWithCategories(budget2, arrayList2);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
      BaseFragment.MAIN_HANDLER.postDelayed(new BudgetAddNavigateUpRunnable(budgetAddHolder, 1), 100L);
    } else {
      List arrayList2 = new ArrayList();
      BudgetAddFragment budgetAddFragment = budgetAddHolder.fragment;
      if (budgetAddFragment.viewModel.items.getValue() != null) {
        arrayList2 = (List) budgetAddFragment.viewModel.items.getValue().stream().map(new MultiCaseFunction(29)).map(new EntityLinker(budget2.getId(), 0)).collect(Collectors.toList());
      }
      Objects.requireNonNull(budgetAddFragment.viewModel.repository);
      CurrencyFixCallback callback2 = RoomDatabaseManager.currencyFixCallback;
      BudgetDao b2 = RoomDatabaseManager.Singleton.INSTANCE.getInstance().budgetDao();
      RoomDatabase database2 = b2.database;
      database2.beginTransaction();
      try {
        b2.replaceBudgetWithCategories(budget2, arrayList2);
        database2.setTransactionSuccessful();
      } finally {
        database2.endTransaction();
      }
      BaseFragment.MAIN_HANDLER.postDelayed(new BudgetAddNavigateUpRunnable(budgetAddHolder, 0), 100L);
    }
  }
}
