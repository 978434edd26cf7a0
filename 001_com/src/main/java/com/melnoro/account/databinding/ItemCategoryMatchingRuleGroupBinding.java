package com.melnoro.account.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVoGroup;

/**
 * This is the base (non-layout specific) class useful for adding runtime bindings to the app.
 */
public abstract class ItemCategoryMatchingRuleGroupBinding extends ViewDataBinding {

    // variables
    public MatchingRuleBillCategoryVoGroup group;
    // views
    public final AppCompatTextView nameTextView;

    /**
     * Base holder for the group header row; the only layout variable is group, which is shown in
     * nameTextView.
     */
    public ItemCategoryMatchingRuleGroupBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView nameTextView) {
        // The 0 means this binding registers no observable fields, which is why the Impl's
        // onFieldChange returns false.
        super((Object) bindingComponent, root, 0);
        this.nameTextView = nameTextView;
    }
}
