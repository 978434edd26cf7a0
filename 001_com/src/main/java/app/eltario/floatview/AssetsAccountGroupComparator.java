/*
 * Orders asset-account groups so that OTHER_ACCOUNTS groups always come after every other group.
 * The remaining groups follow a rank looked up by their type's name in the supplied map, and a
 * type missing from the map ranks 0.
 */
package app.eltario.floatview;

import com.melnoro.account.data.entity.vo.AssetsAccountGroupVo;
import com.melnoro.account.enums.AssetAccountTypeEnums;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Optional;

public final class AssetsAccountGroupComparator implements Comparator {

    public final HashMap orderMap;

    public AssetsAccountGroupComparator(HashMap hashMap) {
        this.orderMap = hashMap;
    }

    @Override
    public final int compare(Object first, Object second) {
        AssetsAccountGroupVo firstGroup = (AssetsAccountGroupVo) first;
        AssetsAccountGroupVo secondGroup = (AssetsAccountGroupVo) second;
        int defaultOrder = 0;
        if (firstGroup.getAssetsAccountType() == AssetAccountTypeEnums.OTHER_ACCOUNTS || secondGroup.getAssetsAccountType() == AssetAccountTypeEnums.OTHER_ACCOUNTS) {
            // Other accounts always sort last
            if (firstGroup.getAssetsAccountType() == secondGroup.getAssetsAccountType()) {
                return 0;
            }
            // Reached only when exactly one side is OTHER_ACCOUNTS: 1 if it is the first group, so
            // that group sorts after the other one, otherwise -1.
            return firstGroup.getAssetsAccountType() == AssetAccountTypeEnums.OTHER_ACCOUNTS ? 1 : -1;
        }
        String name = firstGroup.getAssetsAccountType().getName();
        HashMap hashMap = this.orderMap;
        // The result is the difference of the two ranks. For example, ranks 3 and 1 give 2, so the
        // second group sorts first. A type absent from the map counts as 0 and sorts before any
        // type with a positive rank.
        return Optional.ofNullable((Integer) hashMap.get(name)).orElse(defaultOrder).intValue() - Optional.ofNullable((Integer) hashMap.get(secondGroup.getAssetsAccountType().getName())).orElse(defaultOrder).intValue();
    }
}
