/*
 * Binds a CardView list item to a PointsActivityEntity and a PointsActivityListHolder. setVariable
 * stores either value and marks a dirty bit. executeBindings then shows the entity's name, its
 * description or a string-resource fallback when the description is empty, and passes homeTopFlag
 * == 1 to BindingAdapters.setVisible for the fourth view. Two click callbacks, created once in the
 * constructor, lead to _internalCallbackOnClick: one posts the entity to the holder's view model
 * openEvent, and the other posts a PointsActivityView to its deleteEvent.
 */
package com.melnoro.account.databinding;

import com.blankj.utilcode.util.ObjectUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnoro.account.BR;
import com.melnoro.account.R;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

public class ItemPointsActivityBindingImpl extends ItemPointsActivityBinding implements ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no extra views looked up by id, so only the five tagged
        // views are mapped.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final android.widget.FrameLayout mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    public final BindingClickListener mCallback1;

    /**
     * Each callback is created once and reused across rebinds.
     */
    public final BindingClickListener mCallback2;

    public ItemPointsActivityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings returns five views indexed by their binding tags, with the root CardView at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPointsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1, 2);
        mCallback2 = new BindingClickListener(this, 2, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that attaches the click listeners, and it is also inside the 0x6
            // text mask, so the first pass binds both.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The values are stored directly into the base-class fields. The state bit 0x1 appears in
        // no mask in executeBindings, because the callbacks read mState only when a click happens.
        // A value of the wrong type throws ClassCastException.
        if (BR.action == variableId) {
            this.mState = (com.melnoro.account.ui.state.PointsActivityListHolder) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (BR.data == variableId) {
            this.mEntity = (com.melnoro.account.data.entity.PointsActivityEntity) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing the flags in one locked step means that a setVariable call made
        // mid-pass leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnoro.account.data.entity.PointsActivityEntity entity = mEntity;
        int entityHomeTopFlag = 0;
        boolean entityDescriptionIsEmpty = false;
        boolean entityHomeTopFlagEquals1 = false;
        java.lang.String entityDescriptionR_string_points_day_task_fallbackEntityDescription = null;
        java.lang.String entityName = null;
        java.lang.String entityDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null entity, the name and description stay null and homeTopFlag stays 0, so
            // the fallback string is shown and setVisible receives false.
            if (entity != null) {
                // read entity.description
                entityDescription = entity.getDescription();
                // read entity.homeTopFlag
                entityHomeTopFlag = entity.getHomeTopFlag();
                // read entity.name
                entityName = entity.getName();
            }

            // ObjectUtils.isEmpty treats both null and "" as empty, and either one selects the
            // fallback.
            entityDescriptionIsEmpty = ObjectUtils.isEmpty(entityDescription);
            // read entity.homeTopFlag == 1
            entityHomeTopFlagEquals1 = (entityHomeTopFlag) == (1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (entityDescriptionIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (entityDescriptionIsEmpty) {
                // read entity.description, else @string/points_day_task_fallback
                entityDescriptionR_string_points_day_task_fallbackEntityDescription = mboundView2.getResources().getString(R.string.points_day_task_fallback);
            } else {
                entityDescriptionR_string_points_day_task_fallbackEntityDescription = entityDescription;
            }
        }
        // Only invalidateAll sets 0x4, so entity or state updates never re-attach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // The card goes through BindingAdapters.setThrottledClickListener, while the
            // FrameLayout gets a plain click listener.
            BindingAdapters.setThrottledClickListener(this.mboundView0, mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entityDescriptionR_string_points_day_task_fallbackEntityDescription);
            BindingAdapters.setVisible(this.mboundView4, entityHomeTopFlagEquals1);
        }
    }

    /**
     * Entity and state are each read into a local once, so a single click works on one snapshot
     * even if setVariable replaces them meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity
        com.melnoro.account.data.entity.PointsActivityEntity entity = mEntity;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state
        com.melnoro.account.ui.state.PointsActivityListHolder state = mState;



        // Source id 2 posts to deleteEvent and 1 posts to openEvent. When state is null the click
        // is dropped, but a null entity is still posted.
        switch (sourceId) {
            case 2: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    // PointsActivityView pairs the clicked view with the entity, so the delete
                    // handler receives both.
                    state.viewModel.deleteEvent.setValue(new com.melnoro.account.ui.state.PointsActivityView(callbackArg_0, entity));
                }
                break;
            }
            case 1: {
                // state != null
                stateJavaLangObjectNull = (state) != (null);
                if (stateJavaLangObjectNull) {


                    state.viewModel.openEvent.setValue(entity);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
        flag 3 (0x8L): entity.description
        flag 4 (0x10L): entity.description
      flag mapping end*/
}
