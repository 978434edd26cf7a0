/*
 * Predicate that compares one item with a fixed expected string, where the type code chooses which
 * item type and field is read. Codes 2 to 8 and the default return true on a match. Codes 0 and 1
 * invert this: they reject a String equal to expected and accept every other value.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCollect;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.UserCurrenciesEntity;

import java.io.File;
import java.util.function.Predicate;

/**
 * <p> 等号判断器 </p>
 */
public final class EqualityPredicate implements Predicate {

    public final int type;
    public final String expected;

    /**
     * 构造函数
     *
     * @param s  期望字符串
     * @param i 判断类型
     */
    public EqualityPredicate(String s, int i) {
        this.type = i;
        this.expected = s;
    }

    /**
     * 判断是否满足条件
     *
     * @param obj 要判断的对象
     * @return 如果满足条件则返回true，否则返回false
     */
    @Override
    public final boolean test(Object obj) {

        // Codes 0 and 1 behave the same way: a String equal to expected gives false, and any other
        // value falls through to the final return true.
        switch (this.type) {
            case 0:
                if (this.expected.equals((String) obj)) {
                    int i = AssetsAccountFragment.NONE;
                    return false;
                }
                break;
            case 1:
                if (this.expected.equals((String) obj)) {
                    int i2 = AssetsAccountFragment.NONE;
                    return false;
                }
                break;
            // Tag ids are turned into text by string concatenation, so an id of 12 matches only
            // the expected text "12".
            case 2:
                return this.expected.equals(((Tag) obj).getId() + "");
            case 3:
                return this.expected.equals(((UserCurrenciesEntity) obj).getCurrencyCode());
            case 4:
                return ((File) obj).getAbsolutePath().equals(this.expected);
            case 5:
                return this.expected.equals(((UserCurrenciesEntity) obj).getCurrencyCode());
            // Code 6 returns false for a null expected value before it compares currency codes.
            case 6:
                String str = this.expected;
                return str != null && str.equals(((UserCurrenciesEntity) obj).getCurrencyCode());
            case 7:
                return this.expected.equals(((Tag) obj).getId() + "");
            case 8:
                return this.expected.equals(((Tag) obj).getId() + "");
            // Any code above 8 compares the bill day of a BillCollect with expected.
            default:
                return ((BillCollect) obj).getBillDay().equals(this.expected);
        }
        return true;
    }
}
