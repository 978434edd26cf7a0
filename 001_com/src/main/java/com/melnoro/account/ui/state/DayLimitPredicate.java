/*
 * Tests whether a DayEnums option fits the view model's current maxDay, accepting it when its
 * value is at most maxDay. While maxDay is unset, every option is rejected. Both kind branches
 * apply the same test.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.LiveData;

import com.melnoro.account.enums.DayEnums;

import java.util.function.Predicate;

public final class DayLimitPredicate implements Predicate {
    public final int kind;

    public final DaysSelectViewModel viewModel;

    public DayLimitPredicate(DaysSelectViewModel daysSelectViewModel, final int n) {
        this.kind = n;
        this.viewModel = daysSelectViewModel;
    }

    @Override
    public boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                DayEnums dayEnums = (DayEnums) object;
                LiveData liveData = this.viewModel.maxDay;
                // With maxDay 28, an option of value 31 is rejected and 28 is kept. The LiveData
                // value is unboxed as an Integer.
                return liveData.getValue() != null && dayEnums.getValue() <= (Integer) liveData
                    .getValue();
            }
            default: {
                DayEnums dayEnums = (DayEnums) object;
                LiveData liveData = this.viewModel.maxDay;
                return liveData.getValue() != null && dayEnums.getValue() <= (Integer) liveData
                    .getValue();
            }
        }
    }
}
