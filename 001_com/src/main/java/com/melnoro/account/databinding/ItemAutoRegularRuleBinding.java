package com.melnoro.account.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

/**
 * Base binding for an automatic rule row with a single bound rule.
 */
public abstract class ItemAutoRegularRuleBinding extends ViewDataBinding {

    public AutoRegulaRuleEntity mRule;

    /**
     * Constructor used by descendants to bind their views starting at some root.
     */
    public ItemAutoRegularRuleBinding(Object bindingComponent, View root,
                                      int localFieldCount) {
        // localFieldCount is passed through; the subclass uses 0 since nothing is observed.
        super(bindingComponent, root, localFieldCount);
    }
}
