/*
 * Row-type 2 entry that carries a budget amount and a caller-supplied LiveData holding a color
 * int, so a bound view can follow changes to that color.
 */
package app.account.adapter;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import app.data.query.ColorResolver;
import app.core.AppUtils;

import java.math.BigDecimal;

public final class OverBudgetItem implements MultiItemEntity {
    public final BigDecimal budget;
    public final MutableLiveData<Integer> colorLiveData;

    public OverBudgetItem(BigDecimal budget, MutableLiveData<Integer> colorLiveData) {
        new MutableLiveData<>(Integer.valueOf(ColorResolver.getColor(AppUtils.getApplication(), R.color.color_over_budget)));
        this.budget = budget;
        // The caller's LiveData object itself is stored, so later setValue calls by the caller
        // reach this row.
        this.colorLiveData = colorLiveData;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
