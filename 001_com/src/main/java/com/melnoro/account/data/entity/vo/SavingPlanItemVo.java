/*
 * Pairs one saving plan item with the saving plan it belongs to, plus an index and a theme for
 * drawing it in a list. Room fills the item and looks up the plan through saving_plan_id. The
 * index and theme are set by callers.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.SavingPlanItem;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;

public class SavingPlanItemVo implements Serializable {
    @Embedded
    private SavingPlanItem savingPlanItem;

    /**
     * A single-object relation: Room looks up the SavingPlan row whose saving_plan_id matches the
     * embedded item's saving_plan_id.
     */
    @Relation(
            parentColumn = "saving_plan_id",
            entityColumn = "saving_plan_id"
    )
    private SavingPlan savingPlan;

    private int index;

    @Ignore
    private Theme theme = Theme.DEFAULT;

    public SavingPlanItemVo() {
    }

    /**
     * Returns the constant 6 whatever the item's state is.
     */
    public int itemLeftWidth() {
        return 6;
    }
    public int getIndex() {
        return index;
    }

    public SavingPlan getSavingPlan() {
        return savingPlan;
    }

    public SavingPlanItem getSavingPlanItem() {
        return savingPlanItem;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSavingPlan(SavingPlan savingPlan) {
        this.savingPlan = savingPlan;
    }

    public void setSavingPlanItem(SavingPlanItem savingPlanItem) {
        this.savingPlanItem = savingPlanItem;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }
}
