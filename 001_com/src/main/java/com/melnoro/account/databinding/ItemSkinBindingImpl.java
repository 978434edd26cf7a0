/*
 * Binds one skin choice: a swatch card filled with the skin's primary color and the skin name. It
 * also shows a radio button tinted with the current theme's accent and checked when the skin is
 * selected. A tap on the outer card hands the SkinVo to an ItemClickHandler. As in the other row
 * bindings, setVariable sets dirty bits and requests a rebind, and executeBindings reads and
 * clears them under the lock before updating views.
 */
package com.melnoro.account.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnoro.account.BR;
import com.melnoro.account.data.entity.vo.SkinVo;
import com.melnoro.account.theme.Theme;

import app.data.query.ColorBindingAdapter;

import listeners.ClickCallback;

import app.binding2.BindingAdapters;

import actions.BindingClickListener;

import handlers.ItemClickHandler;

public class ItemSkinBindingImpl extends ItemSkinBinding implements ClickCallback {

    /**
     * Bit 0x1 means the handler changed, 0x2 the SkinVo changed and 0x4 a full rebind.
     * executeBindings tests only 0x6 and 0x4.
     */
    public long dirtyFlags = -1;
    public final CardView cardView;
    public final CardView colorView;
    public final AppCompatTextView nameText;
    public final BindingClickListener mCallback1;

    public ItemSkinBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSkinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio button at index 3 goes to the base constructor, which stores it in
        // radioButton, so its tag can be cleared below.
        super(bindingComponent, root, (AppCompatRadioButton) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.colorView = (CardView) bindings[1];
        this.colorView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.radioButton.setTag(null);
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
            // Sets only bit 0x1, so no views refresh. The handler is read when a tap arrives.
            mListener = (ItemClickHandler) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        if (BR.data == variableId) {
            mSkinVo = (SkinVo) variable;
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
        SkinVo skinVo = mSkinVo;
        Theme skinVoCurrentTheme = null;
        ColorStateList skinVoCurrentTheme1ColorAccentSkinVoCurrentTheme1ColorStateListSkinVoCurrentTheme1ColorAccent = null;
        int skinVoCurrentTheme1ColorAccent = 0;
        boolean skinVoSelected = false;
        String skinVoSkin1Name = null;
        int skinVoSkin1ColorPrimary = 0;
        Theme skinVoSkin = null;

        // Three inputs per pass: the selected flag, the skin theme and the current theme. The skin
        // theme supplies the swatch's primary color and the name; the current theme's accent
        // builds the radio tint. A null SkinVo gives color 0, a null name, a null tint and an
        // unchecked button. A missing skin or current theme zeroes only its own values.
        if ((dirtyFlags & 0x6L) != 0) {
                if (skinVo != null) {
                    skinVoSelected = skinVo.isSelected();
                    skinVoSkin = skinVo.getSkin();
                    skinVoCurrentTheme = skinVo.getCurrentTheme();
                }

                if (skinVoSkin != null) {
                    skinVoSkin1ColorPrimary = skinVoSkin.getColorPrimary();
                    skinVoSkin1Name = skinVoSkin.getName();
                }

                if (skinVoCurrentTheme != null) {
                    skinVoCurrentTheme1ColorAccent = skinVoCurrentTheme.getColorAccent();
                }

                if (skinVoCurrentTheme != null) {
                    skinVoCurrentTheme1ColorAccentSkinVoCurrentTheme1ColorStateListSkinVoCurrentTheme1ColorAccent = skinVoCurrentTheme.getColorStateList(skinVoCurrentTheme1ColorAccent);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, through BindingAdapters.setThrottledClickListener rather
            // than setOnClickListener.
            BindingAdapters.setThrottledClickListener(this.cardView, mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ColorBindingAdapter.setCardBackgroundColor(this.colorView, skinVoSkin1ColorPrimary);
                TextViewBindingAdapter.setText(this.nameText, skinVoSkin1Name);
                ColorBindingAdapter.setRadioButtonTint(this.radioButton, skinVoCurrentTheme1ColorAccentSkinVoCurrentTheme1ColorStateListSkinVoCurrentTheme1ColorAccent);
                CompoundButtonBindingAdapter.setChecked(this.radioButton, skinVoSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        ItemClickHandler listener = mListener;
        SkinVo skinVo = mSkinVo;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(skinVo);
        }
    }
}
