package com.melnoro.account.ui.state;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import com.melnoro.account.data.entity.vo.BudgetVo;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.param.BudgetAddParam;

import java.util.ArrayList;

import org.joda.time.DateTime;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;

/**
 * Form state for adding a budget; the date defaults to the moment the model is built.
 */
public class BudgetAddViewModel extends ViewModel {

    public final MutableLiveData<BudgetAddParam> param =
        new MutableLiveData<>(new BudgetAddParam());
    /** The budget being added, under the name the page's handlers use. */
    public final MutableLiveData<BudgetAddParam> budgetParam = param;
    public final MutableLiveData<BudgetAddParam> budgetAddParam = param;
    /**
     * Starts as an empty list, so observers never see null before the first load.
     */
    public final MutableLiveData budgetList =
        new MutableLiveData<>(new ArrayList());
    /** The categories the budget is for. */
    public final MutableLiveData<List> selectedCategories = budgetList;
    public final MutableLiveData<List> items = selectedCategories;
    /** The budget being edited; empty when a new budget is added. */
    public final MutableLiveData<BudgetVo> saveEvent =
        new MutableLiveData<>();
    public final MutableLiveData<BudgetVo> budget = saveEvent;

    public DateTime date = DateTime.now();
    public final BillRoomQueries selectState = new BillRoomQueries();
    public final BillRoomQueries repository = selectState;
    public final BillCategoryRepository dateState = new BillCategoryRepository();

}
