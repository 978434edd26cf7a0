/*
 * Binds one points-activity card on the home screen. It shows the activity name, its description
 * or a fallback string when the description is empty, and a today-points label whose text, colour
 * and background all come from the PointsActivityHomeVo. setVariable stores the handler or the
 * item and sets a dirty bit under the binding's lock. executeBindings takes and clears the bits,
 * derives the values and writes them only for a changed item or the first bind. A tap anywhere on
 * the card sends the item held at tap time to the handler.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import actions.BindingClickListener;
import listeners.ClickCallback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.PointsActivityEntity;
import com.melnoro.account.data.entity.vo.PointsActivityHomeVo;

import app.binding2.BindingAdapters;


import handlers.ItemClickHandler;


public class ItemHomePointsActivityBindingImpl extends ItemHomePointsActivityBinding implements ClickCallback {

    // 0x1: listener, 0x2: item, 0x4: initial binding
    public long dirtyFlags = -1L;
    // views
    public final CardView mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final TextView mboundView3;
    // listeners
    public final BindingClickListener mCallback1;

    public ItemHomePointsActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects four tagged views: 0 the card, 1 the name, 2 the description and 3 the points
        // label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemHomePointsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
               );

        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        // Leaves 0x4 pending, so the first pass fills the views with defaults and attaches the
        // card's click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 1 is the listener, 7 the bound item
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Example: setting the item on a fresh binding makes 0x6, and one pass fills everything.
        // Setting only the listener makes 0x1, which rewrites no view because taps read mListener
        // directly.
        if (BR.action == variableId) {
            this.mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (BR.data == variableId) {
            this.mItem = (PointsActivityHomeVo) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so updated points show only after the item is set
        // again or the binding is invalidated.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        int todayPointsColor = 0;
        String activityDescription = null;
        PointsActivityEntity activity = null;
        int todayPointsBackground = 0;
        boolean descriptionIsEmpty = false;
        String activityName = null;
        String todayPointsText = null;
        PointsActivityHomeVo item = mItem;
        String descriptionText = null;

        if ((dirtyFlagsLocal & 0x6L) != 0) {

                // With a null item the colour and the background value stay 0 and the texts stay
                // null.
                if (item != null) {
                    // read item.getTodayPointsBackground()
                    todayPointsBackground = item.getTodayPointsBackground();
                    // read item.activity
                    activity = item.activity;
                    // read item.getTodayPointsText()
                    todayPointsText = item.getTodayPointsText();
                    // read item.getTodayPointsColor()
                    todayPointsColor = item.getTodayPointsColor();
                }

                // activity is read from a field of the item, not a getter; a missing activity
                // leaves both the name and the description null.
                if (activity != null) {
                    // read item.activity.description
                    activityDescription = activity.getDescription();
                    // read item.activity.name
                    activityName = activity.getName();
                }

                // ObjectUtils.isEmpty is true for null or zero-length text. Example: a null item
                // gives a null activity and a null description, isEmpty is true, and the card
                // shows the fallback string.
                descriptionIsEmpty = ObjectUtils.isEmpty(activityDescription);
                dirtyFlagsLocal |= descriptionIsEmpty ? 0x10L : 0x8L;
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // an empty description shows the fallback text instead
            descriptionText = descriptionIsEmpty
                    ? this.mboundView2.getResources().getString(R.string.points_week_task_fallback)
                    : activityDescription;
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, activityName);
            TextViewBindingAdapter.setText(this.mboundView2, descriptionText);
            TextViewBindingAdapter.setText(this.mboundView3, todayPointsText);
            // setTextColor takes a colour value, so getTodayPointsColor has to supply a resolved
            // colour rather than a resource id; a null item passes 0.
            this.mboundView3.setTextColor(todayPointsColor);
            BindingAdapters.setBackgroundRes(todayPointsBackground, this.mboundView3);
        }
        if ((dirtyFlagsLocal & 0x4L) != 0) {
            // Set on the first bind only.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
        // localize variables for thread safety
        // listener
        ItemClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        PointsActivityHomeVo item = mItem;

        listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the tap is dropped; otherwise the item is passed, possibly null.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(item);
        }
    }
}
