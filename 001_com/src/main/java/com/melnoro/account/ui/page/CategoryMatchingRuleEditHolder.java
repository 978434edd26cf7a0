/*
 * Holds one final reference to a CategoryMatchingRuleEditFragment, set in the constructor.
 */
package com.melnoro.account.ui.page;

public final class CategoryMatchingRuleEditHolder {

    public final CategoryMatchingRuleEditFragment fragment;

    public CategoryMatchingRuleEditHolder(CategoryMatchingRuleEditFragment fragment) {
        this.fragment = fragment;
    }

}
