/*
 * Declares the binding contract for a matching-rule category item, holding the rule value and the
 * action callback as bound variables, with the constructor passing its arguments straight to
 * ViewDataBinding.
 */
package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo;

import app.callback.ActionCallback;

public abstract class ItemCategoryMatchingRuleBinding extends ViewDataBinding {
    public MatchingRuleBillCategoryVo mMatchingRuleVo;
    public ActionCallback mClickHandler;

    public ItemCategoryMatchingRuleBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
