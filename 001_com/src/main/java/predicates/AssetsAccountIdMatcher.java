/*
 * A predicate whose key and item types both depend on kind. test casts the key and the item to the
 * types of that kind, so passing a mismatched pair throws ClassCastException.
 */
package predicates;

import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.TagCategory;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;
import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;
import com.melnoro.account.enums.BillAddChipEnums;

import java.util.function.Predicate;

/**
 * Matches an item against the key by id (or name); kind says what key and item are:
 * 4 chip setting by the chip's name, 17 account book of a bill, 18 asset account of a matching
 * rule, 19 the category's last asset account, 20 the same tag, 21 a tag of a tag category.
 */
public final class AssetsAccountIdMatcher implements Predicate<Object> {
    public final Object key;
    public final int kind;

    public AssetsAccountIdMatcher(Object key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Kind 4 compares names with equals; every other kind compares ids. Example: kind 17 with
        // a bill whose account book id is 3 accepts only the account book whose id is 3.
        switch (kind) {
            case 4:
                return ((BillAddChipEnums) key).getName().equals(((BillAddChipSettingVo) item).getName());
            case 17:
                return ((AccountBook) item).getId() == ((BillInfo) key).getAccountBookId();
            case 18:
                return ((AssetsAccount) item).getId() == ((MatchingRuleBillCategoryVo) key).getAssetsAccountId();
            case 19:
                return ((AssetsAccount) item).getId() == ((BillCategory) key).getLastAssetsAccountId();
            case 20:
                return ((Tag) item).getId() == ((Tag) key).getId();
            // Every kind not listed above takes this rule, not only 21: a tag passes when its
            // category id equals the key category's id.
            default:
                return ((Tag) item).getTagCategoryId() == ((TagCategory) key).getId();
        }
    }
}
