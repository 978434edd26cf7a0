/*
 * Serves as the combining function of a CombinedLiveData; the target object and the case number
 * are fixed when it is built. The case picks how the two source values become the single emitted
 * value and, for the home page, what is pushed into its view model along the way.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.net.ApiResponse;
import com.melnoro.account.ui.vo.CurrencyResult;

import java.util.List;
import java.util.function.BiFunction;

/**
 * Combines the two values of a CombinedLiveData for the page it holds; the case number picks
 * the page: 5 is the home page's current and previous period totals, 15 the currency page's
 * exchange rates with the user's currencies.
 */
public final class DispatchingCombiner implements BiFunction<Object, Object, Object> {
    public final Object target;
    public final int caseId;

    public DispatchingCombiner(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (caseId) {
            case 5: {
                MainFragment mainFragment = (MainFragment) target;
                IncomeConsumeOverview current = (IncomeConsumeOverview) first;
                // The home page view model gets both overviews with false as the flag; only the
                // current overview is emitted.
                mainFragment.viewModel.updateOverview(current, (IncomeConsumeOverview) second, false);
                return current;
            }
            case 15:
                // The currency page's exchange rates and the user's currencies.
                return new CurrencyResult((ApiResponse) first, (List) second);
            default:
                // Any other case emits the first value unchanged and ignores the second.
                return first;
        }
    }
}
