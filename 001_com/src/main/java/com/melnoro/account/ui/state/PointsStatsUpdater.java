/*
 * Runnable that writes one batch of points statistics into a view model: value and text fields, a
 * sign-based colour, and the replaced item list. The balance argument feeds the budget fields,
 * while the balance fields get income plus expense.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;

import com.melnoro.account.R;

import app.core.AppUtils;
import app.data.query.ColorResolver;
import text.StringUtils;

import java.util.ArrayList;

public final class PointsStatsUpdater implements Runnable {
    public final PointsStatsViewModel viewModel;
    public final int income;
    public final int expense;
    public final int balance;
    public final ArrayList items;

    public PointsStatsUpdater(PointsStatsViewModel viewModel, int income, int expense, int balance, ArrayList items) {
        this.viewModel = viewModel;
        this.income = income;
        this.expense = expense;
        this.balance = balance;
        this.items = items;
    }

    @Override
    public final void run() {
        PointsStatsViewModel model = this.viewModel;
        ObservableArrayList statsItems = model.statsItems;
        model.incomeValue.set(this.income);
        model.expenseValue.set(this.expense);
        // Expense must carry its own sign: income 30 and expense -50 give -20.
        model.balanceValue.set(this.income + this.expense);
        model.budgetValue.set(this.balance);
        model.incomeText.set(this.income > 0 ?  StringUtils.withPrefix(income, "+") : String.valueOf(this.income));
        model.expenseText.set(String.valueOf(this.expense));
        // Only a positive sum gets a "+" prefix; 30 and -10 show "+20", while 30 and -50 show
        // "-20".
        model.balanceText.set(income + expense > 0 ? StringUtils.withPrefix(income + expense, "+") : String.valueOf(this.income + this.expense));
        model.budgetText.set(String.valueOf(this.balance));
        // The same sum picks the colour: positive uses pointsAddColor, negative pointsDeductColor,
        // and exactly zero colorTextPrimary.
        model.textColor.set(this.income + this.expense > 0 ? ColorResolver.getColor(AppUtils.getApplication(), R.color.pointsAddColor) : (this.income + this.expense < 0 ? ColorResolver.getColor(AppUtils.getApplication(), R.color.pointsDeductColor) :  ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary)));
        // Clearing before addAll replaces the rows instead of appending to them.
        statsItems.clear();
        statsItems.addAll(this.items);
    }
}
