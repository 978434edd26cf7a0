/*
 * Tests items against a MatchingRuleBillCategoryVo. Kind 0 matches the BillCategory whose id
 * equals the rule's parent id. Any other kind matches the AssetsAccount whose id equals the rule's
 * destination account id.
 */
package app.eltario.floatview;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;

import java.util.function.Predicate;

public final class MatchingRuleFilter implements Predicate {
    
    public final int kind;
    public final MatchingRuleBillCategoryVo vo;

    public MatchingRuleFilter(MatchingRuleBillCategoryVo matchingRuleBillCategoryVo, int i) {
        this.kind = i; this.vo = matchingRuleBillCategoryVo;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                BillCategory billCategory = (BillCategory) obj;
                return vo.getParentId() == billCategory.getId();
            default:
                return ((AssetsAccount) obj).getId() == vo.getToAssetsAccountId();
        }
    }
}
