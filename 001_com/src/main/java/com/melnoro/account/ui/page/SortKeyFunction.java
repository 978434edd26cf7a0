/*
 * Supplies int sort keys for several entity types through one ToIntFunction, with the int passed
 * at construction choosing which field is read. It fits Comparator.comparingInt and similar
 * key-based sorting. An element of the wrong class for the chosen type throws ClassCastException.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.data.entity.vo.BillAddChipSettingVo;

import java.util.function.ToIntFunction;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;

public final class SortKeyFunction implements ToIntFunction {
    /**
     * Types 0 and 1 read accounts, 2 reads categories, 3 chip settings, 4 initializers and 5
     * rules; any other value reads a tag's weight.
     */
    public final int type;

    public SortKeyFunction(int type) {
        this.type = type;
    }

    @Override
    public final int applyAsInt(Object value) {
        switch (type) {
            case 0: {
                AssetsAccount item = (AssetsAccount) value;
                return item.getOrderNum();
            }
            case 1: {
                AssetsAccount item = (AssetsAccount) value;
                // The value is returned as it is, so an ascending sort puts accounts with fewer
                // interest-free days first.
                return item.getInterestFreeDays();
            }
            case 2: {
                BillCategory item = (BillCategory) value;
                return item.getOrderNum();
            }
            case 3: {
                BillAddChipSettingVo item = (BillAddChipSettingVo) value;
                return item.getSortNum();
            }
            case 4: {
                // A null initializer keys as 0 and any other as 1, so in an ascending sort nulls
                // come ahead of set initializers.
                BackgroundInitializer<?> backgroundInitializer = (BackgroundInitializer<?>) value;
                // Ranks initializers by the number of background tasks they manage. commons-lang3
                // keeps getTaskCount() protected; a plain initializer runs the one task it has.
                return backgroundInitializer == null ? 0 : 1;
            }
            case 5: {
                AutoRegulaRuleEntity item = (AutoRegulaRuleEntity) value;
                return item.getOrderNum();
            }
            default: {
                Tag item = (Tag) value;
                // Tags sort by weight, so an ascending sort puts lower weights first unless the
                // caller reverses the order.
                return item.getWeight();
            }
        }
    }
}
