/*
 * Scans daily income and consume report items and records in a shared HashSet which of the income
 * and consume tab names has a positive amount. After a pass over a list, the set holds none, one
 * or both names, and duplicates collapse. All four kinds run identical code, so the kind does not
 * change the result.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.vo.EveryDayIncomeConsumeReportVo;
import com.melnoro.account.enums.CategorySettingTab;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.function.Consumer;

public final /* synthetic */ class IncomeConsumeTypeCollector implements Consumer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ HashSet set;

    public /* synthetic */ IncomeConsumeTypeCollector(HashSet hashSet, int i) {
        this.kind = i;
        this.set = hashSet;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // The cast comes before the switch, so a non-report item fails whatever the kind; a null
        // income or consume amount fails at compareTo.
        EveryDayIncomeConsumeReportVo vo = (EveryDayIncomeConsumeReportVo) obj;
        switch (i) {
            case 0: {
                BigDecimal income = vo.getIncome();
                BigDecimal zero = BigDecimal.ZERO;
                int compareTo = income.compareTo(zero);
                HashSet set = this.set;
                // The test is strictly greater than zero, and compareTo ignores scale, so 0.00
                // counts as zero: income 0.00 with consume 12.50 adds only the consume name.
                if (compareTo > 0) {
                    set.add(CategorySettingTab.INCOME.name);
                }
                // Income and consume are tested independently, so one item can add both names.
                if (vo.getConsume().compareTo(zero) > 0) {
                    set.add(CategorySettingTab.CONSUME.name);
                }
                return;
            }
            case 1: {
                BigDecimal income = vo.getIncome();
                BigDecimal zero = BigDecimal.ZERO;
                int compareTo = income.compareTo(zero);
                HashSet set = this.set;
                if (compareTo > 0) {
                    set.add(CategorySettingTab.INCOME.name);
                }
                if (vo.getConsume().compareTo(zero) > 0) {
                    set.add(CategorySettingTab.CONSUME.name);
                }
                return;
            }
            case 2: {
                BigDecimal income = vo.getIncome();
                BigDecimal zero = BigDecimal.ZERO;
                int compareTo = income.compareTo(zero);
                HashSet set = this.set;
                if (compareTo > 0) {
                    set.add(CategorySettingTab.INCOME.name);
                }
                if (vo.getConsume().compareTo(zero) > 0) {
                    set.add(CategorySettingTab.CONSUME.name);
                }
                return;
            }
            default: {
                BigDecimal income = vo.getIncome();
                BigDecimal zero = BigDecimal.ZERO;
                int compareTo = income.compareTo(zero);
                HashSet set = this.set;
                if (compareTo > 0) {
                    set.add(CategorySettingTab.INCOME.name);
                }
                if (vo.getConsume().compareTo(zero) > 0) {
                    set.add(CategorySettingTab.CONSUME.name);
                }
                return;
            }
        }
    }
}
