/*
 * Holds the add-or-edit form state for a recurring bill. The bill itself is one
 * RecycleBillInfoAddParam in param. The budget and income switches, the type index and the title
 * are each a single field reached under several names.
 */
package com.melnoro.account.ui.state;

import com.melnoro.account.data.entity.param.RecycleBillInfoAddParam;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.points.BillRoomQueries;

import java.util.List;

public class RecycleBillInfoAddViewModel extends ViewModel {
    public final MutableLiveData<List<Object>> itemsLiveData = new MutableLiveData<>();
    public final BillRoomQueries billQueries = new BillRoomQueries();
    private final ObservableField<Boolean> isVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isChecked = new ObservableField<>(false);
    public final ObservableField<Boolean> isEnabled = new ObservableField<>(false);
    public final ObservableField<String> accountLabel = new ObservableField<>("账户");
    public final ObservableField selectedAccount = new ObservableField<>();
    private final ObservableField<Boolean> addAccount = new ObservableField<>(false);
    /**
     * Starts at 0, and is read and set also as forwardType and forwardTypeLiveData.
     */
    public final MutableLiveData<Integer> typeIndex = new MutableLiveData<>(0);
    /** The recurring bill being added or edited. */
    public final MutableLiveData<RecycleBillInfoAddParam> param = new MutableLiveData<>(new RecycleBillInfoAddParam());
    /** The same bill, under the names the page's handlers use. */
    public final MutableLiveData<RecycleBillInfoAddParam> recycleBillInfoAddParam = param;
    /**
     * All three names hold the one LiveData, which starts with an empty param, so getValue is
     * non-null until null is set. A value set under any name reaches every observer.
     */
    public final MutableLiveData<RecycleBillInfoAddParam> paramLiveData = param;
    // The switches, type and labels above under the names the page and the binding use.
    public final ObservableField<Boolean> noIncludeBudgetFlag = isChecked;
    /**
     * Each alias shares its instance, so setting noIncludeBudgetFlag also changes
     * noIncludeBudgetField and isChecked; the same holds for each group below. The private
     * isVisible is reachable only as showFrameField.
     */
    public final ObservableField<Boolean> noIncludeBudgetField = isChecked;
    public final ObservableField<Boolean> noIncludeIncomeConsumeFlag = isEnabled;
    public final ObservableField<Boolean> noIncludeIncomeField = isEnabled;
    public final MutableLiveData<Integer> forwardType = typeIndex;
    public final MutableLiveData<Integer> forwardTypeLiveData = typeIndex;
    public final ObservableField<String> titleField = accountLabel;
    public final ObservableField<Boolean> showFrameField = isVisible;
}
