/*
 * Wraps one CategoryMatchingRuleListFragment in a public final field, set once by the constructor
 * and fixed afterwards.
 */
package com.melnoro.account.ui.page;

public final class CategoryMatchingRuleListFragmentHolder {
    public final CategoryMatchingRuleListFragment fragment;

    public CategoryMatchingRuleListFragmentHolder(final CategoryMatchingRuleListFragment fragment) {
        this.fragment = fragment;
    }
}
