/*
 * Fills one card in a list of category matching rules from a MatchingRuleBillCategoryVo and
 * forwards its two click areas to an ActionCallback. setVariable stores the rule or the handler
 * and sets a dirty bit. executeBindings takes and clears the bits under the lock, then pushes the
 * rule's fields into the ten mapped views. _internalCallbackOnClick reads the current rule and
 * handler at the moment a click arrives. mDirtyFlags is the state these methods share, and every
 * read or write of it here is inside synchronized(this).
 */
package com.melnoro.account.databinding;

import android.view.View;

import app.data.query.ColorBindingAdapter;
import listeners.ClickCallback;
import com.melnoro.account.BR;

public class ItemCategoryMatchingRuleBindingImpl extends ItemCategoryMatchingRuleBinding implements ClickCallback {

    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final com.melnoro.account.ui.widget.IconView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Holds the tag chips; it is hidden when the rule has no tags.
     */
    public final android.widget.LinearLayout mboundView4;
    /**
     * Click area that reaches the "MORE" case through mCallback2.
     */
    public final android.widget.FrameLayout mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView pageNameTextView;
    public final androidx.appcompat.widget.AppCompatTextView timeTextView;
    public final androidx.appcompat.widget.AppCompatTextView shopNameTextView;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    // click listeners for the card and the "more" area
    public final actions.BindingClickListener mCallback1;
    public final actions.BindingClickListener mCallback2;

    public ItemCategoryMatchingRuleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings looks up ten views under the root, and the private constructor casts array
        // slots 0 to 9 into the view fields in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemCategoryMatchingRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once it has been taken from the array, and setRootTag then
        // ties the root to this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melnoro.account.ui.widget.IconView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pageNameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.pageNameTextView.setTag(null);
        this.timeTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.timeTextView.setTag(null);
        this.shopNameTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.shopNameTextView.setTag(null);
        this.checkBox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new actions.BindingClickListener(this, 1, 2);
        mCallback2 = new actions.BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x4 instead of OR-ing it in. Bit 0x4 lies inside
                // both masks tested in executeBindings (0x5 and 0x4), so the next pass rebinds
                // every view and reattaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that executeBindings would not act on, such
            // as 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // A new rule sets bit 0x1, which is inside the 0x5 mask, so every rule-derived view is
        // refreshed. A null rule is accepted and gives null texts, an unchecked box and hidden
        // rows on the next pass.
        if (BR.data == variableId) {
            mMatchingRuleVo = (com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        // A new handler sets bit 0x2, which neither mask in executeBindings covers, so no view
        // changes. The handler still takes effect because the click code reads mClickHandler when
        // a click arrives.
        if (BR.action == variableId) {
            this.mClickHandler = (app.callback.ActionCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        // Unknown variable ids return false without touching the flags.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setVariable that arrives
        // during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String matchingRuleVoShopName = null;
        java.lang.String matchingRuleVoPackageName = null;
        boolean matchingRuleVoTagListSizeInt0 = false;
        boolean matchingRuleVoShowEdit = false;
        com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo matchingRuleVo = mMatchingRuleVo;
        java.lang.String matchingRuleVoNameText = null;
        java.util.List<com.melnoro.account.data.entity.Tag> matchingRuleVoTagList = null;
        int matchingRuleVoCategoryColor = 0;
        java.lang.String matchingRuleVoIcon = null;
        long matchingRuleVoCreateBy = 0;
        boolean matchingRuleVoSelected = false;
        java.lang.String matchingRuleVoCategory = null;
        java.lang.String matchingRuleVoGetAutoPageEnumsZhName = null;
        java.lang.String dateUtilsFormatSecondMatchingRuleVoCreateBy = null;
        int matchingRuleVoTagListSize = 0;

        // Bit 0x1 (new rule) or bit 0x4 (full invalidation) triggers the reads. With a null rule
        // every local keeps its default, so createBy stays 0 and is still passed to formatSecond.
        if ((dirtyFlags & 0x5L) != 0) {

                if (matchingRuleVo != null) {
                    // read matchingRuleVo.shopName
                    matchingRuleVoShopName = matchingRuleVo.getShopName();
                    // read matchingRuleVo.createBy
                    matchingRuleVoCreateBy = matchingRuleVo.getCreateBy();
                    // read matchingRuleVo.selected
                    matchingRuleVoSelected = matchingRuleVo.isSelected();
                    // read matchingRuleVo.tagList
                    matchingRuleVoTagList = matchingRuleVo.getTagList();
                    // read matchingRuleVo.packageName
                    matchingRuleVoPackageName = matchingRuleVo.getPackageName();
                    // read matchingRuleVo.category
                    matchingRuleVoCategory = matchingRuleVo.getCategory();
                    // read matchingRuleVo.showEdit
                    matchingRuleVoShowEdit = matchingRuleVo.isShowEdit();
                    // read matchingRuleVo.nameText
                    matchingRuleVoNameText = matchingRuleVo.getNameText();
                    // read matchingRuleVo.categoryColor
                    matchingRuleVoCategoryColor = matchingRuleVo.getCategoryColor();
                    // read matchingRuleVo.icon
                    matchingRuleVoIcon = matchingRuleVo.getIcon();
                }


                // read app.core.DateUtils.formatSecond(matchingRuleVo.createBy)
                dateUtilsFormatSecondMatchingRuleVoCreateBy = app.core.DateUtils.formatSecond(matchingRuleVoCreateBy);

                // read matchingRuleVo.tagList.size()
                if (matchingRuleVoTagList != null) {
                    // A null tag list counts as size 0. For example, a list of three tags gives
                    // size 3 > 0, so the tag row is shown, while a null or empty list hides it.
                    matchingRuleVoTagListSize = matchingRuleVoTagList.size();
                }
                //read (matchingRuleVo != null) ? matchingRuleVo.getAutoPageEnums(matchingRuleVoPackageName) : null
                com.melnoro.account.enums.AutoPageEnums matchingRuleVoGetAutoPageEnums = null;
                // The page lookup hands the package name read above back to the same rule. If
                // either the rule or the returned enum is null, the page name text becomes null.
                if (matchingRuleVo != null) {
                    matchingRuleVoGetAutoPageEnums = matchingRuleVo.getAutoPageEnums(matchingRuleVoPackageName);
                }


                // read (matchingRuleVo.tagList.size()) > (0)
                matchingRuleVoTagListSizeInt0 = (matchingRuleVoTagListSize) > (0);

                // read (matchingRuleVoGetAutoPageEnums) != (null) ? matchingRuleVoGetAutoPageEnums.getZhName() : null
                matchingRuleVoGetAutoPageEnumsZhName = (matchingRuleVoGetAutoPageEnums) != (null) ? matchingRuleVoGetAutoPageEnums.getZhName() : null;
        }
        // Only full invalidation attaches the throttled click listeners, since they are final and
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
            app.binding2.BindingAdapters.setThrottledClickListener(this.mboundView5, mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon adapter gets null as its color argument here; the category color is applied
            // only to the category text below.
            app.binding2.BindingAdapters.setIconAndColor(this.mboundView1, matchingRuleVoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, matchingRuleVoNameText);
            ColorBindingAdapter.setTextColor(this.mboundView3, matchingRuleVoCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, matchingRuleVoCategory);
            // Visibility depends on the tag count, and the same list, even when null, is then
            // handed to bindBillTags.
            app.binding2.BindingAdapters.setVisible(this.mboundView4, matchingRuleVoTagListSizeInt0);
            app.binding2.BindingAdapters.bindBillTags(this.mboundView4, matchingRuleVoTagList, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageNameTextView, matchingRuleVoGetAutoPageEnumsZhName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, dateUtilsFormatSecondMatchingRuleVoCreateBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTextView, matchingRuleVoShopName);
            // The checkbox shows only in edit mode, and its checked state mirrors the rule's
            // selected flag. Nothing in this binding reads the checkbox back into the rule.
            app.binding2.BindingAdapters.setVisible(this.checkBox, matchingRuleVoShowEdit);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, matchingRuleVoSelected);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                app.callback.ActionCallback clickHandler = mClickHandler;
                com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo matchingRuleVo = mMatchingRuleVo;

                boolean clickHandlerNotNull = false;

                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {

                    clickHandler.onAction("ITEM", matchingRuleVo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.callback.ActionCallback clickHandler = mClickHandler;
                com.melnoro.account.data.entity.vo.MatchingRuleBillCategoryVo matchingRuleVo = mMatchingRuleVo;

                boolean clickHandlerNotNull = false;

                clickHandlerNotNull = (clickHandler) != (null);
                if (clickHandlerNotNull) {

                    clickHandler.onAction("MORE", matchingRuleVo);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): matchingRuleVo
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
