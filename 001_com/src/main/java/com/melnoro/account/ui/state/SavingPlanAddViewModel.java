package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.param.SavingPlanEditParam;

import account.points.BillRoomQueries;

/**
 * State for creating or editing a saving plan.
 */
public class SavingPlanAddViewModel extends ViewModel {

    public final BillRoomQueries repository = new BillRoomQueries();

    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * Starts as an empty string, not null, so length checks work before input.
     */
    public final ObservableField<String> name = new ObservableField<>("");

    /**
     * Starts with an empty param object, never null, so bindings can write into it at once.
     */
    public final MutableLiveData<SavingPlanEditParam> param = new MutableLiveData<>(new SavingPlanEditParam());
    /** The plan being added or edited, under the names the layout and handlers use. */
    public final MutableLiveData<SavingPlanEditParam> savingPlanEditParam = param;
    public final MutableLiveData<SavingPlanEditParam> planLiveData = param;
    public final MutableLiveData<SavingPlanEditParam> editParam = param;
    /** Duration in days as typed; the layout names it durationField. */
    public final ObservableField<String> dayCount = new ObservableField<>("");
    public final ObservableField<String> durationField = dayCount;
    /** Whether saving the plan also creates its bills. */
    public final ObservableField<Boolean> createBillFlag = new ObservableField<>(false);
    /** Whether the plan is pinned to the home page. */
    public final ObservableField<Boolean> homeTopField = new ObservableField<>(false);

}
