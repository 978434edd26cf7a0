/*
 * Wraps a match value and a numeric mode into one Predicate, so that lists of enums, tags,
 * locales, strings, pairs, reflected methods, themes and currencies can be filtered through a
 * single class. test picks its branch from matchType, casts the argument to the type that branch
 * expects and compares one field of it with matchValue. The caller must pair each mode with
 * objects of the matching type, or the cast throws ClassCastException.
 */
package com.melnoro.account.enums;

import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.UserCurrenciesEntity;
import com.melnoro.account.theme.Theme;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.function.Predicate;

import org.apache.commons.lang3.tuple.Pair;

/**
 * 按 matchType 选择比较方式，判断对象是否与 matchValue 匹配
 */
public final class ValueMatcher implements Predicate<Object> {
    /**
     * Chooses the branch in test; any value not listed there, such as 30, falls to the default
     * branch, which treats the object as a Tag.
     */
    public final int matchType;
    public final String matchValue;

    public ValueMatcher(String str, int i) {
        this.matchType = i;
        this.matchValue = str;
    }

    /**
     * Modes 0 to 5 hand the comparison to static helpers on the enums; the remaining modes compare
     * inline.
     */
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.matchType;
        String str = this.matchValue;
        switch (i) {
            case 0:
                return AppWidgetDisplayFieldsEnums.matchesTitle(str, (AppWidgetDisplayFieldsEnums) obj);
            case 1:
                return AppWidgetFastEnterPageEnums.isNamed(str, (AppWidgetFastEnterPageEnums) obj);
            case 2:
                return BillAddChipEnums.isNamed(str, (BillAddChipEnums) obj);
            case 3:
                return BillInfoItemFieldsEnums.isNamed(str, (BillInfoItemFieldsEnums) obj);
            case 4:
                return HomeModelSettingEnums.matchesName(str, (HomeModelSettingEnums) obj);
            case 5:
                return MainTabSettingEnums.matchesName(str, (MainTabSettingEnums) obj);
            case 6:
                // The numeric id is turned into a string by concatenation, so a matchValue of "12"
                // matches a Tag whose id is 12.
                return str.equals("" + ((Tag) obj).getId());
            case 7:
                // Needs an equal language, a non-empty country and an empty variant, so "zh"
                // matches zh_CN but not a bare zh locale; mode 8 matches on country alone.
                return str.equals(((Locale) obj).getLanguage()) && !((Locale) obj).getCountry().isEmpty() && ((Locale) obj).getVariant().isEmpty();
            case 8:
                return str.equals(((Locale) obj).getCountry()) && ((Locale) obj).getVariant().isEmpty();
            case 9:
                return ((String) obj).startsWith(str);
            case 10:
                return str.equals(((Pair) obj).getKey());
            case 11:
                return str.equals(((Pair) obj).getKey());
            case 12:
                return str.equals(((Pair) obj).getKey());
            case 13:
                return ((Method) obj).getName().equals(str);
            case 14:
                // Mode 14 ignores case when comparing method names, so "getname" finds getName;
                // mode 13 needs exact case.
                return ((Method) obj).getName().equalsIgnoreCase(str);
            case 15:
                Theme theme = (Theme) obj;
                Theme theme2 = Theme.DEFAULT;
                return theme.name().equals(str);
            case 16:
                return str.equals("" + ((Tag) obj).getId());
            case 17:
                return str.equalsIgnoreCase(((UserCurrenciesEntity) obj).getCurrencyCode());
            case 18:
                String str2 = (String) obj;
                // Matches the text after an arrow separator, so a value of "food" matches
                // "a->food" but not "food" on its own.
                return str2.endsWith("->" + str);
            case 19:
                return str.equals("" + ((Tag) obj).getId());
            case 20:
                // Substring test on the tag name rather than on its id.
                return ((Tag) obj).getName().contains(str);
            case 21:
                return str.equals("" + ((Tag) obj).getId());
            case 22:
                return str.equals("" + ((Tag) obj).getId());
            default:
                return str.equals("" + ((Tag) obj).getId());
        }
    }
}
