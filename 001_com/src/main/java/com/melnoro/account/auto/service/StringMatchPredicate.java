/*
 * A selectable Predicate: the selector fixed at construction decides how the tested object is
 * compared with the keyword string. The cases cover a regex search, an icon-name search, and exact
 * name equality for assets accounts, debts and tags.
 */
package com.melnoro.account.auto.service;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.icon.CustomIcons;

import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * 按 selector 选择的比较方式，将被测对象与 keyword 进行匹配
 */
public final class StringMatchPredicate implements Predicate {
    public final int selector;
    public final String keyword;

    public StringMatchPredicate(String keyword, int selector) {
        this.selector = selector;
        this.keyword = keyword;
    }

    @Override
    public final boolean test(Object t) {
        switch (selector) {
            case 0:
               // The roles are reversed here: the tested object is the regex and the keyword is
               // the text searched. The pattern is compiled again on every call, and find succeeds
               // on any partial match.
               return Pattern.compile((String) t).matcher(keyword).find();
            case 1:
                CustomIcons customIcons = (CustomIcons) t;
                // A keyword rejected by ObjectUtils.isEmpty matches every icon; otherwise the Chinese name must
                // contain the keyword.
                return ObjectUtils.isEmpty(keyword) || (customIcons.getZhName() != null && customIcons.getZhName().contains(
                        keyword));
            case 2:
                AssetsAccount assetsAccount = (AssetsAccount) t;
                // keyword.equals returns false for a null name, but a null keyword throws.
                return keyword.equals(assetsAccount.getName());
            case 3:
                DebtInfo relatedAssetsAccount = (DebtInfo) t;
                return keyword.equals(relatedAssetsAccount.getName());
            case 4:
                DebtInfo debtor = (DebtInfo) t;
                return keyword.equals(debtor.getName());
            case 5:
                Tag tag = (Tag) t;
                // Here the name is the receiver, so a tag with a null name throws; selector 5 and
                // every other selector behave the same way.
                return tag.getName().equals(keyword);
            default:
                Tag tag2 = (Tag) t;
                return tag2.getName().equals(keyword);
        }
    }
}
