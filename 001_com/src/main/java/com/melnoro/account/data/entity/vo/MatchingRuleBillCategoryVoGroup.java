/*
 * Groups matching-rule rows under one package name for a multi-type list. Two groups are equal and
 * hash alike whenever their package names match, whatever their rule lists hold, so hashed
 * collections treat them as one key. Item type 1 sets a group apart from rule rows, which use type
 * 0.
 */
package com.melnoro.account.data.entity.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.enums.AutoPageEnums;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MatchingRuleBillCategoryVoGroup implements Serializable, MultiItemEntity {

    private String packageName;
    private List<MatchingRuleBillCategoryVo> matchingRuleBillCategoryVoList;

    public MatchingRuleBillCategoryVoGroup() {

    }

    /**
     * Compares packageName only, using Objects.equals, which handles null, so two groups with null
     * package names count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MatchingRuleBillCategoryVoGroup that = (MatchingRuleBillCategoryVoGroup) obj;
        return Objects.equals(packageName, that.packageName);
    }

    /**
     * Looks up the key in AutoPageEnums without using this group's state.
     */
    public AutoPageEnums getAutoPageEnums(String key) {
        return AutoPageEnums.getAutoPageEnums(key);
    }

    public List<MatchingRuleBillCategoryVo> getMatchingRuleBillCategoryVoList() {
        return matchingRuleBillCategoryVoList;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(packageName);
    }

    public void setMatchingRuleBillCategoryVoList(List<MatchingRuleBillCategoryVo> matchingRuleBillCategoryVoList) {
        this.matchingRuleBillCategoryVoList = matchingRuleBillCategoryVoList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
