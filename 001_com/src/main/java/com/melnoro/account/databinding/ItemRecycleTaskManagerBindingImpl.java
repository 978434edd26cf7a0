/*
 * Binds one recurring-entry row in a task list from a RecycleInfoVo view object and sends three
 * kinds of row click to an ActionCallback. setVariable stores the data or the listener, sets a
 * dirty bit and queues a rebind. executeBindings then copies and clears the bits under the
 * instance lock, reads every display value from the view object and its nested RecycleInfo, and
 * writes them into the cached views. The click handlers read the current listener and data only
 * when a click happens, so a new listener needs no view refresh.
 */
package com.melnoro.account.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.joanzapata.iconify.widget.IconTextView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.RecycleInfo;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;
import com.melnoro.account.ui.widget.IconView;

import actions.BindingClickListener;
import app.binding2.BindingAdapters;
import app.callback.ActionCallback;
import listeners.ClickCallback;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements ClickCallback so each of the three BindingClickListener instances calls back into
 * _internalCallbackOnClick with its own id.
 */
public class ItemRecycleTaskManagerBindingImpl extends ItemRecycleTaskManagerBinding implements ClickCallback {
    // dirty flags: 0x1 recycleInfo, 0x2 listener, 0x4 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds the view at index N of the array built by mapBindings; index 0
     * (the CardView root) and index 9 (the inherited title) are not kept in these fields.
     */
    public final LinearLayout mboundView1;
    public final FrameLayout mboundView10;
    public final LinearLayout mboundView11;
    public final AppCompatTextView mboundView12;
    public final LinearLayout mboundView13;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView15;
    public final AppCompatTextView mboundView16;
    public final AppCompatTextView mboundView17;
    public final AppCompatTextView mboundView18;
    public final IconView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final LinearLayout mboundView6;
    public final AppCompatTextView mboundView7;
    public final IconTextView mboundView8;
    /**
     * Callback ids decide the action string: 1 is set on the row body (view 1), 2 on view 10 and 3
     * on the run text view 18.
     */
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback3;
    public final BindingClickListener mCallback1;

    public ItemRecycleTaskManagerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and collects the 19 tagged views into an array
        // indexed by their layout position, which the casts below rely on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, null));
    }

    private ItemRecycleTaskManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View 9 is passed up as the inherited title field, which executeBindings fills with the
        // money amount.
        super(bindingComponent, root, (AppCompatTextView) bindings[9]);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (IconView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (IconTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        this.mCallback2 = new BindingClickListener(this, 2, 2);
        this.mCallback3 = new BindingClickListener(this, 3, 2);
        this.mCallback1 = new BindingClickListener(this, 1, 2);
        // invalidateAll sets the initial-bind bit and queues the first executeBindings; the
        // callbacks above must already exist because that pass attaches them.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Each branch reads mListener and mRecycleInfo at click time, so it sends whatever was
        // last set; a null listener makes the click a no-op, while null data is still sent.
        // Example: a tap on view 10 arrives as id 2 and sends MORE_ACTION. Ids other than 1 to 3
        // do nothing.
        if (callbackId == 1) {
            ActionCallback listener = mListener;
            RecycleInfoVo recycleInfo = mRecycleInfo;
            if (listener != null) {
                listener.onAction("ITEM_ACTION", recycleInfo);
            }
        } else if (callbackId == 2) {
            ActionCallback listener = mListener;
            RecycleInfoVo recycleInfo = mRecycleInfo;
            if (listener != null) {
                listener.onAction("MORE_ACTION", recycleInfo);
            }
        } else if (callbackId == 3) {
            ActionCallback listener = mListener;
            RecycleInfoVo recycleInfo = mRecycleInfo;
            if (listener != null) {
                listener.onAction("RUN_ACTION", recycleInfo);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setVariable that runs during
        // this pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecycleInfoVo recycleInfoVo = mRecycleInfo;
        // Mask 0x5 covers the data bit and the initial-bind bit, so the views refresh after new
        // data or invalidateAll; a listener change (0x2) alone refreshes nothing because clicks
        // read the listener lazily.
        boolean recycleInfoChanged = (dirtyFlags & 0x5L) != 0L;
        String recycleTitle;
        String countText;
        String installmentNumText;
        Drawable runDrawable;
        String content;
        int itemIconTextColor;
        String icon;
        List<Tag> tagList;
        String typeText;
        boolean showInstallmentLayout;
        boolean showRunText;
        String runText;
        SpannableStringBuilder installmentBillContent;
        String moneyString;
        String monetaryUnitIcon;
        String moneyFix;
        boolean hasTags;
        boolean showCountLayout;
        String recycleTypeText;
        String remarks;
        boolean showRemarks;
        int moneyColor;
        if (recycleInfoChanged) {
            RecycleInfo recycleInfo;
            if (recycleInfoVo != null) {
                recycleTitle = recycleInfoVo.getTitle();
                moneyColor = recycleInfoVo.moneyColor();
                countText = recycleInfoVo.getCountText();
                installmentNumText = recycleInfoVo.getInstallmentNumText();
                runDrawable = recycleInfoVo.runDrawable();
                moneyFix = recycleInfoVo.getMoneyFix();
                content = recycleInfoVo.getContent();
                installmentBillContent = recycleInfoVo.getInstallmentBillContent();
                recycleTypeText = recycleInfoVo.getRecycleTypeText();
                recycleInfo = recycleInfoVo.getRecycleInfo();
                showRunText = recycleInfoVo.isShowRunText();
                runText = recycleInfoVo.runText();
                itemIconTextColor = recycleInfoVo.itemIconTextColor();
                icon = recycleInfoVo.icon();
            } else {
                icon = null;
                recycleTitle = null;
                moneyColor = 0;
                countText = null;
                installmentNumText = null;
                runDrawable = null;
                moneyFix = null;
                content = null;
                installmentBillContent = null;
                recycleTypeText = null;
                recycleInfo = null;
                showRunText = false;
                runText = null;
                itemIconTextColor = 0;
            }
            BigDecimal money;
            int type;
            // RecycleInfo sits inside the view object, so it is null both when the view object is
            // null and when the view object returns none.
            if (recycleInfo != null) {
                typeText = recycleInfo.getTypeText();
                remarks = recycleInfo.getRemarks();
                money = recycleInfo.getMoney();
                tagList = recycleInfo.getTagList();
                showRemarks = recycleInfo.isShowRemarks();
                monetaryUnitIcon = recycleInfo.getMonetaryUnitIcon();
                type = recycleInfo.getType();
            } else {
                type = 0;
                typeText = null;
                remarks = null;
                money = null;
                tagList = null;
                showRemarks = false;
                monetaryUnitIcon = null;
            }
            // BigDecimal.toString keeps the scale, so 12.50 shows as "12.50"; a value with a
            // negative scale comes out in exponent form, such as "1E+3".
            moneyString = money != null ? money.toString() : null;
            int tagCount = tagList != null ? tagList.size() : 0;
            // Type picks which block shows: type 1 shows views 11 and 13 and hides the installment
            // texts, type 2 shows views 16 and 17 and hides the count blocks, and any other type,
            // including 0 for missing data, hides both.
            showCountLayout = type == 1;
            showInstallmentLayout = type == 2;
            // A null or empty tag list counts as 0 tags, which hides the tag container.
            hasTags = tagCount > 0;
        } else {
            // These defaults are never applied, because every view write below checks the same
            // flag.
            icon = null;
            recycleTypeText = null;
            remarks = null;
            showInstallmentLayout = false;
            typeText = null;
            showRunText = false;
            showCountLayout = false;
            installmentBillContent = null;
            recycleTitle = null;
            runText = null;
            countText = null;
            installmentNumText = null;
            runDrawable = null;
            showRemarks = false;
            content = null;
            moneyColor = 0;
            itemIconTextColor = 0;
            moneyFix = null;
            tagList = null;
            hasTags = false;
            moneyString = null;
            monetaryUnitIcon = null;
        }
        // Click listeners are attached only on the initial or full rebind; they never need to
        // change afterwards because they look up the listener and the data on each click.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setThrottledClickListener(this.mboundView1, mCallback1);
            BindingAdapters.setThrottledClickListener(this.mboundView10, mCallback2);
            BindingAdapters.setThrottledClickListener(this.mboundView18, mCallback3);
        }
        if (recycleInfoChanged) {
            // Count views 11 and 13 share showCountLayout, and installment views 16 and 17 share
            // showInstallmentLayout, so each block toggles as a unit.
            BindingAdapters.setVisible(this.mboundView11, showCountLayout);
            TextViewBindingAdapter.setText(this.mboundView12, content);
            BindingAdapters.setVisible(this.mboundView13, showCountLayout);
            TextViewBindingAdapter.setText(this.mboundView14, countText);
            TextViewBindingAdapter.setText(this.mboundView15, recycleTypeText);
            BindingAdapters.setVisible(this.mboundView16, showInstallmentLayout);
            TextViewBindingAdapter.setText(this.mboundView16, installmentBillContent);
            BindingAdapters.setVisible(this.mboundView17, showInstallmentLayout);
            TextViewBindingAdapter.setText(this.mboundView17, installmentNumText);
            // View 18 is both the run button and its label: it gets visibility, a top drawable and
            // text here, and it carries the RUN_ACTION click set above.
            BindingAdapters.setVisible(this.mboundView18, showRunText);
            TextViewBindingAdapter.setDrawableTop(this.mboundView18, runDrawable);
            TextViewBindingAdapter.setText(this.mboundView18, runText);
            BindingAdapters.setIconAndColor(this.mboundView2, icon, itemIconTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, recycleTitle);
            TextViewBindingAdapter.setText(this.mboundView4, typeText);
            BindingAdapters.setVisible(this.mboundView5, showRemarks);
            TextViewBindingAdapter.setText(this.mboundView5, remarks);
            BindingAdapters.setVisible(this.mboundView6, hasTags);
            // Tags are bound here with a null user and a color argument of 0.
            BindingAdapters.bindBillTags(this.mboundView6, tagList, null, 0);
            TextViewBindingAdapter.setText(this.mboundView7, moneyFix);
            // One moneyColor from the view object colors the amount prefix (view 7), the currency
            // icon (view 8) and the amount in title, so all three always match.
            this.mboundView7.setTextColor(moneyColor);
            TextViewBindingAdapter.setText(this.mboundView8, monetaryUnitIcon);
            this.mboundView8.setTextColor(moneyColor);
            TextViewBindingAdapter.setText(this.title, moneyString);
            this.title.setTextColor(moneyColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits with just the initial-bind bit;
            // that bit alone passes the 0x5 mask, so every view and click listener is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for the data and action ids; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            this.mRecycleInfo = (RecycleInfoVo) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            // The views are not updated here: requestRebind queues executeBindings, so several
            // setVariable calls in a row are applied in one pass.
            super.requestRebind();
            return true;
        }
        if (BR.action == variableId) {
            this.mListener = (ActionCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
