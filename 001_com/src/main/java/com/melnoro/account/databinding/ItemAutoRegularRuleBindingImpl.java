/*
 * Binds an AutoRegulaRuleEntity to two text views showing its remark and its category. setVariable
 * stores the rule, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the
 * bits under the lock and rewrites both texts when either bit is set. No observable fields are
 * registered, so later changes inside the rule show only after the variable is set again or
 * everything is invalidated.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;

public class ItemAutoRegularRuleBindingImpl extends ItemAutoRegularRuleBinding {

    // Bits: 0x1 rule, 0x2 initial bind
    public long mDirtyFlags = -1L;

    public final AppCompatTextView remarkText;

    public final AppCompatTextView categoryText;

    public ItemAutoRegularRuleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root layout, 1 the remark text and 2 the category text.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAutoRegularRuleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.remarkText = (AppCompatTextView) bindings[1];
        this.remarkText.setTag(null);
        this.categoryText = (AppCompatTextView) bindings[2];
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String ruleRemark = null;
        String ruleCategory = null;
        AutoRegulaRuleEntity rule = mRule;

        // Mask 0x3 covers both the rule bit and the initial-bind bit. A null rule leaves both
        // strings null, which clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rule != null) {
                ruleCategory = rule.getCategory();
                ruleRemark = rule.getRemark();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, ruleRemark);
            TextViewBindingAdapter.setText(this.categoryText, ruleCategory);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Starts again from the initial-bind bit alone; that bit falls inside the 0x3 mask, so
            // the next pass fills both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.data == variableId) {
            this.mRule = (AutoRegulaRuleEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding registers no observable fields.
        return false;
    }
}
