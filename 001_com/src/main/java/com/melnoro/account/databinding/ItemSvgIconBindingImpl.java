/*
 * Binds an icon cell: the SvgIconEntity's getShow_svg string goes to BindingAdapters.loadSvg for
 * the SVGImageView. A tap on the icon hands the entity to an ItemClickHandler. Variable changes
 * set dirty bits and request a rebind, which executeBindings consumes under the lock.
 */
package com.melnoro.account.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.caverock.androidsvg.SVGImageView;
import com.melnoro.account.BR;
import com.melnoro.account.data.entity.dto.SvgIconEntity;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemSvgIconBindingImpl extends ItemSvgIconBinding implements ClickCallback {

    /**
     * Bit 0x1 means the handler changed, 0x2 the entity changed and 0x4 a full rebind. Only 0x6
     * and 0x4 trigger view work.
     */
    public long dirtyFlags = -1;
    public final SVGImageView iconView;
    public final BindingClickListener mCallback1;

    public ItemSvgIconBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSvgIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.iconView = (SVGImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1, 2);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (BR.action == variableId) {
            mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mSvgIconEntity = (SvgIconEntity) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SvgIconEntity svgIconEntity = mSvgIconEntity;
        String svgIconEntityShowSvg = null;

        // A null entity leaves the SVG string null, and loadSvg is still called with it on a data
        // change or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                if (svgIconEntity != null) {
                    svgIconEntityShowSvg = svgIconEntity.getShow_svg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener sits on the icon view, not on the root frame.
            this.iconView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.loadSvg(this.iconView, svgIconEntityShowSvg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        ItemClickHandler listener = mListener;
        SvgIconEntity svgIconEntity = mSvgIconEntity;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(svgIconEntity);
        }
    }
}
