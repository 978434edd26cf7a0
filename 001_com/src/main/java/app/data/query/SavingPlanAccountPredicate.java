/*
 * Tests whether an AssetsAccount belongs to the saving plan behind a SavingPlanItemVo, where kind
 * 0 compares the plan's assets account id and every other kind its destination account id.
 */
package app.data.query;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;

import java.util.function.Predicate;

public final class SavingPlanAccountPredicate implements Predicate<AssetsAccount> {

    public final int kind;
    public final SavingPlanItemVo savingPlanItemVo;

    /**
     * The plan is read from the VO on every test, so later changes to it change the results.
     */
    public SavingPlanAccountPredicate(SavingPlanItemVo savingPlanItemVo_, int kind_) {
        this.kind = kind_;
        this.savingPlanItemVo = savingPlanItemVo_;
    }

    @Override
    public boolean test(AssetsAccount assetsAccount) {
        switch (kind) {
            case 0:
                return assetsAccount.getId() == savingPlanItemVo.getSavingPlan().getAssetsAccountId();
            case 1:
            default:
                return assetsAccount.getId() == savingPlanItemVo.getSavingPlan().getToAssetsAccountId();
        }
    }
}
